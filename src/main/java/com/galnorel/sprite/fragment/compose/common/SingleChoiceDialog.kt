/*
 * Builds a Material 3 alert dialog whose body is a radio list, with an empty confirm slot because
 * tapping a row confirms it. The dialog holds no selection state of its own: what is checked comes
 * from selectedIndex, and calling onConfirm or onDismiss does not remove it, so the caller must
 * stop composing it.
 */
package com.galnorel.sprite.fragment.compose.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * A list of options with the one at selectedIndex checked (-1 checks none). Tapping an option
 * confirms it at once; cancel, back or a tap outside dismisses.
 */
@Composable
fun SingleChoiceDialog(
    title: String,
    options: List<String>,
    selectedIndex: Int,
    onConfirm: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // onDismissRequest receives back presses and taps outside; the cancel button calls the same
    // onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(Modifier.selectableGroup()) {
                options.forEachIndexed { index, option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectable(selected = index == selectedIndex, role = Role.RadioButton, onClick = { onConfirm(index) })
                            .padding(vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // onClick is null so the whole row's selectable handles the tap, making
                        // radio and text one target; a selectedIndex outside the list, such as -1
                        // or options.size, checks no radio.
                        RadioButton(selected = index == selectedIndex, onClick = null)
                        Text(option, modifier = Modifier.padding(start = 16.dp))
                    }
                }
            }
        },
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
    )
}
