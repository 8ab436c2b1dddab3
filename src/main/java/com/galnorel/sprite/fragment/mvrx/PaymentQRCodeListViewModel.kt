/*
 * Loads the QR codes of one payment setting as soon as the view model is created and keeps the
 * answer in PaymentQRCodeListState. Mavericks asks the companion for an instance, and the
 * companion hands the state to the fragment's Dagger assisted factory, which injects ApiService.
 */
package com.galnorel.sprite.fragment.mvrx

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.galnorel.sprite.core.network.ApiService
import com.galnorel.sprite.fragment.PaymentQRCodeListFragment
import com.galnorel.sprite.model.mvrx.MvRxViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PaymentQRCodeListViewModel @AssistedInject constructor(
    @Assisted initialState: PaymentQRCodeListState,
    private val apiService: ApiService
) : MvRxViewModel<PaymentQRCodeListState>(initialState) {

    /**
     * The fetch runs once per view model, using the setting id fixed by the starting state;
     * nothing here fetches again.
     */
    init {
        withState { state ->
            // A failed fetch keeps the last list; only a success replaces it.
            execute(apiService.fetchPaymentSettingsQRCodes(state.paymentSettings.id)) {
                copy(fetchRequest = it, qrCodes = it() ?: qrCodes)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: PaymentQRCodeListState): PaymentQRCodeListViewModel
    }

    companion object : MavericksViewModelFactory<PaymentQRCodeListViewModel, PaymentQRCodeListState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: PaymentQRCodeListState
        ): PaymentQRCodeListViewModel {
            // The cast holds only when Mavericks creates this for a PaymentQRCodeListFragment; any
            // other owner throws a ClassCastException.
            val fragment: PaymentQRCodeListFragment =
                (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.fragmentViewModelFactory.create(state)
        }
    }
}
