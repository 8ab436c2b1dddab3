/*
 * Holds the form settings for one payment method as an immutable value that can be flattened into
 * a Parcel and rebuilt through CREATOR. Only the six constructor properties travel in the parcel.
 * The title and flag methods are fixed by the class, so a restored copy behaves the same as the
 * original.
 */
package com.galnorel.sprite.fragment.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned

import com.galnorel.sprite.R

/**
 * Defaults describe the alipay_bank_card method: no QR code, with additional info and the surname
 * section on with its account name part, its surname part off. The real-name field is shown too.
 */
data class AlipayBankCardCreation(
    override val method: String = "alipay_bank_card",
    override val supportQRCode: Boolean = false,
    override val additionalInfo: Boolean = true,
    override val enableSurnameSection: Boolean = true,
    override val enableAccountNameInSurnameSection: Boolean = true,
    override val enableSurnameInSurnameSection: Boolean = false,
) : PaymentSettingsCreationInterface, Parcelable {

    /**
     * Wraps the resource text in a SpannableString with no spans, which narrows the interface's
     * CharSequence return type to Spanned.
     */
    override fun accountTitle(context: Context): Spanned = SpannableString(context.getString(R.string.alipay_bank_card_payment_settings_name))

    /**
     * Fixed per class rather than stored, so it stays true after a round trip through the parcel.
     */
    override fun enableRealName(): Boolean = true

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
        val CREATOR: Parcelable.Creator<AlipayBankCardCreation> = object : Parcelable.Creator<AlipayBankCardCreation> {

            // With the defaults the parcel holds "alipay_bank_card" then 0, 1, 1, 1, 0. Arguments
            // are positional, and any non-zero int reads as true.
            override fun createFromParcel(source: Parcel): AlipayBankCardCreation = AlipayBankCardCreation(
                source.readString() as String,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<AlipayBankCardCreation?> = arrayOfNulls(size)
        }
    }
}
