/*
 * Holds the form state for adding a Pix payment method and sends it to the server. The update
 * methods each copy one text field into state. submit checks the fields and builds the request map
 * inside one Rx chain, then calls apiService.addPixMethod and announces success on the event
 * subject. execute records the request's progress and result in submitRequest. The companion
 * builds instances through the assisted factory held by the hosting AddPixPaymentFragment.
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
import com.galnorel.sprite.event.CreatePaymentSettingsSuccessEvent
import com.galnorel.sprite.fragment.AddPixPaymentFragment
import com.galnorel.sprite.model.mvrx.MvRxViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single

class AddPixViewModel @AssistedInject constructor(
    @Assisted initialState: AddPixState,
    private val eventPublishSubject: EventPublishSubject<BaseRxEvent>,
    private val apiService: ApiService,
    private val context: Context
) : MvRxViewModel<AddPixState>(initialState) {

    fun updateName(name: String) {
        setState { copy(name = name) }
    }

    fun updatePixKeyType(type: String) {
        setState { copy(pixKeyType = type) }
    }

    fun updateAccountName(accountName: String) {
        setState { copy(accountName = accountName) }
    }

    fun updatePassphase(passphase: String) {
        setState { copy(passphase = passphase) }
    }

    fun submit() {
        withState { state ->
            if (state.submitRequest is Loading) return@withState
            val single = Single
                .fromCallable {
                    checkFields(state)
                    mapOf(
                        "name" to state.name,
                        "pix_key_type" to state.pixKeyType,
                        "account_name" to state.accountName,
                        "passphase" to state.passphase
                    )
                }
                .flatMap(apiService::addPixMethod)
                .doOnSuccess { eventPublishSubject.onNext(CreatePaymentSettingsSuccessEvent(it)) }
            execute(single) { copy(submitRequest = it) }
        }
    }

    /**
     * Throws on the first problem group it finds: blank required fields first, then the passphase
     * format, which is checked only once the passphase is non-blank.
     */
    private fun checkFields(state: AddPixState) {
        val missingFields = mutableListOf<String>()
        if (state.name.isBlank()) {
            missingFields.add(context.getString(R.string.pix_receiver_name))
        }
        if (state.accountName.isBlank()) {
            missingFields.add(context.getString(R.string.pix_key))
        }
        if (state.passphase.isBlank()) {
            missingFields.add(context.getString(R.string.google_auth_passphase))
        }
        // All blank fields are reported together; for example, a blank name and a blank passphase
        // give one message holding both labels joined by a comma.
        if (missingFields.isNotEmpty()) {
            throw IllegalArgumentException(
                context.getString(
                    R.string.error_field_required_with,
                    missingFields.joinToString(",")
                )
            )
        }
        // The authenticator code must be exactly six ASCII digits
        if (state.passphase.length != 6 || !state.passphase.all { it in '0'..'9' }) {
            throw IllegalArgumentException(context.getString(R.string.pix_google_auth_invalid))
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: AddPixState): AddPixViewModel
    }

    companion object : MavericksViewModelFactory<AddPixViewModel, AddPixState> {

        /**
         * The cast expects a FragmentViewModelContext whose fragment is AddPixPaymentFragment; any
         * other host makes it throw.
         */
        override fun create(viewModelContext: ViewModelContext, state: AddPixState): AddPixViewModel {
            val fragment: AddPixPaymentFragment =
                (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.fragmentViewModelFactory.create(state)
        }
    }
}
