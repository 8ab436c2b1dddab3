/*
 * Declares the server endpoints as a Retrofit interface whose calls return RxJava Singles or
 * Completables, so nothing is sent until a caller subscribes. Paths are relative to the base URL
 * Retrofit is built with, and {id} segments are filled from the @Path arguments. Form calls send a
 * map of fields, while multipart calls send text parts plus optional file parts built by
 * ApiServiceUtils.getMultipartPart. The configured converter turns answers into the model classes.
 */
package com.galnorel.sprite.core.network

import com.galnorel.sprite.core.model.Account
import com.galnorel.sprite.core.model.AlipayPayoutAccount
import com.galnorel.sprite.core.model.AvailableBank
import com.galnorel.sprite.core.model.Children
import com.galnorel.sprite.core.model.ChildrenQuota
import com.galnorel.sprite.core.model.City
import com.galnorel.sprite.core.model.Fees
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.core.model.PaymentSettingsQRCode
import com.galnorel.sprite.core.model.PayoutAccount
import com.galnorel.sprite.core.model.PayoutAccountInterface
import com.galnorel.sprite.core.model.PixPayoutAccount
import com.galnorel.sprite.core.model.Province
import com.galnorel.sprite.core.model.RewardDepositOrder
import com.galnorel.sprite.core.model.StsCredential
import com.galnorel.sprite.core.model.SystemSettings
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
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

    /**
     * The Completable completes on success and ignores any answer body.
     */
    @DELETE("payment_settings/{id}")
    fun deletePaymentSettings(@Path("id") id: String): Completable

    /**
     * Both toggles answer with the updated setting.
     */
    @POST("payment_settings/{id}/enable")
    fun enablePaymentSettings(@Path("id") id: String): Single<PaymentSettings>

    @POST("payment_settings/{id}/disable")
    fun disablePaymentSettings(@Path("id") id: String): Single<PaymentSettings>

    /**
     * A PATCH with only account_name in the form body, so no other field of the setting is sent.
     */
    @FormUrlEncoded
    @PATCH("payment_settings/{id}")
    fun patchWechatId(@Path("id") id: String, @Field("account_name") accountName: String): Single<PaymentSettings>

    /**
     * Every map entry becomes one form field; for example, mapOf("a" to "1", "b" to "2") sends
     * a=1&b=2.
     */
    @FormUrlEncoded
    @POST("payment_settings")
    fun createPaymentSettings(@FieldMap params: Map<String, String>): Single<PaymentSettings>

    @GET("payment_settings/{id}/qr_codes")
    fun fetchPaymentSettingsQRCodes(@Path("id") id: String): Single<List<PaymentSettingsQRCode>>

    // Pix
    @FormUrlEncoded
    @POST("payment_settings/pix")
    fun addPixMethod(@FieldMap params: Map<String, String>): Single<PaymentSettings>

    /**
     * Answers with the created account as a PixPayoutAccount rather than through the interface
     * type.
     */
    @FormUrlEncoded
    @POST("payout_accounts/pix")
    fun submitPixPayoutAccount(@FieldMap params: Map<String, String>): Single<PixPayoutAccount>

    // Third-party payment methods
    @FormUrlEncoded
    @POST("payment_settings/third_party/sms_code")
    fun requestPaymentSettingsSmsCode(@Field("payment_method") method: String): Completable

    /** Creates a setting from the form's text fields and up to two QR-code pictures. */
    @Multipart
    @POST("payment_settings/third_party")
    fun createThirdPartyPaymentSettings(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part qrCode: MultipartBody.Part?,
        @Part secondQrCode: MultipartBody.Part?
    ): Single<PaymentSettings>

    // Investor payout accounts
    @GET("payout_accounts")
    fun fetchPayoutAccounts(): Single<List<PayoutAccountInterface>>

    /**
     * The answer is typed Unit, so callers learn only success or failure.
     */
    @DELETE("payout_accounts/{id}")
    fun deletePayoutAccount(@Path("id") id: String): Single<Unit>

    /**
     * A PATCH with no body; the id in the path names the account to make primary.
     */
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

    /**
     * provinceId is the id of a Province from fetchProvinces.
     */
    @GET("provinces/{id}/cities")
    fun fetchCities(@Path("id") provinceId: String): Single<List<City>>

    // Reward deposit orders
    @GET("reward_deposit_orders/{id}")
    fun fetchRewardDepositOrder(@Path("id") id: String): Single<RewardDepositOrder>

    /**
     * Lists the payout accounts that the given order may use, looked up by order id.
     */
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

    /**
     * Takes the same optional parts as the paid call, but without the text map.
     */
    @Multipart
    @POST("reward_deposit_orders/{id}/reupload")
    fun reuploadRewardDepositOrder(
        @Path("id") id: String,
        @Part image: MultipartBody.Part? = null,
        @Part image2: MultipartBody.Part? = null,
        @Part remoteVideoUrl: MultipartBody.Part? = null,
    ): Single<RewardDepositOrder>

    /**
     * Answers with the order as the server now has it.
     */
    @POST("reward_deposit_orders/{id}/cancel")
    fun cancelRewardDepositOrder(@Path("id") id: String): Single<RewardDepositOrder>

    /**
     * Fetches a new StsCredential for uploading order videos. It carries an expiration, so a
     * stored one may no longer be valid.
     */
    @GET("sts_token")
    fun fetchStsToken(): Single<StsCredential>

    // Child accounts
    @GET("children")
    fun fetchChildren(): Single<List<Children>>

    @GET("children/quota")
    fun fetchChildrenQuota(): Single<ChildrenQuota>

    @GET("fees")
    fun fetchFees(): Single<Fees>

    @FormUrlEncoded
    @POST("children")
    fun createDownlineAccount(@FieldMap params: Map<String, String>): Single<Children>

    /**
     * The PATCH sends only the fields in params, for the child account named in the path.
     */
    @FormUrlEncoded
    @PATCH("children/{id}")
    fun patchDownlineAccount(@Path("id") id: String, @FieldMap params: Map<String, String>): Single<Children>
}
