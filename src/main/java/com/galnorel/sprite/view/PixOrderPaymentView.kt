/*
 * Shows Pix payment details from one nullable PixOrderPaymentDisplayData: a key row and an
 * optional payment code. setData stores the data and refreshes every bound view. The copy
 * listeners read the stored data at click time, so they can be set before or after setData.
 */
package com.galnorel.sprite.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galnorel.sprite.core.ui.MergedViewBindingDelegate
import com.galnorel.sprite.databinding.ViewPixOrderPaymentBinding
import com.galnorel.sprite.fragment.data.PixOrderPaymentDisplayData

class PixOrderPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): LinearLayout(context, attrs) {

    private val binding by MergedViewBindingDelegate(ViewPixOrderPaymentBinding::class.java, this)

    private var data: PixOrderPaymentDisplayData? = null

    init {
        orientation = VERTICAL
    }

    fun setData(data: PixOrderPaymentDisplayData?) {
        this.data = data
        // Null data hides the whole view, and the row texts fall back to empty strings.
        visibility = if (data != null) VISIBLE else GONE
        binding.keyRow.setTitle(data?.keyTitle ?: "")
        binding.keyRow.setContent(data?.key ?: "")
        binding.keyRow.setCopyButtonVisible(data?.keyToCopy != null)
        binding.paymentCodeLayout.visibility = if (data?.codeToCopy != null) VISIBLE else GONE
        binding.paymentCodeTextView.text = data?.codeToCopy
    }

    fun setKeyCopyListener(listener: OnClickListener?) {
        binding.keyRow.setCopyButtonClickListener {
            // Clicks are ignored unless the current data has a keyToCopy, which matches the copy
            // button visibility set in setData.
            if (data?.keyToCopy != null) {
                listener?.onClick(it)
            }
        }
    }

    fun setCodeCopyListener(listener: OnClickListener?) {
        binding.copyPaymentCodeButton.setOnClickListener {
            if (data?.codeToCopy != null) {
                listener?.onClick(it)
            }
        }
    }
}
