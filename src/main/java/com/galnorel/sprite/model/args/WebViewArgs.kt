/*
 * Carries one target URL as a Parcelable, written as a single string and rebuilt through the
 * CREATOR companion.
 */
package com.galnorel.sprite.model.args

import android.os.Parcel
import android.os.Parcelable

data class WebViewArgs(
    val targetUrl: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(targetUrl)
    }

    companion object CREATOR : Parcelable.Creator<WebViewArgs> {
        override fun createFromParcel(parcel: Parcel): WebViewArgs {
            // Reads back the one string writeToParcel wrote; the non-null assertion throws if it
            // is null.
            return WebViewArgs(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WebViewArgs?> {
            return arrayOfNulls(size)
        }
    }

}
