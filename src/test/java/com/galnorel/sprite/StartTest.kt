package com.galnorel.sprite

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galnorel.sprite.activity.HomeFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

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
}
