/*
 * Carries a payment-settings form's opening arguments across a Parcel, writing method, setting and
 * readOnly in that order and reading them back in the same order.
 */
package com.galnorel.sprite.fragment

import android.os.Parcel
import android.os.Parcelable
import com.galnorel.sprite.core.model.PaymentSettings

/**
 * What a payment-settings form opens with: the method it creates, and the setting it shows (null for
 * a new one). With readOnly the form only shows the setting.
 */
data class PaymentSettingsEditorArgs(
    val method: String,
    val paymentSettings: PaymentSettings?,
    val readOnly: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(method)
        dest.writeParcelable(paymentSettings, flags)
        // The Boolean goes as 1 or 0; reading treats any non-zero int as true.
        dest.writeInt(if (readOnly) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PaymentSettingsEditorArgs> {
        override fun createFromParcel(parcel: Parcel): PaymentSettingsEditorArgs {
            // Reads must follow the write order; a null method string fails the !! and throws.
            return PaymentSettingsEditorArgs(
                parcel.readString()!!,
                parcel.readParcelable(PaymentSettings::class.java.classLoader),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaymentSettingsEditorArgs?> {
            return arrayOfNulls(size)
        }
    }
}
