package com.galnorel.sprite.core.model

import com.google.gson.annotations.SerializedName

/** One QR code of a payment setting that holds several (WeChat fixed amount, Xianyu). */
data class PaymentSettingsQRCode(
    @SerializedName("id")
    val id: String,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
)
