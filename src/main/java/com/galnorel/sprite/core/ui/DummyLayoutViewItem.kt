/*
 * An empty Epoxy row whose height is set in dp and measured in pixels.
 */
package com.galnorel.sprite.core.ui

import android.content.Context
import android.view.View
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

/** Blank space of a given height between rows. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DummyLayoutViewItem(context: Context) : View(context) {
    private var heightPx = 0

    @ModelProp
    fun viewHeightDp(heightDp: Int) {
        // Converts dp to pixels and truncates, so 10dp at density 2.75 gives 27px.
        heightPx = (heightDp * resources.displayMetrics.density).toInt()
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the width the parent offers and ignores the parent's height limits.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightPx)
    }
}
