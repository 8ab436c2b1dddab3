/*
 * An Epoxy row holding one full-width, indeterminate, horizontal progress bar, built in code
 * without a layout.
 */
package com.galnorel.sprite.core.ui

import android.content.Context
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.airbnb.epoxy.ModelView

/** A thin indeterminate bar above the list, shown while it reloads. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HorizontalLoadingItem(context: Context) : FrameLayout(context) {
    init {
        // The style attribute makes the ProgressBar horizontal, and isIndeterminate keeps it
        // animating without a progress value.
        addView(
            ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { isIndeterminate = true },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )
    }
}
