/*
 * Parcelable screen model for a reward deposit order. The constructor fields are stored and
 * parcelled, while the payment-method flags, account strings and QR code URLs are computed from
 * order on every read. create fills statusString from a Context once, so copy does not refresh it.
 * create also treats a missing hideInfo or adminHideInfo on the order as false and sets hideDetail
 * while investorReadAt is null. The parcel code writes and reads the six fields by hand in one
 * fixed order.
 */
package com.galnorel.sprite.activity.viewmodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galnorel.sprite.R
import com.galnorel.sprite.core.model.PayoutAccountInterface
import com.galnorel.sprite.core.model.RewardDepositOrder

/**
 * One reward deposit order as the detail screen shows it. The receiving-account strings are read
 * from the order, so copy(order = …) keeps them in step with it.
 */
data class RewardDepositOrderViewModel(
    val order: RewardDepositOrder,
    val statusString: String,
    val hideInfo: Boolean,
    val adminHideInfo: Boolean,
    val hideDetail: Boolean,
    val channelOrderId: String?,
) : Parcelable {

    /**
     * Each of these three flags compares order.paymentMethod with one PayoutAccountInterface type
     * constant.
     */
    val isAlipay: Boolean get() = order.paymentMethod == PayoutAccountInterface.ALIPAY_TYPE
    val isBank: Boolean get() = order.paymentMethod == PayoutAccountInterface.BANK_TYPE
    val isPix: Boolean get() = order.paymentMethod == PayoutAccountInterface.PIX_TYPE

    val alipayAccountNameString: String get() = order.receivingAccount?.accountName.orEmpty()
    /**
     * Blank URLs count as none: " " gives null, so a caller that checks for null skips the QR
     * code.
     */
    val alipayQRCodeUrl: String? get() = order.receivingAccount?.qrcodeUrl?.takeIf { it.isNotBlank() }
    val alipaySurnameString: String get() = order.receivingAccount?.surname.orEmpty()
    val alipayRealNameString: String? get() = order.receivingAccount?.realName

    val bankAccountNameString: String get() = order.receivingAccount?.accountName.orEmpty()
    val bankAccountNumberString: String get() = order.receivingAccount?.accountNumber.orEmpty()
    val bankNameString: String get() = order.receivingAccount?.bankName.orEmpty()
    /**
     * Joins whichever of province and city are present with a space; a city alone gives just the
     * city, and neither gives an empty string.
     */
    val bankProvinceAndCityString: String
        get() = listOfNotNull(order.receivingAccount?.bankProvinceName, order.receivingAccount?.bankCityName).joinToString(" ")
    val paymentQrcodeImageUrl: String? get() = order.paymentQrcodeImageUrl

    /** The channel order id is asked for only while the order waits for its payment. */
    val channelOrderIdInputVisible: Boolean get() = order.requireChannelOrderId && order.isPendingPayment

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel: order, status, the three flags as 1/0 ints,
        // then channelOrderId. A new field has to go in the same place in both.
        dest.writeParcelable(order, flags)
        dest.writeString(statusString)
        dest.writeInt(if (hideInfo) 1 else 0)
        dest.writeInt(if (adminHideInfo) 1 else 0)
        dest.writeInt(if (hideDetail) 1 else 0)
        dest.writeString(channelOrderId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RewardDepositOrderViewModel> {
        /**
         * Fields are read back in write order. The !! throws when the parcel holds no order, and a
         * null status becomes an empty string.
         */
        override fun createFromParcel(parcel: Parcel) = RewardDepositOrderViewModel(
            parcel.readParcelable(RewardDepositOrder::class.java.classLoader)!!,
            parcel.readString().orEmpty(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<RewardDepositOrderViewModel?> = arrayOfNulls(size)

        /** A null adminHideInfo takes the order's own flag. */
        fun create(
            context: Context,
            order: RewardDepositOrder,
            relatedTransactions: Set<String>,
            adminHideInfo: Boolean?,
        ): RewardDepositOrderViewModel = RewardDepositOrderViewModel(
            order = order,
            statusString = context.getString(statusRes(order)),
            hideInfo = order.hideInfo == true,
            adminHideInfo = adminHideInfo ?: (order.adminHideInfo == true),
            hideDetail = order.investorReadAt == null,
            channelOrderId = order.channelOrderId,
        )

        /**
         * Checks run top to bottom and the first match wins. An order that needs a document
         * reupload shows that status even if it is also pending payment, and an order matching
         * none shows the unknown-status text.
         */
        private fun statusRes(order: RewardDepositOrder): Int = when {
            order.needReuploadDocument() -> R.string.reward_deposit_order_need_reupload
            order.isPendingPayment -> R.string.reward_deposit_order_pending_payment
            order.isPendingComplete -> R.string.reward_deposit_order_pending_complete
            order.isPendingCancel -> R.string.reward_deposit_order_pending_cancel
            order.isCompleted -> R.string.reward_deposit_order_completed
            order.isFailed -> R.string.reward_deposit_order_failed
            else -> R.string.reward_deposit_order_unknown_status
        }
    }
}
