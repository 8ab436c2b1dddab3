/*
 * Wraps a single-line EditText in a FrameLayout, copies the hint from its XML attributes and
 * reports every text change to one listener. setContent lets a caller push state into the field
 * without resetting it when nothing changed.
 */
package com.galnorel.sprite.core.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import com.galnorel.sprite.core.ui.listener.OnEditTextChangedListener

/** A one-line text input; its hint comes from android:hint in the layout. */
class NewAppEditTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val editText = EditText(context).apply { isSingleLine = true }
    private var listener: OnEditTextChangedListener? = null

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The array holds one attribute, so index 0 is android:hint, and recycle returns the
        // TypedArray once it has been read.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint)).apply {
            editText.hint = getText(0)
            recycle()
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Also fires when setContent calls setText, not only when the user types. A null
                // Editable is sent as an empty string.
                listener?.onTextChanged(s?.toString().orEmpty())
            }
        })
    }

    /** Text equal to what is shown is left alone, so typing keeps its cursor. */
    fun setContent(content: CharSequence?) {
        // Null content counts as empty, so setContent(null) on an empty field does nothing.
        if (editText.text.toString() != content?.toString().orEmpty()) editText.setText(content)
    }

    fun setTextChangedListener(listener: OnEditTextChangedListener?) {
        this.listener = listener
    }
}
