/*
 * Epoxy view that wraps one TitledEditTextRow for the Alipay UID, with 16dp of padding on each
 * side; every prop forwards to that row, which keeps the text, hint and listener.
 */
package com.galnorel.sprite.activity.controller.view

import android.content.Context
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.galnorel.sprite.core.ui.listener.OnEditTextChangedListener

/** The Alipay UID field of the third-party payment form. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PaymentSettingsUidSectionItem(context: Context) : FrameLayout(context) {
    private val uidRow = TitledEditTextRow(context)

    init {
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        addView(uidRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    @TextProp
    fun alipayUidTitle(title: CharSequence?) {
        uidRow.setTitle(title)
    }

    @TextProp
    fun alipayUid(text: CharSequence?) {
        // TitledEditTextRow.setText skips the write when the field already holds the same string,
        // so rebinding while the user types leaves the cursor where it is.
        uidRow.setText(text)
    }

    @TextProp
    fun alipayUidHint(hint: CharSequence?) {
        uidRow.setHint(hint)
    }

    @CallbackProp
    fun alipayUidContentChangedListener(listener: OnEditTextChangedListener?) {
        uidRow.setTextChangedListener(listener)
    }
}
