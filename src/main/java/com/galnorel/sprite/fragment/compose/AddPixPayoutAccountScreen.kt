/*
 * Renders a form for adding a Pix payout account: a key type selector, fields for the Pix key,
 * holder name and holder document, and a submit button, all inside a toolbar scaffold. Every value
 * shown comes from the display data, and each edit only goes out through a callback, so the caller
 * owns the state and must pass back updated data for the fields to change. While data.submitting
 * is true, all inputs are disabled and the button shows loading. A preview wires the callbacks to
 * a local state copy so the form can be edited in isolation.
 */
package com.galnorel.sprite.fragment.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galnorel.sprite.R
import com.galnorel.sprite.fragment.compose.common.PaymentFormSection
import com.galnorel.sprite.fragment.compose.common.PaymentFormSubmitButton
import com.galnorel.sprite.fragment.compose.common.PaymentFormTextField
import com.galnorel.sprite.fragment.compose.common.PixKeyTypeSelector
import com.galnorel.sprite.fragment.compose.common.ToolbarScaffold
import com.galnorel.sprite.fragment.data.PixKeyTypeDisplayData
import com.galnorel.sprite.fragment.data.PixPayoutAccountDisplayData
import com.galnorel.sprite.fragment.mvrx.AddPixPayoutAccountState

@Composable
fun AddPixPayoutAccountScreen(
    data: PixPayoutAccountDisplayData,
    onBackClick: () -> Unit,
    onKeyTypeSelected: (Int) -> Unit,
    onPixKeyChanged: (String) -> Unit,
    onAccountNameChanged: (String) -> Unit,
    onDocumentChanged: (String) -> Unit,
    onSubmit: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Remembered with focusManager and onSubmit as keys, so the same lambda is reused across
    // recompositions until either changes. Clearing focus first dismisses the keyboard before the
    // caller's submit runs.
    val submit = remember(focusManager, onSubmit) {
        {
            focusManager.clearFocus()
            onSubmit()
        }
    }

    ToolbarScaffold(
        title = R.string.add_pix_payout_account,
        onBackClick = onBackClick
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .imePadding()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(8.dp))
            // The selector and the three text fields share one section, and a themed spacer
            // separates it from the button.
            PaymentFormSection {
                // The selector reports the position of the chosen key type, and the caller maps
                // that index to a type.
                PixKeyTypeSelector(
                    data = data.keyTypeSelection,
                    enabled = !data.submitting,
                    onSelected = onKeyTypeSelected
                )
                // Autocorrect is off so the key stays exactly as typed, and Next moves focus on to
                // the holder name field.
                PaymentFormTextField(
                    label = stringResource(R.string.pix_key),
                    value = data.pixKey,
                    placeholder = stringResource(R.string.pix_key_hint),
                    onValueChange = onPixKeyChanged,
                    enabled = !data.submitting,
                    keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, imeAction = ImeAction.Next)
                )
                PaymentFormTextField(
                    label = stringResource(R.string.pix_holder_name),
                    value = data.accountName,
                    placeholder = stringResource(R.string.general_input_hint),
                    onValueChange = onAccountNameChanged,
                    enabled = !data.submitting,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Next
                    )
                )
                // This is the last field, so it uses Done. Done submits only when no submission is
                // running, which keeps a second keyboard action from sending the form twice while
                // loading.
                PaymentFormTextField(
                    label = stringResource(R.string.pix_holder_document),
                    value = data.document,
                    placeholder = stringResource(R.string.general_input_hint),
                    onValueChange = onDocumentChanged,
                    enabled = !data.submitting,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { if (!data.submitting) submit() })
                )
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.app_border_size)))
            // Shares the submit lambda with the Done action, so both ways of submitting clear
            // focus before calling onSubmit.
            PaymentFormSubmitButton(
                title = stringResource(R.string.submit),
                loading = data.submitting,
                onClick = submit
            )
            Spacer(Modifier.height(54.dp))
        }
    }
}

@Preview
@Composable
private fun AddPixPayoutAccountPreview() {
    // Holds a full AddPixPayoutAccountState locally, and each callback replaces it with a copy
    // that changes one field. That triggers recomposition and rebuilds the display data through
    // PixPayoutAccountDisplayData.create.
    var pixPayoutAccountState by remember { mutableStateOf(AddPixPayoutAccountState()) }
    // The index from the selector looks up PixKeyTypeDisplayData.keyTypes, so the selector's
    // options must match that list. For example, index 0 stores the first key type, and an index
    // past the end would throw.
    AddPixPayoutAccountScreen(
        data = PixPayoutAccountDisplayData.create(LocalContext.current, pixPayoutAccountState),
        onBackClick = {},
        onKeyTypeSelected = { index ->
            pixPayoutAccountState = pixPayoutAccountState.copy(pixKeyType = PixKeyTypeDisplayData.keyTypes[index])
        },
        onPixKeyChanged = { pixPayoutAccountState = pixPayoutAccountState.copy(pixKey = it) },
        onAccountNameChanged = { pixPayoutAccountState = pixPayoutAccountState.copy(accountName = it) },
        onDocumentChanged = { pixPayoutAccountState = pixPayoutAccountState.copy(document = it) },
        onSubmit = {}
    )
}
