/*
 * Epoxy row for a payout account whose children come from the item_payout_account_display layout,
 * inflated into this horizontal LinearLayout. The init block looks the children up once and keeps
 * them in fields, and each prop then sets text or visibility on one of them. Subtitles 1 and 2
 * always show, subtitle 3 and the edit button are toggled by props, and the primary mark shows
 * only when it has text.
 */
package com.galnorel.sprite.activity.controller.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.galnorel.sprite.R

/** One payout account: a subject, up to three lines, a primary mark and an edit button. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PayoutAccountDisplayItem(context: Context) : LinearLayout(context) {

    private val subjectTextView: TextView
    private val primaryAccountTextView: TextView
    private val subtitle1TextView: TextView
    private val subtitle2TextView: TextView
    private val subtitle3TextView: TextView
    private val editButton: View

    init {
        orientation = HORIZONTAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding / 2, padding / 2)
        // This must run before the lookups below, since they read children that only exist once
        // the layout is inflated into this view.
        inflate(context, R.layout.item_payout_account_display, this)
        subjectTextView = findViewById(R.id.subjectTextView)
        primaryAccountTextView = findViewById(R.id.primaryAccountTextView)
        subtitle1TextView = findViewById(R.id.subtitle1TextView)
        subtitle2TextView = findViewById(R.id.subtitle2TextView)
        subtitle3TextView = findViewById(R.id.subtitle3TextView)
        editButton = findViewById(R.id.editButton)
    }

    @TextProp
    fun subject(text: CharSequence) {
        subjectTextView.text = text
    }

    @TextProp
    fun subtitle1Text(text: CharSequence) {
        subtitle1TextView.text = text
    }

    @TextProp
    fun subtitle2Text(text: CharSequence) {
        subtitle2TextView.text = text
    }

    @TextProp
    fun subtitle3Text(text: CharSequence) {
        subtitle3TextView.text = text
    }

    /** Shown unless a row says otherwise. */
    @JvmOverloads
    @ModelProp
    fun subtitle3Visible(visible: Boolean = true) {
        subtitle3TextView.isVisible = visible
    }

    @ModelProp
    fun editButtonVisible(visible: Boolean) {
        editButton.isVisible = visible
    }

    /** The mark of the primary account; null for the others. */
    @TextProp
    fun primaryAccountText(text: CharSequence?) {
        primaryAccountTextView.text = text
        // Null and empty text both hide the mark, so a non-primary account leaves no gap.
        primaryAccountTextView.isVisible = !text.isNullOrEmpty()
    }

    @CallbackProp
    fun editButtonClickListener(listener: OnClickListener?) {
        editButton.setOnClickListener(listener)
    }
}
