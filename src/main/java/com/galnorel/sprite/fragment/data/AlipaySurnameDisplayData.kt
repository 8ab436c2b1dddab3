/*
 * Works out which receiving-account surname, if any, a reward deposit order may show for copying;
 * copyEnabled is true only when create kept a surname.
 */
package com.galnorel.sprite.fragment.data

import com.galnorel.sprite.core.model.ReceivingAccount
import com.galnorel.sprite.core.model.RewardDepositOrder

data class AlipaySurnameDisplayData(
    val surnameToCopy: String?
) {

    val copyEnabled: Boolean
        get() = surnameToCopy != null

    companion object {

        fun create(order: RewardDepositOrder, hidden: Boolean = false): AlipaySurnameDisplayData {
            val isAlipay = order.getPaymentMethod() == "alipay"
            // All checks must pass: the payment method is "alipay", payment is pending, no
            // document re-upload is needed, and the order is not hidden. A null hide flag counts
            // as not hidden.
            val allowInfo = isAlipay &&
                    order.isPendingPayment() &&
                    order.needReuploadDocument().not() &&
                    hidden.not() &&
                    order.getHideInfo() != true &&
                    order.getAdminHideInfo() != true

            val receivingAccount: ReceivingAccount? = order.getReceivingAccount()
            val surname = if (allowInfo) receivingAccount?.getSurname() else null
            // A blank surname, such as one of only spaces, becomes null, so copying stays off.
            return AlipaySurnameDisplayData(
                surnameToCopy = surname?.takeIf { it.isNotBlank() }
            )
        }
    }
}
