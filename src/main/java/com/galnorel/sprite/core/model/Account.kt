package com.galnorel.sprite.core.model

import com.google.gson.annotations.SerializedName

/** The signed-in member's account, as the server sends it. */
data class Account(
    @SerializedName("id")
    val id: String,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("allow_upload_reward_deposit_images")
    val allowUploadRewardDepositImages: Boolean? = null,
    @SerializedName("allow_reward_deposit_order_payout_account_alipay")
    val allowRewardDepositOrderPayoutAccountAlipay: Boolean? = null,
    @SerializedName("allow_reward_deposit_order_payout_account_bank")
    val allowRewardDepositOrderPayoutAccountBank: Boolean? = null,
    @SerializedName("allow_reward_deposit_order_payout_account_pix")
    val allowRewardDepositOrderPayoutAccountPix: Boolean? = null,
    // Payment channels enabled for the member (a child account can get a rate only for these).
    @SerializedName("wechat_enabled")
    val wechatEnabled: Boolean? = null,
    @SerializedName("alipay_enabled")
    val alipayEnabled: Boolean? = null,
    @SerializedName("alipay_account_enabled")
    val alipayAccountEnabled: Boolean? = null,
    @SerializedName("alipay_wallet_enabled")
    val alipayWalletEnabled: Boolean? = null,
    @SerializedName("wechat_phone_enabled")
    val wechatPhoneEnabled: Boolean? = null,
    @SerializedName("wechat_fixed_amount_enabled")
    val wechatFixedAmountEnabled: Boolean? = null,
    @SerializedName("xianyu_enabled")
    val xianYuEnabled: Boolean? = null,
    @SerializedName("bank_enabled")
    val bankEnabled: Boolean? = null,
    @SerializedName("momo_enabled")
    val momoEnabled: Boolean? = null,
    @SerializedName("zalo_enabled")
    val zaloEnabled: Boolean? = null,
    @SerializedName("viettelpay_enabled")
    val viettelpayEnabled: Boolean? = null,
    @SerializedName("alipay_envelope_enabled")
    val alipayEnvelopeEnabled: Boolean? = null,
    @SerializedName("qq_envelope_enabled")
    val qqEnvelopeEnabled: Boolean? = null,
    @SerializedName("creditcard_enabled")
    val creditcardEnabled: Boolean? = null,
    @SerializedName("bank_receipt_enabled")
    val bankReceiptEnabled: Boolean? = null,
    @SerializedName("alipay_bank_card_enabled")
    val alipayBankCardEnabled: Boolean? = null,
    @SerializedName("gcash_enabled")
    val gcashEnabled: Boolean? = null,
    @SerializedName("tiktok_enabled")
    val tiktokEnabled: Boolean? = null,
    @SerializedName("ecny_enabled")
    val ecnyEnabled: Boolean? = null,
    @SerializedName("promptpay_enabled")
    val promptpayEnabled: Boolean? = null,
    @SerializedName("bank_upi_enabled")
    val bankUpiEnabled: Boolean? = null,
    @SerializedName("pix_enabled")
    val pixEnabled: Boolean? = null,
    @SerializedName("alipay_h5_enabled")
    val h5Enabled: Boolean? = null,
    @SerializedName("qq_enabled")
    val qqEnabled: Boolean? = null,
    @SerializedName("fxshuo_enabled")
    val fxshuoEnabled: Boolean? = null,
    @SerializedName("qq_friend_enabled")
    val qqFriendEnabled: Boolean? = null,
    @SerializedName("dingtalk_enabled")
    val dingtalkEnabled: Boolean? = null,
    /** Whether the member may turn on balance offering for a child account. */
    @SerializedName("enable_balance_offering")
    val enableBalanceOffering: Boolean? = null,
)
