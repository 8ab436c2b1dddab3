/*
 * Epoxy row with a numeric code field, a spinner and a send button whose text and enabled state
 * depend on several props together. The title, countdown and progress setters only store their
 * values in fields. updateSendButton runs after each bind's props are set and combines those
 * values, so the result does not depend on the order the setters ran in. The change listener is
 * kept in a field and read on every edit, so replacing it never stacks watchers.
 */
package com.galnorel.sprite.activity.controller.view

import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.galnorel.sprite.R
import com.galnorel.sprite.core.ui.listener.OnEditTextChangedListener

/**
 * The SMS code row: the code input and the send button, which shows the resend countdown and is
 * off while counting down or sending.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SmsPassphraseSectionItem(context: Context) : LinearLayout(context) {
    private val codeEditText = AppCompatEditText(context)
    private val progressBar = ProgressBar(context)
    private val sendButton = AppCompatButton(context)
    private var sendButtonTitle: CharSequence = ""
    private var countDown: CharSequence? = null
    private var progressing = false
    /**
     * This is read by the single watcher added in init, so while it is null, edits reach no one.
     */
    private var listener: OnEditTextChangedListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        codeEditText.setHint(R.string.sms_code)
        codeEditText.contentDescription = context.getString(R.string.sms_code)
        codeEditText.inputType = InputType.TYPE_CLASS_NUMBER
        codeEditText.doAfterTextChanged { listener?.onTextChanged(it?.toString().orEmpty()) }
        addView(codeEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    @TextProp
    fun sendButtonTitle(title: CharSequence) {
        sendButtonTitle = title
    }

    @TextProp
    fun smsCode(code: CharSequence?) {
        // Both sides are compared as strings, with null counting as empty. setText is skipped when
        // the field already shows this code, because it would move the cursor and send the same
        // text back to the listener.
        if (codeEditText.text?.toString().orEmpty() != code?.toString().orEmpty()) {
            codeEditText.setText(code)
        }
    }

    /** Seconds left before another code may be asked for; empty when none are. */
    @TextProp
    fun countDown(text: CharSequence?) {
        countDown = text
    }

    @ModelProp
    fun progressing(progressing: Boolean) {
        this.progressing = progressing
    }

    @CallbackProp
    fun resendButtonListener(listener: OnClickListener?) {
        sendButton.setOnClickListener(listener)
    }

    @CallbackProp
    fun smsCodeChangedListener(listener: OnEditTextChangedListener?) {
        this.listener = listener
    }

    @AfterPropsSet
    fun updateSendButton() {
        // Any non-empty countDown means counting down. For example, "30" puts the
        // sms_resend_count_down_with text with 30 filled in on a disabled button, while null or
        // empty shows the stored title.
        val countingDown = !countDown.isNullOrEmpty()
        sendButton.text = if (countingDown) {
            context.getString(R.string.sms_resend_count_down_with, countDown)
        } else {
            sendButtonTitle
        }
        // The button is tappable only when it is neither counting down nor sending; the spinner
        // follows progressing alone.
        sendButton.isEnabled = !countingDown && !progressing
        progressBar.isVisible = progressing
    }
}
