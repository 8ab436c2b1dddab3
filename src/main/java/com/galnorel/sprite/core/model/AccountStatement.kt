package com.galnorel.sprite.core.model

import com.google.gson.annotations.SerializedName

/** One line of the account's statement. */
data class AccountStatement(
    @SerializedName("id")
    val id: String,
)
