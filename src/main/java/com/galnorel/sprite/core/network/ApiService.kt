package com.galnorel.sprite.core.network

import com.galnorel.sprite.core.model.Account
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.core.model.PaymentSettingsQRCode
import com.galnorel.sprite.core.model.SystemSettings
import io.reactivex.Single
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The server's REST API: only the calls the app makes. */
interface ApiService {

    @GET("account")
    fun fetchAccount(): Single<Account>

    @GET("system_settings")
    fun fetchSystemSettings(): Single<SystemSettings>

    // Payment settings: list and editors
    @GET("payment_settings")
    fun fetchMyPaymentSettings(): Single<List<PaymentSettings>>

    @FormUrlEncoded
    @POST("payment_settings")
    fun createPaymentSettings(@FieldMap params: Map<String, String>): Single<PaymentSettings>

    @GET("payment_settings/{id}/qr_codes")
    fun fetchPaymentSettingsQRCodes(@Path("id") id: String): Single<List<PaymentSettingsQRCode>>

    // Pix

    // Third-party payment methods

    // Investor payout accounts

    // Reward deposit orders

    // Child accounts
}
