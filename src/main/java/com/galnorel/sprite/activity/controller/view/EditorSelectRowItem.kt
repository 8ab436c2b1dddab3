/*
 * A title and value pair where only the value text view handles taps. The listener supplied by the
 * model decides what choosing means, and the row never changes its own value.
 */
package com.galnorel.sprite.activity.controller.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

/** A form row: a title over the chosen value (or a hint); a tap lets the user choose. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EditorSelectRowItem(context: Context) : LinearLayout(context) {
    private val titleView = TextView(context)
    private val valueView = TextView(context)

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        addView(titleView)
        addView(valueView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        valueView.setPadding(0, padding / 2, 0, padding / 2)
    }

    @TextProp
    fun title(title: CharSequence) {
        titleView.text = title
    }

    @TextProp
    fun value(value: CharSequence?) {
        valueView.text = value
    }

    @TextProp
    fun hint(hint: CharSequence?) {
        // The hint is drawn only while the value text is empty, as in any TextView, so a null
        // value shows it.
        valueView.hint = hint
    }

    /** No listener means the row cannot be changed. */
    @CallbackProp
    fun clickListener(listener: View.OnClickListener?) {
        valueView.setOnClickListener(listener)
        // setOnClickListener(null) does not reset clickable, so without this line a recycled row
        // would keep reacting to taps after its listener was removed.
        valueView.isClickable = listener != null
    }
}
