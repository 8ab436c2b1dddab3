/*
 * Drives the payment-setting form: the update methods copy typed text into the state, and submit
 * checks the fields, builds the parameters and posts them through ApiService. A success is
 * published as CreatePaymentSettingsSuccessEvent on the shared event subject; any failure, missing
 * fields included, lands in submitRequest as Fail. Bank and bank-receipt forms also fetch the
 * system settings at creation, because those settings decide which inputs show and which are
 * required.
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
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.core.network.ApiService
import com.galnorel.sprite.event.CreatePaymentSettingsSuccessEvent
import com.galnorel.sprite.fragment.PaymentSettingsEditorFragment
import com.galnorel.sprite.model.mvrx.MvRxViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single

class PaymentSettingsEditorViewModel @AssistedInject constructor(
    @Assisted initialState: PaymentSettingsEditorState,
    private val eventPublishSubject: EventPublishSubject<BaseRxEvent>,
    private val apiService: ApiService,
    private val context: Context
) : MvRxViewModel<PaymentSettingsEditorState>(initialState) {

    init {
        // Only the bank forms have inputs that the system settings hide.
        withState { state ->
            if (state.isBankOrBankReceipt) {
                // On failure systemSettings stays null, which leaves every bank input shown and
                // required.
                execute(apiService.fetchSystemSettings()) {
                    copy(fetchSystemSettingsRequest = it, systemSettings = it() ?: systemSettings)
                }
            }
        }
    }

    fun updateName(text: String) {
        setState { copy(name = text) }
    }

    fun updateBankName(text: String) {
        setState { copy(bankName = text) }
    }

    fun updateBankBranchName(text: String) {
        setState { copy(bankBranchName = text) }
    }

    fun updateAccountName(text: String) {
        setState { copy(accountName = text) }
    }

    fun updateBankSignInName(text: String) {
        setState { copy(bankSignInName = text) }
    }

    fun updateBankPassword(text: String) {
        setState { copy(bankPassword = text) }
    }

    fun updateBankCardLevel(level: String) {
        setState { copy(bankCardLevel = level) }
    }

    fun submit() {
        // Ignores a submit on a read-only form and while a request is running, so a double tap
        // sends only once. The state is read once here, so the checks and the parameters see the
        // same snapshot.
        withState { state ->
            if (state.readOnly || state.submitRequest is Loading) return@withState
            // A missing field fails the request with one message naming every missing field.
            val single = Single
                .fromCallable {
                    // checkFields must run first, because its exception ends the chain before any
                    // request is sent.
                    checkFields(state)
                    generateParams(state)
                }
                .flatMap(apiService::createPaymentSettings)
                .doOnSuccess { eventPublishSubject.onNext(CreatePaymentSettingsSuccessEvent(it)) }
            // submitRequest becomes Loading at once, then either Success with the saved setting or
            // Fail carrying the checkFields message or the network error.
            execute(single) { copy(submitRequest = it) }
        }
    }

    /**
     * Gathers every missing field before throwing, in the order name, bank name, branch, account
     * and card level. For example, a UPI form with a blank name and a blank UPI id fails with the
     * fields-required text, holding both titles joined by a bare comma.
     */
    private fun checkFields(state: PaymentSettingsEditorState) {
        val missingFields = mutableListOf<String>()
        if (state.name.isBlank()) {
            missingFields.add(context.getString(R.string.payment_settings_name))
        }
        if (state.isBankOrBankReceipt) {
            if (state.bankName.isBlank()) {
                missingFields.add(context.getString(R.string.payment_editor_bank_name))
            }
            // A hidden branch input is never required.
            if (state.showBankBranchName && state.bankBranchName.isBlank()) {
                missingFields.add(context.getString(R.string.payment_editor_bank_branch_name))
            }
        }
        if (state.accountName.isBlank()) {
            missingFields.add(context.getString(accountNameTitle(state.method)))
        }
        if (state.showBankCardLevel && state.bankCardLevel == null) {
            missingFields.add(context.getString(R.string.payment_editor_card_level))
        }
        if (missingFields.isNotEmpty()) {
            throw IllegalArgumentException(
                context.getString(R.string.payment_editor_fields_required_with, missingFields.joinToString(","))
            )
        }
    }

    /**
     * The keys follow the same show flags as checkFields, so an input the form hides is neither
     * required nor sent, even when a saved value was prefilled.
     */
    private fun generateParams(state: PaymentSettingsEditorState): Map<String, String> {
        val params = mutableMapOf(
            "payment_method" to state.method,
            "name" to state.name,
            "account_name" to state.accountName
        )
        if (state.isBankOrBankReceipt) {
            params["bank_name"] = state.bankName
            if (state.showBankBranchName) {
                params["bank_branch_name"] = state.bankBranchName
            }
        }
        if (state.isBank) {
            params["bank_sign_in_name"] = state.bankSignInName
            params["bank_password"] = state.bankPassword
            if (state.showBankCardLevel) {
                // This is not null here, because checkFields, run first in submit, rejects a
                // missing level whenever showBankCardLevel is true.
                params["bank_card_level"] = state.bankCardLevel!!
            }
        }
        return params.toMap()
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: PaymentSettingsEditorState): PaymentSettingsEditorViewModel
    }

    companion object : MavericksViewModelFactory<PaymentSettingsEditorViewModel, PaymentSettingsEditorState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: PaymentSettingsEditorState
        ): PaymentSettingsEditorViewModel {
            // Only a PaymentSettingsEditorFragment owner works; its assisted factory injects
            // everything except the state.
            val fragment: PaymentSettingsEditorFragment =
                (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.fragmentViewModelFactory.create(state)
        }

        /** The title of the account field: a bank account name, a card number or a UPI id. */
        fun accountNameTitle(method: String): Int = when (method) {
            // Only credit card and UPI get their own titles; every other method, bank ones
            // included, uses the account-name title.
            PaymentSettings.CREDIT_CARD -> R.string.payment_editor_card_number
            PaymentSettings.UPI -> R.string.payment_editor_upi_id
            else -> R.string.payment_editor_account_name
        }
    }
}
