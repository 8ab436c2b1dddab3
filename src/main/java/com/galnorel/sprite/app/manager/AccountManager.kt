/*
 * Shared holder of the current account, volatile so a write on one thread is seen on others; each
 * payout permission is true only when an account is stored and the server sent true.
 */
package com.galnorel.sprite.app.manager

import com.galnorel.sprite.core.model.Account
import javax.inject.Inject
import javax.inject.Singleton

/** Holds the signed-in account and answers what it may do; a flag the server left out is false. */
@Singleton
class AccountManager @Inject constructor() {
    @Volatile
    var account: Account? = null

    val allowRewardDepositOrderPayoutAccountAlipay: Boolean
        get() = account?.allowRewardDepositOrderPayoutAccountAlipay == true

    val allowRewardDepositOrderPayoutAccountBank: Boolean
        get() = account?.allowRewardDepositOrderPayoutAccountBank == true

    val allowRewardDepositOrderPayoutAccountPix: Boolean
        get() = account?.allowRewardDepositOrderPayoutAccountPix == true
}
