/*
 * Groups one method's settings for display. create wraps each PaymentSettings in a
 * PaymentSettingsDataViewModel, splits them into the enabled one and the rest, and flags whether
 * any is a WeChat fixed-amount or Xianyu setting.
 */
package com.galnorel.sprite.fragment

import android.content.Context
import com.galnorel.sprite.activity.viewmodel.PaymentSettingsDataViewModel
import com.galnorel.sprite.core.model.PaymentSettings

/**
 * The settings of one method as the list shows them: the enabled one (at most one) and the others.
 */
data class DisplaySettingsData(
    val activePaymentSettings: PaymentSettingsDataViewModel?,
    val inactivePaymentSettings: List<PaymentSettingsDataViewModel>,
    val all: List<PaymentSettingsDataViewModel>,
    val isWeChatFixedAmount: Boolean,
    val isXianyu: Boolean,
) {
    /**
     * Empty means there are no settings at all, whichever are enabled.
     */
    fun isEmpty(): Boolean = all.isEmpty()

    companion object {
        fun create(context: Context, paymentSettings: List<PaymentSettings>): DisplaySettingsData {
            val all = paymentSettings.map { PaymentSettingsDataViewModel.create(context, it) }
            // Only the first enabled setting becomes active; if two are enabled, the second stays
            // in the inactive list.
            val active = all.firstOrNull { it.enabled }
            return DisplaySettingsData(
                activePaymentSettings = active,
                inactivePaymentSettings = all.filter { it !== active },
                all = all,
                isWeChatFixedAmount = all.any { it.isWechatFixedAmount },
                isXianyu = all.any { it.isXianyu },
            )
        }
    }
}
