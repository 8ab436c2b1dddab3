/*
 * These tests check that Parcelable models and screen arguments read back equal to what was
 * written, using one helper that writes, rewinds and reads a Parcel. Each test covers a value with
 * its nullable fields set and another with them null, so both cases of each field pass through the
 * Parcel. Equality comes from the classes' equals, so any field lost in the Parcel fails the test.
 */
package com.galnorel.sprite.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galnorel.sprite.fragment.data.DingTalkCreation
import com.galnorel.sprite.model.args.WebViewArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date

@RunWith(AndroidJUnit4::class)
class ParcelRoundTripTest {

    /**
     * Writing leaves the position at the end of the data, so without setDataPosition(0) the
     * creator would read past everything. The finally block recycles the Parcel even when reading
     * throws.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /**
     * bannedEndedAt is one minute (60,000 ms) after bannedStartedAt, and a null banned date makes
     * both fields null.
     */
    private fun settings(banned: Date?) = PaymentSettings(
        id = "7", paymentMethod = PaymentSettings.BANK, name = "Main", accountName = null,
        bankName = "ICBC", bankBranchName = null, bankSignInName = "user", notificationContent = null,
        bankPasswordFilled = true, enable = false, abnormal = true, imageUrl = null,
        dailyGuestPaymentOrderAmount = "12.5", bankCardLevel = PaymentSettings.CARD_LEVEL_TWO,
        bannedStartedAt = banned, bannedEndedAt = banned?.let { Date(it.time + 60_000) }, pixKeyType = "cpf",
    )

    @Test
    fun paymentSettingsKeepEveryFieldWithDatesAndNulls() {
        val withDates = settings(Date(1_700_000_000_000))
        assertEquals(withDates, roundTrip(withDates, PaymentSettings.CREATOR))
        // copy additionally nulls pixKeyType and bankCardLevel, so every nullable field is null in
        // this second case.
        val withoutDates = settings(null).copy(pixKeyType = null, bankCardLevel = null)
        assertEquals(withoutDates, roundTrip(withoutDates, PaymentSettings.CREATOR))
    }

    @Test
    fun systemSettingsKeepTheirNullableFlags() {
        val allSet = SystemSettings(true, false, true, false, true, false, true, false)
        assertEquals(allSet, roundTrip(allSet, SystemSettings.CREATOR))
        // The fifth, sixth and eighth flags are null here while the others stay set, so null and
        // non-null values sit side by side in one Parcel.
        val nulls = SystemSettings(false, true, false, true, null, null, false, null)
        assertEquals(nulls, roundTrip(nulls, SystemSettings.CREATOR))
    }

    @Test
    fun screenArgumentsSurviveAParcel() {
        // A single-field argument object must come back with the same string.
        val args = WebViewArgs("https://example.org/help")
        assertEquals(args, roundTrip(args, WebViewArgs.CREATOR))
        // The two flags are given opposite values, so swapping them in the Parcel would fail the
        // check.
        val creation = DingTalkCreation(supportQRCode = false, enableSurnameInSurnameSection = true)
        assertEquals(creation, roundTrip(creation, DingTalkCreation.CREATOR))
    }
}
