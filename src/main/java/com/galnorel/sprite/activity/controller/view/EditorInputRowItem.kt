/*
 * Wraps one TitledEditTextRow in a padded frame and forwards each model property straight to it,
 * so the row behaves however TitledEditTextRow handles those values.
 */
package com.galnorel.sprite.activity.controller.view

import android.content.Context
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.galnorel.sprite.core.ui.listener.OnEditTextChangedListener

/** A form row: a title over a text input that reports each change. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EditorInputRowItem(context: Context) : FrameLayout(context) {
    private val row = TitledEditTextRow(context)

    init {
        val padding = (16 * resources.displayMetrics.density).toInt()
        // There is no top padding; the 8 dp below separates this row from the next one.
        setPadding(padding, 0, padding, padding / 2)
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    @TextProp
    fun title(title: CharSequence) {
        row.setTitle(title)
    }

    @TextProp
    fun text(text: CharSequence?) {
        row.setText(text)
    }

    @TextProp
    fun hint(hint: CharSequence?) {
        row.setHint(hint)
    }

    @ModelProp
    fun inputType(inputType: Int) {
        // The value is passed through unchanged, so flags combined with or, such as
        // InputType.TYPE_CLASS_NUMBER, reach the row as given.
        row.setInputType(inputType)
    }

    @ModelProp
    fun inputEnabled(enabled: Boolean) {
        row.setInputEnabled(enabled)
    }

    @CallbackProp
    fun textChangedListener(listener: ((String) -> Unit)?) {
        // This adapts a Kotlin (String) -> Unit into the row's listener type. A null listener
        // stays null rather than becoming a wrapper, and each bind builds a fresh wrapper.
        row.setTextChangedListener(listener?.let {
            object : OnEditTextChangedListener {
                override fun onTextChanged(text: String) = it(text)
            }
        })
    }
}
