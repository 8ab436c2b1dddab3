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
)
