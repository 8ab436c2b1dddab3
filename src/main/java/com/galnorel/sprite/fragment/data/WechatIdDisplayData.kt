/*
 * Decides whether the WeChat ID field is shown and whether it must be filled, from the chosen
 * payment method and system settings. create sets both flags, title builds the field label with a
 * red asterisk when required, and isMissing checks input against that requirement.
 */
package com.galnorel.sprite.fragment.data

import android.content.Context
import android.text.SpannableStringBuilder

import androidx.core.content.ContextCompat

import com.galnorel.sprite.R
import com.galnorel.sprite.core.model.SystemSettings
import com.galnorel.sprite.utils.ViewHelper

data class WechatIdDisplayData(
    val visible: Boolean,
    val required: Boolean,
) {
    fun title(context: Context): CharSequence {
        val builder = SpannableStringBuilder()
        builder.append(context.getString(R.string.wechat_id))
        // The asterisk is appended as a separately coloured span, so the label text itself keeps
        // its default colour.
        if (required) {
            builder.append(
                ViewHelper.createSpannable(
                    " *",
                    ContextCompat.getColor(context, R.color.red)
                )
            )
        }
        return builder
    }

    /**
     * An optional field is never missing, and a required one is missing when null, empty or
     * whitespace only.
     */
    fun isMissing(value: String?): Boolean {
        return required && value.isNullOrBlank()
    }

    companion object {
        fun create(method: String, settings: SystemSettings?): WechatIdDisplayData {
            val visible = method == "wechat"
            // required can be true only when visible. For example, method "bank" gives false for
            // both flags even if settings demand an ID, and null settings make the field optional.
            val required = visible && settings?.wechatPaymentSettingWechatIdRequired == true
            return WechatIdDisplayData(visible = visible, required = required)
        }
    }
}
