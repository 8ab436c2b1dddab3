package com.galnorel.sprite.core.network

import com.galnorel.sprite.core.model.Account
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.core.model.PayoutAccountInterface
import com.galnorel.sprite.core.model.RewardDepositOrder
import com.galnorel.sprite.core.model.StsCredential
import com.galnorel.sprite.core.model.SystemSettings
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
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

    // Third-party payment methods

    // Investor payout accounts

    // Reward deposit orders
    @GET("reward_deposit_orders/{id}")
    fun fetchRewardDepositOrder(@Path("id") id: String): Single<RewardDepositOrder>

    @GET("reward_deposit_orders/{id}/available_payout_accounts")
    fun fetchAvailableRewardDepositPayoutAccounts(@Path("id") id: String): Single<List<PayoutAccountInterface>>

    @Multipart
    @POST("reward_deposit_orders/{id}/paid")
    fun submitRewardDepositOrderPaid(
        @Path("id") id: String,
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part? = null,
        @Part image2: MultipartBody.Part? = null,
        @Part remoteVideoUrl: MultipartBody.Part? = null,
    ): Single<RewardDepositOrder>

    @Multipart
    @POST("reward_deposit_orders/{id}/reupload")
    fun reuploadRewardDepositOrder(
        @Path("id") id: String,
        @Part image: MultipartBody.Part? = null,
        @Part image2: MultipartBody.Part? = null,
        @Part remoteVideoUrl: MultipartBody.Part? = null,
    ): Single<RewardDepositOrder>

    @POST("reward_deposit_orders/{id}/cancel")
    fun cancelRewardDepositOrder(@Path("id") id: String): Single<RewardDepositOrder>

    @GET("sts_token")
    fun fetchStsToken(): Single<StsCredential>

    // Child accounts
}
