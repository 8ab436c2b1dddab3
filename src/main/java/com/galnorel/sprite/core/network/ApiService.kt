package com.galnorel.sprite.core.network

import com.galnorel.sprite.core.model.Account
import io.reactivex.Single
import retrofit2.http.GET

/** The server's REST API: only the calls the app makes. */
interface ApiService {

    @GET("account")
    fun fetchAccount(): Single<Account>

    // Payment settings: list and editors

    // Pix

    // Third-party payment methods

    // Investor payout accounts

    // Reward deposit orders

    // Child accounts
}
