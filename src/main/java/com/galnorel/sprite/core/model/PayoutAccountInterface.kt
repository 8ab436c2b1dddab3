/*
 * Shared contract for Parcelable payout accounts: an id, an account type, a selection label and a
 * primary flag.
 */
package com.galnorel.sprite.core.model

import android.os.Parcelable

interface PayoutAccountInterface: Parcelable {

    val id: String

    val accountType: String

    val labelForSelect: String

    val primary: Boolean

    companion object {
        const val PIX_TYPE    = "pix"
        const val ALIPAY_TYPE = "alipay"
        const val BANK_TYPE   = "bank"
    }
}
