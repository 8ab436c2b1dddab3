/*
 * Holds the immutable screen state for a reward deposit order: display strings, visibility flags,
 * upload data and the progress of five network requests. Because it is a Kotlin data class
 * implementing MvRxState, each change is made by copying it with new field values rather than by
 * mutating it. Every Async request field starts as Uninitialized, and most display fields start
 * empty or at a default visibility. The secondary constructor seeds only the fields that come from
 * the fragment arguments, so the remaining fields are filled in later through copies.
 */
package com.galnorel.sprite.fragment

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.viewmodel.InvestorPayoutAccountViewModel
import com.galnorel.sprite.activity.viewmodel.RewardDepositOrderViewModel
import com.galnorel.sprite.core.model.AccountStatement
import com.galnorel.sprite.core.model.PayoutAccountInterface
import com.galnorel.sprite.core.model.RewardDepositOrder
import com.galnorel.sprite.fragment.data.AlipaySurnameDisplayData
import com.galnorel.sprite.fragment.data.PixOrderPaymentDisplayData
import com.galnorel.sprite.fragment.mvrx.CustomerServiceEntrySettings
import com.galnorel.sprite.fragment.mvrx.UploadDocumentViewData

/**
 * MvRx builds the first state through a secondary constructor that takes the fragment arguments.
 * Here that constructor copies the order view model and its flags into the state. Note that
 * showContactSupportAlert is taken from adminHideInfo and not from hideInfo. The same hideInfo
 * value is passed to AlipaySurnameDisplayData.create, so the surname display and the hideInfo
 * field start from one value.
 */
data class RewardDepositInfoState(
    val data: RewardDepositOrderViewModel,
    val rawAccountName: String = "",
    val pixPaymentData: PixOrderPaymentDisplayData? = null,
    val accountNameTitle: Int = R.string.reward_deposit_order_alipay_account_name,
    val accountNameString: String = "",
    val accountNumberString: String = "",
    val accountNumberVisible: Boolean = true,
    val bankNameString: String = "",
    val bankNameVisible: Boolean = true,
    val bankProvinceAndCityString: String = "",
    val bankProvinceAndCityVisible: Boolean = true,
    val surnameString: String = "",
    val surnameVisible: Boolean = false,
    val realNameString: String? = null,
    val realNameVisible: Boolean = false,
    val qrCodeUrl: String? = null,
    val allowRewardDepositOrderPayoutAccountAlipay: Boolean = false,
    val hideInfo: Boolean = false,
    val alipaySurnameDisplayData: AlipaySurnameDisplayData,
    val showContactSupportAlert: Boolean = false,
    val allowUploadImages: Boolean = true,
    val hideDetail: Boolean = true,
    val expiringAtTimeSeconds: Long? = null,
    val expiringAtTimeString: String = "",
    val uploadDocumentViewData: UploadDocumentViewData = UploadDocumentViewData.createEmpty(),
    val fetchRequest: Async<List<AccountStatement>> = Uninitialized,
    val uploadPaidDocumentRequest: Async<RewardDepositOrder> = Uninitialized,
    val cancelOrderRequest: Async<RewardDepositOrder> = Uninitialized,
    val fetchOrderRequest: Async<RewardDepositOrder> = Uninitialized,
    val fetchInvestorPaymentRequest: Async<List<PayoutAccountInterface>> = Uninitialized,
    val selectedPayoutAccount: InvestorPayoutAccountViewModel? = null,
    val payoutAccounts: List<InvestorPayoutAccountViewModel>? = null,
    val isInvalidOrder: Boolean = false,
    val needReuploadDocument: Boolean = false,
    val investorIssuesEnabled: Boolean = false,
    val customerServiceEntrySettings: CustomerServiceEntrySettings? = null,
    val channelOrderId: String? = null,
) : MvRxState {

    /**
     * Builds the initial state from the fragment arguments.
     */
    constructor(args: RewardDepositInfoFragmentArgs) : this(
        data = args.data,
        hideInfo = args.data.hideInfo,
        alipaySurnameDisplayData = AlipaySurnameDisplayData.create(args.data.order, args.data.hideInfo),
        showContactSupportAlert = args.data.adminHideInfo,
        hideDetail = args.data.hideDetail,
        channelOrderId = args.data.channelOrderId,
    )
}
