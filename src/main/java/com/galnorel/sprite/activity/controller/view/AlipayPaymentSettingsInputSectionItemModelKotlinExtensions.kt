/*
 * This is the Kotlin entry point for adding this form row. Each call creates a new model, runs the
 * block on it through the builder interface, then adds it to the collector, so the id and
 * nameFieldTitle must be set inside the block.
 */
package com.galnorel.sprite.activity.controller.view

import com.airbnb.epoxy.ModelCollector

/**
 * Adds an AlipayPaymentSettingsInputSectionItem row, set up by modelInitializer, in the form Epoxy
 * gives the views it generates models for (this view's model is checked in instead).
 */
inline fun ModelCollector.alipayPaymentSettingsInputSectionItem(
    modelInitializer: AlipayPaymentSettingsInputSectionItemModelBuilder.() -> Unit
) {
    add(
        AlipayPaymentSettingsInputSectionItemModel_().apply {
            modelInitializer()
        }
    )
}
