/*
 * Picks the editor fragment for a payment method key. "bank" and "creditcard" receive the settings
 * and readOnly flag. "bank_receipt" reuses the bank fragment with an extra true argument.
 * "bank_upi" and "pix" ignore both arguments.
 */
package com.galnorel.sprite.fragment

import androidx.fragment.app.Fragment
import com.galnorel.sprite.core.model.PaymentSettings

object PaymentSettingsEditorFragmentFactory {

    fun create(
        method: String,
        paymentSettings: PaymentSettings? = null,
        readOnly: Boolean = false
    ): Fragment {
        return when (method) {
            "bank" -> {
                AddBankPaymentFragment.newInstance(
                    paymentSettings,
                    readOnly
                )
            }
            "creditcard" -> {
                AddCreditCardPaymentFragment.newInstance(
                    paymentSettings,
                    readOnly
                )
            }

            "bank_upi" -> AddBankUpiPaymentFragment.newInstance()
            "pix" -> AddPixPaymentFragment()
            "bank_receipt" -> AddBankPaymentFragment.newInstance(
                paymentSettings,
                readOnly,
                true
            )
            else -> {
                // Any unrecognised key falls back to this branch, so a typo yields a third-party
                // editor rather than an error.
                AddThirdPartyPaymentFragment.newInstance(method)
            }
        }
    }
}
