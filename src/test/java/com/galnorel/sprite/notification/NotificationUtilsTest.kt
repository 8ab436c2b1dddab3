/*
 * Checks two sides of NotificationUtils under the AndroidJUnit4 runner. The first is the decision
 * on whether notifications may be posted, which takes an SDK level, the runtime-permission flag
 * and the app's own toggle. The second is what createNotificationChannel registers with the system
 * NotificationManager.
 */
package com.galnorel.sprite.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galnorel.sprite.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class NotificationUtilsTest {

    @Test
    fun postingNeedsThePermissionFromTiramisuAndAlwaysTheAppToggle() {
        // The cases test both sides of the Tiramisu boundary. One level below it, a denied
        // permission still allows posting. At Tiramisu, the permission flag decides.
        val tiramisu = Build.VERSION_CODES.TIRAMISU
        assertTrue(NotificationUtils.canPostNotifications(tiramisu - 1, runtimePermissionGranted = false, appNotificationsEnabled = true))
        assertFalse(NotificationUtils.canPostNotifications(tiramisu, runtimePermissionGranted = false, appNotificationsEnabled = true))
        assertTrue(NotificationUtils.canPostNotifications(tiramisu, runtimePermissionGranted = true, appNotificationsEnabled = true))
        // Below Tiramisu the granted permission doesn't matter, because the app toggle is off. The
        // toggle is checked at every level.
        assertFalse(NotificationUtils.canPostNotifications(tiramisu - 1, runtimePermissionGranted = true, appNotificationsEnabled = false))
    }

    @Test
    fun channelIsRegisteredWithNameDescriptionAndVibration() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        NotificationUtils.createNotificationChannel(context)
        val manager = context.getSystemService(NotificationManager::class.java)
        // The channel is read back from the system service by its id, so the test checks what was
        // registered rather than an object the code built.
        val channel = manager.getNotificationChannel(NotificationUtils.REWARD_DEPOSIT_CHANNEL_ID)
        // Name and description are compared with the string resources rather than literals, so the
        // test follows any change to those texts.
        assertEquals(context.getString(R.string.system_default_notification_channel), channel.name)
        assertEquals(context.getString(R.string.system_default_notification_channel_desc), channel.description)
        // The pattern gives alternating off and on times in milliseconds, starting with 0 ms off:
        // a 180 ms buzz, a 50 ms pause, then another 180 ms buzz.
        assertArrayEquals(longArrayOf(0L, 180L, 50L, 180L), channel.vibrationPattern)
    }
}
