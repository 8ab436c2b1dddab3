/*
 * Decides whether the app may post notifications and registers the reward deposit channel. The
 * context-based canPostNotifications collects the SDK level, the runtime permission result and the
 * app-wide notification switch. It then passes them to the internal overload that holds the rule,
 * so the rule can be checked with plain values. createNotificationChannel builds one channel under
 * REWARD_DEPOSIT_CHANNEL_ID and registers it.
 */
package com.galnorel.sprite.notification

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.galnorel.sprite.R

object NotificationUtils {
    const val REWARD_DEPOSIT_CHANNEL_ID = "reward_deposit_channel"

    fun isNotificationRuntimePermissionGranted(context: Context): Boolean {
        // Below TIRAMISU (Android 13), POST_NOTIFICATIONS is not a runtime permission, so the
        // check short-circuits to true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
    }

    fun canPostNotifications(context: Context): Boolean {
        return canPostNotifications(
            sdkInt = Build.VERSION.SDK_INT,
            runtimePermissionGranted = isNotificationRuntimePermissionGranted(context),
            appNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled(),
        )
    }

    fun createNotificationChannel(context: Context) {
        val name = context.getString(R.string.system_default_notification_channel)
        val descriptionText = context.getString(R.string.system_default_notification_channel_desc)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(
            REWARD_DEPOSIT_CHANNEL_ID,
            name,
            importance,
        ).apply {
            description = descriptionText
            enableVibration(true)
            enableLights(true)
            setShowBadge(true)
            // Values alternate off and on durations in milliseconds, starting with off: no delay,
            // 180 on, 50 off, 180 on.
            vibrationPattern = longArrayOf(0L, 180L, 50L, 180L)
        }
        // Register the channel with the system.
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    internal fun canPostNotifications(
        sdkInt: Int,
        runtimePermissionGranted: Boolean,
        appNotificationsEnabled: Boolean,
    ): Boolean {
        // Example: sdkInt 33 with the permission denied gives false even when notifications are
        // enabled, while sdkInt 32 ignores the permission and returns appNotificationsEnabled.
        return (sdkInt < Build.VERSION_CODES.TIRAMISU || runtimePermissionGranted) &&
            appNotificationsEnabled
    }

}
