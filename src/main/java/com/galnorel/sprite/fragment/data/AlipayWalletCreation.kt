/*
 * Keeps the alipay_wallet form settings as an immutable, parcelable value. The six constructor
 * properties form the parcel, written as one string and five ints. The forename last-character
 * flag lives in the class instead, so it survives any round trip unchanged.
 */
package com.galnorel.sprite.fragment.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned

import com.galnorel.sprite.R

/**
 * Defaults describe the alipay_wallet method: QR code supported, with no additional info and the
 * surname section on with its account name and surname parts. The last character of the forename is
 * asked too.
 */
data class AlipayWalletCreation(
    override val method: String = "alipay_wallet",
    override val supportQRCode: Boolean = true,
    override val additionalInfo: Boolean = false,
    override val enableSurnameSection: Boolean = true,
    override val enableAccountNameInSurnameSection: Boolean = true,
    override val enableSurnameInSurnameSection: Boolean = true,
) : PaymentSettingsCreationInterface, Parcelable {

    /**
     * Builds a SpannableString without spans from the title resource, so the result satisfies the
     * Spanned return type.
     */
    override fun accountTitle(context: Context): Spanned = SpannableString(context.getString(R.string.alipay_wallet_payment_settings_name))

    /**
     * Overrides the interface default of false for every instance, whatever constructor values
     * were given.
     */
    override fun enableForenameLastWord(): Boolean = true

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, with each Boolean stored as 1 or 0.
     * createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(method)
        dest.writeInt(if (supportQRCode) 1 else 0)
        dest.writeInt(if (additionalInfo) 1 else 0)
        dest.writeInt(if (enableSurnameSection) 1 else 0)
        dest.writeInt(if (enableAccountNameInSurnameSection) 1 else 0)
        dest.writeInt(if (enableSurnameInSurnameSection) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AlipayWalletCreation> = object : Parcelable.Creator<AlipayWalletCreation> {

            // With the defaults the values read back are "alipay_wallet", 1, 0, 1, 1, 1. The reads
            // misalign if the order in writeToParcel ever changes.
            override fun createFromParcel(source: Parcel): AlipayWalletCreation = AlipayWalletCreation(
                source.readString() as String,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0
            )

            // Fills the new array with nulls, as Parcelable.Creator expects.
            override fun newArray(size: Int): Array<AlipayWalletCreation?> = arrayOfNulls(size)
        }
    }
}
