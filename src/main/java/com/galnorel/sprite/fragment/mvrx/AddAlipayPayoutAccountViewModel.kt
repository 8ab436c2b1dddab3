/*
 * Backs the Alipay payout account form. The fragment sends each edit through the two update
 * methods, and submit checks the latest state, posts it to the server and records the Async in
 * submitRequest. The hosting fragment's assisted factory supplies the initial state, while
 * injection supplies the service, the shared event subject and the context.
 */
package com.galnorel.sprite.fragment.mvrx

import android.content.Context
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.galnorel.sprite.R
import com.galnorel.sprite.app.EventPublishSubject
import com.galnorel.sprite.app.base.BaseRxEvent
import com.galnorel.sprite.core.network.ApiService
import com.galnorel.sprite.event.CreatePayoutAccountSucceedEvent
import com.galnorel.sprite.fragment.AddAlipayPayoutAccountFragment
import com.galnorel.sprite.model.mvrx.MvRxViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single

/**
 * Add Alipay payout account
 */
class AddAlipayPayoutAccountViewModel @AssistedInject constructor(
    @Assisted initialState: AddAlipayPayoutAccountState,
    private val apiService: ApiService,
    private val eventPublishSubject: EventPublishSubject<BaseRxEvent>,
    private val context: Context
) : MvRxViewModel<AddAlipayPayoutAccountState>(initialState) {

    /**
     * Mavericks calls this factory instead of constructing the view model. It expects a
     * fragment-scoped context, so any other ViewModelContext fails the cast.
     */
    companion object : MavericksViewModelFactory<AddAlipayPayoutAccountViewModel, AddAlipayPayoutAccountState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: AddAlipayPayoutAccountState
        ): AddAlipayPayoutAccountViewModel {
            return (viewModelContext as FragmentViewModelContext).fragment<AddAlipayPayoutAccountFragment>()
                .fragmentViewModelFactory.create(state)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: AddAlipayPayoutAccountState): AddAlipayPayoutAccountViewModel
    }

    fun updateAccountName(value: String) {
        setState { copy(accountName = value) }
    }

    fun updateRealName(value: String) {
        setState { copy(realName = value) }
    }

    fun submit() {
        // Calls made while a submit is Loading are ignored, so a double tap sends only one
        // request.
        withState { state ->
            if (state.submitRequest is Loading) return@withState
            // Every blank field is named in one message; the event goes out only after the server
            // has created the account.
            val single = Single.fromCallable {
                // The checks run inside fromCallable, so a blank field becomes a Fail in
                // submitRequest carrying the message rather than an exception thrown to the
                // caller. isBlank counts whitespace-only input as missing, and with both fields
                // blank the message lists both titles joined by a comma.
                val required = mutableListOf<String>()
                if (state.accountName.isBlank())
                    required.add(context.getString(R.string.alipay_payout_account_account_name))
                if (state.realName.isBlank())
                    required.add(context.getString(R.string.alipay_payout_account_real_name))
                if (required.isNotEmpty())
                    throw IllegalArgumentException(context.getString(R.string.error_field_required_with, required.joinToString(",")))
                // Values are posted untrimmed under these two keys only.
                mapOf("account_name" to state.accountName, "real_name" to state.realName)
            }.flatMap {
                apiService.submitAlipayPayoutAccount(it)
            }.doOnSuccess {
                eventPublishSubject.onNext(CreatePayoutAccountSucceedEvent())
            }
            // execute subscribes and stores Loading, then Success or Fail, in submitRequest.
            execute(single) { copy(submitRequest = it) }
        }
    }
}
