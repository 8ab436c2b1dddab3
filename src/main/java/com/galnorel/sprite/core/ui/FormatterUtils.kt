/*
 * Display formatting for order times and money. Amounts always use Locale.US separators, so 1200.5
 * with "¥" reads "¥1,200.50" on any device.
 */
package com.galnorel.sprite.core.ui

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/** Formats dates and amounts for display. */
object FormatterUtils {

    /**
     * Returns a new formatter on each call, so callers never share one SimpleDateFormat.
     */
    fun getOrderDateTimeFormat(): DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    /** The amount with two decimals after the currency symbol, e.g. "¥1,200.00". */
    fun getFormattedAccurateCurrency(amount: Double, currencySymbol: String): String =
        currencySymbol + String.format(Locale.US, "%,.2f", amount)
}
