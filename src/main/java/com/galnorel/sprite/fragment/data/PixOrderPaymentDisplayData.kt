/*
 * Builds the Pix payment panel for a reward deposit order, or null when the order's payment method
 * is not "pix". The receiver name and key come from the receiving account, and the QR image and
 * copy code come from the order. When either hide flag is set, the shown name and key are masked
 * and all four copy and QR values become null.
 */
package com.galnorel.sprite.fragment.data

import android.content.Context

import com.galnorel.sprite.R
import com.galnorel.sprite.core.model.RewardDepositOrder

data class PixOrderPaymentDisplayData(
    val receiverName: String,
    val keyTitle: String,
    val key: String,
    val receiverNameToCopy: String?,
    val keyToCopy: String?,
    val qrCodeUrl: String?,
    val codeToCopy: String?,
) {
    companion object {
        fun create(context: Context, order: RewardDepositOrder): PixOrderPaymentDisplayData? {
            if (order.paymentMethod != "pix") return null

            // Either flag alone hides the details, and a null flag counts as not hidden.
            val hideInfo = order.hideInfo == true || order.adminHideInfo == true
            // Blank values are treated as absent, so they produce empty display text and no copy
            // value.
            val accountName = order.receivingAccount?.accountName?.takeIf { it.isNotBlank() }
            val pixKey = order.receivingAccount?.pixKey?.takeIf { it.isNotBlank() }
            val keyType = PixKeyTypeDisplayData.keyTypeName(context, order.receivingAccount?.pixKeyType)
            // keyTypeName returns an empty string only for a null or empty type, and that case
            // falls back to the generic key title followed by ": ".
            val keyTitle = if (keyType.isNotBlank()) {
                context.getString(R.string.pix_key_description, keyType, "")
            } else {
                context.getString(R.string.pix_key) + ": "
            }
            // Masked text replaces the real values on screen, while the copy fields below drop
            // them entirely.
            val receiverName = if (hideInfo) "********" else accountName.orEmpty()
            val key = if (hideInfo) "********" else pixKey.orEmpty()

            return PixOrderPaymentDisplayData(
                receiverName = receiverName,
                keyTitle = keyTitle,
                key = key,
                receiverNameToCopy = accountName?.takeUnless { hideInfo },
                keyToCopy = pixKey?.takeUnless { hideInfo },
                qrCodeUrl = order.paymentQrcodeImageUrl?.takeIf { !hideInfo && it.isNotBlank() },
                codeToCopy = order.paymentQrcodeContent?.takeIf { !hideInfo && it.isNotBlank() },
            )
        }
    }
}
