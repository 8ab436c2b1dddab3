package com.galnorel.sprite.activity.controller.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

/** A form row: a title over a text input that reports each change. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EditorInputRowItem(context: Context) : LinearLayout(context) {
    private val titleView = TextView(context)
    private val editText = AppCompatEditText(context)
    private var textChangedListener: ((String) -> Unit)? = null
    /**
     * True while the model sets the input (setting the input type also re-sets the text), so that
     * only the user's changes are reported.
     */
    private var settingInput = false

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        addView(titleView)
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.doAfterTextChanged { if (!settingInput) textChangedListener?.invoke(it.toString()) }
    }

    @TextProp
    fun title(title: CharSequence) {
        titleView.text = title
    }

    /** Left alone when it already matches, so typing keeps its cursor. */
    @TextProp
    fun text(text: CharSequence?) {
        if (editText.text.toString() != text?.toString().orEmpty()) {
            setInput { editText.setText(text) }
        }
    }

    @TextProp
    fun hint(hint: CharSequence?) {
        editText.hint = hint
    }

    @ModelProp
    fun inputType(inputType: Int) {
        setInput { editText.inputType = inputType }
    }

    @ModelProp
    fun inputEnabled(enabled: Boolean) {
        editText.isEnabled = enabled
    }

    @CallbackProp
    fun textChangedListener(listener: ((String) -> Unit)?) {
        textChangedListener = listener
    }

    private fun setInput(set: () -> Unit) {
        settingInput = true
        set()
        settingInput = false
    }
}
