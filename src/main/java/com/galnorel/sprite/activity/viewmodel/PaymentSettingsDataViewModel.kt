/*
 * Turns one PaymentSettings record into the text, icon and flags that a payment settings row
 * displays. The create factory calls one private helper per field, and each helper reads the
 * settings and resolves localized strings through the given Context. Fields that only apply to
 * banks come out null for settings that are not banks, so a view can hide them by checking for
 * null. The card level helpers are public so that a picker can list the same labels that rows
 * show. The is* properties read the wrapped settings on each access, while the string fields are
 * fixed once create has built them.
 */
package com.galnorel.sprite.activity.viewmodel

import android.content.Context
import android.text.TextUtils
import com.galnorel.sprite.R
import com.galnorel.sprite.app.SiteConfig
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.core.ui.FormatterUtils
import com.galnorel.sprite.fragment.data.PixPaymentDisplayData
import com.galnorel.sprite.utils.ViewHelper

/**
 * Build instances through create so that every derived string matches the paymentSettings it is
 * given.
 */
data class PaymentSettingsDataViewModel(
    val paymentSettings: PaymentSettings,
    val methodString: String,
    val iconResId: Int,
    val nameString: String,
    val statusString: String,
    val enabled: Boolean,
    val bankNameString: String? = null,
    val bankCardLevelString: String? = null,
    val accountNameString: String? = null,
    val bankPasswordStatus: String?,
    val bankSignInNameStatus: String?,
    val notificationContent: String?,
    val bannedTimeContent: String?,
    val paymentOrderAmountString: String
) {
    val isBank: Boolean
        get() = paymentSettings.isBank

    val isBankReceipt: Boolean
        get() = paymentSettings.isBankReceipt

    /**
     * Both plain bank and bank receipt settings count here, so bank details can be viewed for
     * either kind.
     */
    fun supportViewBankInfo(): Boolean {
        return paymentSettings.isBank || paymentSettings.isBankReceipt
    }

    val isWechatFixedAmount: Boolean
        get() = paymentSettings.isWechatFixedAmount

    val isXianyu: Boolean
        get() = paymentSettings.isXianyu

    companion object {
        fun create(context: Context, paymentSettings: PaymentSettings): PaymentSettingsDataViewModel {
            val methodString = ViewHelper.paymentMethodDisplayName(context, paymentSettings.paymentMethod)
            val iconResId = ViewHelper.getPaymentSettingsIconResId(paymentSettings.paymentMethod)
            val name = getName(paymentSettings)
            val status = getStatus(context, paymentSettings)
            val enabled = paymentSettings.enable
            val bankName = getBankName(context, paymentSettings)
            val bankCardLevel = getBankCardLevel(context, paymentSettings)
            // Pix settings get their own account description. For WeChat, a null or blank account
            // name yields null, and any other value is put into the wechat_id_with template. Every
            // other method passes the raw account name through, and that name may be null.
            val accountName = if (paymentSettings.isPix) {
                PixPaymentDisplayData.accountDescription(context, paymentSettings)
            } else if (paymentSettings.isWechat) {
                paymentSettings.accountName?.takeIf { it.isNotBlank() }
                    ?.let { context.getString(R.string.wechat_id_with, it) }
            } else {
                paymentSettings.accountName
            }
            val bankPasswordStatus = getBankPasswordStatus(context, paymentSettings)
            val bankSignInNameStatus = getBankSignInNameStatus(context, paymentSettings)
            val notificationContent = getNotificationContent(context, paymentSettings)
            val bannedTimeContent = getBannedTimeContent(context, paymentSettings)
            val paymentOrderAmountString = getPaymentOrderAmountString(context, paymentSettings)
            return PaymentSettingsDataViewModel(
                paymentSettings = paymentSettings,
                methodString = methodString,
                iconResId = iconResId,
                nameString = name,
                statusString = status,
                enabled = enabled,
                bankNameString = bankName,
                bankCardLevelString = bankCardLevel,
                accountNameString = accountName,
                bankSignInNameStatus = bankSignInNameStatus,
                bankPasswordStatus = bankPasswordStatus,
                notificationContent = notificationContent,
                bannedTimeContent = bannedTimeContent,
                paymentOrderAmountString = paymentOrderAmountString,
            )
        }

        private fun getBannedTimeContent(context: Context, paymentSettings: PaymentSettings): String? {
            // A value is produced only when both the start and the end of the ban are set. If
            // either is null the result is null, so a half-open ban range is never shown.
            return paymentSettings.bannedStartedAt?.let { bannedStartedAt ->
                paymentSettings.bannedEndedAt?.let { bannedEndedAt ->
                    context.getString(
                        R.string.payment_settings_banned_desc_with,
                        FormatterUtils.getOrderDateTimeFormat().format(bannedStartedAt),
                        FormatterUtils.getOrderDateTimeFormat().format(bannedEndedAt)
                    )
                }
            }
        }

        private fun getBankCardLevel(
            context: Context,
            paymentSettings: PaymentSettings
        ): String? {
            // A settings record that is not a bank returns null even if it carries a card level. A
            // bank whose level matches none of the three constants also ends up null through
            // getCardLevelName.
            if (!paymentSettings.isBank) return null
            return getCardLevelName(context, paymentSettings.bankCardLevel)
        }

        fun cardLevelOptionsList(context: Context): List<String> {
            // The !! holds only because each option returned by cardLevelOptions has a branch in
            // getCardLevelName. An option added without a branch would throw NullPointerException
            // here.
            return cardLevelOptions().map { getCardLevelName(context, it)!! }
        }

        /**
         * This order sets the picker order, so index i of cardLevelOptionsList is the label for
         * index i of this list.
         */
        fun cardLevelOptions(): List<String> = listOf(
            PaymentSettings.CARD_LEVEL_ONE,
            PaymentSettings.CARD_LEVEL_TWO,
            PaymentSettings.CARD_LEVEL_THREE
        )

        fun getCardLevelName(context: Context, bankCardLevel: String?): String? {
            return when (bankCardLevel) {
                PaymentSettings.CARD_LEVEL_ONE -> context.getString(R.string.card_level_one_string)
                PaymentSettings.CARD_LEVEL_TWO -> context.getString(R.string.card_level_two_string)
                PaymentSettings.CARD_LEVEL_THREE -> context.getString(R.string.card_level_three_string)
                else -> null
            }
        }

        private fun getPaymentOrderAmountString(
            context: Context,
            paymentSettings: PaymentSettings
        ): String {
            // A null daily amount is formatted as 0.0. If the conversion throws
            // NumberFormatException, the catch also formats 0.0, so the row always gets a currency
            // string in the site's symbol.
            return try {
                FormatterUtils.getFormattedAccurateCurrency(
                    paymentSettings.dailyGuestPaymentOrderAmount?.toDouble() ?: 0.0,
                    SiteConfig.currencySymbol()
                )
            } catch (e: NumberFormatException) {
                FormatterUtils.getFormattedAccurateCurrency(
                    0.0,
                    SiteConfig.currencySymbol()
                )
            }
        }

        private fun getNotificationContent(
            context: Context,
            paymentSettings: PaymentSettings
        ): String? {
            // A null or empty notification gives null. Otherwise the title string and the content
            // are joined with a full-width colon.
            return if (TextUtils.isEmpty(paymentSettings.notificationContent)) null else context.getString(
                R.string.payment_settings_notification_content_title
            ) + "：" + paymentSettings.notificationContent
        }

        private fun getBankSignInNameStatus(
            context: Context,
            paymentSettings: PaymentSettings
        ): String? {
            // Only whether a sign-in name is present is reported, never the name itself. For a
            // bank, a null or empty name gives the empty status and any other value gives the
            // filled status.
            return if (!paymentSettings.isBank) null else if (TextUtils.isEmpty(
                    paymentSettings.bankSignInName
                )
            ) context.getString(
                R.string.bank_sign_in_name_empty_status
            ) else context.getString(R.string.bank_sign_in_name_filled_status)
        }

        private fun getBankPasswordStatus(
            context: Context,
            paymentSettings: PaymentSettings
        ): String? {
            // This reads the bankPasswordFilled flag, so the status never depends on a password
            // value.
            return if (!paymentSettings.isBank) null else if (paymentSettings.bankPasswordFilled) context.getString(
                R.string.bank_password_filled_status
            ) else context.getString(
                R.string.bank_password_empty_status
            )
        }

        private fun getName(paymentSettings: PaymentSettings): String {
            return paymentSettings.name
        }

        private fun getStatus(context: Context, paymentSettings: PaymentSettings): String {
            // Abnormal is checked before enable, so a setting that is both abnormal and enabled
            // shows the abnormal status.
            return when {
                paymentSettings.abnormal -> context.getString(R.string.payment_settings_status_abnormal)
                paymentSettings.enable -> context.getString(R.string.payment_settings_status_enabled)
                else -> context.getString(R.string.payment_settings_status_disabled)
            }
        }

        private fun getBankName(context: Context, paymentSettings: PaymentSettings): String? {
            // A null bank name means no bank field at all, so the result is null. An empty name is
            // different and shows the missing bank error instead.
            if (paymentSettings.bankName == null) {
                return null
            }
            if (TextUtils.isEmpty(paymentSettings.bankName)) {
                return context.getString(R.string.error_bank_missing)
            } else {
                val stringBuilder = StringBuilder()
                stringBuilder.append(paymentSettings.bankName)
                // The branch is appended whenever it is non-null, even if it is empty. For
                // example, bank name X with branch Y gives X, then a space, then the
                // bank_branch_name_with template filled with Y.
                if (paymentSettings.bankBranchName != null) {
                    stringBuilder.append(" ")
                    stringBuilder.append(
                        context.getString(
                            R.string.bank_branch_name_with,
                            paymentSettings.bankBranchName
                        )
                    )
                }
                return stringBuilder.toString()
            }
        }
    }
}
