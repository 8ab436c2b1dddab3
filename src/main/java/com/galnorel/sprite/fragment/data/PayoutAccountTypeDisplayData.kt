/*
 * Lists the payout account types a user may add, each pairing a type key with its title resource.
 */
package com.galnorel.sprite.fragment.data

import androidx.annotation.StringRes
import com.galnorel.sprite.R

data class PayoutAccountTypeDisplayData(
    val accountType: String,
    @StringRes val titleRes: Int,
) {

    companion object {

        /**
         * The order is fixed as bank, alipay, pix, whatever the argument order. With allowAlipay
         * and allowPix true and allowBankAccount false, the result is alipay then pix. With all
         * three false, the list is empty.
         */
        fun create(
            allowAlipay: Boolean,
            allowBankAccount: Boolean,
            allowPix: Boolean
        ): List<PayoutAccountTypeDisplayData> = buildList {
            if (allowBankAccount) add(
                PayoutAccountTypeDisplayData(
                    accountType = "bank",
                    titleRes = R.string.add_investor_payment_bank_title
                )
            )
            if (allowAlipay) add(
                PayoutAccountTypeDisplayData(
                    accountType = "alipay",
                    titleRes = R.string.alipay_payout_account_title
                )
            )
            if (allowPix) add(
                PayoutAccountTypeDisplayData(
                    accountType = "pix",
                    titleRes = R.string.add_pix_payout_account
                )
            )
        }
    }
}
