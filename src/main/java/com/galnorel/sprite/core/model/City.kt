package com.galnorel.sprite.core.model

import com.google.gson.annotations.SerializedName

/** A city of a province. */
data class City(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
