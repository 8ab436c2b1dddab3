package com.galnorel.sprite.fragment.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.galnorel.sprite.core.model.AlipayPayoutAccount

/**
 * Add Alipay payout account view model state
 */
data class AddAlipayPayoutAccountState(
    val accountName: String = "",
    val realName: String = "",
    val submitRequest: Async<AlipayPayoutAccount> = Uninitialized
) : MvRxState
