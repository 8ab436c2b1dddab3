/*
 * Holds one Pix payout account as the server's JSON gives it and carries it between Android
 * components as a Parcelable. Gson fills the constructor fields by their serialized names.
 * writeToParcel flattens them into a Parcel, and Creator rebuilds an instance by reading them back
 * in the same order.
 */
package com.galnorel.sprite.core.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A Pix payout account. Parcel fields are positional, so writeToParcel and Creator.createFromParcel
 * list the constructor fields in the same order.
 */
data class PixPayoutAccount(
    @SerializedName("id")
    override val id: String,

    @SerializedName("account_type")
    override val accountType: String,

    @SerializedName("label_for_select")
    override val labelForSelect: String,

    @SerializedName("primary")
    override val primary: Boolean,

    @SerializedName("pix_key_type")
    val pixKeyType: String?,

    @SerializedName("pix_key")
    val pixKey: String,

    @SerializedName("account_name")
    val accountName: String,

    @SerializedName("document")
    val document: String
) : PayoutAccountInterface {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(accountType)
        dest.writeString(labelForSelect)
        // primary goes into the Parcel as an int, 1 or 0, and Creator reads any non-zero value
        // back as true.
        dest.writeInt(if (primary) 1 else 0)
        dest.writeString(pixKeyType)
        dest.writeString(pixKey)
        dest.writeString(accountName)
        dest.writeString(document)
    }

    class Creator : Parcelable.Creator<PixPayoutAccount> {
        /**
         * Every string except pixKeyType is read with !!, so a parcel holding null in one of those
         * places throws here. Only pixKeyType may come back null.
         */
        override fun createFromParcel(source: Parcel): PixPayoutAccount {
            return PixPayoutAccount(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PixPayoutAccount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PixPayoutAccount> = Creator()
    }
}
