package com.galnorel.sprite.event

import com.galnorel.sprite.app.base.BaseRxEvent
import com.galnorel.sprite.core.model.PaymentSettings

/** A payment setting was created. */
class CreatePaymentSettingsSuccessEvent(val paymentSettings: PaymentSettings) : BaseRxEvent
