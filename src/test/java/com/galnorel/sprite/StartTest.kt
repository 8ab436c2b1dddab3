/*
 * These Robolectric tests start the app through TestApp. One checks that launch lands on
 * HomeFragment with a notification channel in place. The other checks that an error response from
 * the stub server reaches the user as a toast with the server's message, through
 * YunChargeSubFragment.showError.
 */
package com.galnorel.sprite

import android.app.NotificationManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galnorel.sprite.activity.HomeFragment
import com.galnorel.sprite.fragment.YunChargeSubFragment
import com.galnorel.sprite.notification.NotificationUtils
import com.galnorel.sprite.stubs.StubError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class StartTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own TestApp and stub
     * server, and tearDown stops each one.
     */
    private val app = TestApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun launchShowsTheHome() {
        val activity = app.launch()
        assertTrue(app.current(activity) is HomeFragment)
        assertTrue(app.screen(activity).contains("Sprite"))
        // The application made the reward deposit notification channel at start.
        val manager = activity.getSystemService(NotificationManager::class.java)
        assertNotNull(manager.getNotificationChannel(NotificationUtils.REWARD_DEPOSIT_CHANNEL_ID))
    }

    @Test
    fun aServerErrorReachesShowErrorWithTheServersMessage() {
        // This stub answers "account" with status 422 and the message that the toast should later
        // show.
        app.server.get("account") { throw StubError(422, "account_locked", "Your account is locked") }
        val activity = app.launch()
        val screen = YunChargeSubFragment()
        activity.showFragment(screen)
        app.idle()
        // Because Rx runs on the trampoline, test() gets its result right away, and single() fails
        // the test unless exactly one error arrived.
        val error = activity.apiService.fetchAccount().test().errors().single()
        screen.showError(error)
        assertEquals("Your account is locked", ShadowToast.getTextOfLatestToast())
    }
}
