/*
 * Drives the investor payout-accounts screen over MyInvestorPaymentState. On creation it seeds the
 * allow flags from AccountManager, starts a list fetch and keeps canDelete in step with the list
 * size. deleteAccount and setPrimaryAccount both report through patchRequest, and its success
 * triggers an account reload and a list refetch. Instances are built through the fragment's
 * assisted Factory, so the hosting fragment must expose fragmentViewModelFactory.
 */
package com.galnorel.sprite.fragment

import android.content.Context
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.galnorel.sprite.activity.viewmodel.InvestorPayoutAccountViewModel
import com.galnorel.sprite.app.manager.AccountDaemon
import com.galnorel.sprite.app.manager.AccountManager
import com.galnorel.sprite.core.network.ApiService
import com.galnorel.sprite.model.mvrx.MvRxViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class MyInvestorPaymentViewModel @AssistedInject constructor(
    @Assisted initialState: MyInvestorPaymentState,
    private val accountDaemon: AccountDaemon,
    private val accountManager: AccountManager,
    private val apiService: ApiService,
    private val context: Context
) :
    MvRxViewModel<MyInvestorPaymentState>(initialState) {

    init {
        setState {
            copy(
                allowAlipay = accountManager.allowRewardDepositOrderPayoutAccountAlipay,
                allowBankAccount = accountManager.allowRewardDepositOrderPayoutAccountBank,
                allowPix = accountManager.allowRewardDepositOrderPayoutAccountPix
            )
        }

        // The fetch starts after the allow flags are seeded, so the first state already carries
        // them.
        fetchPayoutAccounts()

        selectSubscribe(MyInvestorPaymentState::payoutAccounts) {
            setState {
                // Example: two loaded accounts give true; one account, an empty list or a null
                // list gives false.
                copy(canDelete = (it?.size ?: 0) > 1)
            }
        }

        // After a delete or primary change succeeds, refresh the account and the payout list.
        asyncSubscribe(
            MyInvestorPaymentState::patchRequest,
            onSuccess = {
                withState {
                    // The account reload is skipped while no accounts are loaded; the list refetch
                    // below runs either way.
                    if (!it.payoutAccounts.isNullOrEmpty()) {
                        reloadAccount()
                    }
                }

                reloadPayoutAccounts()
            })
    }

    /**
     * A call made while a fetch is Loading is dropped, so repeated reloads do not stack requests.
     */
    private fun fetchPayoutAccounts() {
        withState { state ->
            if (state.fetchRequest is Loading) {
                // Don't do anything if there is already a pending request.
                return@withState
            }

            // While the request is loading or after it fails, request() is null, so the previous
            // list is kept and only fetchRequest changes.
            execute(apiService.fetchPayoutAccounts()) { request ->
                copy(
                    payoutAccounts = request()?.map { payoutAccount ->
                        InvestorPayoutAccountViewModel.create(
                            context,
                            payoutAccount
                        )
                    } ?: payoutAccounts,
                    fetchRequest = request
                )
            }
        }
    }

    /**
     * Delete and set-primary share patchRequest, so one success subscription in init refreshes the
     * account and the list after either call.
     */
    fun deleteAccount(payoutAccountViewModel: InvestorPayoutAccountViewModel) {
        execute(apiService.deletePayoutAccount(payoutAccountViewModel.accountId)) {
            copy(patchRequest = it)
        }
    }

    fun reloadPayoutAccounts() {
        fetchPayoutAccounts()
    }

    fun setPrimaryAccount(account: InvestorPayoutAccountViewModel) {
        execute(apiService.setPrimaryPayoutAccount(account.accountId)) {
            copy(patchRequest = it)
        }
    }

    /**
     * doOnSuccess hands the fetched account to AccountDaemon before the state update runs. Null
     * allow flags in the response count as false. While loading or after a failure the state is
     * copied unchanged.
     */
    fun reloadAccount() {
        execute(apiService.fetchAccount().doOnSuccess {
            accountDaemon.updateAccount(it)
        }) {
            it()?.let { response ->
                copy(
                    allowAlipay = response.allowRewardDepositOrderPayoutAccountAlipay == true,
                    allowBankAccount = response.allowRewardDepositOrderPayoutAccountBank == true,
                    allowPix = response.allowRewardDepositOrderPayoutAccountPix == true
                )
            } ?: copy()
        }
    }

    @Suppress("unused")
    companion object :
        MavericksViewModelFactory<MyInvestorPaymentViewModel, MyInvestorPaymentState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: MyInvestorPaymentState
        ): MyInvestorPaymentViewModel {
            // The cast only works when the view model is requested from a fragment; any other
            // context type throws ClassCastException.
            val fragment: MyInvestorPaymentFragment =
                (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.fragmentViewModelFactory.create(state)
        }

        override fun initialState(viewModelContext: ViewModelContext): MyInvestorPaymentState? {
            return super.initialState(viewModelContext)
        }
    }

    /**
     * Dagger supplies every constructor dependency except the initial state, which the caller
     * passes in.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: MyInvestorPaymentState): MyInvestorPaymentViewModel
    }

}
