/*
 * Models a bank payout account that serves both as a PayoutAccountInterface for selection and as a
 * BankAccountInterface for bank details, read from JSON and passed as a Parcelable. writeToParcel
 * writes nine values in constructor order and Creator reads them back the same way, with primary
 * travelling as an int, 1 or 0. Province and city may be null and are read without !!, while the
 * other six strings must be non-null.
 */
package com.galnorel.sprite.core.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A bank payout account. Parcel fields are positional, so writeToParcel and Creator.createFromParcel
 * list the constructor fields in the same order.
 */
data class PayoutAccount(
    @SerializedName("id")
    override val id: String,

    @SerializedName("account_type")
    override val accountType: String = PayoutAccountInterface.BANK_TYPE,

    @SerializedName("label_for_select")
    override val labelForSelect: String,

    @SerializedName("primary")
    override val primary: Boolean,

    @SerializedName("bank_name")
    override val bankName: String,

    @SerializedName("account_name")
    override val accountName: String,

    @SerializedName("account_no")
    override val accountNumber: String,

    @SerializedName("bank_province_name")
    override val bankProvinceName: String?,

    @SerializedName("bank_city_name")
    override val bankCityName: String?
) : PayoutAccountInterface, BankAccountInterface {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding a field means writing it here and reading it in createFromParcel at the same
     * position; a mismatch shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(accountType)
        dest.writeString(labelForSelect)
        dest.writeInt(if (primary) 1 else 0)
        dest.writeString(bankName)
        dest.writeString(accountName)
        dest.writeString(accountNumber)
        dest.writeString(bankProvinceName)
        dest.writeString(bankCityName)
    }

    class Creator : Parcelable.Creator<PayoutAccount> {
        override fun createFromParcel(source: Parcel): PayoutAccount {
            return PayoutAccount(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<PayoutAccount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayoutAccount> = Creator()
    }
}
