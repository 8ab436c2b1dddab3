/*
 * Two Epoxy rows for the child-account list, built in code instead of XML; Epoxy generates a model
 * from each @ModelView class and calls the annotated setters on bind.
 */
package com.galnorel.sprite.view

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

/** A child account in the list: its name and quota; tapping it opens the child. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ChildAccountItem(context: Context) : LinearLayout(context) {
    private val titleView = AppCompatTextView(context).apply { textSize = 17f; setTypeface(typeface, Typeface.BOLD) }
    private val subtitleView = AppCompatTextView(context)

    init {
        orientation = VERTICAL
        // 16 dp in pixels, truncated, for example 32 at density 2; the bottom padding gets a
        // quarter of that, 8 in the same case.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding / 4)
        addView(titleView)
        addView(subtitleView)
    }

    @TextProp
    fun title(title: CharSequence) {
        titleView.text = title
    }

    @TextProp
    fun subtitle(subtitle: CharSequence) {
        subtitleView.text = subtitle
    }

    @CallbackProp
    fun onClick(listener: View.OnClickListener?) {
        // A null listener clears the previous one, so a reused row keeps no stale click.
        setOnClickListener(listener)
    }
}

/** One fee row of a child account: the channel and the child's rate. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ChildFeeItem(context: Context) : LinearLayout(context) {
    private val titleView = AppCompatTextView(context)
    private val rateView = AppCompatTextView(context)

    init {
        val padding = (16 * resources.displayMetrics.density).toInt()
        // The left padding is doubled, and the top and bottom paddings take an eighth, for example
        // 64, 4 and 4 pixels at density 2.
        setPadding(padding * 2, padding / 8, padding, padding / 8)
        // Zero width with weight 1 gives the title all the free space, pushing the rate to the
        // end.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rateView)
    }

    @TextProp
    fun title(title: CharSequence) {
        titleView.text = title
    }

    @TextProp
    fun rate(rate: CharSequence) {
        rateView.text = rate
    }
}
