/*
 * Carries the method string to PaymentSettingsListFragment through a Parcel, written and read back
 * as one string.
 */
package com.galnorel.sprite.fragment

import android.os.Parcel
import android.os.Parcelable

/** The payment method whose settings PaymentSettingsListFragment lists. */
data class MyPaymentSettingsFragmentArgs(
    val method: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(method)
    }

    companion object CREATOR : Parcelable.Creator<MyPaymentSettingsFragmentArgs> {
        override fun createFromParcel(parcel: Parcel): MyPaymentSettingsFragmentArgs {
            // The property is non-null, so a string was always written; the !! throws only on a
            // parcel that lacks it.
            return MyPaymentSettingsFragmentArgs(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MyPaymentSettingsFragmentArgs?> {
            return arrayOfNulls(size)
        }
    }
}
