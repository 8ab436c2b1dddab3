/*
 * Holds the list view model's state: the filtered settings on display, plus one Async per server
 * request so each call's Loading, Success or Fail is tracked separately.
 */
package com.galnorel.sprite.fragment

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.galnorel.sprite.core.model.PaymentSettings

data class PaymentSettingsListState(
    val displaySettingsData: DisplaySettingsData? = null,
    val fetchRequest: Async<List<PaymentSettings>> = Uninitialized,
    val deleteRequest: Async<Unit> = Uninitialized,
    val updateWechatIdRequest: Async<PaymentSettings> = Uninitialized,
    val patchRequest: Async<PaymentSettings> = Uninitialized,
) : MvRxState
