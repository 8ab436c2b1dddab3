/*
 * Holds the payment-setting form: its typed fields, the system settings that can hide inputs, and
 * the state of both requests. The view model also reads the show flags below, so they decide what
 * is checked and sent as well as what is drawn.
 */
package com.galnorel.sprite.fragment.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.core.model.SystemSettings
import com.galnorel.sprite.fragment.PaymentSettingsEditorArgs

/**
 * The bank, bank-receipt, credit-card and UPI forms. accountName holds the bank account name, the
 * card number or the UPI id. The fields start from the given setting, if any.
 */
data class PaymentSettingsEditorState(
    val method: String,
    val readOnly: Boolean = false,
    val name: String = "",
    val bankName: String = "",
    val bankBranchName: String = "",
    val accountName: String = "",
    val bankSignInName: String = "",
    val bankPassword: String = "",
    val bankPasswordFilled: Boolean = false,
    val bankCardLevel: String? = null,
    val systemSettings: SystemSettings? = null,
    val fetchSystemSettingsRequest: Async<SystemSettings> = Uninitialized,
    val submitRequest: Async<PaymentSettings> = Uninitialized
) : MvRxState {

    /**
     * Editing starts from the saved setting; with none, every text is empty, the level is null and
     * bankPasswordFilled is false. bankPassword is never prefilled; only the flag says that one
     * exists.
     */
    constructor(args: PaymentSettingsEditorArgs) : this(
        method = args.method,
        readOnly = args.readOnly,
        name = args.paymentSettings?.name.orEmpty(),
        bankName = args.paymentSettings?.bankName.orEmpty(),
        bankBranchName = args.paymentSettings?.bankBranchName.orEmpty(),
        accountName = args.paymentSettings?.accountName.orEmpty(),
        bankSignInName = args.paymentSettings?.bankSignInName.orEmpty(),
        bankPasswordFilled = args.paymentSettings?.bankPasswordFilled == true,
        bankCardLevel = args.paymentSettings?.bankCardLevel
    )

    /** Bank name, branch name and account name belong to bank and bank-receipt settings. */
    val isBankOrBankReceipt: Boolean
        get() = method == PaymentSettings.BANK || method == PaymentSettings.BANK_RECEIPT

    /** Sign-in name, password and card level belong to plain bank settings only. */
    val isBank: Boolean
        get() = method == PaymentSettings.BANK

    /**
     * Shown while systemSettings or its flag is null, whether the fetch is still loading or has
     * failed; a true flag hides it, and non-bank methods never show it.
     */
    val showBankBranchName: Boolean
        get() = isBankOrBankReceipt && systemSettings?.hidePaymentSettingBankBranchNameInput != true

    /**
     * Only BANK can show the card level, so a bank-receipt form never asks for one.
     */
    val showBankCardLevel: Boolean
        get() = isBank && systemSettings?.hidePaymentSettingBankCardLevelInput != true
}
