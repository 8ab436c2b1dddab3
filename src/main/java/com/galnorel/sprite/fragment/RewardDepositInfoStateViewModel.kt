/*
 * Drives a reward deposit order detail screen as a Mavericks view model. On creation it registers
 * its subscriptions to system settings, state changes and OSS upload progress. It then fetches the
 * order and its payout accounts, and refreshes the STS credential when it is due. Two
 * selectSubscribe blocks derive the display fields from the order data, so network results only
 * need to replace data and their request Async fields. User actions such as uploading, cancelling,
 * choosing an account or toggling hidden info each run a Single through execute. Successful order
 * responses are also passed to tradeDaemon.updateRewardDepositOrder.
 */
package com.galnorel.sprite.fragment

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.viewmodel.InvestorPayoutAccountViewModel
import com.galnorel.sprite.activity.viewmodel.RewardDepositOrderViewModel
import com.galnorel.sprite.app.OSSApiService
import com.galnorel.sprite.app.TradeDaemon
import com.galnorel.sprite.app.manager.AccountDaemon
import com.galnorel.sprite.app.manager.AccountManager
import com.galnorel.sprite.app.manager.SystemSettingsRepository
import com.galnorel.sprite.core.model.PayoutAccountInterface
import com.galnorel.sprite.core.model.RewardDepositOrder
import com.galnorel.sprite.core.model.RewardDepositOrderNotification
import com.galnorel.sprite.core.network.ApiService
import com.galnorel.sprite.core.network.ApiServiceUtils
import com.galnorel.sprite.fragment.data.AlipaySurnameDisplayData
import com.galnorel.sprite.fragment.data.PixOrderPaymentDisplayData
import com.galnorel.sprite.fragment.mvrx.CustomerServiceEntrySettings
import com.galnorel.sprite.model.mvrx.MvRxViewModel
import com.galnorel.sprite.time.RewardDepositOrderCountDownTimeFormat
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.ocpsoft.prettytime.PrettyTime
import org.ocpsoft.prettytime.units.Second
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

/**
 * Only the initial state is supplied at creation; the other dependencies are injected. Every Rx
 * subscription made here is tied to the view model's lifetime with disposeOnClear.
 */
class RewardDepositInfoStateViewModel @AssistedInject constructor(
    @Assisted initialState: RewardDepositInfoState,
    private val context: Context,
    private val accountDaemon: AccountDaemon,
    private val accountManager: AccountManager,
    private val tradeDaemon: TradeDaemon,
    private val apiService: ApiService,
    private val ossApiService: OSSApiService,
    private val systemSettingsRepository: SystemSettingsRepository,
) : MvRxViewModel<RewardDepositInfoState>(initialState) {

    /**
     * The fragment holds an instance of this factory and uses it to build the view model from the
     * state that Mavericks supplies.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: RewardDepositInfoState): RewardDepositInfoStateViewModel
    }

    companion object : MavericksViewModelFactory<RewardDepositInfoStateViewModel, RewardDepositInfoState> {

        /**
         * This cast assumes the view model is scoped to a fragment, and that fragment must be a
         * RewardDepositDetailFragment. Any other context throws a ClassCastException here.
         */
        override fun create(viewModelContext: ViewModelContext, state: RewardDepositInfoState): RewardDepositInfoStateViewModel {
            val fragment: RewardDepositDetailFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.fragmentViewModelFactory.create(state)
        }
    }

    /**
     * The subscriptions are registered before the fetches below, so the derived display fields are
     * recomputed when those results arrive in state.
     */
    init {
        subscribeSystemSettings()
        subscribeState()
        updateCountDownString()
        // Progress is scaled from a fraction to a percentage, and toInt truncates. For example,
        // 0.42 gives 42 and 0.999 gives 99.
        ossApiService.progressSubject.subscribe { progress ->
            setState {
                copy(
                    uploadDocumentViewData = uploadDocumentViewData.updateProgress((progress * 100).toInt())
                )
            }
        }.disposeOnClear()

        // The two allow flags below are read once at creation and are not observed afterwards.
        updateOrderQuietly()
        setState {
            copy(
                allowRewardDepositOrderPayoutAccountAlipay = accountManager.allowRewardDepositOrderPayoutAccountAlipay,
                allowUploadImages = accountDaemon.allowUploadRewardDepositImages,
            )
        }

        fetchInvestorPayments()
        subscribePropertiesString()
        updateStsTokenIfNeeded()
    }

    private fun subscribeSystemSettings() {
        systemSettingsRepository.subscribe {
            // Null settings give a null entry and force investorIssuesEnabled to false.
            val customerServiceEntrySettings: CustomerServiceEntrySettings? = if (it != null) CustomerServiceEntrySettings.create(it) else null
            setState {
                copy(
                    investorIssuesEnabled = customerServiceEntrySettings != null && customerServiceEntrySettings.investorIssuesEnabled,
                    customerServiceEntrySettings = customerServiceEntrySettings,
                )
            }
        }.disposeOnClear()
    }

    /**
     * Returns early when a refresh time is stored and it is now or later. For example, a time five
     * minutes ahead skips the fetch. Otherwise the token is fetched, which includes the case where
     * no time has been stored.
     */
    private fun updateStsTokenIfNeeded() {
        val nextStsTokenRefreshTime = accountDaemon.nextStsTokenRefreshTime
        if (nextStsTokenRefreshTime != null && !DateTimeUtils.toInstant(nextStsTokenRefreshTime).isBefore(Instant.now())) {
            return
        }

        Timber.d("STS token expired, refresh token now.")
        val updateStsTokenTask =
            apiService.fetchStsToken().doOnSuccess {
                ossApiService.updateStsCredential(context, it)
                accountDaemon.setNextStsTokenRefreshTime(Instant.now())
            }
        // The reducer returns an unchanged copy. execute is used only to subscribe to the Single
        // and bind it to the view model's lifetime.
        execute(updateStsTokenTask) { copy() }
    }

    private fun subscribePropertiesString() {
        // Runs again whenever isInvalidOrder or data changes. Each field is chosen in priority
        // order: Pix data first, then the invalid-order mask, then Alipay, then bank. An order
        // that matches none of these leaves every string empty and the QR code URL null.
        selectSubscribe(RewardDepositInfoState::isInvalidOrder, RewardDepositInfoState::data) { invalidOrder, viewModel ->
            val pixOrderPaymentDisplayData = PixOrderPaymentDisplayData.create(context, viewModel.order)

            // The copyable name ignores isInvalidOrder, so it stays unmasked even when the
            // displayed name is masked. A Pix order with no receiverNameToCopy copies an empty
            // string.
            val copyableNameString = if (pixOrderPaymentDisplayData != null) {
                pixOrderPaymentDisplayData.receiverNameToCopy ?: ""
            } else if (viewModel.isAlipay) {
                viewModel.alipayAccountNameString
            } else {
                viewModel.bankAccountNameString
            }

            val accountNameTitleResId = if (pixOrderPaymentDisplayData != null) {
                R.string.pix_receiver_name
            } else if (viewModel.isAlipay) {
                R.string.reward_deposit_order_alipay_account_name
            } else {
                R.string.reward_deposit_order_account_name
            }

            var accountNameString: String = ""
            var accountNumberString: String = ""
            var bankNameString: String = ""
            var bankProvinceAndCityString: String = ""

            var alipaySurnameString: String = ""
            var alipayRealNameString: String? = null
            var qrcodeUrl: String? = null

            if (pixOrderPaymentDisplayData != null) {
                accountNameString = pixOrderPaymentDisplayData.receiverName
                qrcodeUrl = pixOrderPaymentDisplayData.qrCodeUrl
            } else if (invalidOrder) {
                // Mask the payment details of an invalid order.
                accountNameString = "********"
                accountNumberString = "********"
                bankNameString = "********"
                bankProvinceAndCityString = "********"
                alipaySurnameString = "********"
                qrcodeUrl = null
            } else if (viewModel.isAlipay) {
                // When an Alipay QR code URL is present, the name row shows the generic
                // qrcode_name text instead of the account name.
                accountNameString = if (viewModel.alipayQRCodeUrl == null) viewModel.alipayAccountNameString else context.getString(R.string.qrcode_name)
                alipaySurnameString = viewModel.alipaySurnameString
                alipayRealNameString = viewModel.alipayRealNameString
                qrcodeUrl = viewModel.alipayQRCodeUrl
            } else if (viewModel.isBank) {
                accountNameString = viewModel.bankAccountNameString
                accountNumberString = viewModel.bankAccountNumberString
                bankNameString = viewModel.bankNameString
                bankProvinceAndCityString = viewModel.bankProvinceAndCityString
                qrcodeUrl = viewModel.paymentQrcodeImageUrl
            }

            // Both visibility flags follow isBank even for an invalid order, so masked bank rows
            // stay visible with asterisks. The real-name row shows only when the real name is
            // non-null and non-empty.
            setState {
                copy(
                    rawAccountName = copyableNameString,
                    pixPaymentData = pixOrderPaymentDisplayData,
                    accountNameTitle = accountNameTitleResId,
                    accountNameString = accountNameString,
                    accountNumberString = accountNumberString,
                    accountNumberVisible = viewModel.isBank,
                    bankNameString = bankNameString,
                    bankNameVisible = viewModel.isBank,
                    bankProvinceAndCityString = bankProvinceAndCityString,
                    surnameString = alipaySurnameString,
                    realNameString = alipayRealNameString,
                    realNameVisible = !TextUtils.isEmpty(alipayRealNameString),
                    qrCodeUrl = qrcodeUrl,
                    hideInfo = viewModel.hideInfo,
                    alipaySurnameDisplayData = AlipaySurnameDisplayData.create(viewModel.order, invalidOrder),
                    showContactSupportAlert = viewModel.adminHideInfo,
                    hideDetail = viewModel.hideDetail,
                    channelOrderId = viewModel.channelOrderId,
                )
            }
        }
    }

    private fun fetchInvestorPayments() {
        // A second call made while the accounts are loading is ignored.
        withState { state ->
            if (state.fetchInvestorPaymentRequest is Loading) return@withState
            execute(apiService.fetchAvailableRewardDepositPayoutAccounts(state.data.order.id)) {
                copy(
                    fetchInvestorPaymentRequest = it,
                    payoutAccounts = getPayoutAccounts(it, payoutAccounts)
                )
            }
        }
    }

    private fun getPayoutAccounts(
        async: Async<List<PayoutAccountInterface>>,
        previousAccounts: List<InvestorPayoutAccountViewModel>?,
    ): List<InvestorPayoutAccountViewModel>? {
        // Loading and Fail keep the previous list, so existing accounts stay in place while a
        // refresh is in flight or after it fails.
        return if (async is Success) async.invoke().map { InvestorPayoutAccountViewModel.create(context, it) } else previousAccounts
    }

    private fun subscribeState() {
        // When the order needs a re-upload, all three preview paths become null so that no
        // previous document is shown. The images layout starts visible only when a first image
        // preview exists. hideDetail stays true until investorReadAt is set.
        selectSubscribe(RewardDepositInfoState::data) {
            setState {
                copy(
                    uploadDocumentViewData = uploadDocumentViewData
                        .updateRemoteImage1Path(getRemoteImage1PathByCondition(it))
                        .updateRemoteImage2Path(getRemoteImage2PathByCondition(it))
                        .updateRemoteVideoPathString(getRemoteVideoPathByCondition(it))
                        .updateImagesLayoutVisible(getRemoteImage1PathByCondition(it) != null),
                    hideDetail = it.order.investorReadAt == null,
                    needReuploadDocument = it.order.needReuploadDocument(),
                )
            }
        }
    }

    private fun getRemoteImage1PathByCondition(data: RewardDepositOrderViewModel) = if (data.order.needReuploadDocument()) null else data.order.imagePreviewUrlString
    private fun getRemoteImage2PathByCondition(data: RewardDepositOrderViewModel) = if (data.order.needReuploadDocument()) null else data.order.image2PreviewUrlString
    private fun getRemoteVideoPathByCondition(data: RewardDepositOrderViewModel) = if (data.order.needReuploadDocument()) null else data.order.remoteVideoUrl

    /**
     * Ignored while an order fetch is loading. Callers include handleResponseIds and
     * setCancelHideInfoWithId.
     */
    fun updateOrderQuietly() {
        withState {
            if (it.fetchOrderRequest is Loading) return@withState
            processOrderUpdate(apiService.fetchRewardDepositOrder(it.data.order.id))
        }
    }

    /**
     * Shared by the server fetch and by updateOrder. doOnSuccess hands the order to tradeDaemon
     * before the reducer sees Success.
     */
    private fun processOrderUpdate(task: Single<RewardDepositOrder>) {
        val orderUpdate = task.doOnSuccess { order ->
            tradeDaemon.updateRewardDepositOrder(order)
        }

        // The reducer runs for Loading, Success and Fail. The helper methods keep the previous
        // data and flags unless the result is a Success.
        execute(orderUpdate) {
            copy(
                data = getData(it, this),
                fetchOrderRequest = it,
                selectedPayoutAccount = getSelectedPayoutAccount(it, this.selectedPayoutAccount),
                isInvalidOrder = getIsInvalidOrder(it, this),
            )
        }
    }

    private fun getSelectedPayoutAccount(async: Async<RewardDepositOrder>, selectedPayoutAccount: InvestorPayoutAccountViewModel?): InvestorPayoutAccountViewModel? {
        // When the result carries an order with a payout account, that account replaces the
        // selection. In every other case the current selection is kept.
        return async.invoke()?.payoutAccount?.let { InvestorPayoutAccountViewModel.create(context, it) } ?: selectedPayoutAccount
    }

    /**
     * A re-upload requirement is checked first, so a completed or failed order that needs a
     * re-upload still counts as valid. Completed, failed, pending-complete and pending-cancel
     * orders are invalid. Any other status is valid, and a non-success result keeps the previous
     * flag.
     */
    private fun getIsInvalidOrder(async: Async<RewardDepositOrder>, state: RewardDepositInfoState): Boolean {
        if (async is Success) {
            val order = async.invoke()
            if (order.needReuploadDocument()) return false
            if (order.isCompleted || order.isFailed) return true
            if (order.isPendingComplete) return true
            if (order.isPendingCancel) return true
        } else {
            return state.isInvalidOrder
        }

        return false
    }

    /**
     * The result is positive when [to] is after [from], counted in whole seconds. For example,
     * 90.7 s apart gives 90.
     */
    private fun getSeconds(from: Date, to: Date): Long {
        return ChronoUnit.SECONDS.between(DateTimeUtils.toInstant(from), DateTimeUtils.toInstant(to))
    }

    /**
     * Needs at least one picked image, and skips while an upload is loading. A re-upload sends
     * only the images. A first submission also sends the payment body, which requires a selected
     * payout account; without one, the non-null assertion in getInvestorPaymentBody throws.
     */
    fun uploadImageDocument() {
        withState { state ->
            if (state.uploadPaidDocumentRequest is Loading) return@withState
            // Either image is enough here, but patchPaidWithChannelId routes here only when both
            // images are set.
            if (state.uploadDocumentViewData.image1DocumentUri == null && state.uploadDocumentViewData.image2DocumentUri == null) return@withState
            val task =
                (if (state.needReuploadDocument) {
                    apiService.reuploadRewardDepositOrder(
                        state.data.order.id,
                        image = ApiServiceUtils.getMultipartPart(context, state.uploadDocumentViewData.image1DocumentUri, "image"),
                        image2 = ApiServiceUtils.getMultipartPart(context, state.uploadDocumentViewData.image2DocumentUri, "image2"),
                    )
                } else {
                    apiService.submitRewardDepositOrderPaid(
                        state.data.order.id,
                        getInvestorPaymentBody(state),
                        image = ApiServiceUtils.getMultipartPart(context, state.uploadDocumentViewData.image1DocumentUri, "image"),
                        image2 = ApiServiceUtils.getMultipartPart(context, state.uploadDocumentViewData.image2DocumentUri, "image2"),
                    )
                }).doOnSuccess { order ->
                    tradeDaemon.updateRewardDepositOrder(order)
                }
            // On success the screen data is rebuilt from the returned order.
            execute(task) {
                copy(
                    data = getData(it, this),
                    uploadPaidDocumentRequest = it,
                )
            }
        }
    }

    /**
     * Works from the state passed in rather than re-reading it, and has no Loading guard of its
     * own; patchPaidWithChannelId checks Loading before calling. It sends the payout account and,
     * when valid, the channel order id, with no images.
     */
    fun uploadOnlyChannelOrderId(state: RewardDepositInfoState) {
        val task = apiService.submitRewardDepositOrderPaid(
            state.data.order.id,
            getInvestorPaymentBody(state),
            image = null,
            image2 = null,
        ).doOnSuccess { order ->
            tradeDaemon.updateRewardDepositOrder(order)
        }
        execute(task) {
            copy(
                data = getData(it, this),
                uploadPaidDocumentRequest = it,
            )
        }
    }

    /**
     * The progress view is shown at 0 before the upload starts. A video URI must already be set,
     * or the non-null assertion throws.
     */
    fun uploadVideoDocument() {
        setState {
            copy(
                uploadDocumentViewData = uploadDocumentViewData
                    .updateProgressViewVisible(true)
                    .updateProgress(0)
                    .updateProgressViewTitle(context.getString(R.string.video_uploading_please_wait)),
            )
        }
        withState { state ->
            val uri = state.uploadDocumentViewData.videoDocumentUri!!
            val uploadVideoTask =
                ossApiService.uploadVideo(context, uri, if (state.needReuploadDocument) getReuploadVideoFileName() else null)
            // The order request starts only after the upload emits its remote URL. An upload error
            // skips the request and reaches state as Fail.
            val paid = uploadVideoTask.flatMap { videoUri ->
                val task =
                    if (state.needReuploadDocument) {
                        apiService.reuploadRewardDepositOrder(
                            state.data.order.id,
                            remoteVideoUrl = MultipartBody.Part.createFormData("remote_video_url", videoUri)
                        )
                    } else {
                        apiService.submitRewardDepositOrderPaid(
                            state.data.order.id,
                            getInvestorPaymentBody(state),
                            remoteVideoUrl = MultipartBody.Part.createFormData("remote_video_url", videoUri)
                        )
                    }

                task.doOnSuccess { order ->
                    tradeDaemon.updateRewardDepositOrder(order)
                }
            }
            // Only the request field is set here. The returned order reaches tradeDaemon through
            // doOnSuccess, but data is not replaced in this reducer.
            execute(paid) {
                copy(
                    uploadPaidDocumentRequest = it,
                )
            }
        }
    }

    /**
     * Returns payment body for paid requests.
     */
    private fun getInvestorPaymentBody(state: RewardDepositInfoState): Map<String, RequestBody> {
        // Holds at most two parts, and toMap returns a read-only copy. The payout_account_id part
        // requires a selected account.
        return mutableMapOf<String, RequestBody>().apply {
            this["payout_account_id"] =
                state.selectedPayoutAccount!!.accountId.toRequestBody(
                    "text/plain".toMediaTypeOrNull()
                )
            // The channel order id is added only under the rules of isPatchChannelOrderIdValid.
            if (isPatchChannelOrderIdValid(state)) {
                this["channel_order_id"] =
                    state.channelOrderId!!.toRequestBody("text/plain".toMediaTypeOrNull())
            }
        }.toMap()
    }

    /**
     * For example, a re-upload always gives false. Otherwise, with the input visible, "ABC" gives
     * true while an empty or null id gives false.
     */
    fun isPatchChannelOrderIdValid(state: RewardDepositInfoState): Boolean {
        return if (state.needReuploadDocument) {
            false
        } else {
            state.data.channelOrderIdInputVisible && !state.channelOrderId.isNullOrEmpty()
        }
    }

    private fun getReuploadVideoFileName(): String {
        // Gives the same name on every re-upload by the same account.
        return "reuploaded_by_investor_${accountDaemon.accountUUID}"
    }

    /**
     * On success the view model is rebuilt with no related transactions and a null adminHideInfo.
     * Any other result keeps the current data.
     */
    private fun getData(async: Async<RewardDepositOrder>, state: RewardDepositInfoState): RewardDepositOrderViewModel {
        return if (async is Success) {
            RewardDepositOrderViewModel.create(
                context,
                order = async.invoke(),
                relatedTransactions = emptySet(),
                adminHideInfo = null,
            )
        } else {
            state.data
        }
    }

    /**
     * The current time is captured once, so the expiry check, the string and the seconds all
     * agree. A missing expiry is shown as expired. For example, an expiry 90 seconds ahead stores
     * 90 seconds.
     */
    fun updateCountDownString() {
        val now = Date()
        setState {
            if (data.order.expiringAt == null) {
                copy(
                    expiringAtTimeSeconds = null,
                    expiringAtTimeString = context.getString(R.string.reward_deposit_order_expired)
                )
            } else if (isOrderExpired(now, data.order.expiringAt!!)) {
                copy(
                    expiringAtTimeSeconds = null,
                    expiringAtTimeString = context.getString(R.string.reward_deposit_order_expired)
                )
            } else {
                copy(
                    expiringAtTimeString = getExpiringAtCountDownString(now, data.order.expiringAt!!),
                    expiringAtTimeSeconds = getSeconds(now, data.order.expiringAt!!),
                )
            }
        }
    }

    private fun isOrderExpired(now: Date, expiringAt: Date): Boolean {
        // The comparison is strict, so an expiry equal to now is not yet expired and yields 0
        // seconds.
        return DateTimeUtils.toInstant(now).isAfter(DateTimeUtils.toInstant(expiringAt))
    }

    private fun getExpiringAtCountDownString(now: Date, expiringAt: Date): String {
        // Repeats the caller's check, so this method stays correct if called on its own.
        return if (isOrderExpired(now, expiringAt)) {
            context.getString(R.string.reward_deposit_order_expired)
        } else {
            // With every unit cleared except Second, the whole remaining span is measured in
            // seconds and rendered by RewardDepositOrderCountDownTimeFormat.
            val remaining = PrettyTime(now).run {
                clearUnits()
                registerUnit(Second(), RewardDepositOrderCountDownTimeFormat())
                formatDuration(expiringAt)
            }
            context.getString(R.string.order_expiring_at, remaining)
        }
    }

    /**
     * Leaves the same expired state that a null expiry produces.
     */
    fun clearCountDown() {
        setState {
            copy(
                expiringAtTimeSeconds = null,
                expiringAtTimeString = context.getString(R.string.reward_deposit_order_expired),
            )
        }
    }

    fun updateImageDocument(uri: Uri) {
        setState {
            copy(
                uploadDocumentViewData = uploadDocumentViewData
                    .updateImageUriByRequestCode(uri)
            )
        }
    }

    /**
     * Picking a video clears both images, so patchPaidWithChannelId then takes the video branch.
     */
    fun updateVideoDocument(uri: Uri) {
        setState {
            Timber.d("updateVideoDocument: $uri")
            copy(
                uploadDocumentViewData = uploadDocumentViewData
                    .updateVideoDocumentUri(uri)
                    .updateImage1DocumentUri(null)
                    .updateImage2DocumentUri(null)
            )
        }
    }

    /**
     * Uses the same scaling as upload progress, so 0.5 gives 50.
     */
    fun updateVideoCompressionProgress(progress: Double) {
        setState {
            copy(
                uploadDocumentViewData = uploadDocumentViewData
                    .updateProgress((progress * 100).toInt())
            )
        }
    }

    /**
     * Shows the progress view without resetting its value; setVideoCompressionStop resets it to 0
     * and hides it.
     */
    fun setVideoCompressionStart() {
        setState {
            copy(
                uploadDocumentViewData = uploadDocumentViewData
                    .updateProgressViewVisible(true)
                    .updateProgressViewTitle(context.getString(R.string.video_compressing_please_wait))
            )
        }
    }

    fun setVideoCompressionStop() {
        setState {
            copy(
                uploadDocumentViewData = uploadDocumentViewData
                    .updateProgress(0)
                    .updateProgressViewVisible(false)
            )
        }
    }

    /**
     * Refreshes only when the given set contains this order's id. Other ids are ignored.
     */
    fun handleResponseIds(respondIds: Set<String>) {
        withState {
            if (respondIds.contains(it.data.order.id)) {
                updateOrderQuietly()
            }
        }
    }

    fun showImagesLayoutView() {
        setState {
            copy(
                uploadDocumentViewData = uploadDocumentViewData.updateImagesLayoutVisible(true),
            )
        }
    }

    fun setPickPhotoRequestCode(requestCode: Int) {
        setState {
            copy(
                uploadDocumentViewData = uploadDocumentViewData.updatePhotoRequestCode(requestCode),
            )
        }
    }

    /**
     * The chosen account is used by getInvestorPaymentBody. It is replaced when a fetched order
     * carries its own payout account.
     */
    fun selectPayoutAccount(accountViewModel: InvestorPayoutAccountViewModel) {
        setState {
            copy(
                selectedPayoutAccount = accountViewModel,
            )
        }
    }

    /**
     * The keyword must match exactly, including case. A mismatch builds a Single that throws, so
     * the error reaches cancelOrderRequest as Fail by the same path as a server error.
     */
    fun cancelOrder(inputText: String) {
        if (context.getString(R.string.cancel_reward_deposit_order_keyword) == inputText) {
            postCancelOrder()
        } else {
            val task = Single.fromCallable {
                throw IllegalArgumentException(context.getString(R.string.error_wrong_keyword))
            }
            execute(task) {
                copy(
                    cancelOrderRequest = it,
                )
            }
        }
    }

    /**
     * Ignored while a cancel request is loading. The cancelled order goes to tradeDaemon, but this
     * reducer does not replace data.
     */
    private fun postCancelOrder() {
        withState {
            if (it.cancelOrderRequest is Loading) return@withState
            val cancelRewardDeposit = apiService.cancelRewardDepositOrder(
                id = it.data.order.id,
            ).doOnSuccess { order ->
                tradeDaemon.updateRewardDepositOrder(order)
            }
            execute(cancelRewardDeposit) {
                copy(
                    cancelOrderRequest = it,
                )
            }
        }
    }

    /**
     * For Pix orders the hide flags also live on the order, so both the order copy and the
     * top-level hideInfo are updated. The admin flag keeps its current value unless one is given.
     */
    private fun withPixVisibility(state: RewardDepositInfoState, hidden: Boolean, adminHidden: Boolean = state.data.adminHideInfo): RewardDepositInfoState {
        return state.copy(
            data = state.data.copy(order = state.data.order.copy(hideInfo = hidden, adminHideInfo = adminHidden)),
            hideInfo = hidden,
        )
    }

    /**
     * A notification for another order returns the state unchanged. For a Pix order, the admin
     * flag comes from the notification and falls back to the current value when the notification
     * has none.
     */
    fun setHideInfoWithId(notification: RewardDepositOrderNotification) {
        setState {
            if (notification.order.id != data.order.id) {
                this
            } else if (data.isPix) {
                withPixVisibility(this, true, notification.order.adminHideInfo ?: data.adminHideInfo)
            } else {
                copy(
                    hideInfo = true,
                )
            }
        }
    }

    fun setCancelHideInfoWithId(id: String) {
        setState {
            if (id != data.order.id) {
                this
            } else if (data.isPix) {
                withPixVisibility(this, false)
            } else {
                copy(
                    hideInfo = false,
                )
            }
        }

        // After unhiding, a Pix order whose adminHideInfo is still set is fetched again.
        withState {
            if (id == it.data.order.id) {
                if (it.data.isPix && it.data.adminHideInfo) {
                    updateOrderQuietly()
                }
            }
        }
    }

    /**
     * A locally supplied order takes the same path as a fetched one: tradeDaemon is updated and
     * the derived fields are recomputed. Unlike updateOrderQuietly, there is no Loading check.
     */
    fun updateOrder(order: RewardDepositOrder) {
        processOrderUpdate(Single.just(order))
    }

    /**
     * Stored as typed; emptiness is checked only when the request body is built.
     */
    fun updateChannelOrderId(text: String) {
        setState {
            copy(
                channelOrderId = text
            )
        }
    }

    /**
     * Routing works as follows: both images set goes to the image upload, otherwise a video goes
     * to the video upload, and otherwise only the channel order id is sent. For example, with only
     * the first image set and no video, the channel-id-only request is sent without that image.
     */
    fun patchPaidWithChannelId() {
        withState { state ->
            if (state.uploadPaidDocumentRequest is Loading) return@withState
            if (state.uploadDocumentViewData.image1DocumentUri != null && state.uploadDocumentViewData.image2DocumentUri != null) {
                uploadImageDocument()
            } else if (state.uploadDocumentViewData.videoDocumentUri != null) {
                uploadVideoDocument()
            } else {
                uploadOnlyChannelOrderId(state)
            }
        }
    }
}
