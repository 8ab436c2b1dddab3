package com.galnorel.sprite.core.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/** A short-lived credential for the file storage that order videos are uploaded to. */
data class StsCredential(
    @SerializedName("access_key_id")
    val accessKeyId: String,
    @SerializedName("access_key_secret")
    val accessKeySecret: String,
    @SerializedName("security_token")
    val securityToken: String,
    @SerializedName("expiration")
    val expiration: Date?,
)
