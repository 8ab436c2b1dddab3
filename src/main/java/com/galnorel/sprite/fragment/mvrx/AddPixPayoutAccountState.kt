package com.galnorel.sprite.fragment.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.galnorel.sprite.core.model.PixPayoutAccount

/**
 * Add pix payout account view model state
 */
data class AddPixPayoutAccountState(
    val pixKeyType:String= "cpf",
    val pixKey:String="",
    val accountName:String="",
    val document:String="",
    val submitRequest: Async<PixPayoutAccount> = Uninitialized
): MvRxState
