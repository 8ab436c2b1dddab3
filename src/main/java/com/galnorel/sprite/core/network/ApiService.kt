package com.galnorel.sprite.core.network

import com.galnorel.sprite.core.model.Account
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.core.model.PaymentSettingsQRCode
import com.galnorel.sprite.core.model.PixPayoutAccount
import com.galnorel.sprite.core.model.SystemSettings
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.Field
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

    @DELETE("payment_settings/{id}")
    fun deletePaymentSettings(@Path("id") id: String): Completable

    @POST("payment_settings/{id}/enable")
    fun enablePaymentSettings(@Path("id") id: String): Single<PaymentSettings>

    @POST("payment_settings/{id}/disable")
    fun disablePaymentSettings(@Path("id") id: String): Single<PaymentSettings>

    @FormUrlEncoded
    @PATCH("payment_settings/{id}")
    fun patchWechatId(@Path("id") id: String, @Field("account_name") accountName: String): Single<PaymentSettings>

    @FormUrlEncoded
    @POST("payment_settings")
    fun createPaymentSettings(@FieldMap params: Map<String, String>): Single<PaymentSettings>

    @GET("payment_settings/{id}/qr_codes")
    fun fetchPaymentSettingsQRCodes(@Path("id") id: String): Single<List<PaymentSettingsQRCode>>

    // Pix
    @FormUrlEncoded
    @POST("payment_settings/pix")
    fun addPixMethod(@FieldMap params: Map<String, String>): Single<PaymentSettings>

    @FormUrlEncoded
    @POST("payout_accounts/pix")
    fun submitPixPayoutAccount(@FieldMap params: Map<String, String>): Single<PixPayoutAccount>

    // Third-party payment methods
    // (names written in full so that this section needs no import lines of its own)
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("payment_settings/third_party/sms_code")
    fun requestPaymentSettingsSmsCode(@retrofit2.http.Field("payment_method") method: String): io.reactivex.Completable

    /** Creates a setting from the form's text fields and up to two QR-code pictures. */
    @retrofit2.http.Multipart
    @retrofit2.http.POST("payment_settings/third_party")
    fun createThirdPartyPaymentSettings(
        @retrofit2.http.PartMap params: Map<String, @JvmSuppressWildcards okhttp3.RequestBody>,
        @retrofit2.http.Part qrCode: okhttp3.MultipartBody.Part?,
        @retrofit2.http.Part secondQrCode: okhttp3.MultipartBody.Part?
    ): Single<PaymentSettings>

    // Investor payout accounts

    // Reward deposit orders

    // Child accounts
}
