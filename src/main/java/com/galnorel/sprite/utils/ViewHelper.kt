/*
 * Maps payment-method keys to display names and icons, and offers small helpers for colored text
 * and toasts. methodNames is the one table of known methods. Its keys, kept in insertion order by
 * mapOf, are what paymentMethods copies into a new list on every read, and its values are the name
 * strings. A method missing from the table is neither listed nor translated.
 */
package com.galnorel.sprite.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.galnorel.sprite.R
import com.galnorel.sprite.core.model.PaymentSettings

/**
 * Holds no mutable state; every helper is a lookup or a one-off view call.
 */
object ViewHelper {

    private val methodNames = mapOf(
        PaymentSettings.ALIPAY to R.string.payment_method_alipay,
        PaymentSettings.ALIPAY_ACCOUNT to R.string.payment_method_alipay_account,
        PaymentSettings.ALIPAY_WALLET to R.string.payment_method_alipay_wallet,
        PaymentSettings.ALIPAY_ENVELOPE to R.string.payment_method_alipay_envelope,
        PaymentSettings.ALIPAY_BANK_CARD to R.string.payment_method_alipay_bank_card,
        PaymentSettings.H5 to R.string.payment_method_alipay_h5,
        PaymentSettings.WECHAT to R.string.payment_method_wechat,
        PaymentSettings.WECHAT_PHONE to R.string.payment_method_wechat_phone,
        PaymentSettings.WECHAT_FIXED_AMOUNT to R.string.payment_method_wechat_fixed_amount,
        PaymentSettings.XIANYU to R.string.payment_method_xianyu,
        PaymentSettings.BANK to R.string.payment_method_bank,
        PaymentSettings.BANK_RECEIPT to R.string.payment_method_bank_receipt,
        PaymentSettings.CREDIT_CARD to R.string.payment_method_creditcard,
        PaymentSettings.UPI to R.string.payment_method_bank_upi,
        PaymentSettings.MOMO to R.string.payment_method_momo,
        PaymentSettings.ZALO to R.string.payment_method_zalo,
        PaymentSettings.VIETTELPAY to R.string.payment_method_viettelpay,
        PaymentSettings.QQ_ENVELOPE to R.string.payment_method_qq_envelope,
        PaymentSettings.QQ to R.string.payment_method_qq,
        PaymentSettings.QQ_FRIEND to R.string.payment_method_qq_friend,
        PaymentSettings.GCASH to R.string.payment_method_gcash,
        PaymentSettings.TIKTOK to R.string.payment_method_tiktok,
        PaymentSettings.ECNY to R.string.payment_method_ecny,
        PaymentSettings.PROMPTPAY to R.string.payment_method_promptpay,
        PaymentSettings.PIX to R.string.payment_method_pix,
        PaymentSettings.FXSHUO to R.string.payment_method_fxshuo,
        PaymentSettings.DING_TALK to R.string.payment_method_dingtalk,
    )

    /** Every payment method the app knows, in the order the home lists them. */
    val paymentMethods: List<String> get() = methodNames.keys.toList()

    /** An unknown method shows its raw key. */
    fun paymentMethodDisplayName(context: Context, method: String): String {
        return methodNames[method]?.let { context.getString(it) } ?: method
    }

    @DrawableRes
    fun getPaymentSettingsIconResId(method: String): Int = when {
        // Icons go by the key's prefix, checked top to bottom, so any key starting with alipay or
        // wechat gets that icon even when methodNames lacks it. Credit card shares the bank icon,
        // and everything else falls to the generic one.
        method.startsWith("alipay") -> R.drawable.ic_payment_alipay
        method.startsWith("wechat") -> R.drawable.ic_payment_wechat
        method.startsWith("bank") || method == PaymentSettings.CREDIT_CARD -> R.drawable.ic_payment_bank
        method == PaymentSettings.PIX -> R.drawable.ic_payment_pix
        else -> R.drawable.ic_payment_other
    }

    fun createSpannable(text: String, @ColorInt color: Int): CharSequence {
        return SpannableString(text).apply {
            // The span covers the whole text, and its exclusive ends leave text later inserted at
            // either edge uncolored; empty text gets an empty span.
            setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun showToast(context: Context, @StringRes resId: Int) {
        // Works like Fragment.toast(resId) in FragmentExtensions, for callers that hold only a
        // Context.
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
