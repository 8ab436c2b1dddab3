/*
 * Shows one reward deposit order and drives its payment steps through
 * RewardDepositInfoStateViewModel. The Epoxy list is rebuilt from the view-model state: a summary
 * or re-upload summary, the QR code, uploaded documents, then action rows only while the order
 * waits for payment or new documents. Taps read the latest state with withState and call
 * view-model methods; the upload and cancel requests report back through onAsync subscriptions
 * that toast and store the returned order. A main-thread handler ticks the expiry countdown from
 * onViewCreated until onDestroyView, and pickPhotoPresenter feeds picked images and compressed
 * videos into the state.
 */
package com.galnorel.sprite.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.MainActivity
import com.galnorel.sprite.activity.controller.view.qrCodeListItem
import com.galnorel.sprite.activity.presenter.PickPhotoPresenter
import com.galnorel.sprite.activity.viewmodel.RewardDepositOrderViewModel
import com.galnorel.sprite.app.base.BaseFragment
import com.galnorel.sprite.app.manager.ExternalStorageManager
import com.galnorel.sprite.app.simpleController
import com.galnorel.sprite.core.ui.listener.OnEditTextChangedListener
import com.galnorel.sprite.fragment.mvrx.UploadDocumentViewData
import com.galnorel.sprite.utils.SpriteSelectorDialog
import com.galnorel.sprite.utils.VideoCompressor
import com.galnorel.sprite.utils.toast
import com.galnorel.sprite.view.orderActionRowView
import com.galnorel.sprite.view.rewardDepositOrderReuploadSummaryViewItem
import com.galnorel.sprite.view.rewardDepositOrderSummaryViewItem
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * One reward deposit order: its summary, the receiving QR code, the countdown to its expiry, the
 * documents already uploaded and, while it waits for the payment (or for new documents), the
 * payout account, the proof of payment, submit and cancel.
 */
@AndroidEntryPoint(BaseFragment::class)
class RewardDepositDetailFragment : Hilt_RewardDepositDetailFragment() {

    @Inject
    lateinit var fragmentViewModelFactory: RewardDepositInfoStateViewModel.Factory

    @Inject
    lateinit var externalStorageManager: ExternalStorageManager

    val viewModel: RewardDepositInfoStateViewModel by fragmentViewModel()

    /**
     * Created on first use, which onCreate forces; its callbacks send an image uri straight into
     * the state and a video uri through compression first, while a cancelled pick changes nothing.
     */
    private val pickPhotoPresenter by lazy {
        PickPhotoPresenter(this, externalStorageManager).apply {
            setCallbacks(object : PickPhotoPresenter.PickPhotoPresenterCallbacks {
                override fun onError(e: Throwable) = showError(e)
                override fun onCanceled() = Unit
                override fun onImageResult(uri: Uri) = viewModel.updateImageDocument(uri)
                override fun onVideoResult(uri: Uri) = compressVideo(uri)
            })
        }
    }

    /**
     * Bound to the main looper, so countdown ticks run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** Ticks the countdown each second until the order has no time left. */
    private val countDown = object : Runnable {
        override fun run() {
            viewModel.updateCountDownString()
            // Re-posts itself one second later only while the state still has an expiry time; once
            // expiringAtTimeSeconds is null the loop ends by itself.
            withState(viewModel) { if (it.expiringAtTimeSeconds != null) handler.postDelayed(this, 1000) }
        }
    }

    /**
     * One instance for the fragment, so every rebuild hands the summary the same listener; each
     * edit goes into the state's channel order id.
     */
    private val channelOrderIdListener = object : OnEditTextChangedListener {
        override fun onTextChanged(text: String) = viewModel.updateChannelOrderId(text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickPhotoPresenter.initPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(R.string.reward_deposit_order_title)
        // The uniqueOnly keys deliver each upload or cancel result once, so a recreated view does
        // not toast again; a success puts the order value the request returned into the state,
        // which rebuilds the list.
        viewModel.onAsync(
            RewardDepositInfoState::uploadPaidDocumentRequest, uniqueOnly("upload"),
            onFail = { showError(it) },
            onSuccess = {
                toast(R.string.reward_deposit_order_submitted)
                viewModel.updateOrder(it)
            },
        )
        viewModel.onAsync(
            RewardDepositInfoState::cancelOrderRequest, uniqueOnly("cancel"),
            onFail = { showError(it) },
            onSuccess = {
                toast(R.string.reward_deposit_order_cancelled)
                viewModel.updateOrder(it)
            },
        )
        // The first tick comes a second after the view exists; the runnable then keeps itself
        // going.
        handler.postDelayed(countDown, 1000)
    }

    override fun onDestroyView() {
        // Removing pending ticks with the view stops the loop from running on after the view is
        // gone; a new view starts a fresh loop.
        handler.removeCallbacks(countDown)
        super.onDestroyView()
    }

    override fun onDestroy() {
        pickPhotoPresenter.onDestroy()
        super.onDestroy()
    }

    override fun epoxyController() = simpleController(viewModel) { state -> buildModels(state) }

    private fun EpoxyController.buildModels(state: RewardDepositInfoState) {
        val data = state.data
        val order = data.order
        // A fixed pattern with Locale.US keeps the date independent of the device locale; an order
        // with no createdAt shows an empty date.
        val dateTime = order.createdAt?.let { SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(it) }.orEmpty()
        // A hidden receiving account shows asterisks; a Pix order's display data masks itself.
        val hidden = !data.isPix && (state.hideInfo || state.showContactSupportAlert)
        // masked adds invalid orders to hidden: an invalid order that is not hidden keeps readable
        // text, but its account name, bank name and account number copy buttons are off.
        val masked = hidden || state.isInvalidOrder
        // Pix orders never get MASK here, even with hideInfo set, because hidden is false for
        // them.
        fun shown(text: String) = if (hidden) MASK else text

        // A re-upload order gets the short summary: no expiry, status, reward, field copy buttons
        // or channel order id input, only the order id copy.
        if (state.needReuploadDocument) {
            rewardDepositOrderReuploadSummaryViewItem {
                id("reupload")
                orderId(order.id)
                orderCopyButtonClickListener(View.OnClickListener { copyText { it.data.order.id } })
                orderDateTime(dateTime)
                amountString(order.amount.orEmpty())
                accountNameString(shown(state.accountNameString))
                bankNameString(shown(state.bankNameString))
                accountNumberString(shown(state.accountNumberString))
                pix(data.isPix)
                pixPaymentData(state.pixPaymentData)
            }
        } else {
            rewardDepositOrderSummaryViewItem {
                id("summary")
                orderId(order.id)
                orderCopyButtonClickListener(View.OnClickListener { copyText { it.data.order.id } })
                orderDateTime(dateTime)
                // The countdown text shows only while the order waits for payment; other orders
                // pass null.
                expiredAtString(if (order.isPendingPayment) state.expiringAtTimeString else null)
                amountString(order.amount.orEmpty())
                amountButtonClickListener(View.OnClickListener { copyText { it.data.order.amount } })
                statusString(data.statusString)
                rewardString(order.reward.orEmpty())
                accountNameTitleString(getString(state.accountNameTitle))
                accountNameString(shown(state.accountNameString))
                // The account name is copied from rawAccountName rather than the displayed string,
                // and its button is off when that raw value is empty.
                accountNameCopyEnabled(!masked && state.rawAccountName.isNotEmpty())
                accountNameCopyButtonClickListener(View.OnClickListener { copyText { it.rawAccountName } })
                bankNameString(shown(state.bankNameString))
                bankNameVisible(state.bankNameVisible)
                bankNameCopyEnabled(!masked)
                bankNameCopyButtonClickListener(View.OnClickListener { copyText { it.bankNameString } })
                accountNumberString(shown(state.accountNumberString))
                accountNumberVisible(state.accountNumberVisible)
                accountNumberCopyEnabled(!masked)
                accountNumberCopyButtonClickListener(View.OnClickListener { copyText { it.accountNumberString } })
                bankProvinceAndCityString(shown(state.bankProvinceAndCityString))
                bankProvinceAndCityVisible(data.isBank)
                surnameString(shown(state.surnameString))
                surnameVisible(data.isAlipay)
                surnameCopyEnabled(state.alipaySurnameDisplayData.copyEnabled)
                surnameCopyButtonClickListener(View.OnClickListener { copyText { it.alipaySurnameDisplayData.surnameToCopy } })
                // A null real name stays null; otherwise it is masked like the other fields.
                realNameString(state.realNameString?.let { shown(it) })
                realNameVisible(state.realNameVisible)
                pixPaymentData(state.pixPaymentData)
                pixKeyCopyButtonClickListener(View.OnClickListener { copyText { it.pixPaymentData?.keyToCopy } })
                pixCodeCopyButtonClickListener(View.OnClickListener { copyText { it.pixPaymentData?.codeToCopy } })
                channelOrderIdVisible(data.channelOrderIdInputVisible && !state.needReuploadDocument)
                channelOrderIdString(state.channelOrderId)
                channelOrderIdChangedListener(channelOrderIdListener)
            }
        }

        // The QR code is left out for hidden orders and for orders without a URL; an invalid order
        // that is not hidden still shows it.
        if (!hidden && state.qrCodeUrl != null) {
            qrCodeListItem {
                id("qrcode")
                amount(R.string.qrcode_name)
                imageUrl(state.qrCodeUrl)
            }
        }
        if (state.showContactSupportAlert) {
            orderActionRowView {
                id("support")
                text(R.string.reward_deposit_order_contact_support)
            }
        }
        val documents = state.uploadDocumentViewData
        if (documents.imagesLayoutVisible) {
            // listOfNotNull drops missing paths and renumbers the rest: with only remoteImage2Path
            // set, that image gets id remote_image_0 and label number 1.
            listOfNotNull(documents.remoteImage1Path, documents.remoteImage2Path).forEachIndexed { index, path ->
                qrCodeListItem {
                    id("remote_image_$index")
                    amount(getString(R.string.reward_deposit_order_uploaded_image, index + 1))
                    imageUrl(path)
                }
            }
        }
        // The uploaded video row appears whenever a path exists, even when the images layout is
        // hidden.
        documents.remoteVideoPathString?.let { path ->
            orderActionRowView {
                id("remote_video")
                text(getString(R.string.reward_deposit_order_uploaded_video, path))
            }
        }
        // An order that neither waits for payment nor needs new documents ends the list here, with
        // no payout, document, submit or cancel rows.
        if (!order.isPendingPayment && !state.needReuploadDocument) return

        // The payout row belongs only to the first submission; a re-upload never shows it, and
        // submit does not ask for one then.
        if (!state.needReuploadDocument) {
            orderActionRowView {
                id("payout")
                text(getString(R.string.reward_deposit_order_payout_account,
                    state.selectedPayoutAccount?.labelForSelect ?: getString(R.string.reward_deposit_order_choose_payout_account)))
                clickListener(View.OnClickListener { choosePayoutAccount() })
            }
        }
        // Image rows depend on allowUploadImages, but the video row below is always offered in
        // this section.
        if (state.allowUploadImages) {
            orderActionRowView {
                id("image1")
                text(getString(R.string.reward_deposit_order_pick_image_1, pickedText(documents.image1DocumentUri)))
                clickListener(View.OnClickListener { pickImage(UploadDocumentViewData.REQUEST_CODE_IMAGE_1) })
            }
            orderActionRowView {
                id("image2")
                text(getString(R.string.reward_deposit_order_pick_image_2, pickedText(documents.image2DocumentUri)))
                clickListener(View.OnClickListener { pickImage(UploadDocumentViewData.REQUEST_CODE_IMAGE_2) })
            }
        }
        orderActionRowView {
            id("video")
            text(getString(R.string.reward_deposit_order_pick_video, pickedText(documents.videoDocumentUri)))
            clickListener(View.OnClickListener { pickPhotoPresenter.pickVideo() })
        }
        // Shown while progressViewVisible is set, with the title and progress value the state
        // holds.
        if (documents.progressViewVisible) {
            orderActionRowView {
                id("progress")
                text(getString(R.string.reward_deposit_order_progress, documents.progressViewTitle, documents.progress))
            }
        }
        orderActionRowView {
            id("submit")
            text(if (state.needReuploadDocument) R.string.reward_deposit_order_submit_reupload else R.string.reward_deposit_order_submit_paid)
            clickListener(View.OnClickListener { submit() })
        }
        // Cancel appears only while payment is pending, so a re-upload of an order past that stage
        // offers submit alone.
        if (order.isPendingPayment) {
            orderActionRowView {
                id("cancel")
                text(R.string.reward_deposit_order_cancel)
                clickListener(View.OnClickListener { confirmCancel() })
            }
        }
    }

    private fun pickedText(uri: Uri?) =
        getString(if (uri != null) R.string.reward_deposit_order_document_picked else R.string.reward_deposit_order_document_none)

    private fun choosePayoutAccount() = withState(viewModel) { state ->
        val accounts = state.payoutAccounts.orEmpty()
        SpriteSelectorDialog(requireContext()).apply {
            title(R.string.reward_deposit_order_choose_payout_account)
            listItemsSingleChoice(items = accounts.map { it.labelForSelect }) { _, index, _ ->
                viewModel.selectPayoutAccount(accounts[index])
            }
            show()
        }
    }

    private fun pickImage(requestCode: Int) {
        // The image callback carries only the uri, so the slot to fill is stored in the state
        // before the picker opens.
        viewModel.setPickPhotoRequestCode(requestCode)
        pickPhotoPresenter.pickPhoto()
    }

    /** The picked video is compressed first (its progress shown), then kept for the submit. */
    private fun compressVideo(uri: Uri) {
        // Start, progress and stop frame the compression in the state; doFinally runs the stop on
        // success, error or disposal, so the progress never stays up, and results reach the state
        // or the error display on the main thread.
        viewModel.setVideoCompressionStart()
        disposable.add(
            VideoCompressor.compress(requireContext(), uri) { viewModel.updateVideoCompressionProgress(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewModel.setVideoCompressionStop() }
                .subscribe({ viewModel.updateVideoDocument(it) }, { showError(it) })
        )
    }

    private fun submit() = withState(viewModel) { state ->
        val documents = state.uploadDocumentViewData
        // Example: image1 picked with neither image2 nor a video gives false; a video alone, or
        // both images, gives true.
        val documentsPicked = documents.videoDocumentUri != null || (documents.image1DocumentUri != null && documents.image2DocumentUri != null)
        // Checks run in order: documents for a re-upload, then a payout account for a first
        // submission; the request is sent only when both pass, and the channel order id is not
        // checked here.
        if (state.needReuploadDocument && !documentsPicked) {
            // A re-upload sends documents only, so it needs both images or a video.
            toast(R.string.reward_deposit_order_reupload_documents_needed)
        } else if (!state.needReuploadDocument && state.selectedPayoutAccount == null) {
            toast(R.string.reward_deposit_order_choose_payout_account)
        } else {
            viewModel.patchPaidWithChannelId()
        }
    }

    private fun confirmCancel() {
        // The keyword comes from resources and appears both as the field's hint and in the
        // message; the typed text goes to cancelOrder as entered, with no comparison here.
        val keyword = getString(R.string.cancel_reward_deposit_order_keyword)
        val input = EditText(requireContext()).apply { hint = keyword }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.reward_deposit_order_cancel)
            .setMessage(getString(R.string.reward_deposit_order_cancel_message, keyword))
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.cancelOrder(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Copies what select picks from the state at the time of the tap (Epoxy keeps the first listener). */
    private fun copyText(select: (RewardDepositInfoState) -> CharSequence?) {
        val text = withState(viewModel, select)
        // Null or empty text copies nothing and shows no toast, which covers a Pix field when
        // pixPaymentData is null.
        if (text.isNullOrEmpty()) return
        requireContext().getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(null, text))
        toast(R.string.copied_to_clipboard)
    }

    companion object {
        /**
         * Intent extra key from which openFromIntent reads the order id.
         */
        const val EXTRA_ORDER_ID = "reward_deposit_order_id"
        /**
         * Replaces each hidden account field in both summaries.
         */
        private const val MASK = "********"

        fun newInstance(args: RewardDepositInfoFragmentArgs) = RewardDepositDetailFragment().apply {
            // Stored under Mavericks.KEY_ARG, the key Mavericks reads fragment arguments from when
            // building the view model's initial state.
            arguments = bundleOf(Mavericks.KEY_ARG to args)
        }

        /**
         * Opens the order whose id the intent carries (as a notification tap does), once it is
         * fetched; null when the intent carries none.
         */
        fun openFromIntent(activity: MainActivity, intent: Intent?): Disposable? {
            // A null intent or a missing extra returns null before any request is made.
            val id = intent?.getStringExtra(EXTRA_ORDER_ID) ?: return null
            // The returned Disposable lets the caller stop the fetch; results are handled on the
            // main thread because success shows a fragment and failure a toast.
            return activity.apiService.fetchRewardDepositOrder(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ order ->
                    val data = RewardDepositOrderViewModel.create(activity, order, relatedTransactions = emptySet(), adminHideInfo = null)
                    // The fragment is built from the fetched order alone, with no related
                    // transactions and a null adminHideInfo.
                    activity.showFragment(newInstance(RewardDepositInfoFragmentArgs(data)))
                }, {
                    // A failed fetch logs with the order id and shows a general error; nothing
                    // opens.
                    Timber.e(it, "Reward deposit order %s not loaded", id)
                    Toast.makeText(activity, R.string.general_error, Toast.LENGTH_LONG).show()
                })
        }
    }
}
