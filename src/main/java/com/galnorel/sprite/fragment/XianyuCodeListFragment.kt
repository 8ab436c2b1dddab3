/*
 * Declares the Xianyu QR code list screen on top of PaymentQRCodeListFragment with no members of
 * its own, plus a Parcelable argument holding exactly one payment setting.
 */
package com.galnorel.sprite.fragment

import android.os.Parcel
import android.os.Parcelable
import com.galnorel.sprite.core.model.PaymentSettings
import dagger.hilt.android.AndroidEntryPoint

/** The QR codes of a Xianyu setting. */
@AndroidEntryPoint(PaymentQRCodeListFragment::class)
class XianyuCodeListFragment : Hilt_XianyuCodeListFragment()

data class XianyuQRCodePageArgs(
    val paymentSettings: PaymentSettings
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(paymentSettings, flags)
    }

    companion object CREATOR : Parcelable.Creator<XianyuQRCodePageArgs> {
        override fun createFromParcel(parcel: Parcel): XianyuQRCodePageArgs {
            // A parcel holding null for the setting fails the !! and throws.
            return XianyuQRCodePageArgs(parcel.readParcelable(PaymentSettings::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<XianyuQRCodePageArgs?> {
            return arrayOfNulls(size)
        }
    }
}
