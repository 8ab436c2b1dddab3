/*
 * Turns a Children record's per-method fee rates into a fixed, ordered list of display rows, one
 * row per payment method. For each row, create calls the same rate getter twice. The first call
 * sets visibility from whether the rate is null, and the second formats the text. So a method with
 * no rate still gets a row, marked invisible with empty text. Each row pairs a string resource for
 * the method's label with the formatted rate. Rows expose these through
 * ChildrenPaymentOptionInterface, so consumers read title, isVisible and rateString without
 * depending on this class.
 */
package com.galnorel.sprite.fragment.data

import com.galnorel.sprite.R
import com.galnorel.sprite.core.model.Children

/**
 * One fee row. title is a string resource id rather than text, so callers resolve it through a
 * Context. rateString is already formatted and is empty when the rate was null, which is exactly
 * when isVisible is false.
 */
data class ChildrenPaymentOption(
    override val title: Int,
    override val isVisible: Boolean,
    override val rateString: String,
) : ChildrenPaymentOptionInterface {

    companion object {

        /**
         * Always returns 27 rows in the order written, including rows for methods without a rate,
         * so callers filter on isVisible before display. Example: if only getWechatRate returns
         * "0.5" and every other getter returns null, the first row is visible with "0.5%" and the
         * other 26 are invisible with empty text. To add a method, add a row whose isVisible check
         * and rateString call use the same getter. If the two use different getters, a visible row
         * could show empty text.
         */
        fun create(child: Children) = listOf(
            ChildrenPaymentOption(
                title = R.string.children_wechat_fee,
                isVisible = child.getWechatRate() != null,
                rateString = child.getWechatRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_alipay_fee,
                isVisible = child.getAlipayRate() != null,
                rateString = child.getAlipayRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_alipay_account_fee,
                isVisible = child.getAlipayAccountRate() != null,
                rateString = child.getAlipayAccountRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_alipay_wallet_fee,
                isVisible = child.getAlipayWalletRate() != null,
                rateString = child.getAlipayWalletRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_wechat_phone_fee,
                isVisible = child.getWechatPhoneRate() != null,
                rateString = child.getWechatPhoneRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_wechat_fixed_amount_fee,
                isVisible = child.getWechatFixedAmountFeeRate() != null,
                rateString = child.getWechatFixedAmountFeeRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_bank_fee,
                isVisible = child.getBankRate() != null,
                rateString = child.getBankRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.xian_yu_name,
                isVisible = child.getXianyuFeeRate() != null,
                rateString = child.getXianyuFeeRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.momo_name,
                isVisible = child.getMomoFeeRate() != null,
                rateString = child.getMomoFeeRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.zalo_name,
                isVisible = child.getZaloFeeRate() != null,
                rateString = child.getZaloFeeRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.viet_name,
                isVisible = child.getVietFeeRate() != null,
                rateString = child.getVietFeeRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_alipay_envelope_fee,
                isVisible = child.getAlipayEnvelopeFeeRate() != null,
                rateString = child.getAlipayEnvelopeFeeRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_qq_envelope_fee,
                isVisible = child.getQqEnvelopeFeeRate() != null,
                rateString = child.getQqEnvelopeFeeRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_credit_card_fee,
                isVisible = child.getCreditcardFeeRate() != null,
                rateString = child.getCreditcardFeeRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_bank_receipt_fee,
                isVisible = child.getBankReceiptRate() != null,
                rateString = child.getBankReceiptRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_alipay_bank_card_fee,
                isVisible = child.getAlipayBankCardRate() != null,
                rateString = child.getAlipayBankCardRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_gcash_fee,
                isVisible = child.getGcashRate() != null,
                rateString = child.getGcashRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_tiktok_fee,
                isVisible = child.getTiktokRate() != null,
                rateString = child.getTiktokRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_ecny_fee,
                isVisible = child.getEcnyRate() != null,
                rateString = child.getEcnyRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_promptpay_fee,
                isVisible = child.getPromptpayRate() != null,
                rateString = child.getPromptpayRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_bank_upi_fee,
                isVisible = child.getBankUpiFeeRate() != null,
                rateString = child.getBankUpiFeeRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_pix_fee,
                isVisible = child.getPixFeeRate() != null,
                rateString = child.getPixFeeRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_alipay_h5_fee,
                isVisible = child.getAlipayH5FeeRate() != null,
                rateString = child.getAlipayH5FeeRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_qq_fee,
                isVisible = child.getQqFeeRate() != null,
                rateString = child.getQqFeeRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_fxshuo_fee,
                isVisible = child.getFxshuoFeeRate() != null,
                rateString = child.getFxshuoFeeRate().getRateString()
            ),
            ChildrenPaymentOption(
                title = R.string.children_qq_friend_fee,
                isVisible = child.getQqFriendFeeRate() != null,
                rateString = child.getQqFriendFeeRate().getRateString()
            ),

            ChildrenPaymentOption(
                title = R.string.children_dingtalk_fee,
                isVisible = child.getDingtalkFeeRate() != null,
                rateString = child.getDingtalkFeeRate().getRateString()
            )

        )

        /**
         * Appends a percent sign to the raw rate text without parsing or rounding it, so "1.2"
         * becomes "1.2%". A null rate gives an empty string rather than "null%", which keeps
         * hidden rows blank.
         */
        private fun String?.getRateString() = this?.let { "${this}%" } ?: ""
    }
}
