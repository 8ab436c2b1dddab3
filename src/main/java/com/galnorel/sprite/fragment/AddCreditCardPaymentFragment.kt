/*
 * Builds the credit-card editor's two rows for the shared payment-settings editor; newInstance
 * puts the method, the optional setting and the read-only flag into the Mavericks argument.
 */
package com.galnorel.sprite.fragment

import android.text.InputType
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Mavericks
import com.galnorel.sprite.R
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.fragment.mvrx.PaymentSettingsEditorState
import dagger.hilt.android.AndroidEntryPoint

/** A credit-card setting: a name and the card number. */
@AndroidEntryPoint(PaymentSettingsEditorFragment::class)
class AddCreditCardPaymentFragment : Hilt_AddCreditCardPaymentFragment() {

    companion object {
        fun newInstance(paymentSettings: PaymentSettings?, readOnly: Boolean): Fragment {
            return AddCreditCardPaymentFragment().apply {
                arguments = bundleOf(
                    Mavericks.KEY_ARG to PaymentSettingsEditorArgs(PaymentSettings.CREDIT_CARD, paymentSettings, readOnly)
                )
            }
        }
    }

    override fun EpoxyController.buildInputRows(state: PaymentSettingsEditorState) {
        inputRow("name", R.string.payment_settings_name, state.name, state, viewModel::updateName)
        // The card number is kept in the state's accountName field, and the number input type asks
        // for a numeric keyboard.
        inputRow(
            "card_number", R.string.payment_editor_card_number, state.accountName, state, viewModel::updateAccountName,
            InputType.TYPE_CLASS_NUMBER
        )
    }
}
