/*
 * Backs a form that adds either a withdraw bank account or a payout account. On creation it keeps
 * system settings in state from the repository, derives from them whether province and city are
 * required, and loads settings from the repository cache or, when none are cached, from the
 * network. Settings fetched over the network are saved to the repository rather than written
 * straight into state. submit validates the state, builds a string map and posts it to one of two
 * endpoints chosen by accountType. Its result is tracked in submitRequest. The companion gets its
 * factory from the hosting activity, which must implement FactoryProvider.
 */
package com.galnorel.sprite.fragment.mvrx

import android.content.Context
import android.text.TextUtils
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.galnorel.sprite.R
import com.galnorel.sprite.app.manager.SystemSettingsRepository
import com.galnorel.sprite.core.model.AvailableBank
import com.galnorel.sprite.core.model.City
import com.galnorel.sprite.core.model.Province
import com.galnorel.sprite.core.network.ApiService
import com.galnorel.sprite.model.mvrx.MvRxViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single

class AddWithdrawBankViewModel @AssistedInject constructor(
    @Assisted initialState: AddWithdrawBankState,
    private val systemSettingsRepository: SystemSettingsRepository,
    private val apiService: ApiService,
    private val context: Context
) : MvRxViewModel<AddWithdrawBankState>(initialState) {

    init {
        subscribeSystemSettingsRepository()
        subscribeAsync()
        fetchSettings()
    }

    /**
     * The repository subscription is registered with disposeOnClear, so it is disposed when the
     * view model is cleared.
     */
    private fun subscribeSystemSettingsRepository() {
        disposeOnClear(
            systemSettingsRepository.subscribe {
                setState { copy(systemSettings = it) }
            }
        )
    }

    private fun subscribeAsync() {
        // The setting is inverted: hideBankAccountsProvinceAndCity true makes
        // supportProvinceAndCity false. Null settings leave the flag unchanged.
        selectSubscribe(AddWithdrawBankState::systemSettings) {
            if (it != null) {
                setState { copy(supportProvinceAndCity = !it.hideBankAccountsProvinceAndCity) }
            }
        }
        // A successful network fetch is handed to the repository, which acts as the shared store
        // of settings.
        asyncSubscribe(
            AddWithdrawBankState::fetchSettingsRequest,
            onSuccess = { systemSettingsRepository.update(it) }
        )
    }

    fun submit() {
        withState { state ->
            val single = Single.fromCallable { checkErrorColumns(state) }
                .map { generateParams(state) }
                .flatMap {
                    // Withdraw goes to submitWithdrawBank; every other account type goes to
                    // submitPayoutAccount.
                    if (state.accountType == BankAccountType.Withdraw) {
                        apiService.submitWithdrawBank(it)
                    } else {
                        apiService.submitPayoutAccount(it)
                    }
                }
            execute(single) { copy(submitRequest = it) }
        }
    }

    @Throws(IllegalArgumentException::class)
    private fun checkErrorColumns(state: AddWithdrawBankState) {
        val errorColumns = getErrorColumn(state)
        if (errorColumns.isNotEmpty()) {
            throw IllegalArgumentException(
                context.getString(
                    R.string.error_field_required_with,
                    errorColumns.joinToString(",")
                )
            )
        }
    }

    /**
     * The non-null assertions rely on checkErrorColumns having already rejected null or empty
     * values earlier in the same chain. Without province and city support the map has only three
     * keys; with support it has five.
     */
    private fun generateParams(state: AddWithdrawBankState): Map<String, String> {
        val params = mutableMapOf(
            "account_no" to state.accountNo!!,
            "account_name" to state.accountName!!,
            "bank_name" to state.selectedBank!!.name
        )
        if (state.supportProvinceAndCity) {
            params["bank_province_name"] = state.selectedProvince!!.name
            params["bank_city_name"] = state.selectedCity!!.name
        }
        return params.toMap()
    }

    /**
     * TextUtils.isEmpty treats both null and an empty string as missing. Labels are added in a
     * fixed order: account number, account name, bank, then province and city. So an untouched
     * form with province support yields five labels.
     */
    private fun getErrorColumn(state: AddWithdrawBankState): List<String> {
        val errorColumns = mutableListOf<String>()
        if (TextUtils.isEmpty(state.accountNo)) {
            errorColumns.add(context.getString(R.string.bank_user_name))
        }
        if (TextUtils.isEmpty(state.accountName)) {
            errorColumns.add(context.getString(R.string.bank_account_name))
        }
        if (state.selectedBank == null) {
            errorColumns.add(context.getString(R.string.bank_title))
        }
        if (state.supportProvinceAndCity) {
            if (state.selectedProvince == null) {
                errorColumns.add(context.getString(R.string.withdraw_bank_province_name))
            }
            if (state.selectedCity == null) {
                errorColumns.add(context.getString(R.string.withdraw_bank_city_name))
            }
        }
        return errorColumns.toList()
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: AddWithdrawBankState): AddWithdrawBankViewModel
    }

    companion object : MavericksViewModelFactory<AddWithdrawBankViewModel, AddWithdrawBankState> {

        override fun create(viewModelContext: ViewModelContext, state: AddWithdrawBankState): AddWithdrawBankViewModel {
            // Any activity that does not implement FactoryProvider makes this cast throw.
            return (viewModelContext.activity as FactoryProvider).getAddWithdrawBankViewModelFactory().create(state)
        }
    }

    interface FactoryProvider {
        fun getAddWithdrawBankViewModelFactory(): Factory
    }

    fun updateBank(selected: AvailableBank) {
        setState { copy(selectedBank = selected) }
    }

    fun updateProvince(selected: Province) {
        // For example, with province 5 and a city already chosen, choosing province 5 again keeps
        // the city, while choosing province 7 clears it. With no previous province, the id is
        // compared against null, so the city is cleared.
        setState {
            copy(
                selectedProvince = selected,
                // A different province invalidates the chosen city
                selectedCity = if (selected.id != selectedProvince?.id) {
                    null
                } else {
                    selectedCity
                }
            )
        }
    }

    fun updateCity(selected: City) {
        setState { copy(selectedCity = selected) }
    }

    fun updateAccountNo(text: String) {
        setState { copy(accountNo = text) }
    }

    fun updateAccountName(text: String) {
        setState { copy(accountName = text) }
    }

    /**
     * A cached settings object is used directly. Otherwise the fetch result is tracked in
     * fetchSettingsRequest and picked up by the async subscription.
     */
    private fun fetchSettings() {
        val systemSettings = systemSettingsRepository.load()
        if (systemSettings != null) {
            setState { copy(systemSettings = systemSettings) }
        } else {
            execute(apiService.fetchSystemSettings()) { copy(fetchSettingsRequest = it) }
        }
    }
}
