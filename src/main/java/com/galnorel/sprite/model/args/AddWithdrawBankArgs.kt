/*
 * Carries the bank account kind to the add-bank screen as a hand-written Parcelable that holds
 * just the enum's name.
 */
package com.galnorel.sprite.model.args

import android.os.Parcel
import android.os.Parcelable
import com.galnorel.sprite.fragment.mvrx.BankAccountType

data class AddWithdrawBankArgs(
    val accountType: BankAccountType
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountType.name)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<AddWithdrawBankArgs> {
        override fun createFromParcel(parcel: Parcel): AddWithdrawBankArgs {
            // valueOf throws on a name that no constant has.
            return AddWithdrawBankArgs(BankAccountType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<AddWithdrawBankArgs?> {
            return arrayOfNulls(size)
        }
    }

}
