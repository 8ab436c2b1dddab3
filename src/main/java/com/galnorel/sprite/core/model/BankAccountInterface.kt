/*
 * Lets bank-style accounts such as PayoutAccount expose common display fields; province and city
 * may be null.
 */
package com.galnorel.sprite.core.model

/** The fields every bank account shows: bank, holder, number and, where the site uses them, province and city. */
interface BankAccountInterface {

    val bankName: String

    val accountName: String

    val accountNumber: String

    val bankProvinceName: String?

    val bankCityName: String?
}
