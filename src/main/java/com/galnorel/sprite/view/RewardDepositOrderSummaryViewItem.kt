/*
 * A compact order summary panel for a reward deposit: a ConstraintLayout whose child rows come
 * from a merged view binding, with a colored expiry hint and a white-label set of rows for order,
 * payment, bank, name and Pix data. Callers fill it only through setters, and each setter forwards
 * to a single row in the binding (content, title, style, visibility, copy button or listener).
 * Some rows hide themselves from their content. Others must be shown or hidden by the caller, and
 * a few of those default to hidden when called with no argument.
 */
package com.galnorel.sprite.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.galnorel.sprite.R
import com.galnorel.sprite.core.ui.MergedViewBindingDelegate
import com.galnorel.sprite.core.ui.listener.OnEditTextChangedListener
import com.galnorel.sprite.databinding.ItemRewardDepositOrderSummaryViewBinding
import com.galnorel.sprite.fragment.data.PixOrderPaymentDisplayData

/**
 * 赏金入款订单摘要内容视图。
 */
class RewardDepositOrderSummaryViewItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block on purpose, because Kotlin runs property initializers and
     * init blocks in declaration order and init already reads binding.
     */
    private val binding: ItemRewardDepositOrderSummaryViewBinding by MergedViewBindingDelegate(
        ItemRewardDepositOrderSummaryViewBinding::class.java,
        this
    )

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.newDefaultBg))
        // The hint is built once at construction, so a later locale or resource change needs a new
        // instance.
        binding.hintTextView.text = getHintText()
    }

    /**
     * Joins three string resources into one Spannable: the first and last are gray and the middle
     * is in the reward title color. Each span runs from 0 to its own piece's length, and the
     * builder shifts spans by its current length on append. For example, with a 5-char part 1 and
     * an 8-char part 2, the highlight ends up covering 5..13 of the result.
     */
    private fun getHintText(): Spannable {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(
            SpannableString(context.getString(R.string.reward_deposit_order_expire_hint_part_1)).also {
                it.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray)),
                    0,
                    it.length,
                    0
                )
            }
        )
        spannableStringBuilder.append(
            SpannableString(context.getString(R.string.reward_deposit_order_expire_hint_part_2)).also {
                it.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.rewardTitleTextColor)),
                    0,
                    it.length,
                    0
                )
            }
        )
        spannableStringBuilder.append(
            SpannableString(context.getString(R.string.reward_deposit_order_expire_hint_part_3)).also {
                it.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray)),
                    0,
                    it.length,
                    0
                )
            }
        )
        return spannableStringBuilder
    }

    /**
     * 设置订单编号
     */
    fun setOrderId(orderId: CharSequence) {
        binding.orderIdRow.setContent(orderId)
    }

    /**
     * 设置订单日期时间
     */
    fun setOrderDateTime(orderCreateTime: CharSequence) {
        binding.dateTimeRow.setContent(orderCreateTime)
    }

    fun setExpiredAtString(text: CharSequence?) {
        // Only null or "" hides the row; a whitespace-only string keeps it visible. The content is
        // still set either way, so the row holds the text even while hidden.
        binding.expiringAtRow.isVisible = !TextUtils.isEmpty(text)
        binding.expiringAtRow.setContent(text)
    }

    fun setExpiredAtStyle(@StyleRes style: Int) {
        // Changes only the content text style of the expiry row, not its title.
        binding.expiringAtRow.setContentStyle(style)
    }

    /**
     * 设置金额
     */
    fun setAmountString(amountText: CharSequence) {
        binding.amountRow.setContent(amountText)
    }

    /**
     * 设置订单状态字样
     */
    fun setStatusString(statusText: CharSequence) {
        // The status content and its style are set separately, so a caller changing status may
        // also need setStatusStyle.
        binding.statusRow.setContent(statusText)
    }

    fun setStatusStyle(@StyleRes style: Int) {
        binding.statusRow.setContentStyle(style)
    }

    /**
     * 设置奖励文案.
     *
     * 文案为空白时隐藏这一行.
     */
    fun setRewardString(rewardText: CharSequence) {
        binding.rewardRow.setContent(rewardText)
        // Unlike the expiry row, this uses isNotBlank, so whitespace-only text hides the row. The
        // text is assigned first and stays in the hidden row.
        binding.rewardRow.isVisible = rewardText.isNotBlank()
    }

    /**
     * 设置复制订单编号的点击事件
     */
    fun setOrderCopyButtonClickListener(listener: OnClickListener?) {
        binding.orderIdRow.setCopyButtonClickListener(listener)
    }

    /**
     * 设置复制金额的点击事件
     */
    fun setAmountButtonClickListener(listener: OnClickListener?) {
        binding.amountRow.setCopyButtonClickListener(listener)
    }

    fun setAccountNameTitleString(title: CharSequence) {
        // The account name row is the only one whose title can be replaced from outside.
        binding.accountNameRow.setTitle(title)
    }

    fun setAccountNameString(accountName: CharSequence) {
        binding.accountNameRow.setContent(accountName)
    }

    fun setAccountNameCopyButtonClickListener(listener: OnClickListener?) {
        binding.accountNameRow.setCopyButtonClickListener(listener)
    }

    @JvmOverloads
    fun setAccountNameCopyEnabled(isEnabled: Boolean = true) {
        // "Enabled" here means only the copy button's visibility. A no-argument call (Java gets an
        // overload via @JvmOverloads) shows it.
        binding.accountNameRow.setCopyButtonVisible(isEnabled)
    }

    fun setBankNameString(bankName: CharSequence) {
        binding.bankNameRow.setContent(bankName)
    }

    fun setBankNameCopyButtonClickListener(listener: OnClickListener?) {
        binding.bankNameRow.setCopyButtonClickListener(listener)
    }

    @JvmOverloads
    fun setBankNameCopyEnabled(isEnabled: Boolean = true) {
        binding.bankNameRow.setCopyButtonVisible(isEnabled)
    }

    @JvmOverloads
    fun setBankNameVisible(isVisible: Boolean = true) {
        // Defaults to true, so a bare call shows the bank name row.
        binding.bankNameRow.isVisible = isVisible
    }

    fun setAccountNumberString(accountNumber: CharSequence) {
        binding.accountNumberRow.setContent(accountNumber)
    }

    fun setAccountNumberCopyButtonClickListener(listener: OnClickListener?) {
        binding.accountNumberRow.setCopyButtonClickListener(listener)
    }

    @JvmOverloads
    fun setAccountNumberCopyEnabled(isEnabled: Boolean = true) {
        binding.accountNumberRow.setCopyButtonVisible(isEnabled)
    }

    @JvmOverloads
    fun setAccountNumberVisible(isVisible: Boolean = true) {
        binding.accountNumberRow.isVisible = isVisible
    }

    fun setBankProvinceAndCityString(bankProvinceAndCity: CharSequence) {
        binding.bankProvinceAndCityRow.setContent(bankProvinceAndCity)
    }

    @JvmOverloads
    fun setBankProvinceAndCityVisible(isVisible: Boolean = true) {
        binding.bankProvinceAndCityRow.isVisible = isVisible
    }

    /**
     * 设置姓氏.
     */
    fun setSurnameString(surname: CharSequence) {
        binding.surnameRow.setContent(surname)
    }

    @JvmOverloads
    fun setSurnameVisible(isVisible: Boolean = false) {
        // Unlike the bank and account rows, the default here is false, so a no-argument call hides
        // the surname row.
        binding.surnameRow.isVisible = isVisible
    }

    @JvmOverloads
    fun setSurnameCopyEnabled(isEnabled: Boolean = false) {
        // Also defaults to false, so a bare call hides the surname copy button.
        binding.surnameRow.setCopyButtonVisible(isEnabled)
    }

    fun setSurnameCopyButtonClickListener(listener: OnClickListener?) {
        binding.surnameRow.setCopyButtonClickListener(listener)
    }

    fun setRealNameString(realName: CharSequence?) {
        // Accepts null content, while the surname setter does not.
        binding.realNameRow.setContent(realName)
    }

    @JvmOverloads
    fun setRealNameVisible(isVisible: Boolean = false) {
        // Defaults to false, like the surname row; a bare call hides it.
        binding.realNameRow.isVisible = isVisible
    }

    fun setAlipayEmailReceiverVisible(isVisible: Boolean) {
        // No default value, so callers must always state the visibility.
        binding.alipayEmailReceiverRow.isVisible = isVisible
    }

    fun setAlipayEmailReceiverString(alipayEmail: CharSequence?) {
        binding.alipayEmailReceiverRow.setContent(alipayEmail)
    }

    fun setAlipayEmailReceiverCopyButtonClickListener(listener: OnClickListener?) {
        binding.alipayEmailReceiverRow.setCopyButtonClickListener(listener)
    }

    fun setChannelOrderIdVisible(isVisible: Boolean) {
        // The channel order id is an editable field, not a display row. User edits reach the
        // listener set through setChannelOrderIdChangedListener.
        binding.channelOrderIdEditText.isVisible = isVisible
    }

    fun setChannelOrderIdString(channelOrderId: CharSequence?) {
        binding.channelOrderIdEditText.setContent(channelOrderId)
    }

    fun setChannelOrderIdChangedListener(listener: OnEditTextChangedListener?) {
        binding.channelOrderIdEditText.setTextChangedListener(listener)
    }

    @JvmOverloads
    fun setPixPaymentData(data: PixOrderPaymentDisplayData? = null) {
        // Calling without an argument passes null straight to the Pix view's setData.
        binding.pixPaymentView.setData(data)
    }

    fun setPixKeyCopyButtonClickListener(listener: OnClickListener?) {
        // The Pix key and the Pix code each have their own copy listener.
        binding.pixPaymentView.setKeyCopyListener(listener)
    }

    fun setPixCodeCopyButtonClickListener(listener: OnClickListener?) {
        binding.pixPaymentView.setCodeCopyListener(listener)
    }
}
