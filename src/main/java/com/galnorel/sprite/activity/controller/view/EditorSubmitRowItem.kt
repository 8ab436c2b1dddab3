package com.galnorel.sprite.activity.controller.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

/** A form's submit button; disabled while the form is being sent. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EditorSubmitRowItem(context: Context) : FrameLayout(context) {
    private val button = AppCompatButton(context)

    init {
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    @TextProp
    fun buttonTitle(title: CharSequence) {
        button.text = title
    }

    @ModelProp
    fun loading(loading: Boolean) {
        button.isEnabled = !loading
    }

    @CallbackProp
    fun clickListener(listener: View.OnClickListener?) {
        button.setOnClickListener(listener)
    }
}
