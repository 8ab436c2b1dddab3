package com.galnorel.sprite.fragment

import com.galnorel.sprite.core.model.RewardDepositOrder

/** The order with its hide flags replaced (RewardDepositOrder is a Java class, so no named copy of its own). */
fun RewardDepositOrder.copy(
    hideInfo: Boolean? = this.hideInfo,
    adminHideInfo: Boolean? = this.adminHideInfo,
): RewardDepositOrder = withHideInfo(hideInfo, adminHideInfo)
