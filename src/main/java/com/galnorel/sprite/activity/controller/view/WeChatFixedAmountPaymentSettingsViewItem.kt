/*
 * Epoxy row for a payment setting that holds several QR codes: a 32dp icon, a weighted column of
 * name, amount and notification lines, and an edit button. It has two separate listeners, one for
 * the edit button and one for the whole row. Only the notification line collapses when empty,
 * while name and amount always keep their space. The data prop is stored for listeners and not
 * drawn.
 */
package com.galnorel.sprite.activity.controller.view

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.viewmodel.PaymentSettingsDataViewModel

/**
 * A payment setting that holds several QR codes (WeChat fixed amount, Xianyu): icon, name, daily
 * amount and notification content, an edit button; tapping the row opens its QR codes.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class WeChatFixedAmountPaymentSettingsViewItem(context: Context) : LinearLayout(context) {

    /** The setting shown, read back by the edit button's listener. */
    @set:ModelProp
    lateinit var data: PaymentSettingsDataViewModel

    private val iconView = ImageView(context)
    private val lines = LinearLayout(context).apply { orientation = VERTICAL }
    private val nameView = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val amountView = TextView(context)
    private val notificationView = TextView(context)
    private val editButton = AppCompatButton(context).apply { setText(R.string.payment_settings_button_edit_title) }

    init {
        gravity = Gravity.CENTER_VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        // The text views come from plain initializers, so they are added to the column here, in
        // display order.
        listOf(nameView, amountView, notificationView).forEach { lines.addView(it) }
        addView(iconView, LayoutParams(padding * 2, padding * 2).apply { marginEnd = padding })
        addView(lines, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(editButton)
    }

    @ModelProp
    fun iconResId(@DrawableRes resId: Int) {
        iconView.setImageResource(resId)
    }

    @TextProp
    fun name(name: CharSequence) {
        nameView.text = name
    }

    @TextProp
    fun paymentOrderAmountString(amount: CharSequence) {
        amountView.text = amount
    }

    @TextProp
    fun notificationContent(content: CharSequence?) {
        notificationView.text = content
        // Null or empty text makes the line GONE, so a setting without a notification shows just
        // the name and amount.
        notificationView.isVisible = !content.isNullOrEmpty()
    }

    @CallbackProp
    fun editButtonClickListener(listener: View.OnClickListener?) {
        editButton.setOnClickListener(listener)
    }

    @CallbackProp
    fun clickListener(listener: View.OnClickListener?) {
        // This is set on the row itself; taps on the edit button go to that button's own listener
        // instead, since the button handles its own clicks.
        setOnClickListener(listener)
    }
}
