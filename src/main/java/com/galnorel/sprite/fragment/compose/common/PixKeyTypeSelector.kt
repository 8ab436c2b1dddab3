/*
 * Shows the current Pix key type as a tappable field and opens a single-choice dialog for changing
 * it. Whether the dialog is open is held locally in saveable state. The chosen index is handed to
 * the caller through onSelected, and the field and dialog only reflect it once the caller passes
 * back updated data.
 */
package com.galnorel.sprite.fragment.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource

import com.galnorel.sprite.R
import com.galnorel.sprite.fragment.data.PixKeySelectionDisplayData

@Composable
fun PixKeyTypeSelector(
    data: PixKeySelectionDisplayData,
    enabled: Boolean,
    onSelected: (Int) -> Unit,
) {
    // rememberSaveable keeps the dialog open across activity recreation, such as a rotation.
    var showDialog by rememberSaveable { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    // Clearing focus before the dialog opens takes focus away from any text field on the screen.
    PaymentFormSelectionField(
        title = stringResource(id = R.string.pix_key_type),
        value = data.name,
        enabled = enabled,
        onClick = {
            focusManager.clearFocus()
            showDialog = true
        },
    )

    // If the field is disabled while the dialog is open, the dialog is hidden but showDialog stays
    // true, so it reappears when the field is enabled again.
    if (showDialog && enabled) {
        // Confirming reports the index and then closes the dialog. Dismissing only closes it,
        // without calling onSelected.
        SingleChoiceDialog(
            title = stringResource(id = R.string.pix_key_type),
            options = data.options,
            selectedIndex = data.selectedIndex,
            onConfirm = {
                onSelected(it)
                showDialog = false
            },
            onDismiss = { showDialog = false },
        )
    }
}
