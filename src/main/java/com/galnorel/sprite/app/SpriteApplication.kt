/*
 * Starts the app process: once Hilt's generated base has run, onCreate initialises Mavericks,
 * plants a debug Timber tree for logging and creates the notification channel, all before any
 * screen starts.
 */
package com.galnorel.sprite.app

import android.app.Application
import com.airbnb.mvrx.Mavericks
import com.galnorel.sprite.notification.NotificationUtils
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp(Application::class)
class SpriteApplication : Hilt_SpriteApplication() {
    override fun onCreate() {
        super.onCreate()
        Mavericks.initialize(this)
        Timber.plant(Timber.DebugTree())
        NotificationUtils.createNotificationChannel(this)
    }
}
