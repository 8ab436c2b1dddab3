/*
 * Models an Alipay payout account read from JSON and passed between Android components as a
 * Parcelable. writeToParcel writes six values and the Creator reads them back in the same order,
 * with primary travelling as an int, 1 or 0. CREATOR is exposed as a static field through
 * @JvmField, which is where the Android runtime looks it up.
 */
package com.galnorel.sprite.core.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * An Alipay payout account. Parcel fields are positional, so writeToParcel and
 * Creator.createFromParcel list the constructor fields in the same order.
 */
data class AlipayPayoutAccount(
    @SerializedName("id")
    override val id: String,

    @SerializedName("account_type")
    override val accountType: String = PayoutAccountInterface.ALIPAY_TYPE,

    @SerializedName("label_for_select")
    override val labelForSelect: String,

    @SerializedName("primary")
    override val primary: Boolean,

    @SerializedName("account_name")
    val accountName: String,

    @SerializedName("real_name")
    val realName: String
) : PayoutAccountInterface {

    /**
     * 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(accountType)
        dest.writeString(labelForSelect)
        dest.writeInt(if (primary) 1 else 0)
        dest.writeString(accountName)
        dest.writeString(realName)
    }

    class Creator : Parcelable.Creator<AlipayPayoutAccount> {
        /**
         * Every string is read back with !!, so all five must have been written non-null or this
         * throws.
         */
        override fun createFromParcel(source: Parcel): AlipayPayoutAccount {
            return AlipayPayoutAccount(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AlipayPayoutAccount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlipayPayoutAccount> = Creator()
    }
}
