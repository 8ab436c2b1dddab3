package com.galnorel.sprite.app.base

import com.galnorel.sprite.core.model.Account

/** Sent on the account bus whenever the signed-in account is updated. */
open class BaseAccountRxEvent(val account: Account)
