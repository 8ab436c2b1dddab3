package com.galnorel.sprite.core.model

import com.google.gson.annotations.SerializedName

/** Whether the member may create child accounts, and how many more. */
data class ChildrenQuota(
    @SerializedName("allowed_to_create_children")
    val allowedToCreateChildren: Boolean,
    @SerializedName("quota")
    val quota: Int,
)
