/*
 * Summary card for a reward deposit order being re-uploaded. It shows order, amount and account
 * rows plus an embedded PixOrderPaymentView. The warning hint is built once at construction.
 * Callers fill the rows through the setters. setPix switches between the bank layout and the Pix
 * layout. The Pix setters only forward to the embedded view.
 */
package com.galnorel.sprite.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galnorel.sprite.R
import com.galnorel.sprite.core.ui.ViewBindingDelegate
import com.galnorel.sprite.databinding.ItemRewardDepositOrderReuploadSummaryViewBinding
import com.galnorel.sprite.fragment.data.PixOrderPaymentDisplayData

class RewardDepositOrderReuploadSummaryViewItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ItemRewardDepositOrderReuploadSummaryViewBinding::class.java, this)

    init {
        binding.hintTextView.text = getHintText()
    }

    private fun getHintText(): Spannable {
        return SpannableStringBuilder().apply {
            // The span covers the whole hint, from 0 to its length, so all of it shows in
            // warningColor. It is appended to an empty builder, so the result holds only the hint.
            SpannableString(context.getString(R.string.reward_deposit_order_reupload_hint)).also { hint ->
                hint.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.warningColor)),
                    0, hint.length, 0
                )
                append(hint)
            }
        }
    }

    fun setOrderId(text: CharSequence) {
        binding.orderIdRow.setContent(text)
    }

    fun setOrderCopyButtonClickListener(listener: OnClickListener?) {
        binding.orderIdRow.setCopyButtonClickListener(listener)
    }

    fun setOrderDateTime(text: CharSequence) {
        binding.dateTimeRow.setContent(text)
    }

    fun setAmountString(text: CharSequence) {
        binding.amountRow.setContent(text)
    }

    fun setAccountNameString(text: CharSequence) {
        binding.accountNameRow.setContent(text)
    }

    /**
     * With pix true, the account name row is retitled as the Pix receiver and the bank name and
     * account number rows are hidden. With false, the default, the bank title returns and both
     * rows show.
     */
    @JvmOverloads
    fun setPix(pix: Boolean = false) {
        binding.accountNameRow.setTitle(context.getString(if (pix) {
            R.string.pix_receiver_name
        } else {
            R.string.reward_deposit_order_reupload_account_name
        }))
        binding.bankNameRow.visibility = if (pix) GONE else VISIBLE
        binding.accountNumberRow.visibility = if (pix) GONE else VISIBLE
    }

    @JvmOverloads
    fun setAccountNameCopyEnabled(enabled: Boolean = false) {
        binding.accountNameRow.setCopyButtonVisible(enabled)
    }

    fun setAccountNameCopyButtonClickListener(listener: OnClickListener?) {
        binding.accountNameRow.setCopyButtonClickListener(listener)
    }

    fun setBankNameString(text: CharSequence) {
        binding.bankNameRow.setContent(text)
    }

    fun setAccountNumberString(text: CharSequence) {
        binding.accountNumberRow.setContent(text)
    }

    /**
     * Passing null, the default, hides the embedded Pix payment view entirely.
     */
    @JvmOverloads
    fun setPixPaymentData(data: PixOrderPaymentDisplayData? = null) {
        binding.pixPaymentView.setData(data)
    }

    fun setPixKeyCopyButtonClickListener(listener: OnClickListener?) {
        binding.pixPaymentView.setKeyCopyListener(listener)
    }

    fun setPixCodeCopyButtonClickListener(listener: OnClickListener?) {
        binding.pixPaymentView.setCodeCopyListener(listener)
    }
}
