/*
 * Turns a payout account of one of three kinds (bank, Pix or Alipay) into an immutable set of
 * ready-to-show strings. Callers normally go through the interface-typed create, which reads
 * accountType, casts, and hands off to the matching typed overload. Each overload reads the
 * account's fields and formats them with string resources from the given Context. It fills only
 * its own group of fields and leaves the other groups at their empty-string defaults. Shared
 * private helpers supply the primary-account label and the bank-specific lines, and the Context is
 * used only while building, never stored.
 */
package com.galnorel.sprite.activity.viewmodel

import android.content.Context
import com.galnorel.sprite.R
import com.galnorel.sprite.core.model.AlipayPayoutAccount
import com.galnorel.sprite.core.model.BankAccountInterface
import com.galnorel.sprite.core.model.PayoutAccount
import com.galnorel.sprite.core.model.PayoutAccountInterface
import com.galnorel.sprite.core.model.PixPayoutAccount
import com.galnorel.sprite.fragment.data.PixKeyTypeDisplayData

/**
 * A given instance has only one group of type fields filled, chosen by accountType. Which raw
 * account object is kept also follows the type: the bank one goes in payoutAccount, the Alipay one
 * goes in alipayPayoutAccount, and neither is kept for Pix. As a data class, its equality and copy
 * cover every property, including those account objects.
 */
data class InvestorPayoutAccountViewModel(
        val payoutAccount: PayoutAccount?,
        val alipayPayoutAccount: AlipayPayoutAccount?,
        val accountType: String,
        val accountId: String,
        val primaryAccountText: String? = null,
        val labelForSelect: String = "",
        //bank
        val bankNameString: String = "",
        val accountNameString: String = "",
        val accountNumberString: String = "",
        val bankProvinceString: String = "",
        val displayBankString: String = "",
        //pix
        val pixKeyString: String = "",
        val pixHolderNameString: String = "",
        val pixDocumentString: String = "",
        // alipay
        val alipaySubjectString: String = "",
        val alipayAccountNameString: String = "",
        val alipayRealNameString: String = "",
) {
    companion object {
        /**
         * Dispatches on the accountType string, not on the runtime class, so a branch's cast
         * throws ClassCastException if an object reports a type its class does not match. Each
         * cast gives the argument a narrower static type, which picks the specific overload below
         * instead of calling this method again. Any other type string raises
         * IllegalArgumentException.
         */
        fun create(context: Context, payoutAccount: PayoutAccountInterface): InvestorPayoutAccountViewModel {
            return when (payoutAccount.accountType) {
                PayoutAccountInterface.ALIPAY_TYPE -> create(context, payoutAccount as AlipayPayoutAccount)
                PayoutAccountInterface.PIX_TYPE -> create(context, payoutAccount as PixPayoutAccount)
                PayoutAccountInterface.BANK_TYPE -> create(context, payoutAccount as PayoutAccount)
                else -> throw IllegalArgumentException("Unknown payout account type: ${payoutAccount.accountType}")
            }
        }

        /**
         * Fills the bank group only. The account name and number become labelled lines built from
         * resource templates, while bankNameString keeps the raw bank name.
         */
        fun create(context: Context, payoutAccount: PayoutAccount): InvestorPayoutAccountViewModel {
            val id = payoutAccount.id
            val labelForSelect = payoutAccount.labelForSelect
            val bankName = payoutAccount.bankName
            val accountName = getAccountName(context, payoutAccount)
            val accountNumber = getAccountNumber(context, payoutAccount)
            val bankProvinceString = getBankProvince(context, payoutAccount)
            val primaryAccountText = getPrimaryAccountText(context, payoutAccount)
            // Built from the raw account fields, not from the labelled name and number lines
            // computed just above.
            val displayBankString = getDisplayBankString(payoutAccount)

            return InvestorPayoutAccountViewModel(
                    payoutAccount = payoutAccount,
                    alipayPayoutAccount = null,
                    accountType = PayoutAccountInterface.BANK_TYPE,
                    accountId = id,
                    primaryAccountText = primaryAccountText,
                    labelForSelect = labelForSelect,
                    bankNameString = bankName,
                    accountNameString = accountName,
                    accountNumberString = accountNumber,
                    bankProvinceString = bankProvinceString,
                    displayBankString = displayBankString
            )

        }

        fun create(context: Context, payoutAccount: AlipayPayoutAccount): InvestorPayoutAccountViewModel {
            // A fixed resource string, so every Alipay account gets the same subject line.
            val alipaySubject = context.getString(R.string.alipay_name)
            val id = payoutAccount.id
            val labelForSelect = payoutAccount.labelForSelect
            val primaryAccountText = getPrimaryAccountText(context, payoutAccount)
            val aliPayAccountName = getAliPayAccountName(context, payoutAccount)
            val aliPayRealName = getAliPayRealName(context, payoutAccount)
            return InvestorPayoutAccountViewModel(
                    payoutAccount = null,
                    alipayPayoutAccount = payoutAccount,
                    accountType = PayoutAccountInterface.ALIPAY_TYPE,
                    accountId = id,
                    primaryAccountText = primaryAccountText,
                    labelForSelect = labelForSelect,
                    alipaySubjectString = alipaySubject,
                    alipayAccountNameString = aliPayAccountName,
                    alipayRealNameString = aliPayRealName
            )
        }

        /**
         * The Pix account object itself is not kept in the result; only its id and the formatted
         * strings survive.
         */
        fun create(context: Context, account: PixPayoutAccount): InvestorPayoutAccountViewModel {
            val id = account.id
            val labelForSelect = account.labelForSelect
            val primaryAccountText = getPrimaryAccountText(context, account)
            // The key type is first turned into display text by PixKeyTypeDisplayData.keyTypeName,
            // then placed with the raw key into the resource template.
            val pixKey = context.getString(R.string.pix_key_description, PixKeyTypeDisplayData.keyTypeName(context, account.pixKeyType), account.pixKey)
            // Joins a resource label and the raw value with a full-width colon, so a label "L" and
            // a name "N" give "L：N".
            val pixHolderName = context.getString(R.string.pix_holder_name) + "：" + account.accountName
            val pixDocument = context.getString(R.string.pix_holder_document) + "：" + account.document
            return InvestorPayoutAccountViewModel(
                    payoutAccount = null,
                    alipayPayoutAccount = null,
                    accountType = PayoutAccountInterface.PIX_TYPE,
                    accountId = id,
                    primaryAccountText = primaryAccountText,
                    labelForSelect = labelForSelect,
                    pixKeyString = pixKey,
                    pixHolderNameString = pixHolderName,
                    pixDocumentString = pixDocument
            )
        }

        /**
         * Uses the same label, full-width colon and raw value pattern as the Pix holder and
         * document lines.
         */
        private fun getAliPayAccountName(context: Context, alipayPayoutAccount: AlipayPayoutAccount): String {
            return context.getString(R.string.alipay_payout_account_account_name) + "：" + alipayPayoutAccount.accountName
        }

        private fun getAliPayRealName(context: Context, alipayPayoutAccount: AlipayPayoutAccount): String {
            return context.getString(R.string.alipay_payout_account_real_name) + "：" + alipayPayoutAccount.realName
        }

        private fun getDisplayBankString(bankAccount: BankAccountInterface): String {
            // Builds "bankName(accountName)(accountNumber)", for example "Bank(Name)(1234)". The
            // account data goes in as arguments, so a percent sign in it is shown as written.
            return String.format("%s(%s)(%s)", bankAccount.bankName, bankAccount.accountName, bankAccount.accountNumber)
        }

        /**
         * Gives null, not an empty string, for a non-primary account, which matches the
         * primaryAccountText default.
         */
        private fun getPrimaryAccountText(context: Context, payoutAccount: PayoutAccountInterface): String? {
            return if (payoutAccount.primary) {
                context.getString(R.string.primary_account)
            } else {
                null
            }
        }

        private fun getAccountName(context: Context, payoutAccount: BankAccountInterface): String {
            return context.getString(R.string.withdraw_bank_account_name_with, payoutAccount.accountName)
        }

        private fun getAccountNumber(context: Context, payoutAccount: BankAccountInterface): String {
            return context.getString(R.string.withdraw_bank_account_no_with, payoutAccount.accountNumber)
        }

        private fun getBankProvince(context: Context, payoutAccount: BankAccountInterface): String {
            // Both province and city must be non-null and non-empty. If either one is missing, the
            // whole line is the empty string, the same as the field default, instead of a
            // half-filled line.
            if (!payoutAccount.bankProvinceName.isNullOrEmpty() && !payoutAccount.bankCityName.isNullOrEmpty()) {
                return context.getString(R.string.withdraw_bank_province_and_city_with, payoutAccount.bankProvinceName, payoutAccount.bankCityName)
            }
            return ""
        }
    }

}
