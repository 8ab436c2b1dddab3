/*
 * Renders a scrollable form for adding a Pix payment method, driven by an immutable
 * PixPaymentDisplayData snapshot and a set of callbacks, so the screen keeps no form values of its
 * own. Each edit is passed upward, and the caller is expected to build a new snapshot from it.
 * While data.submitting is true every input is disabled and the button shows its loading state.
 * The submit button and the passphrase field's Done key share one remembered submit lambda. Two
 * previews drive it: one holds an AddPixState locally and rebuilds the display data on every
 * change, the other shows a fixed submitting snapshot.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.galnorel.sprite.fragment.data.PixKeySelectionDisplayData
import com.galnorel.sprite.fragment.data.PixKeyTypeDisplayData
import com.galnorel.sprite.fragment.data.PixPaymentDisplayData
import com.galnorel.sprite.fragment.mvrx.AddPixState

@Composable
fun AddPixPaymentScreen(
    data: PixPaymentDisplayData,
    onBackClick: () -> Unit,
    onNameChanged: (String) -> Unit,
    onKeyTypeSelected: (Int) -> Unit,
    onAccountNameChanged: (String) -> Unit,
    onPassphaseChanged: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Drops the keyboard focus before handing off to the submit callback
    val submit = remember(focusManager, onSubmit) {
        {
            focusManager.clearFocus()
            onSubmit()
        }
    }

    // The scaffold's padding is applied first, then imePadding reserves room for the on-screen
    // keyboard, and verticalScroll comes last so the whole form scrolls inside what remains and
    // lower fields can be reached while typing.
    ToolbarScaffold(
        title = R.string.add_pix_payment_title,
        onBackClick = onBackClick,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .imePadding()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            PaymentFormSection {
                // ImeAction.Next moves focus on to the following field, so the form can be filled
                // in order from the keyboard.
                PaymentFormTextField(
                    label = stringResource(R.string.pix_receiver_name),
                    value = data.name,
                    placeholder = stringResource(R.string.general_input_hint),
                    onValueChange = onNameChanged,
                    enabled = !data.submitting,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Next
                    ),
                )

                // The selector reports the chosen key type as an index, and the caller maps it
                // back to a type.
                PixKeyTypeSelector(
                    data = data.keyTypeSelection,
                    enabled = !data.submitting,
                    onSelected = onKeyTypeSelected,
                )

                // The Pix key is bound to data.accountName and reported through
                // onAccountNameChanged. Autocorrect is off so the keyboard does not rewrite the
                // typed key.
                PaymentFormTextField(
                    label = stringResource(R.string.pix_key),
                    value = data.accountName,
                    placeholder = stringResource(R.string.pix_key_hint),
                    onValueChange = onAccountNameChanged,
                    enabled = !data.submitting,
                    keyboardOptions = KeyboardOptions(
                        autoCorrectEnabled = false,
                        imeAction = ImeAction.Next
                    ),
                )
            }

            PaymentFormSection {
                // The passphrase uses a numeric keyboard and ImeAction.Done, which is the only IME
                // path that submits the form.
                PaymentFormTextField(
                    label = stringResource(R.string.google_auth_passphase),
                    value = data.passphase,
                    placeholder = stringResource(R.string.enter_google_auth_passphase),
                    onValueChange = onPassphaseChanged,
                    enabled = !data.submitting,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = remember(data, submit) {
                        // Done re-checks data.submitting, so the keyboard cannot start a second
                        // submission while one is running. Because remember is keyed on data, the
                        // action is rebuilt with each new snapshot and always reads the current
                        // flag.
                        KeyboardActions(
                            onDone = {
                                if (!data.submitting) submit()
                            }
                        )
                    },
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.app_border_size)))

            // The click goes straight to submit without checking data.submitting here; only the
            // loading flag is passed to the button.
            PaymentFormSubmitButton(
                title = stringResource(R.string.create_payment_method),
                loading = data.submitting,
                onClick = submit,
            )

            // Leaves fixed space under the button at the end of the scrolled content.
            Spacer(modifier = Modifier.height(54.dp))
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun AddPixPaymentPreview() {
    // Holding AddPixState in remembered state lets the interactive preview respond to edits
    // without a view model.
    var mockState by remember {
        mutableStateOf(AddPixState())
    }

    val context = LocalContext.current
    // Rebuilt on every recomposition, so each copy() made by a callback shows up at once in the
    // rendered fields.
    val data = PixPaymentDisplayData.create(
        context = context,
        state = mockState,
    )

    // onKeyTypeSelected expects the index to be a valid position in
    // PixKeyTypeDisplayData.keyTypes, since it is used directly as a list index.
    AddPixPaymentScreen(
        data = data,
        onBackClick = {},
        onNameChanged = { mockState = mockState.copy(name = it) },
        onKeyTypeSelected = { index ->
            mockState = mockState.copy(
                pixKeyType = PixKeyTypeDisplayData.keyTypes[index]
            )
        },
        onAccountNameChanged = { mockState = mockState.copy(accountName = it) },
        onPassphaseChanged = { mockState = mockState.copy(passphase = it) },
        onSubmit = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun AddPixPaymentLoadingPreview() {
    val context = LocalContext.current
    // Built directly instead of from state, with submitting set to true, so the preview shows the
    // disabled inputs and the loading button together with a selected key type.
    val data = PixPaymentDisplayData(
        name = "Receiver",
        accountName = "00011122233",
        passphase = "012345",
        keyTypeSelection = PixKeySelectionDisplayData.create(
            context = context,
            type = "cpf",
        ),
        submitting = true,
    )

    AddPixPaymentScreen(
        data = data,
        onBackClick = {},
        onNameChanged = {},
        onKeyTypeSelected = {},
        onAccountNameChanged = {},
        onPassphaseChanged = {},
        onSubmit = {},
    )
}
