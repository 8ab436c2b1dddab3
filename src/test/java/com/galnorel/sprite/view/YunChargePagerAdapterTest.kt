/*
 * Checks that YunChargePagerAdapter builds pages from its two flags. Each combination of the usdt
 * and rmb flags must give exactly the expected titles in order, with a YunChargeSubFragment for
 * every page. Each index predicate must be true only for the page whose title names it.
 */
package com.galnorel.sprite.view

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galnorel.sprite.TestApp
import com.galnorel.sprite.fragment.YunChargeSubFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class YunChargePagerAdapterTest {
    private val app = TestApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun tabsTitlesAndIndexChecksFollowTheFlags() {
        // One launched activity serves the adapters of all four cases; tearDown stops the app
        // after the test.
        val activity = app.launch()
        // (usdt, rmb) -> expected titles
        val cases = mapOf(
            (true to true) to listOf("RMB", "USDT", "Reward transfer"),
            (true to false) to listOf("USDT", "Reward transfer"),
            (false to true) to listOf("RMB", "Reward transfer"),
            (false to false) to listOf("Reward transfer"),
        )
        cases.forEach { (flags, titles) ->
            val adapter = YunChargePagerAdapter(activity, activity.supportFragmentManager, flags.first, flags.second)
            // The order is fixed: RMB before USDT, and the reward transfer page always last. For
            // example, (true, false) gives two pages: USDT, then the reward transfer.
            assertEquals(titles, (0 until adapter.count).map { adapter.getPageTitle(it).toString() })
            (0 until adapter.count).forEach { i ->
                assertTrue(adapter.getItem(i) is YunChargeSubFragment)
                // With only USDT on, index 0 must be the USDT page, index 1 the reward transfer
                // page, and no index the RMB page.
                assertEquals(titles[i] == "RMB", adapter.isRMBIndex(i))
                assertEquals(titles[i] == "USDT", adapter.isUSDTIndex(i))
                assertEquals(titles[i] == "Reward transfer", adapter.isRewardTransferIndex(i))
            }
        }
    }
}
