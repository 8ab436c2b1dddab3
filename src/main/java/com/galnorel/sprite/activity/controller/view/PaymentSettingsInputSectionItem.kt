/*
 * Epoxy view for the plain payment form section: two TitledEditTextRow rows stacked vertically,
 * with the name row always present and the additional-info row shown or hidden by a prop. Each
 * prop setter forwards straight to one row. The title, hint, input type, text and change listener
 * are all held by the rows, so this view keeps no state of its own.
 */
package com.galnorel.sprite.activity.controller.view

import android.content.Context
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.galnorel.sprite.core.ui.listener.OnEditTextChangedListener

/** The plain third-party payment form: the name field and, for some methods, additional info. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PaymentSettingsInputSectionItem(context: Context) : LinearLayout(context) {
    private val nameRow = TitledEditTextRow(context)
    private val additionalInfoRow = TitledEditTextRow(context)

    init {
        orientation = VERTICAL
        // 16dp is converted to pixels and truncated, so a density of 2.75 gives 44px. The padding
        // is horizontal only, so stacked sections sit flush against each other vertically.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        addView(nameRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(additionalInfoRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    @TextProp
    fun nameFieldTitle(title: CharSequence) {
        nameRow.setTitle(title)
    }

    @TextProp
    fun name(text: CharSequence?) {
        nameRow.setText(text)
    }

    @CallbackProp
    fun nameChangedListener(listener: OnEditTextChangedListener?) {
        nameRow.setTextChangedListener(listener)
    }

    @ModelProp
    fun additionalInfoVisible(visible: Boolean) {
        // isVisible false means GONE, so the hidden row takes no space, while its text, hint and
        // listener stay set for when it is shown again.
        additionalInfoRow.isVisible = visible
    }

    @TextProp
    fun additionalInfoTitle(title: CharSequence?) {
        additionalInfoRow.setTitle(title)
    }

    @TextProp
    fun additionalInfoHint(hint: CharSequence?) {
        additionalInfoRow.setHint(hint)
    }

    /** android.text.InputType flags. */
    @ModelProp
    fun additionalInfoInputType(type: Int) {
        additionalInfoRow.setInputType(type)
    }

    @TextProp
    fun additionalInfo(text: CharSequence?) {
        additionalInfoRow.setText(text)
    }

    @CallbackProp
    fun additionalContentChangedListener(listener: OnEditTextChangedListener?) {
        additionalInfoRow.setTextChangedListener(listener)
    }
}
