/*
 * Passes the order to show through a Parcel as one nested Parcelable; reading uses that class's
 * loader, and the !! throws if the parcel holds null.
 */
package com.galnorel.sprite.fragment

import android.os.Parcel
import android.os.Parcelable
import com.galnorel.sprite.activity.viewmodel.RewardDepositOrderViewModel

/** What RewardDepositDetailFragment opens with: the order to show. */
data class RewardDepositInfoFragmentArgs(
    val data: RewardDepositOrderViewModel,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(data, flags)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RewardDepositInfoFragmentArgs> {
        override fun createFromParcel(parcel: Parcel) =
            RewardDepositInfoFragmentArgs(parcel.readParcelable(RewardDepositOrderViewModel::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<RewardDepositInfoFragmentArgs?> = arrayOfNulls(size)
    }
}
