/*
 * Collects the fields of a new Pix payout account and submits them. Each update method copies one
 * field into state. submit reads a snapshot of that state, validates it inside a Single, posts the
 * fields to the API and publishes a success event. execute records the request's progress in
 * submitRequest, and a Loading value there blocks a second submit. The companion builds instances
 * through the hosting fragment's assisted-inject factory.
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
import com.galnorel.sprite.app.manager.AccountManager
import com.galnorel.sprite.core.network.ApiService
import com.galnorel.sprite.event.CreatePayoutAccountSucceedEvent
import com.galnorel.sprite.fragment.AddPixPayoutAccountFragment
import com.galnorel.sprite.model.mvrx.MvRxViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Single

/**
 * Add withdrawal pix account
 */
class AddPixPayoutAccountViewModel @AssistedInject constructor(
    @Assisted initialState: AddPixPayoutAccountState,
    private val apiService: ApiService,
    private val eventPublishSubject: EventPublishSubject<BaseRxEvent>,
    private val accountManager: AccountManager,
    private val context:Context
) : MvRxViewModel<AddPixPayoutAccountState>(initialState) {

    companion object: MavericksViewModelFactory<AddPixPayoutAccountViewModel, AddPixPayoutAccountState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: AddPixPayoutAccountState
        ): AddPixPayoutAccountViewModel {
            // The cast requires a fragment-scoped view model context; any other context type
            // throws ClassCastException here.
            return (viewModelContext as FragmentViewModelContext).fragment<AddPixPayoutAccountFragment>().fragmentViewModelFactory.create(
                state
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: AddPixPayoutAccountState): AddPixPayoutAccountViewModel
    }

    fun updatePixKeyType(value:String)
    {
        setState {
            copy(pixKeyType = value)
        }
    }

    fun updatePixKey(value:String)
    {
        setState {
            copy(pixKey = value)
        }
    }

    fun updateAccountName(value:String)
    {
        setState {
            copy(accountName = value)
        }
    }

    fun updateDocument(value:String)
    {
        setState {
            copy(document = value)
        }
    }

    fun submit() {
        // state is a snapshot taken at call time, so field updates made after submit starts are
        // not sent.
        withState {state->
            if(state.submitRequest is Loading) return@withState
            // Validation runs inside fromCallable, so a thrown IllegalArgumentException becomes a
            // Fail in submitRequest instead of escaping to the caller.
            val single = Single.fromCallable{
                // The account-type check runs first, so a disallowed account reports only that
                // error even when fields are also blank.
                if(!accountManager.allowRewardDepositOrderPayoutAccountPix)
                    throw IllegalArgumentException(context.getString(R.string.error_no_supported_account_type))
                // Labels of every blank field are gathered so one error names them all; for
                // example, a blank key and a blank document are joined as "key,document", with a
                // comma and no space.
                val required = mutableListOf<String>()
                if(state.pixKey.isBlank())
                    required.add(context.getString(R.string.pix_key))
                if(state.accountName.isBlank())
                    required.add(context.getString(R.string.pix_holder_name))
                if(state.document.isBlank())
                    required.add(context.getString(R.string.pix_holder_document))
                if(required.isNotEmpty())
                    throw IllegalArgumentException(context.getString(R.string.error_field_required_with,required.joinToString(",")))

                mapOf(
                    "pix_key_type" to state.pixKeyType,
                    "pix_key" to state.pixKey,
                    "account_name" to state.accountName,
                    "document" to state.document
                )
            }.flatMap {
                apiService.submitPixPayoutAccount(it)
            }.doOnSuccess{
                // The event fires only after the API call succeeds, never on a validation failure.
                eventPublishSubject.onNext(CreatePayoutAccountSucceedEvent())
            }
            execute(single){
                copy(submitRequest = it)
            }
        }
    }
}
