/*
 * An Epoxy row with a default circular ProgressBar centered at its own size.
 */
package com.galnorel.sprite.core.ui

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.airbnb.epoxy.ModelView

/** A list row with a spinner, shown while the first answer loads. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoadingItem(context: Context) : FrameLayout(context) {
    init {
        // WRAP_CONTENT with Gravity.CENTER keeps the spinner small and in the middle of the
        // full-width row.
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
