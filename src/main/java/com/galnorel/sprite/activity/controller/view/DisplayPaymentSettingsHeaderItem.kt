/*
 * A bold text view is configured once in init, and its single non-null title property replaces the
 * text on each bind. setTypeface keeps the current font family and only adds bold. Padding is 16
 * dp above and at the sides and half that below: 48 px and 24 px at density 3.
 */
package com.galnorel.sprite.activity.controller.view

import android.content.Context
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

/** The title above a group of payment settings (active / inactive). */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DisplayPaymentSettingsHeaderItem(context: Context) : AppCompatTextView(context) {
    init {
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding / 2)
        setTypeface(typeface, Typeface.BOLD)
    }

    @TextProp
    fun title(title: CharSequence) {
        text = title
    }
}
