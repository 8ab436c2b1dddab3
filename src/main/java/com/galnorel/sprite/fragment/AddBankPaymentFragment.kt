/*
 * Builds the bank editor's rows for the shared payment-settings editor. newInstance puts the
 * method (bank or bank receipt), the setting and the read-only flag into the Mavericks argument.
 * buildInputRows turns each editor state into Epoxy rows. Plain text fields go through the
 * inherited inputRow helper, each with its own view-model setter. The password and card-level rows
 * are built here because they need their own hint, input type and picker. A picked card level
 * returns through updateBankCardLevel.
 */
package com.galnorel.sprite.fragment

import android.text.InputType
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Mavericks
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.controller.view.editorInputRowItem
import com.galnorel.sprite.activity.controller.view.editorSelectRowItem
import com.galnorel.sprite.activity.viewmodel.PaymentSettingsDataViewModel
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.fragment.mvrx.PaymentSettingsEditorState
import com.galnorel.sprite.utils.SpriteSelectorDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * A bank setting (or, with receipt, a bank-receipt setting). Branch name and card level show unless
 * the system settings hide them; sign-in name, password and card level are for plain bank only.
 */
@AndroidEntryPoint(PaymentSettingsEditorFragment::class)
class AddBankPaymentFragment : Hilt_AddBankPaymentFragment() {

    companion object {
        /**
         * receipt defaults to false, so a caller that passes only a setting and the flag gets a
         * plain bank editor; paymentSettings is nullable and is passed through as is.
         */
        fun newInstance(paymentSettings: PaymentSettings?, readOnly: Boolean, receipt: Boolean = false): Fragment {
            val method = if (receipt) PaymentSettings.BANK_RECEIPT else PaymentSettings.BANK
            return AddBankPaymentFragment().apply {
                arguments = bundleOf(Mavericks.KEY_ARG to PaymentSettingsEditorArgs(method, paymentSettings, readOnly))
            }
        }
    }

    override fun EpoxyController.buildInputRows(state: PaymentSettingsEditorState) {
        // Row ids are fixed strings, so they must stay distinct within this controller for Epoxy
        // to tell the rows apart.
        inputRow("name", R.string.payment_settings_name, state.name, state, viewModel::updateName)
        inputRow("bank_name", R.string.payment_editor_bank_name, state.bankName, state, viewModel::updateBankName)
        if (state.showBankBranchName) {
            inputRow("bank_branch_name", R.string.payment_editor_bank_branch_name, state.bankBranchName, state, viewModel::updateBankBranchName)
        }
        inputRow("account_name", R.string.payment_editor_account_name, state.accountName, state, viewModel::updateAccountName)
        // A bank-receipt setting stops after the four shared rows; everything below belongs only
        // to a plain bank.
        if (!state.isBank) return
        inputRow("bank_sign_in_name", R.string.payment_editor_bank_sign_in_name, state.bankSignInName, state, viewModel::updateBankSignInName)
        // A shown setting's password is never sent back: the hint tells whether one is set.
        editorInputRowItem {
            id("bank_password")
            title(R.string.payment_editor_bank_password)
            text(state.bankPassword)
            if (state.readOnly) {
                hint(if (state.bankPasswordFilled) R.string.bank_password_filled_status else R.string.bank_password_empty_status)
            } else {
                hint(R.string.general_input_hint)
            }
            // The password variation masks the text; when read-only, input is turned off, so the
            // listener only receives edits in edit mode.
            inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            inputEnabled(!state.readOnly)
            textChangedListener(viewModel::updateBankPassword)
        }
        // The card-level value comes from getCardLevelName applied to the stored key.
        if (state.showBankCardLevel) {
            editorSelectRowItem {
                id("bank_card_level")
                title(R.string.payment_editor_card_level)
                value(PaymentSettingsDataViewModel.getCardLevelName(requireContext(), state.bankCardLevel))
                hint(R.string.payment_editor_select_hint)
                // With no click listener, the row only shows the value in read-only mode.
                if (!state.readOnly) {
                    clickListener { _ -> showCardLevelOptions() }
                }
            }
        }
    }

    /**
     * Reached only from the card-level row, which attaches it only when the editor is not
     * read-only; each call builds a new dialog and reads the option names again from the context.
     */
    private fun showCardLevelOptions() {
        SpriteSelectorDialog(requireContext()).apply {
            title(R.string.payment_editor_card_level)
            // The names are listed in the order of cardLevelOptions, so index picks the key.
            listItemsSingleChoice(items = PaymentSettingsDataViewModel.cardLevelOptionsList(requireContext())) { _, index, _ ->
                viewModel.updateBankCardLevel(PaymentSettingsDataViewModel.cardLevelOptions()[index])
            }
            show()
        }
    }
}
