/*
 * Loads, deletes, enables, disables and renames payment settings through ApiService, folding each
 * call's Async progress into PaymentSettingsListState via execute. A fetch rebuilds
 * displaySettingsData from the server list filtered by payment method. Single-item updates instead
 * rebuild it from the current display list with the returned item applied. Any non-Success step
 * keeps the previous display data. Each successful change, deletion included, publishes a
 * PaymentSettingsChangedEvent.
 */
package com.galnorel.sprite.fragment

import android.content.Context
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.viewmodel.PaymentSettingsDataViewModel
import com.galnorel.sprite.app.EventPublishSubject
import com.galnorel.sprite.app.base.BaseRxEvent
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.core.network.ApiService
import com.galnorel.sprite.event.PaymentSettingsChangedEvent
import com.galnorel.sprite.model.mvrx.MvRxViewModel
import com.galnorel.sprite.utils.upsert
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single

class PaymentSettingsListViewModel @AssistedInject constructor(
    @Assisted initialState: PaymentSettingsListState,
    private val apiService: ApiService,
    private val eventPublishSubject: EventPublishSubject<BaseRxEvent>,
    private val context: Context
) : MvRxViewModel<PaymentSettingsListState>(initialState) {

    @AssistedFactory
    interface Factory {
        fun create(initialState: PaymentSettingsListState): PaymentSettingsListViewModel
    }

    companion object : MavericksViewModelFactory<PaymentSettingsListViewModel, PaymentSettingsListState> {

        /**
         * Creation needs a fragment context, and the cast fails for any other ViewModelContext; it
         * is handed to the hosting PaymentSettingsListFragment's factory, which receives the given
         * state.
         */
        override fun create(viewModelContext: ViewModelContext, state: PaymentSettingsListState): PaymentSettingsListViewModel {
            val fragment: PaymentSettingsListFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.fragmentViewModelFactory.create(state)
        }
    }

    fun getList(method: String) {
        apiService
            .fetchMyPaymentSettings()
            .execute {
                // The reducer runs for Loading and again for Success or Fail; for example, with
                // method "wechat" and three fetched settings of which two match,
                // displaySettingsData is rebuilt from those two.
                copy(fetchRequest = it, displaySettingsData = getDisplayList(it, method, this))
            }
    }

    private fun getDisplayList(
        async: Async<List<PaymentSettings>>,
        method: String,
        state: PaymentSettingsListState
    ): DisplaySettingsData? {
        return if (async is Success) {
            DisplaySettingsData.create(context, async().filter { it.paymentMethod == method })
        } else {
            state.displaySettingsData
        }
    }

    fun clearDisplayData() {
        // After this, non-Success getList steps keep null, so nothing is shown until a fetch
        // succeeds.
        setState { copy(displaySettingsData = null) }
    }

    fun deletePaymentSettings(data: PaymentSettingsDataViewModel) {
        apiService
            .deletePaymentSettings(data.paymentSettings.id)
            .doOnComplete {
                eventPublishSubject.onNext(PaymentSettingsChangedEvent())
            }
            .execute {
                // Only deleteRequest changes and the display list is left as is; the event is
                // published only when the source completes without error.
                copy(deleteRequest = it)
            }
    }

    fun enablePaymentSettings(data: PaymentSettingsDataViewModel) {
        apiService
            .enablePaymentSettings(data.paymentSettings.id)
            .doOnSuccess {
                eventPublishSubject.onNext(PaymentSettingsChangedEvent())
            }
            .execute {
                copy(patchRequest = it, displaySettingsData = updateDisplayList(it, this))
            }
    }

    fun updateWechatId(id: String, accountName: String) {
        this.withState { state ->
            // Ignore repeated requests while one is still running
            if (state.updateWechatIdRequest is Loading) {
                return@withState
            }

            Single
                .fromCallable {
                    // A blank name, such as "" or spaces, throws IllegalArgumentException with the
                    // localized message; execute records it as Fail in updateWechatIdRequest, and
                    // patchWechatId is never called.
                    require(accountName.isNotBlank()) { context.getString(R.string.wechat_id_required) }
                    accountName
                }
                .flatMap { apiService.patchWechatId(id, it) }
                .doOnSuccess { eventPublishSubject.onNext(PaymentSettingsChangedEvent()) }
                .execute {
                    copy(updateWechatIdRequest = it, displaySettingsData = updateDisplayList(it, this))
                }
        }
    }

    fun disablePaymentSettings(data: PaymentSettingsDataViewModel) {
        apiService
            .disablePaymentSettings(data.paymentSettings.id)
            .doOnSuccess {
                eventPublishSubject.onNext(PaymentSettingsChangedEvent())
            }
            .execute {
                // patchRequest is shared with enablePaymentSettings, so it reflects whichever of
                // the two ran last.
                copy(patchRequest = it, displaySettingsData = updateDisplayList(it, this))
            }
    }

    private fun updateDisplayList(
        async: Async<PaymentSettings>,
        state: PaymentSettingsListState
    ): DisplaySettingsData? {
        return if (async is Success) {
            val item = async()
            // The current display entries are unwrapped to PaymentSettings and passed to upsert
            // with an id-matching predicate; if nothing is displayed yet, the result is an empty
            // list rather than one holding item.
            val list = state.displaySettingsData?.all?.map { it.paymentSettings }?.upsert(item) { it.id == item.id } ?: emptyList()
            DisplaySettingsData.create(context, list)
        } else {
            state.displaySettingsData
        }
    }
}
