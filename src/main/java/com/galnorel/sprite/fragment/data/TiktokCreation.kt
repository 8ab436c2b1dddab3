/*
 * Holds the tiktok payment method's key and five flags and passes them between Android components
 * as a Parcelable. AddPaymentViewModel reads the flags to decide which fields are required and
 * sent. The parcel stores bare values with no tags, so writeToParcel and CREATOR.createFromParcel
 * must list the fields in the same order.
 */
package com.galnorel.sprite.fragment.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned

import com.galnorel.sprite.R

/**
 * Defaults describe the tiktok method: QR code supported, with no additional info and the surname
 * section turned off.
 */
data class TiktokCreation(
    override val method: String = "tiktok",
    override val supportQRCode: Boolean = true,
    override val additionalInfo: Boolean = false,
    override val enableSurnameSection: Boolean = false,
    override val enableAccountNameInSurnameSection: Boolean = false,
    override val enableSurnameInSurnameSection: Boolean = false,
) : PaymentSettingsCreationInterface, Parcelable {

    /**
     * getString returns plain text, so this SpannableString has no spans; it only fits the Spanned
     * return type.
     */
    override fun accountTitle(context: Context): Spanned = SpannableString(context.getString(R.string.tiktok_payment_settings_name))

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, with each Boolean stored as 1 or 0.
     * createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(method)
        // With the defaults, the parcel holds "tiktok", then 1, 0, 0, 0, 0.
        dest.writeInt(if (supportQRCode) 1 else 0)
        dest.writeInt(if (additionalInfo) 1 else 0)
        dest.writeInt(if (enableSurnameSection) 1 else 0)
        dest.writeInt(if (enableAccountNameInSurnameSection) 1 else 0)
        dest.writeInt(if (enableSurnameInSurnameSection) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TiktokCreation> = object : Parcelable.Creator<TiktokCreation> {

            // Any nonzero int reads back as true. The String cast holds because method is non-null
            // and is always written first.
            override fun createFromParcel(source: Parcel): TiktokCreation = TiktokCreation(
                source.readString() as String,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<TiktokCreation?> = arrayOfNulls(size)
        }
    }
}
