/*
 * Each function creates a fresh summary Model_, runs the caller's lambda on it through its builder
 * interface, and then adds it to the collector. Every prop and id is therefore in place before
 * Epoxy sees the model.
 */
package com.galnorel.sprite.view

import com.airbnb.epoxy.ModelCollector

/*
 * The Kotlin DSL functions of the two summary items, written in the shape Epoxy generates them,
 * since these views keep their checked-in Model_ classes and get no @ModelView.
 */

inline fun ModelCollector.rewardDepositOrderSummaryViewItem(modelInitializer: RewardDepositOrderSummaryViewItemModelBuilder.() -> Unit) {
    // The lambda can run on a Model_ receiver only because Model_ implements the builder
    // interface.
    add(
        RewardDepositOrderSummaryViewItemModel_().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.rewardDepositOrderReuploadSummaryViewItem(modelInitializer: RewardDepositOrderReuploadSummaryViewItemModelBuilder.() -> Unit) {
    add(
        RewardDepositOrderReuploadSummaryViewItemModel_().apply {
            modelInitializer()
        }
    )
}
