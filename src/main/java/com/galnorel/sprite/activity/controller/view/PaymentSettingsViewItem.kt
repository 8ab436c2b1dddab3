/*
 * Epoxy row for one payment setting: a 32dp icon, a weighted column of text lines, and an edit
 * button at the end. Each text prop goes through show, which sets the line and hides it when the
 * text is null or empty, so missing details collapse. The data prop is only stored for listeners
 * to read and is not drawn.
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
 * One payment setting: icon, name, bank and card level, account, daily amount, notification
 * content and banned period (each line hidden when it has no text), and an edit button.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PaymentSettingsViewItem(context: Context) : LinearLayout(context) {

    /** The setting shown, read back by the edit button's listener. */
    @set:ModelProp
    lateinit var data: PaymentSettingsDataViewModel

    private val iconView = ImageView(context)
    /**
     * This must be declared before the line() calls below, because they add their views to it
     * while the object is being built. The order of those calls is the order the lines appear,
     * from name at the top to banned period at the bottom.
     */
    private val lines = LinearLayout(context).apply { orientation = VERTICAL }
    private val nameView = line().apply { setTypeface(typeface, Typeface.BOLD) }
    private val bankNameView = line()
    private val bankCardLevelView = line()
    private val creditCardNumberView = line()
    private val amountView = line()
    private val notificationView = line()
    private val bannedTimeView = line()
    private val editButton = AppCompatButton(context).apply { setText(R.string.payment_settings_button_edit_title) }

    init {
        gravity = Gravity.CENTER_VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        // The icon is a square of 2 × padding (32dp), followed by a 16dp gap before the text
        // column.
        addView(iconView, LayoutParams(padding * 2, padding * 2).apply { marginEnd = padding })
        // Zero width with weight 1 lets the column take whatever width the icon and button leave.
        addView(lines, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(editButton)
    }

    private fun line() = TextView(context).also { lines.addView(it) }

    private fun TextView.show(text: CharSequence?) {
        this.text = text
        // An empty line becomes GONE and takes no height; for example, a null bankName leaves only
        // the remaining lines stacked.
        isVisible = !text.isNullOrEmpty()
    }

    @ModelProp
    fun iconResId(@DrawableRes resId: Int) {
        iconView.setImageResource(resId)
    }

    @TextProp
    fun name(name: CharSequence) = nameView.show(name)

    @TextProp
    fun bankName(bankName: CharSequence?) = bankNameView.show(bankName)

    @TextProp
    fun bankCardLevelString(level: CharSequence?) = bankCardLevelView.show(level)

    @TextProp
    fun creditCardNumber(number: CharSequence?) = creditCardNumberView.show(number)

    @TextProp
    fun paymentOrderAmountString(amount: CharSequence) = amountView.show(amount)

    @TextProp
    fun notificationContent(content: CharSequence?) = notificationView.show(content)

    @TextProp
    fun bannedTimeContent(content: CharSequence?) = bannedTimeView.show(content)

    @CallbackProp
    fun editButtonClickListener(listener: View.OnClickListener?) {
        editButton.setOnClickListener(listener)
    }
}
