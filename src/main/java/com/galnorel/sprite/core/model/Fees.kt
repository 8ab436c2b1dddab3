package com.galnorel.sprite.core.model

import com.google.gson.annotations.SerializedName

/** The member's own fee rate per channel (text of a percentage); null where the member has none. */
data class Fees(
    @SerializedName("wechat_fee_rate")
    val wechatRate: String? = null,
    @SerializedName("alipay_fee_rate")
    val alipayRate: String? = null,
    @SerializedName("alipay_account_fee_rate")
    val alipayAccountRate: String? = null,
    @SerializedName("alipay_wallet_fee_rate")
    val alipayWalletRate: String? = null,
    @SerializedName("wechat_phone_fee_rate")
    val wechatPhoneRate: String? = null,
    @SerializedName("wechat_fixed_amount_fee_rate")
    val wechatFixedAmountRate: String? = null,
    @SerializedName("bank_cash_in_fee_rate")
    val bankRate: String? = null,
    @SerializedName("xianyu_fee_rate")
    val xianyuRate: String? = null,
    @SerializedName("momo_fee_rate")
    val momoRate: String? = null,
    @SerializedName("zalo_fee_rate")
    val zaloRate: String? = null,
    @SerializedName("viettelpay_fee_rate")
    val vietRate: String? = null,
    @SerializedName("alipay_envelope_fee_rate")
    val alipayEnvelopeRate: String? = null,
    @SerializedName("qq_envelope_fee_rate")
    val qqEnvelopeRate: String? = null,
    @SerializedName("creditcard_fee_rate")
    val creditCardRate: String? = null,
    @SerializedName("bank_receipt_fee_rate")
    val bankReceiptRate: String? = null,
    @SerializedName("alipay_bank_card_fee_rate")
    val alipayBankCardRate: String? = null,
    @SerializedName("gcash_fee_rate")
    val gcashRate: String? = null,
    @SerializedName("tiktok_fee_rate")
    val tiktokRate: String? = null,
    @SerializedName("ecny_fee_rate")
    val ecnyRate: String? = null,
    @SerializedName("promptpay_fee_rate")
    val promptpayRate: String? = null,
    @SerializedName("bank_upi_fee_rate")
    val bankUpiRate: String? = null,
    @SerializedName("pix_fee_rate")
    val pixRate: String? = null,
    @SerializedName("alipay_h5_fee_rate")
    val h5Rate: String? = null,
    @SerializedName("qq_fee_rate")
    val qqRate: String? = null,
    @SerializedName("fxshuo_fee_rate")
    val fxshuoRate: String? = null,
    @SerializedName("qq_friend_fee_rate")
    val qqFriendRate: String? = null,
    @SerializedName("dingtalk_fee_rate")
    val dingtalkRate: String? = null,
)
