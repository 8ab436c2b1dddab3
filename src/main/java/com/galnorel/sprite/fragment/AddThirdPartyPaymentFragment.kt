/*
 * Screen for adding one third-party payment method. `newInstance` turns a type string into a
 * creation object and stores it as the Mavericks arguments. `AddPaymentViewModel` holds the form
 * state that the Epoxy controller renders as sections, each switched on by flags of
 * `state.creation`. State subscriptions drive the SMS request, a one-second countdown ticked
 * through a main-thread `Handler`, and submission. A photo picker sends chosen QR code images back
 * to the view model, and `invalidate` blocks touches while a submit is loading.
 */
package com.galnorel.sprite.fragment

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.controller.view.alipayPaymentSettingsInputSectionItem
import com.galnorel.sprite.activity.controller.view.paymentQRCodeItem
import com.galnorel.sprite.activity.controller.view.paymentSettingsInputSectionItem
import com.galnorel.sprite.activity.controller.view.paymentSettingsUidSectionItem
import com.galnorel.sprite.activity.controller.view.smsPassphraseSectionItem
import com.galnorel.sprite.activity.controller.view.submitButtonItem
import com.galnorel.sprite.activity.presenter.PickPhotoPresenter
import com.galnorel.sprite.app.MvRxEpoxyController
import com.galnorel.sprite.app.base.BaseFragment
import com.galnorel.sprite.app.manager.ExternalStorageManager
import com.galnorel.sprite.app.simpleController
import com.galnorel.sprite.core.ui.LoadingItemModel_
import com.galnorel.sprite.core.ui.dummyLayoutViewItem
import com.galnorel.sprite.core.ui.listener.OnEditTextChangedListener
import com.galnorel.sprite.fragment.data.AlipayAccountCreation
import com.galnorel.sprite.fragment.data.AlipayBankCardCreation
import com.galnorel.sprite.fragment.data.AlipayCreation
import com.galnorel.sprite.fragment.data.AlipayEnvelopeCreation
import com.galnorel.sprite.fragment.data.AlipayH5Creation
import com.galnorel.sprite.fragment.data.AlipayWalletCreation
import com.galnorel.sprite.fragment.data.DingTalkCreation
import com.galnorel.sprite.fragment.data.EcnyCreation
import com.galnorel.sprite.fragment.data.FxshuoCreation
import com.galnorel.sprite.fragment.data.GcashCreation
import com.galnorel.sprite.fragment.data.MomoCreation
import com.galnorel.sprite.fragment.data.PaymentSettingsCreationInterface
import com.galnorel.sprite.fragment.data.PromptPayCreation
import com.galnorel.sprite.fragment.data.QQCreation
import com.galnorel.sprite.fragment.data.QQEnvelopeCreation
import com.galnorel.sprite.fragment.data.QQFriendCreation
import com.galnorel.sprite.fragment.data.TiktokCreation
import com.galnorel.sprite.fragment.data.ViettelpayCreation
import com.galnorel.sprite.fragment.data.WechatCreation
import com.galnorel.sprite.fragment.data.WechatFixedAmountCreation
import com.galnorel.sprite.fragment.data.WechatPhoneCreation
import com.galnorel.sprite.fragment.data.XianYuCreation
import com.galnorel.sprite.fragment.data.ZaloCreation
import com.galnorel.sprite.fragment.mvrx.AddPaymentState
import com.galnorel.sprite.fragment.mvrx.AddPaymentViewModel
import com.galnorel.sprite.fragment.mvrx.PaymentQrCodeDataState
import com.galnorel.sprite.utils.ViewHelper
import com.galnorel.sprite.utils.enableUserInteraction
import com.galnorel.sprite.utils.hideKeyboard
import com.galnorel.sprite.utils.popFragment
import com.galnorel.sprite.utils.setUserInteractionDisabled
import com.galnorel.sprite.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class AddThirdPartyPaymentFragment : Hilt_AddThirdPartyPaymentFragment() {

    companion object {
        fun newInstance(type: String): AddThirdPartyPaymentFragment {
            return AddThirdPartyPaymentFragment().apply {
                // Matching is exact and case-sensitive over 22 type strings. Any other value, such
                // as "Alipay" or an empty string, throws `IllegalArgumentException` here, before
                // `arguments` is set, so no usable fragment reaches the caller.
                val creation: PaymentSettingsCreationInterface = when (type) {
                    "alipay_account" -> AlipayAccountCreation()
                    "alipay_bank_card" -> AlipayBankCardCreation()
                    "alipay_envelope" -> AlipayEnvelopeCreation()
                    "alipay_wallet" -> AlipayWalletCreation()
                    "alipay" -> AlipayCreation()
                    "dingtalk" -> DingTalkCreation()
                    "ecny" -> EcnyCreation()
                    "fxshuo" -> FxshuoCreation()
                    "gcash" -> GcashCreation()
                    "momo" -> MomoCreation()
                    "promptpay" -> PromptPayCreation()
                    "qq_envelope" -> QQEnvelopeCreation()
                    "qq" -> QQCreation()
                    "qq_friend" -> QQFriendCreation()
                    "tiktok" -> TiktokCreation()
                    "viettelpay" -> ViettelpayCreation()
                    "wechat_fixed_amount" -> WechatFixedAmountCreation()
                    "wechat_phone" -> WechatPhoneCreation()
                    "wechat" -> WechatCreation()
                    "xianyu" -> XianYuCreation()
                    "zalo" -> ZaloCreation()
                    "alipay_h5" -> AlipayH5Creation()
                    else -> throw IllegalArgumentException("Payment setting not applicable.")
                }

                // `Mavericks.KEY_ARG` is the key that the Mavericks `args()` delegate and view
                // model initial state read from. Storing the args under any other key would leave
                // `args` unreadable in this fragment.
                arguments = Bundle().apply {
                    putParcelable(
                        Mavericks.KEY_ARG,
                        AddThirdPartyPaymentFragmentArgs(creation)
                    )
                }
            }
        }
    }

    /**
     * Hilt injects this when the fragment attaches, which comes before `onCreate` builds the photo
     * presenter that needs it.
     */
    @Inject
    lateinit var externalStorageManager: ExternalStorageManager

    private val viewModel: AddPaymentViewModel by fragmentViewModel()
    /**
     * Lazy, so the presenter is built on first access in `onCreate`, after injection. Building it
     * while the fragment is constructed would read `externalStorageManager` before it is set and
     * throw.
     */
    private val pickPhotoPresenter: PickPhotoPresenter by lazy { pickPhotoPresenter() }
    private val args: AddThirdPartyPaymentFragmentArgs by args()

    /**
     * Bound to the main looper, so countdown ticks run on the UI thread. `onDestroy` clears all of
     * its pending callbacks unless the activity is changing configuration.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Each tick takes the current time once, so the countdown update and the deadline check see
     * the same instant. Nothing here reposts the tick. The next tick comes from the
     * `countDownText` subscriber reacting to the new text this update produces.
     */
    private val countDownFunction = object : Runnable {
        override fun run() {
            val date = Date()
            viewModel.updateCountDown(date)
            viewModel.checkDeadLine(date)
        }
    }

    /**
     * Posted one second after the text reaches "00", so "00" stays visible for that second before
     * the countdown is cleared.
     */
    private val clearCountDownFunction = object : Runnable {
        override fun run() {
            viewModel.clearCountDown()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickPhotoPresenter.initPresenter()
        // Subscriptions are set up here, once per fragment instance, rather than per view. With
        // `UniqueOnly`, Mavericks does not deliver the same value again when the screen is
        // recreated, so toasts and the pop do not repeat after a rotation.
        subscribeViewModel()
    }

    private fun subscribeViewModel() {
        viewModel.asyncSubscribe(
            AddPaymentState::requestSmsRequest,
            UniqueOnly("request_sms"),
            onFail = {
                showError(it)
            },
            onSuccess = {
                toast(R.string.sms_sent_toast)
                viewModel.setNextResendAvailableDate(Date())
            }
        )
        // Fires when `resendDeadLine` changes. A non-null deadline gets an immediate countdown
        // update, and that text change starts the tick chain below. A null deadline does nothing.
        viewModel.selectSubscribe(
            AddPaymentState::resendDeadLine,
            UniqueOnly("resend_deadline")
        ) {
            if (it != null) {
                viewModel.updateCountDown(Date())
            }
        }

        viewModel.selectSubscribe(
            AddPaymentState::countDownText,
            UniqueOnly("count_down")
        ) {
            // Example: text "03" posts a tick after 1000 ms. If that tick yields "02", this runs
            // again and posts another, and so on. "00" posts the clear instead, and an empty
            // string posts nothing, which ends the chain.
            if (it.isNotEmpty() && it != "00") {
                handler.postDelayed(countDownFunction, 1000)
            } else if ("00" == it) {
                handler.postDelayed(clearCountDownFunction, 1000)
            }
        }

        // On success the toast is shown before `popFragment`, while the fragment still has its
        // context for `getString`.
        viewModel.asyncSubscribe(
            AddPaymentState::submitRequest,
            UniqueOnly("submit_request"),
            onFail = {
                showError(it)
            },
            onSuccess = {
                toast(getSuccessMessage())
                popFragment()
            }
        )
    }

    /**
     * `setTitle` reads `requireContext`, so it runs once the view exists rather than in
     * `onCreate`.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle()
    }

    /**
     * Builds the success toast from the args type's method display name, for example "added"
     * wording plus that name, filled into `add_payment_succeed_with`.
     */
    private fun getSuccessMessage(): String {
        return getString(
            R.string.add_payment_succeed_with,
            ViewHelper.paymentMethodDisplayName(requireContext(), args.type.method)
        )
    }

    /**
     * Uses the same display-name lookup as `getSuccessMessage`, so the title and the success toast
     * name the method identically.
     */
    private fun setTitle() {
        setToolbarTitle(
            getString(
                R.string.add_payment_title_with,
                ViewHelper.paymentMethodDisplayName(requireContext(), args.type.method)
            )
        )
    }

    private fun pickPhotoPresenter(): PickPhotoPresenter {
        return PickPhotoPresenter(this, externalStorageManager).apply {
            setCallbacks(object : PickPhotoPresenter.PickPhotoPresenterCallbacks {
                override fun onError(e: Throwable) {
                    showError(e)
                }

                override fun onCanceled() {
                    toast(R.string.cancel_image_selection)
                }

                // Only the uri arrives here. The QR entry it belongs to was handed to the view
                // model in `pickPhoto` before the picker opened. The uri is stored first, then
                // validated.
                override fun onImageResult(uri: Uri) {
                    viewModel.updateQRCode(uri)
                    viewModel.validateQRCode(uri)
                }

                override fun onVideoResult(uri: Uri) {

                }
            })
        }
    }

    override fun onDestroy() {
        pickPhotoPresenter.onDestroy()
        // Countdown ticks still posted would update the view model after this screen is gone. Across
        // a configuration change the next tick stays: it keeps the recreated screen's countdown going.
        if (activity?.isChangingConfigurations != true) handler.removeCallbacksAndMessages(null)
        // Re-enables touches in case `invalidate` last disabled them during a loading submit.
        // Otherwise the disabled state could outlive this screen.
        enableUserInteraction()
        super.onDestroy()
    }

    /**
     * Hides the keyboard before submitting, so the soft keyboard is gone when the submit state
     * moves to `Loading` and touches are blocked.
     */
    private fun submit() {
        hideKeyboard()
        viewModel.submit()
    }

    /**
     * The order matters. `pickPhotoFor` records the tapped QR entry before `pickPhoto` opens the
     * picker, whose result is applied through `updateQRCode` in the callbacks above.
     */
    private fun pickPhoto(qrCodeDataState: PaymentQrCodeDataState) {
        hideKeyboard()
        viewModel.pickPhotoFor(qrCodeDataState)
        pickPhotoPresenter.pickPhoto()
    }

    /**
     * Runs on every state change. Touches are disabled exactly while `submitRequest` is `Loading`
     * and are enabled again on the first state after it finishes or fails.
     */
    override fun invalidate() {
        super.invalidate()
        withState(viewModel) {
            setUserInteractionDisabled(it.submitRequest is Loading)
        }
    }

    /**
     * The controller rebuilds from each new state. Every model needs an id unique within one
     * build, so the two QR items and the two spacers use distinct ids.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        if (state.fetchSystemSettingsRequest is Loading) {
            add(
                LoadingItemModel_()
                    .id("loading")
            )
            return@simpleController
        }

        dummyLayoutViewItem {
            id("dummy_top")
            viewHeightDp(8)
        }

        // `enableSurnameSection` chooses between the detailed name form and the simpler account
        // plus additional-info form. Exactly one of the two input sections is built.
        if (state.creation.enableSurnameSection) {
            alipayPaymentSettingsInputSectionItem {
                id("alipay_input_section")
                val creation = state.creation
                val context = requireContext()
                // The WeChat ID field and the account name field below are both bound to
                // `state.accountName` and both call `updateAccountName`. They edit the same value,
                // so typing in one shows up in the other.
                wechatIdVisible(state.wechatIdDisplayData.visible)
                wechatIdTitle(state.wechatIdDisplayData.title(context))
                wechatId(state.accountName)
                wechatIdChangedListener(object : OnEditTextChangedListener {
                    override fun onTextChanged(text: String) {
                        viewModel.updateAccountName(text)
                    }
                })
                accountNameTitle(creation.accountTitle(context))
                accountName(state.accountName)
                accountNameVisible(state.creation.enableAccountNameInSurnameSection)
                accountNameChangedListener(object : OnEditTextChangedListener {
                    override fun onTextChanged(text: String) {
                        viewModel.updateAccountName(text)
                    }
                })
                alipayRealNameVisible(state.creation.enableRealName())
                alipayRealNameTitle(creation.realNameTitle(context))
                alipayRealName(state.realName)
                alipayRealNameChangedListener(object : OnEditTextChangedListener {
                    override fun onTextChanged(text: String) {
                        viewModel.updateAlipayRealName(text)
                    }
                })
                // In this section the name field uses `nameTitle`. The plain section below titles
                // the same `state.name` field with `accountTitle`.
                nameFieldTitle(creation.nameTitle(context))
                name(state.name)
                nameChangedListener(object : OnEditTextChangedListener {
                    override fun onTextChanged(text: String) {
                        viewModel.updateName(text)
                    }
                })
                surnameAndQrCodeHint(creation.surnameAndQrCodeHint(context))
                surnameVisible(state.creation.enableSurnameInSurnameSection)
                surnameTitle(creation.surnameTitle(context))
                surname(state.surname)
                surnameChangedListener(object : OnEditTextChangedListener {
                    override fun onTextChanged(text: String) {
                        viewModel.updateSurname(text)
                    }
                })
                forenameLastWordVisible(state.creation.enableForenameLastWord())
                forenameLastWordTitle(creation.forenameLastWordTitle(context))
                forenameLastWord(state.forenameLastWord)
                forenameLastWordChangedListener(object : OnEditTextChangedListener {
                    override fun onTextChanged(text: String) {
                        viewModel.updateForenameLastWord(text)
                    }
                })
                // `additionalInfo` on the creation is a visibility flag. The text itself lives in
                // `state.additionalInfo`.
                additionalInfoVisible(state.creation.additionalInfo)
                additionalInfoTitle(creation.additionalInfoTitle(context))
                additionalInfoHint(creation.additionalInfoHint(context))
                additionalInfo(state.additionalInfo)
                additionalInfoChangedListener(object : OnEditTextChangedListener {
                    override fun onTextChanged(text: String) {
                        viewModel.updateAdditionalInfo(text)
                    }
                })
            }
        } else {
            paymentSettingsInputSectionItem {
                id("input_section")
                val creation = state.creation
                val context = requireContext()
                nameFieldTitle(creation.accountTitle(context))
                name(state.name)
                nameChangedListener(object : OnEditTextChangedListener {
                    override fun onTextChanged(text: String) {
                        viewModel.updateName(text)
                    }
                })
                additionalInfoVisible(state.creation.additionalInfo)
                additionalInfoTitle(creation.additionalInfoTitle(context))
                additionalInfoHint(creation.additionalInfoHint(context))
                // Only the plain section sets an input type for additional info. The surname
                // section leaves its field at the item's default.
                additionalInfoInputType(creation.additionalInfoInputType(context))
                additionalInfo(state.additionalInfo)
                additionalContentChangedListener(object : OnEditTextChangedListener {
                    override fun onTextChanged(text: String) {
                        viewModel.updateAdditionalInfo(text)
                    }
                })
            }
        }

        // The UID section is independent of the input section choice above, so it can follow
        // either of them.
        if (state.creation.supportAlipayUid()) {
            paymentSettingsUidSectionItem {
                id("alipay_uid_section")
                val creation = state.creation
                val context = requireContext()
                alipayUidTitle(creation.alipayUidTitle(context))
                alipayUid(state.alipayUid)
                alipayUidHint(creation.alipayUidHint(context))
                alipayUidContentChangedListener(object : OnEditTextChangedListener {
                    override fun onTextChanged(text: String) {
                        viewModel.updateAlipayUid(text)
                    }
                })
            }
        }

        // The main QR item depends on the creation's `supportQRCode`, while the second one below
        // depends on the state's `supportSecondQrCode`. Either can appear without the other.
        if (state.creation.supportQRCode) {
            paymentQRCodeItem {
                id("paymentQRCodeItem")
                val creation = state.creation
                val context = requireContext()
                title(creation.qrcodeHint(context))
                errorTitle(state.mainQrCodeData.qrCodeErrorTitle)
                imageUri(state.mainQrCodeData.uri)
                backgroundStyle(state.mainQrCodeData.backgroundStyle)
                // The click captures `mainQrCodeData` from the state of this build. Because each
                // state change rebuilds the controller, the captured value matches the state last
                // rendered.
                clickListener { _ ->
                    pickPhoto(state.mainQrCodeData)
                }
            }
        }

        // Like the main item, but it passes `secondQrCodeData` to `pickPhoto`. That is how the
        // view model learns the next picked image belongs to the second slot.
        if (state.supportSecondQrCode) {
            paymentQRCodeItem {
                id("second_qr_code_item")
                val creation = state.creation
                val context = requireContext()
                title(creation.secondQrCodeHint(context))
                errorTitle(state.secondQrCodeData.qrCodeErrorTitle)
                imageUri(state.secondQrCodeData.uri)
                backgroundStyle(state.secondQrCodeData.backgroundStyle)
                clickListener { _ ->
                    pickPhoto(state.secondQrCodeData)
                }
            }
        }

        // The SMS section is always shown, whatever the payment type. `countDownText` drives both
        // the displayed countdown and the tick chain in `subscribeViewModel`.
        smsPassphraseSectionItem {
            id("passphrase")
            sendButtonTitle(R.string.request_withdraw_sms_button)
            smsCode(state.code)
            countDown(state.countDownText)
            // Shows progress only while the SMS request is in flight. A success then sets the
            // resend date, which starts the countdown.
            progressing(state.requestSmsRequest is Loading)
            resendButtonListener { _ ->
                viewModel.requestSmsCode()
            }
            smsCodeChangedListener(object : OnEditTextChangedListener {
                override fun onTextChanged(text: String) {
                    viewModel.updateCode(text)
                }
            })
            // Hides the keyboard tied to this item's view when Epoxy unbinds it, so the keyboard
            // does not stay open for a field that is no longer bound.
            onUnbind { _, view ->
                hideKeyboard(view!!)
            }
        }

        submitButtonItem {
            id("paymentSubmitButtonItem")
            buttonTitle(R.string.create_payment_method)
            // Mirrors `invalidate`. The button shows loading for the same `submitRequest` state
            // that disables user interaction.
            loading(state.submitRequest is Loading)
            clickListener { _ ->
                submit()
            }
        }

        // Adds 100 dp of empty space below the submit button, after the 8 dp top spacer.
        dummyLayoutViewItem {
            id("dummy_bottom_2")
            viewHeightDp(100)
        }
    }
}
