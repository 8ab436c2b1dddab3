/*
 * Holds the investor payout-accounts screen state: which payout types may be offered, whether
 * deleting is allowed, the loaded account list, and the async status of the list fetch and of
 * delete or primary-account calls.
 */
package com.galnorel.sprite.fragment

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.galnorel.sprite.activity.viewmodel.InvestorPayoutAccountViewModel
import com.galnorel.sprite.core.model.PayoutAccountInterface

data class MyInvestorPaymentState(
    val canDelete: Boolean = false,
    val allowAlipay: Boolean = false,
    val allowBankAccount: Boolean = false,
    val allowPix: Boolean = false,
    val patchRequest: Async<Unit> = Uninitialized,
    val payoutAccounts: List<InvestorPayoutAccountViewModel>? = null,
    val fetchRequest: Async<List<PayoutAccountInterface>> = Uninitialized
) : MvRxState
