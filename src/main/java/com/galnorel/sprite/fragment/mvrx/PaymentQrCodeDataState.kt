/*
 * Immutable value for one picture slot: every change comes as a copy, and backgroundStyle takes
 * one of the three constants below.
 */
package com.galnorel.sprite.fragment.mvrx

import android.net.Uri

/**
 * One QR-code slot of the third-party payment form: the picked picture, and the error title shown
 * when no QR code was found in it. id tells the slots apart (AddPaymentState.selectedQrCodeId).
 */
data class PaymentQrCodeDataState(
    val id: Long,
    val uri: Uri? = null,
    val qrCodeErrorTitle: String? = null,
    val backgroundStyle: Int = BACKGROUND_STYLE_EMPTY,
) {
    companion object {
        /** No picture yet. */
        const val BACKGROUND_STYLE_EMPTY = 0
        /** A picture holding a QR code, or one still being checked. */
        const val BACKGROUND_STYLE_IMAGE = 1
        /** A picture without a QR code. */
        const val BACKGROUND_STYLE_ERROR = 2

        /**
         * A fresh slot, with no picture, no error title and the empty background.
         */
        fun createWithId(id: Long): PaymentQrCodeDataState = PaymentQrCodeDataState(id)
    }
}
