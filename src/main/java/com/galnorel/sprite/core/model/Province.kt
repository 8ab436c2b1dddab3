package com.galnorel.sprite.core.model

import com.google.gson.annotations.SerializedName

/** A province a bank account can be opened in; its cities come from the server by its id. */
data class Province(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
