package com.galnorel.sprite.event

import com.galnorel.sprite.app.base.BaseRxEvent

/** A payout account was created. */
class CreatePayoutAccountSucceedEvent : BaseRxEvent
