/*
 * Declares the WeChat fixed-amount QR code list screen, which adds nothing to
 * PaymentQRCodeListFragment, and the argument class that carries its payment setting through a
 * Parcel as a single nested Parcelable.
 */
package com.galnorel.sprite.fragment

import android.os.Parcel
import android.os.Parcelable
import com.galnorel.sprite.core.model.PaymentSettings
import dagger.hilt.android.AndroidEntryPoint

/** The QR codes of a WeChat fixed-amount setting. */
@AndroidEntryPoint(PaymentQRCodeListFragment::class)
class WeChatFixedAmountCodeListFragment : Hilt_WeChatFixedAmountCodeListFragment()

data class WeChatFixedAmountQRCodePageArgs(
    val paymentSettings: PaymentSettings
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(paymentSettings, flags)
    }

    companion object CREATOR : Parcelable.Creator<WeChatFixedAmountQRCodePageArgs> {
        override fun createFromParcel(parcel: Parcel): WeChatFixedAmountQRCodePageArgs {
            // The setting is required: a null read back fails the !! and throws.
            return WeChatFixedAmountQRCodePageArgs(parcel.readParcelable(PaymentSettings::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<WeChatFixedAmountQRCodePageArgs?> {
            return arrayOfNulls(size)
        }
    }
}
