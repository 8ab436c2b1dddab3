/*
 * Epoxy rows for the child-account form: a checkbox, a channel rate row and a red message line.
 * The rate row uses FormEditText, so binding the model again does not feed the bound text back to
 * the listener or replace text that is already equal. The checkboxes report through click
 * listeners, so setting checked from a bind never calls back.
 */
package com.galnorel.sprite.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.galnorel.sprite.R

/**
 * An EditText that reports the user's changes only: not the text a bind sets, nor the same text set
 * again (as a change of input type does).
 */
internal class FormEditText(context: Context) : AppCompatEditText(context) {
    /**
     * The last text reported or bound; the watcher compares against it to tell user edits from
     * text set by code.
     */
    private var reportedText = ""
    var onTextChanged: ((String) -> Unit)? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Skips text equal to the last known value, which covers setText from bindText and
                // identical text set again.
                if (s.toString() == reportedText) return
                reportedText = s.toString()
                onTextChanged?.invoke(reportedText)
            }
        })
    }

    fun bindText(value: CharSequence?) {
        // reportedText must change before setText, so the watcher sees the new text as already
        // known and stays silent. For example, after the user types 1.5, binding 1.5 does nothing,
        // and binding 2 replaces the text without a callback.
        reportedText = value?.toString().orEmpty()
        if (text.toString() != reportedText) setText(reportedText)
    }
}

/**
 * Converts dp to pixels, truncating: at density 1.5, 4 dp gives 6 and 5 dp gives 7.
 */
private fun View.dp(value: Int) = (value * resources.displayMetrics.density).toInt()

/** A checkbox of a form. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ChildFormCheckItem(context: Context) : LinearLayout(context) {
    private val checkBox = AppCompatCheckBox(context)

    init {
        setPadding(dp(16), dp(8), dp(16), 0)
        addView(checkBox)
    }

    @TextProp
    fun title(title: CharSequence) {
        checkBox.text = title
    }

    @ModelProp
    fun checked(checked: Boolean) {
        checkBox.isChecked = checked
    }

    /** Called with the new state when the user taps the box. */
    @CallbackProp
    fun onCheckedChange(listener: ((Boolean) -> Unit)?) {
        // A click listener, unlike OnCheckedChangeListener, fires only on taps; CompoundButton
        // toggles before the listener runs, so isChecked already holds the new state.
        checkBox.setOnClickListener(listener?.let { { _: View -> it(checkBox.isChecked) } })
    }
}

/**
 * A channel's rate on the child form: a checkbox that opens the rate for input, the rate, and the
 * member's own fee for the channel beside it.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ChildRateItem(context: Context) : LinearLayout(context) {
    private val checkBox = AppCompatCheckBox(context)
    private val rateEditText = FormEditText(context).apply {
        // Digits and a decimal point only, with no sign.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        setHint(R.string.children_rate_hint)
    }
    private val feeView = AppCompatTextView(context)

    init {
        setPadding(dp(16), dp(4), dp(16), 0)
        addView(checkBox, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rateEditText, LayoutParams(dp(96), LayoutParams.WRAP_CONTENT))
        addView(feeView, LayoutParams(dp(120), LayoutParams.WRAP_CONTENT).apply { leftMargin = dp(8) })
    }

    @TextProp
    fun title(title: CharSequence) {
        checkBox.text = title
    }

    @ModelProp
    fun checked(checked: Boolean) {
        checkBox.isChecked = checked
        // The rate can be typed only while the box is checked; checkEnabled below affects only the
        // box.
        rateEditText.isEnabled = checked
    }

    @ModelProp
    fun checkEnabled(enabled: Boolean) {
        checkBox.isEnabled = enabled
    }

    @TextProp
    fun rate(rate: CharSequence?) {
        // Goes through bindText, so binding the model's rate again is not reported back as an
        // edit.
        rateEditText.bindText(rate)
    }

    @TextProp
    fun fee(fee: CharSequence) {
        feeView.text = fee
    }

    @CallbackProp
    fun onCheckedChange(listener: ((Boolean) -> Unit)?) {
        // Same tap-only reporting as ChildFormCheckItem.
        checkBox.setOnClickListener(listener?.let { { _: View -> it(checkBox.isChecked) } })
    }

    @CallbackProp
    fun onRateChanged(listener: ((String) -> Unit)?) {
        // Only user edits reach the listener; null stops the reporting.
        rateEditText.onTextChanged = listener
    }
}

/** A form's message line, e.g. why it can't be sent. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ChildFormMessageItem(context: Context) : AppCompatTextView(context) {
    init {
        setPadding(dp(16), dp(12), dp(16), dp(4))
        setTextColor(ContextCompat.getColor(context, R.color.red))
    }

    @TextProp
    fun message(message: CharSequence) {
        text = message
    }
}
