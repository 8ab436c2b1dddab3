package com.galnorel.sprite.event

import com.galnorel.sprite.app.base.BaseRxEvent
import com.galnorel.sprite.core.model.PaymentSettings

class CreatePaymentSettingsSuccessEvent(val paymentSettings: PaymentSettings) : BaseRxEvent
