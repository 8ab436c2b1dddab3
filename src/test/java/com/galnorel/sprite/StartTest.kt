package com.galnorel.sprite

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galnorel.sprite.activity.HomeFragment
import com.galnorel.sprite.fragment.YunChargeSubFragment
import com.galnorel.sprite.stubs.StubError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class StartTest {
    private val app = TestApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun launchShowsTheHome() {
        val activity = app.launch()
        assertTrue(app.current(activity) is HomeFragment)
        assertTrue(app.screen(activity).contains("Sprite"))
    }

    @Test
    fun aServerErrorReachesShowErrorWithTheServersMessage() {
        app.server.get("account") { throw StubError(422, "account_locked", "Your account is locked") }
        val activity = app.launch()
        val screen = YunChargeSubFragment()
        activity.showFragment(screen)
        app.idle()
        val error = activity.apiService.fetchAccount().test().errors().single()
        screen.showError(error)
        assertEquals("Your account is locked", ShadowToast.getTextOfLatestToast())
    }
}
