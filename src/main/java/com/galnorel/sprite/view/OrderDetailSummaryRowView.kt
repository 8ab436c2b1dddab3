/*
 * This is a horizontal row that shows a grey title, a selectable content text that takes the
 * remaining width, and a copy button at the end. Callers fill it through the setters. The copy
 * button's visibility follows whether it has a listener until setCopyButtonVisible is called. From
 * then on, only that call decides, because copyButtonVisibleSet stays true for the life of the
 * view.
 */
package com.galnorel.sprite.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.galnorel.sprite.R

/**
 * One "title: content" line of an order's details, with a copy button. The button shows while it
 * has a listener, unless setCopyButtonVisible has said otherwise. The title can come from
 * android:title in the layout.
 */
class OrderDetailSummaryRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply { setTextColor(ContextCompat.getColor(context, R.color.gray)) }
    private val contentView = TextView(context).apply { setTextIsSelectable(true) }
    private val copyButton = TextView(context).apply {
        setText(R.string.copy)
        setTextColor(ContextCompat.getColor(context, R.color.toolbarGradientStart))
        setPadding(24, 0, 0, 0)
        visibility = GONE
    }
    /**
     * This becomes true on the first setCopyButtonVisible call and is never cleared, so later
     * listener changes stop affecting visibility.
     */
    private var copyButtonVisibleSet = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(0, 8, 0, 8)
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // With a width of 0 and a weight of 1, the content takes all the space between the title
        // and the button, which pushes the button to the right edge.
        addView(contentView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = 16 })
        addView(copyButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // This reads android:title from the layout XML. When the view is built in code, attrs is
        // null, getText gives null, and the title stays empty until setTitle is called.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title)).apply {
            getText(0)?.let { titleView.text = it }
            recycle()
        }
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    fun setContent(content: CharSequence?) {
        contentView.text = content
    }

    /** 0 keeps the current look. */
    fun setContentStyle(@StyleRes style: Int) {
        if (style != 0) TextViewCompat.setTextAppearance(contentView, style)
    }

    fun setCopyButtonVisible(visible: Boolean) {
        copyButtonVisibleSet = true
        copyButton.visibility = if (visible) VISIBLE else GONE
    }

    fun setCopyButtonClickListener(listener: OnClickListener?) {
        copyButton.setOnClickListener(listener)
        // Example: a listener with no earlier setCopyButtonVisible call shows the button. If
        // setCopyButtonVisible(false) is called after that, a later listener leaves it hidden.
        if (!copyButtonVisibleSet) copyButton.visibility = if (listener != null) VISIBLE else GONE
    }
}
