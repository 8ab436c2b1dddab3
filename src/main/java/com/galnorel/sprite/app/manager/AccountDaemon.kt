/*
 * Keeps AccountManager and the account bus in step: updateAccount stores the account, then
 * publishes it to bus listeners. allowUploadRewardDepositImages treats a missing account or flag
 * as allowed, unlike AccountManager's flags, and accountUUID reads the stored account's id. The
 * credential refresh time arrives as a threeten Instant and is kept as a Date.
 */
package com.galnorel.sprite.app.manager

import com.galnorel.sprite.app.EventPublishSubject
import com.galnorel.sprite.app.base.BaseAccountRxEvent
import com.galnorel.sprite.core.model.Account
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/** Keeps the account up to date: stores each new copy and announces it on the account bus. */
@Singleton
class AccountDaemon @Inject constructor(
    private val accountManager: AccountManager,
    private val accountBus: EventPublishSubject<BaseAccountRxEvent>,
) {
    fun updateAccount(account: Account) {
        // Storing first means a bus listener that reads accountManager.account gets the new copy.
        accountManager.account = account
        accountBus.onNext(BaseAccountRxEvent(account))
    }

    /** Whether the account may prove a reward deposit payment with images (a video is always allowed). */
    val allowUploadRewardDepositImages: Boolean
        get() = accountManager.account?.allowUploadRewardDepositImages != false

    /** When the file-storage credential is next due for a refresh; null until one was fetched. */
    var nextStsTokenRefreshTime: Date? = null
        private set

    fun setNextStsTokenRefreshTime(time: Instant) {
        nextStsTokenRefreshTime = DateTimeUtils.toDate(time)
    }

    val accountUUID: String?
        get() = accountManager.account?.id
}
