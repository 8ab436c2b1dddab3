/*
 * Builds the UPI editor's two rows for the shared payment-settings editor; newInstance always
 * opens it for a new, editable setting, passing no setting and readOnly false.
 */
package com.galnorel.sprite.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Mavericks
import com.galnorel.sprite.R
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.fragment.mvrx.PaymentSettingsEditorState
import dagger.hilt.android.AndroidEntryPoint

/** A UPI setting: a name and the UPI id. */
@AndroidEntryPoint(PaymentSettingsEditorFragment::class)
class AddBankUpiPaymentFragment : Hilt_AddBankUpiPaymentFragment() {

    companion object {
        fun newInstance(): Fragment {
            return AddBankUpiPaymentFragment().apply {
                arguments = bundleOf(Mavericks.KEY_ARG to PaymentSettingsEditorArgs(PaymentSettings.UPI, null, false))
            }
        }
    }

    override fun EpoxyController.buildInputRows(state: PaymentSettingsEditorState) {
        inputRow("name", R.string.payment_settings_name, state.name, state, viewModel::updateName)
        // The UPI id is kept in the state's accountName field and saved through updateAccountName,
        // the same field the bank and credit-card editors use for their account or card number.
        inputRow("upi_id", R.string.payment_editor_upi_id, state.accountName, state, viewModel::updateAccountName)
    }
}
