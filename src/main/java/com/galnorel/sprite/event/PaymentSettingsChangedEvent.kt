package com.galnorel.sprite.event

import com.galnorel.sprite.app.base.BaseRxEvent

/** A payment setting was enabled, disabled, edited or deleted. */
class PaymentSettingsChangedEvent : BaseRxEvent
