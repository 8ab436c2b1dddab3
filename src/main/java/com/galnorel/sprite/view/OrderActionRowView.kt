/*
 * Epoxy generates a full-width, wrap-height model for this text row, and each prop goes straight
 * into the TextView's text or click listener.
 */
package com.galnorel.sprite.view

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.galnorel.sprite.R

/** A tappable line of the order screen: a choice, a pick or a button. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OrderActionRowView(context: Context) : AppCompatTextView(context) {
    init {
        gravity = Gravity.CENTER_VERTICAL
        // The padding is 16dp turned into pixels, so at density 2.0 it is 32 px at the sides and
        // 16 px above and below.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        setTextColor(ContextCompat.getColor(context, R.color.toolbarGradientStart))
    }

    @TextProp
    fun text(text: CharSequence) {
        this.text = text
    }

    @CallbackProp
    fun clickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
    }
}
