/*
 * A centered text row that Epoxy lists show in place of empty content.
 */
package com.galnorel.sprite.core.ui

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

/** The row a list shows when it has nothing to show. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EmptyView(context: Context) : AppCompatTextView(context) {
    init {
        gravity = Gravity.CENTER
        // Pads 48dp above and below and 24dp at each side; at density 2 that is 96px and 48px.
        val padding = (48 * resources.displayMetrics.density).toInt()
        setPadding(padding / 2, padding, padding / 2, padding)
    }

    @TextProp
    fun title(title: CharSequence) {
        text = title
    }
}
