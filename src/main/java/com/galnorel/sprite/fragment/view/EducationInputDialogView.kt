/*
 * Wraps a view binding for a dialog body with one input, offering setters for its texts, callbacks
 * for both buttons and a switch that locks it while a request runs.
 */
package com.galnorel.sprite.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.galnorel.sprite.databinding.ViewEducationDialogInputBinding

/**
 * A dialog body with a title, a message, one text input with an error line under it, and cancel /
 * confirm buttons. An empty message or error is hidden.
 */
class EducationInputDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attach set to true, so the layout's views become children of this FrameLayout
     * at construction.
     */
    private val binding = ViewEducationDialogInputBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    fun setMessage(message: String) {
        binding.messageTextView.text = message
        binding.messageTextView.isVisible = message.isNotEmpty()
    }

    fun setInputHint(hint: String) {
        binding.answerEditText.hint = hint
    }

    fun setInputText(text: String) {
        binding.answerEditText.setText(text)
    }

    fun setInputError(error: String) {
        binding.supportTextView.text = error
        binding.supportTextView.isVisible = error.isNotEmpty()
    }

    fun setConfirmButtonClickListener(listener: EducationInputDialogViewClickListener) {
        // The text is read at tap time, and a null Editable counts as empty; calling this again
        // replaces the earlier listener.
        binding.confirmButton.setOnClickListener {
            listener.onViewClickListener(binding.answerEditText.text?.toString().orEmpty(), it)
        }
    }

    fun setCancelButtonClickListener(listener: () -> Unit) {
        // The tapped view is dropped, so the callback takes no arguments.
        binding.cancelButton.setOnClickListener { listener() }
    }

    /** While submitting, the input and both buttons are locked. */
    fun setSubmitting(submitting: Boolean) {
        // The controls unlock only through setSubmitting(false); a tap does not unlock them.
        binding.answerEditText.isEnabled = !submitting
        binding.cancelButton.isEnabled = !submitting
        binding.confirmButton.isEnabled = !submitting
    }
}
