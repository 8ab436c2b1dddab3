package com.galnorel.sprite.app.manager

import com.galnorel.sprite.app.EventPublishSubject
import com.galnorel.sprite.app.base.BaseAccountRxEvent
import com.galnorel.sprite.core.model.Account
import javax.inject.Inject
import javax.inject.Singleton

/** Keeps the account up to date: stores each new copy and announces it on the account bus. */
@Singleton
class AccountDaemon @Inject constructor(
    private val accountManager: AccountManager,
    private val accountBus: EventPublishSubject<BaseAccountRxEvent>,
) {
    fun updateAccount(account: Account) {
        accountManager.account = account
        accountBus.onNext(BaseAccountRxEvent(account))
    }
}
