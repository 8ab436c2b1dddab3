package com.galnorel.sprite.fragment.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.galnorel.sprite.core.model.PaymentSettings

/**
 * Add pix account state
 */
data class AddPixState(
    val name: String="",
    val pixKeyType:String = "cpf",
    val accountName:String = "",
    val passphase:String="",
    val submitRequest: Async<PaymentSettings> = Uninitialized
):MvRxState
