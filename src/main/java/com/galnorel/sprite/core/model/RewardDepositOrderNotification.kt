package com.galnorel.sprite.core.model

/** A push about one reward deposit order, e.g. that an admin hid its receiving account. */
data class RewardDepositOrderNotification(
    val order: RewardDepositOrder,
)
