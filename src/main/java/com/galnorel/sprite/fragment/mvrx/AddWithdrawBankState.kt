/*
 * Holds the bank form's Mavericks state: the chosen bank, province and city, the typed account
 * number and name, and the Async of the settings fetch and the submit. Every selection starts as
 * null.
 */
package com.galnorel.sprite.fragment.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.galnorel.sprite.core.model.AvailableBank
import com.galnorel.sprite.core.model.City
import com.galnorel.sprite.core.model.Province
import com.galnorel.sprite.core.model.SystemSettings
import com.galnorel.sprite.model.args.AddWithdrawBankArgs

/**
 * The bank form. Without args it adds a bank for withdrawals; province and city are asked for
 * until the system settings say to hide them.
 */
data class AddWithdrawBankState(
    val accountType: BankAccountType = BankAccountType.Withdraw,
    val systemSettings: SystemSettings? = null,
    val supportProvinceAndCity: Boolean = true,
    val fetchSettingsRequest: Async<SystemSettings> = Uninitialized,
    val selectedBank: AvailableBank? = null,
    val selectedProvince: Province? = null,
    val selectedCity: City? = null,
    val accountNo: String? = null,
    val accountName: String? = null,
    val submitRequest: Async<Any> = Uninitialized
) : MvRxState {

    /**
     * Mavericks builds the initial state from the screen's args through this constructor; only
     * accountType is taken from them.
     */
    constructor(args: AddWithdrawBankArgs) : this(accountType = args.accountType)
}
