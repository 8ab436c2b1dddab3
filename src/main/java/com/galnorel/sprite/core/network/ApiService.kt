package com.galnorel.sprite.core.network

import com.galnorel.sprite.core.model.Account
import com.galnorel.sprite.core.model.AlipayPayoutAccount
import com.galnorel.sprite.core.model.AvailableBank
import com.galnorel.sprite.core.model.City
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.core.model.PayoutAccount
import com.galnorel.sprite.core.model.PayoutAccountInterface
import com.galnorel.sprite.core.model.PixPayoutAccount
import com.galnorel.sprite.core.model.Province
import com.galnorel.sprite.core.model.SystemSettings
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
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

    // Pix
    @FormUrlEncoded
    @POST("payment_settings/pix")
    fun addPixMethod(@FieldMap params: Map<String, String>): Single<PaymentSettings>

    @FormUrlEncoded
    @POST("payout_accounts/pix")
    fun submitPixPayoutAccount(@FieldMap params: Map<String, String>): Single<PixPayoutAccount>

    // Third-party payment methods

    // Investor payout accounts
    @GET("payout_accounts")
    fun fetchPayoutAccounts(): Single<List<PayoutAccountInterface>>

    @DELETE("payout_accounts/{id}")
    fun deletePayoutAccount(@Path("id") id: String): Single<Unit>

    @PATCH("payout_accounts/{id}/primary")
    fun setPrimaryPayoutAccount(@Path("id") id: String): Single<Unit>

    @FormUrlEncoded
    @POST("payout_accounts/bank")
    fun submitPayoutAccount(@FieldMap params: Map<String, String>): Single<PayoutAccount>

    @FormUrlEncoded
    @POST("payout_accounts/alipay")
    fun submitAlipayPayoutAccount(@FieldMap params: Map<String, String>): Single<AlipayPayoutAccount>

    /** A bank account for withdrawals, kept apart from the payout accounts; its answer is not read. */
    @FormUrlEncoded
    @POST("withdraw_banks")
    fun submitWithdrawBank(@FieldMap params: Map<String, String>): Single<Unit>

    @GET("banks")
    fun fetchAvailableBanks(): Single<List<AvailableBank>>

    @GET("provinces")
    fun fetchProvinces(): Single<List<Province>>

    @GET("provinces/{id}/cities")
    fun fetchCities(@Path("id") provinceId: String): Single<List<City>>

    // Reward deposit orders

    // Child accounts
}
