/*
 * Carries the payment-method creation to AddThirdPartyPaymentFragment through a Parcel:
 * writeToParcel writes the single nested Parcelable, and CREATOR reads it back with the
 * interface's class loader.
 */
package com.galnorel.sprite.fragment

import android.os.Parcel
import android.os.Parcelable
import com.galnorel.sprite.fragment.data.PaymentSettingsCreationInterface

/** What AddThirdPartyPaymentFragment opens with: the creation of the payment method to add. */
data class AddThirdPartyPaymentFragmentArgs(
    val type: PaymentSettingsCreationInterface
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(type, flags)
    }

    companion object CREATOR : Parcelable.Creator<AddThirdPartyPaymentFragmentArgs> {
        /**
         * readParcelable with only a class loader is deprecated on newer Android versions, hence
         * the suppression; the !! throws if the parcel held null.
         */
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): AddThirdPartyPaymentFragmentArgs =
            AddThirdPartyPaymentFragmentArgs(
                parcel.readParcelable(PaymentSettingsCreationInterface::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<AddThirdPartyPaymentFragmentArgs?> = arrayOfNulls(size)
    }
}
