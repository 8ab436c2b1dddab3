/*
 * This launches the app through TestApp, prints every text on the home screen, and then, for each
 * tap target given in the sprite.tap property, taps it and prints the new screen. TestApp.stop
 * runs in finally, so the stub server and Rx hooks are released even when a tap fails.
 */
package com.galnorel.sprite

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The README's start command: runs the app in Robolectric against the stub server and prints what
 * the screen shows. -Dsprite.tap="Row,Button" taps those texts in turn, printing each screen.
 * Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(AndroidJUnit4::class)
class StartApp {
    @Test
    fun start() {
        val app = TestApp()
        try {
            val activity = app.launch()
            println("=== Sprite: home")
            app.screen(activity).forEach { println("  $it") }
            // If sprite.tap is unset, the empty string splits into one blank item that gets
            // filtered out, so only the home screen prints. A value of "A, B" taps "A" and then
            // "B" after trimming.
            System.getProperty("sprite.tap").orEmpty().split(',').filter { it.isNotBlank() }.forEach { text ->
                app.click(activity, text.trim())
                println("=== after tapping \"${text.trim()}\"")
                app.screen(activity).forEach { println("  $it") }
            }
        } finally {
            app.stop()
        }
    }
}
