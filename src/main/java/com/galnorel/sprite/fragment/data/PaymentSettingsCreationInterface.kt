/*
 * Declares the contract each payment-method creation fulfils, and extends Parcelable so every
 * implementer must supply writeToParcel and a CREATOR. The only stored state is the six vals.
 * Everything else is a method, so an implementer changes it by overriding rather than by field
 * values.
 */
package com.galnorel.sprite.fragment.data

import android.content.Context
import android.os.Parcelable
import android.text.InputType

import com.galnorel.sprite.R

/**
 * What the third-party payment form shows for one payment method. Each creation overrides the six
 * switches and its account title (a few also turn on the real name, the forename's last character
 * or the Alipay UID); the rest are shared defaults.
 */
interface PaymentSettingsCreationInterface : Parcelable {
    val method: String
    val supportQRCode: Boolean
    val additionalInfo: Boolean
    val enableSurnameSection: Boolean
    val enableAccountNameInSurnameSection: Boolean
    val enableSurnameInSurnameSection: Boolean

    /**
     * This is the one method without a default, so each creation returns its own title.
     */
    fun accountTitle(context: Context): CharSequence

    /**
     * The three feature flags default to off. An implementer turns one on by overriding it, not
     * through a constructor value.
     */
    fun enableRealName(): Boolean = false

    fun enableForenameLastWord(): Boolean = false

    fun supportAlipayUid(): Boolean = false

    /**
     * Each text method resolves a string resource through the given Context on every call, so the
     * result follows that Context's configuration.
     */
    fun realNameTitle(context: Context): CharSequence = context.getString(R.string.payment_settings_real_name)

    fun nameTitle(context: Context): CharSequence = context.getString(R.string.payment_settings_name)

    fun surnameAndQrCodeHint(context: Context): CharSequence = context.getString(R.string.payment_settings_surname_hint)

    fun surnameTitle(context: Context): CharSequence = context.getString(R.string.payment_settings_surname)

    fun forenameLastWordTitle(context: Context): CharSequence = context.getString(R.string.payment_settings_forename_last_word)

    fun additionalInfoTitle(context: Context): CharSequence = context.getString(R.string.payment_settings_additional_info)

    /**
     * Shares the general input hint with alipayUidHint.
     */
    fun additionalInfoHint(context: Context): CharSequence = context.getString(R.string.general_input_hint)

    fun additionalInfoInputType(context: Context): Int = InputType.TYPE_CLASS_TEXT

    fun alipayUidTitle(context: Context): CharSequence = context.getString(R.string.payment_settings_alipay_uid)

    fun alipayUidHint(context: Context): CharSequence = context.getString(R.string.general_input_hint)

    fun qrcodeHint(context: Context): CharSequence = context.getString(R.string.payment_settings_qrcode)

    fun secondQrCodeHint(context: Context): CharSequence = context.getString(R.string.payment_settings_second_qrcode)
}
