/*
 * Epoxy view with a full-width button in a FrameLayout and a spinner centred in the same frame.
 * The loading prop toggles both together, and the other props forward to the button.
 */
package com.galnorel.sprite.activity.controller.view

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

/** A form's submit button; while loading it is off and a spinner shows over it. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SubmitButtonItem(context: Context) : FrameLayout(context) {
    private val button = AppCompatButton(context)
    private val progressBar = ProgressBar(context)

    init {
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Gravity.CENTER places the spinner in the middle of the padded frame, in the button's
        // area.
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    @TextProp
    fun buttonTitle(title: CharSequence) {
        button.text = title
    }

    @ModelProp
    fun loading(loading: Boolean) {
        // Disabling the button while loading stops a second tap from submitting again while the
        // spinner shows.
        button.isEnabled = !loading
        progressBar.isVisible = loading
    }

    @CallbackProp
    fun clickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }
}
