/*
 * Compound view used by the form sections: a title above a single-line field. Every setter writes
 * straight to one of the two children except the change listener. That listener is kept in a field
 * and read by the one watcher registered in init, so swapping listeners adds no watchers and a
 * null listener drops edits.
 */
package com.galnorel.sprite.activity.controller.view

import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import com.galnorel.sprite.core.ui.listener.OnEditTextChangedListener

/**
 * A title over a one-line input, as the payment-settings form rows show them. What the user types
 * goes to the listener; the field's description is its title.
 */
class TitledEditTextRow(context: Context) : LinearLayout(context) {
    private val titleView = AppCompatTextView(context)
    private val editText = AppCompatEditText(context)
    private var listener: OnEditTextChangedListener? = null

    init {
        orientation = VERTICAL
        setPadding(0, (8 * resources.displayMetrics.density).toInt(), 0, 0)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.setSingleLine()
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.doAfterTextChanged { listener?.onTextChanged(it?.toString().orEmpty()) }
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
        // The title also becomes the field's accessibility description, so the input is announced
        // by its title.
        editText.contentDescription = title
    }

    fun setHint(hint: CharSequence?) {
        editText.hint = hint
    }

    fun setInputType(type: Int) {
        editText.inputType = type
    }

    /** Leaves the field alone when it already shows text, so typing keeps its cursor. */
    fun setText(text: CharSequence?) {
        // Null and empty count as equal, so setText(null) on an empty field does nothing; a real
        // setText would also run the watcher and echo the text back to the listener.
        if (editText.text?.toString().orEmpty() != text?.toString().orEmpty()) {
            editText.setText(text)
        }
    }

    fun setInputEnabled(enabled: Boolean) {
        editText.isEnabled = enabled
    }

    fun setTextChangedListener(listener: OnEditTextChangedListener?) {
        this.listener = listener
    }
}
