/*
 * Builds the tabs of a fragment pager in a fixed order: RMB, then USDT, each only when its flag is
 * set, then a reward transfer tab that is always present, giving one to three tabs. Fragments and
 * titles are filled under the same conditions, so an index means the same tab in both lists. The
 * is*Index helpers work out each tab's position from the two flags alone, so they must match the
 * order used in init.
 */
package com.galnorel.sprite.view

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galnorel.sprite.R
import com.galnorel.sprite.app.base.BaseFragment
import com.galnorel.sprite.fragment.YunChargeSubFragment

/**
 * 云充值 Tab 适配器, 根据渠道支持的付款方式动态生成 Tab 列表.
 */
class YunChargePagerAdapter(
    context: Context,
    fragmentManager: FragmentManager,
    private val usdtMethodEnabled: Boolean,
    private val rmbMethodEnabled: Boolean,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * A parallel pair built once in init and never changed, so the tab set is fixed for the
     * adapter's lifetime.
     */
    private val fragments: List<BaseFragment>
    private val titles: List<String>

    init {
        // Every tab is a plain YunChargeSubFragment with no arguments. Only its position, read
        // through the is*Index helpers, tells which tab it is.
        fragments = buildList {
            // RMB Tab
            if (rmbMethodEnabled) {
                add(YunChargeSubFragment())
            }
            // USDT Tab
            if (usdtMethodEnabled) {
                add(YunChargeSubFragment())
            }
            // 赏金转入 Tab
            add(YunChargeSubFragment())
        }

        // Same conditions in the same order as above; reordering either list alone would pair
        // fragments with the wrong titles.
        titles = buildList {
            if (rmbMethodEnabled) {
                add(context.getString(R.string.deposit_payment_method_manual_bank))
            }
            if (usdtMethodEnabled) {
                add(context.getString(R.string.deposit_payment_method_usdt))
            }
            add(context.getString(R.string.reward_transfer_tab))
        }
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    /**
     * 判断指定 tab 位置是否为 RMB 类型.
     */
    fun isRMBIndex(position: Int): Boolean {
        // RMB, when enabled, is always first.
        return rmbMethodEnabled && position == 0
    }

    /**
     * 判断指定 tab 位置是否为 USDT 类型.
     */
    fun isUSDTIndex(position: Int): Boolean {
        return when {
            // With both flags on, the tabs are RMB 0, USDT 1, reward 2; with only USDT on, USDT
            // moves to 0.
            rmbMethodEnabled && usdtMethodEnabled -> position == 1
            !rmbMethodEnabled && usdtMethodEnabled -> position == 0
            else -> false
        }
    }

    /**
     * 判断指定 tab 位置是否为赏金转入.
     */
    fun isRewardTransferIndex(position: Int): Boolean {
        return when {
            rmbMethodEnabled && usdtMethodEnabled -> position == 2
            // With both flags off, the reward tab is the only tab, so this returns true whatever
            // position is passed.
            !rmbMethodEnabled && !usdtMethodEnabled -> true
            else -> position == 1
        }
    }
}
