package com.galnorel.sprite.core.model

import com.google.gson.annotations.SerializedName

/** A bank the server accepts for bank accounts. */
data class AvailableBank(
    @SerializedName("name")
    val name: String
)
