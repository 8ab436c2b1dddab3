/*
 * Two account kinds; AddWithdrawBankArgs parcels them by constant name.
 */
package com.galnorel.sprite.fragment.mvrx

/** Which bank account the bank form adds: a bank for withdrawals, or a payout account. */
enum class BankAccountType {
    Withdraw,
    Payout
}
