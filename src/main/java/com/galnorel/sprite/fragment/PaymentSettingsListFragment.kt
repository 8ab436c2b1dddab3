/*
 * Shows the payment settings for one method, taken from `args.method`, as a list with an active
 * section and an inactive section, and sends row actions to `PaymentSettingsListViewModel`.
 * `onViewCreated` sets up the toolbar, the FAB, the event-bus listener, the async subscriptions
 * and swipe-to-refresh. `onResume`, swipe-to-refresh, the creation event and every successful
 * patch, delete or WeChat ID update call `getList` again to reload. `epoxyController` builds the
 * rows from `PaymentSettingsListState`, and `invalidate` keeps the refresh spinner and the WeChat
 * ID dialog in step with the request states. The `wechatIdDialog` and `wechatIdInputView` fields
 * are shared by `showWechatIdDialog`, its success handler, `invalidate` and `onDestroyView`.
 */
package com.galnorel.sprite.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.controller.view.DisplayPaymentSettingsHeaderItemModel_
import com.galnorel.sprite.activity.controller.view.PaymentSettingsViewItemModel_
import com.galnorel.sprite.activity.controller.view.WeChatFixedAmountPaymentSettingsViewItemModel_
import com.galnorel.sprite.activity.viewmodel.PaymentSettingsDataViewModel
import com.galnorel.sprite.app.EventPublishSubject
import com.galnorel.sprite.app.MvRxEpoxyController
import com.galnorel.sprite.app.base.BaseFragment
import com.galnorel.sprite.app.base.BaseRxEvent
import com.galnorel.sprite.app.simpleController
import com.galnorel.sprite.core.model.Account
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.core.network.utils.ErrorUtils
import com.galnorel.sprite.core.ui.DummyLayoutViewItemModel_
import com.galnorel.sprite.core.ui.EmptyViewModel_
import com.galnorel.sprite.core.ui.HorizontalLoadingItemModel_
import com.galnorel.sprite.core.ui.LoadingItemModel_
import com.galnorel.sprite.event.CreatePaymentSettingsSuccessEvent
import com.galnorel.sprite.fragment.view.EducationInputDialogView
import com.galnorel.sprite.fragment.view.EducationInputDialogViewClickListener
import com.galnorel.sprite.utils.SpriteAlertDialog
import com.galnorel.sprite.utils.SpriteSelectorDialog
import com.galnorel.sprite.utils.ViewHelper
import com.galnorel.sprite.utils.showSnackbar
import com.galnorel.sprite.utils.showFragment
import com.galnorel.sprite.utils.createMaterialCustomViewDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class PaymentSettingsListFragment : Hilt_PaymentSettingsListFragment() {

    /**
     * State held by this fragment-scoped view model drives both `epoxyController` and
     * `invalidate`, so every state change redraws the list and updates the dialog lock.
     */
    internal val viewModel: PaymentSettingsListViewModel by fragmentViewModel()
    /**
     * `args.method` picks which method's list `getList` loads, is shown in the toolbar title, and
     * is passed to the editor opened by the FAB.
     */
    private val args by args<MyPaymentSettingsFragmentArgs>()

    /**
     * Used only to listen for `CreatePaymentSettingsSuccessEvent`, so the list reloads after a
     * setting is created elsewhere.
     */
    @Inject
    lateinit var eventPublishSubject: EventPublishSubject<BaseRxEvent>

    @Inject
    lateinit var fragmentViewModelFactory: PaymentSettingsListViewModel.Factory

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setUpFAB()
        // Subscriptions are set up once per view; `subscribes` uses `UniqueOnly` ids so a given
        // async result is delivered once and its snackbar is not shown again when the view is
        // recreated.
        setUpRxEvent()
        subscribes()
        setSwipeRefreshLayoutListener {
            viewModel.getList(args.method)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from the editor shows the latest data even when
        // no creation event was sent.
        viewModel.getList(args.method)
    }

    override fun onDestroyView() {
        // The dialog is dismissed and both references are cleared so that a later `invalidate` or
        // success callback never touches a dialog that belongs to a destroyed view.
        wechatIdDialog?.dismiss()
        wechatIdDialog = null
        wechatIdInputView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cleared in `onDestroy` rather than `onDestroyView`, so the list survives view
        // recreation; after clearing, `displaySettingsData` is null and the controller shows only
        // the loading row until `getList` returns.
        viewModel.clearDisplayData()
        super.onDestroy()
    }

    override fun onAccountUpdated(account: Account) {
        super.onAccountUpdated(account)
    }

    /**
     * With the defaults the editor opens empty and editable, which is create mode;
     * `viewPaymentSettings` passes `readOnly = true` to show an existing setting.
     */
    private fun showPaymentSettingsEditor(method: String, paymentSettings: PaymentSettings? = null, readOnly: Boolean = false) {
        showFragment(PaymentSettingsEditorFragmentFactory.create(method, paymentSettings, readOnly))
    }

    private fun viewPaymentSettings(method: String, paymentSettings: PaymentSettings) {
        showPaymentSettingsEditor(method, paymentSettings, true)
    }

    private fun subscribes() {
        // On success the dialog is closed and its reference dropped before reloading. On failure
        // the dialog stays open, and because the request is no longer `Loading`, `invalidate`
        // unlocks it so the ID can be corrected.
        viewModel.asyncSubscribe(
            PaymentSettingsListState::updateWechatIdRequest,
            UniqueOnly("update_wechat_id"),
            onFail = {
                showError(it)
            },
            onSuccess = {
                wechatIdDialog?.dismiss()
                wechatIdDialog = null
                viewModel.getList(args.method)
                recyclerView.showSnackbar(R.string.edit_wechat_id_success)
            }
        )
        // Only failures are handled here; a successful fetch shows up through
        // `displaySettingsData` in `epoxyController`.
        viewModel.asyncSubscribe(
            PaymentSettingsListState::fetchRequest,
            UniqueOnly("fetch_payment_settings"),
            onFail = {
                showError(it)
            }
        )
        // The success value carries `enable`, which chooses between the enabled and disabled
        // snackbar; every failure other than the WeChat ID key goes to `showError`.
        viewModel.asyncSubscribe(
            PaymentSettingsListState::patchRequest,
            UniqueOnly("list_patchRequest"),
            onFail = { error ->
                val errorResponse = ErrorUtils.decodeError(error)

                when (errorResponse?.errorKey) {
                    // The server refuses the change until a WeChat ID is set; show its message instead of the generic error
                    "payment_settings_wechat_id_required" -> {
                        // `context?.run` skips the dialog if the fragment is detached when the
                        // error arrives, which is why `requireContext()` inside cannot throw; the
                        // dialog has only a continue button, which performs no action.
                        context?.run {
                            SpriteAlertDialog(requireContext()).run {
                                message(null, errorResponse?.message)
                                positiveButton(R.string._continue)
                                create().show()
                            }
                        }
                    }

                    else -> {
                        showError(error)
                    }
                }
            },
            onSuccess = {
                viewModel.getList(args.method)
                if (it.enable) {
                    recyclerView.showSnackbar(R.string.enable_payment_settings_success)
                } else {
                    recyclerView.showSnackbar(R.string.disable_payment_settings_success)
                }
            }
        )
        // The delete request is started from the confirmation in `showDeleteDialog`; a success
        // reloads the list and confirms with a snackbar.
        viewModel.asyncSubscribe(
            PaymentSettingsListState::deleteRequest,
            UniqueOnly("list_deleteRequest"),
            onFail = {
                showError(it)
            },
            onSuccess = {
                viewModel.getList(args.method)
                recyclerView.showSnackbar(R.string.delete_payment_settings_success)
            }
        )
    }

    private fun setUpFAB() {
        // The FAB opens the editor with no existing settings, so it always creates a new setting
        // for `args.method`.
        fab.visibility = View.VISIBLE
        fab.setOnClickListener {
            showPaymentSettingsEditor(args.method)
        }
    }

    private fun setUpRxEvent() {
        // Kept in `disposable` together with the fragment's other Rx subscriptions.
        disposable.add(
            eventPublishSubject.getSubject(CreatePaymentSettingsSuccessEvent::class.java)
                .subscribe {
                    viewModel.getList(args.method)
                }
        )
    }

    private fun setUpToolbar() {
        // The title is formatted with the display name of `args.method` from `ViewHelper`.
        setToolbarTitle(
            getString(
                R.string.payment_settings_list_page_title,
                ViewHelper.paymentMethodDisplayName(requireActivity(), args.method)
            )
        )
    }

    /**
     * Builds the option labels from the row's flags, then maps the chosen index back to a label.
     * For example, an enabled WeChat setting without bank info gives [disable, edit WeChat ID,
     * delete], and index 1 opens `showWechatIdDialog`.
     */
    private fun showEditOptions(data: PaymentSettingsDataViewModel) {
        withState(viewModel) {
            val disableTag = getString(R.string.disable_payment_settings_option)
            val enableTag = getString(R.string.enable_payment_settings_option)
            val viewBankInfoTag = getString(R.string.view_bank_info)
            val deleteTag = getString(R.string.delete_payment_settings_option)
            val editWechatId = getString(R.string.edit_wechat_id)

            val displayNames = mutableListOf<String>()
            // The list always holds exactly one of enable or disable, matching the row's current
            // `enabled` value.
            if (data.enabled) {
                displayNames.add(disableTag)
            } else {
                displayNames.add(enableTag)
            }
            if (data.supportViewBankInfo()) {
                displayNames.add(viewBankInfoTag)
            }
            if (data.paymentSettings.isWechat) {
                displayNames.add(editWechatId)
            }
            // Delete is always offered and is always the last item.
            displayNames.add(deleteTag)

            context?.run {
                SpriteSelectorDialog(requireContext()).run {
                    title(R.string.payment_settings_button_edit_title)
                    // The choice is matched by label text, not by position, so the order of the
                    // `when` branches does not have to follow the order of `displayNames`.
                    listItemsSingleChoice(items = displayNames) { _, index, _ ->
                        when (displayNames[index]) {
                            disableTag -> {
                                enablePaymentSettings(data, false)
                            }

                            enableTag -> {
                                enablePaymentSettings(data, true)
                            }

                            editWechatId -> {
                                showWechatIdDialog(data)
                            }

                            deleteTag -> {
                                showDeleteDialog(data)
                            }

                            viewBankInfoTag -> {
                                viewBank(data)
                            }
                        }
                    }
                    show()
                }
            }
        }
    }

    /**
     * Opens an input dialog prefilled with the current `accountName`, or blank when that is null,
     * and stores the dialog and its view in fields so `invalidate` can lock them during the
     * update.
     */
    private fun showWechatIdDialog(data: PaymentSettingsDataViewModel) {
        val dialogView = EducationInputDialogView(requireContext())
        dialogView.setTitle(getString(R.string.edit_wechat_id))
        dialogView.setMessage("")
        dialogView.setInputHint(getString(R.string.wechat_id))
        dialogView.setInputText(data.paymentSettings.accountName ?: "")
        val dialog = createMaterialCustomViewDialog(dialogView, 0)
        // Any earlier dialog is dismissed before the fields point to the new one; the identity
        // check in the dismiss listener stops that old dialog from clearing the new references.
        wechatIdDialog?.dismiss()
        wechatIdDialog = dialog
        wechatIdInputView = dialogView
        dialogView.setConfirmButtonClickListener(object : EducationInputDialogViewClickListener {
            override fun onViewClickListener(
                inputDialogViewText: String,
                view: View
            ) {
                // Input that is blank or whitespace-only shows an inline error and sends nothing;
                // the dialog stays open.
                if (inputDialogViewText.isBlank()) {
                    dialogView.setInputError(getString(R.string.wechat_id_required))
                } else {
                    // The dialog is not closed here; the `updateWechatIdRequest` success handler
                    // closes it once the server accepts the new ID.
                    viewModel.updateWechatId(data.paymentSettings.id, inputDialogViewText)
                }
            }
        })
        // Cancel only closes the dialog; an update request already sent is not stopped.
        dialogView.setCancelButtonClickListener {
            dialog.dismiss()
        }
        // Only forget the references if no newer dialog has replaced this one
        dialog.setOnDismissListener {
            if (wechatIdDialog === dialog) {
                wechatIdDialog = null
                wechatIdInputView = null
            }
        }
        dialog.show()
        // `invalidate` runs only on state changes, so this sets the lock at once for the case
        // where an update is still loading when the dialog is reopened.
        withState(viewModel) { state ->
            dialogView.setSubmitting(state.updateWechatIdRequest is Loading)
        }
    }

    private fun enablePaymentSettings(data: PaymentSettingsDataViewModel, enable: Boolean) {
        if (enable) {
            viewModel.enablePaymentSettings(data)
        } else {
            viewModel.disablePaymentSettings(data)
        }
    }

    private fun viewBank(data: PaymentSettingsDataViewModel) {
        // Bank-receipt settings open the read-only editor under the "bank_receipt" method and all
        // others under "bank".
        if (data.isBankReceipt) {
            viewPaymentSettings("bank_receipt", data.paymentSettings)
        } else {
            viewPaymentSettings("bank", data.paymentSettings)
        }
    }

    private fun showDeleteDialog(data: PaymentSettingsDataViewModel) {
        val message = getString(R.string.payment_settings_delete_confirmation, data.paymentSettings.name)

        context?.run {
            // Only the positive button starts the delete; the negative button just closes the
            // dialog and changes nothing.
            SpriteAlertDialog(requireContext()).run {
                message(null, message)
                positiveButton(R.string.delete_payment_settings_option) {
                    viewModel.deletePaymentSettings(data)
                }
                negativeButton(R.string.do_not_change)
                create().show()
            }
        }
    }

    private fun showMultipleQRCodes(data: PaymentSettingsDataViewModel) {
        // Each multi-code kind opens its own code-list page with the setting as its argument; when
        // neither flag is set, a tap does nothing.
        if (data.isWechatFixedAmount) {
            showFragment(
                WeChatFixedAmountCodeListFragment::class.java,
                WeChatFixedAmountQRCodePageArgs(data.paymentSettings)
            )
        } else if (data.isXianyu) {
            showFragment(
                XianyuCodeListFragment::class.java,
                XianyuQRCodePageArgs(data.paymentSettings)
            )
        }
    }

    override fun invalidate() {
        super.invalidate()
        // Runs on every state change: the pull-to-refresh spinner follows `fetchRequest`, and the
        // dialog lock follows `updateWechatIdRequest`.
        withState(viewModel) { state ->
            setRefreshing(state.fetchRequest is Loading)
            // Lock the WeChat ID dialog while the update is in flight
            val updatingWechatId = state.updateWechatIdRequest is Loading
            wechatIdInputView?.also {
                it.setSubmitting(updatingWechatId)
            }
            // While the update is `Loading`, the dialog cannot be closed with back or an outside
            // tap; the cancel button still calls `dismiss` directly.
            wechatIdDialog?.setCancelable(!updatingWechatId)
        }
    }

    /**
     * Rows are added in this order: loading (then stop), a progress bar during any mutation, the
     * empty view (then stop), top padding, the active header and row, the inactive header and
     * rows, and bottom padding. For example, data with only an active setting while a patch runs
     * gives progress bar, padding, active header, active row, bottom padding.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        if (state.displaySettingsData == null) {
            LoadingItemModel_().id("loading")
                .addTo(this)
            return@simpleController
        }

        // The bar sits above the list, and the list is still drawn under it while a patch, delete
        // or WeChat ID update is running.
        if (state.patchRequest is Loading || state.deleteRequest is Loading || state.updateWechatIdRequest is Loading) {
            HorizontalLoadingItemModel_().id("patching")
                .addTo(this)
        }

        // This check comes after the progress bar, so a running mutation still shows the bar above
        // the empty view.
        if (state.displaySettingsData?.isEmpty() == true) {
            EmptyViewModel_()
                .id("empty")
                .title(R.string.empty_payment_settings)
                .addTo(this)
            return@simpleController
        }

        DummyLayoutViewItemModel_().id("padding").viewHeightDp(8).addTo(this)

        // The active section holds at most one setting, shown as a single row.
        if (state.displaySettingsData?.activePaymentSettings != null) {
            DisplayPaymentSettingsHeaderItemModel_()
                .id("active_header")
                .title(R.string.payment_settings_active_header)
                .addTo(this)
            val paymentSettings = state.displaySettingsData.activePaymentSettings
            // The layout is chosen once for the whole data set, not per setting, so every row in
            // the list uses the same layout.
            if (isMultipleQRCodePaymentSettings(state.displaySettingsData)) {
                // Tapping a multi-code row opens its code list from `model.data()`, while the edit
                // button reads the bound data from `parentView`.
                WeChatFixedAmountPaymentSettingsViewItemModel_()
                    .id(paymentSettings.paymentSettings.id)
                    .data(paymentSettings)
                    .name(paymentSettings.nameString)
                    .iconResId(paymentSettings.iconResId)
                    .paymentOrderAmountString(paymentSettings.paymentOrderAmountString)
                    .notificationContent(paymentSettings.notificationContent)
                    .editButtonClickListener { model, parentView, clickedView, position ->
                        showEditOptions(parentView.data)
                    }
                    .clickListener { model, parentView, clickedView, position ->
                        showMultipleQRCodes(model.data())
                    }
                    .addTo(this)
            } else {
                // A standard row has no row click of its own; only its edit button responds, and
                // it shows bank name, card level and account name.
                PaymentSettingsViewItemModel_()
                    .id(paymentSettings.paymentSettings.id)
                    .data(paymentSettings)
                    .name(paymentSettings.nameString)
                    .bankName(paymentSettings.bankNameString)
                    .bankCardLevelString(paymentSettings.bankCardLevelString)
                    .creditCardNumber(paymentSettings.accountNameString)
                    .iconResId(paymentSettings.iconResId)
                    .paymentOrderAmountString(paymentSettings.paymentOrderAmountString)
                    .notificationContent(paymentSettings.notificationContent)
                    .editButtonClickListener { model, parentView, clickedView, position ->
                        showEditOptions(parentView.data)
                    }
                    .addTo(this)
            }
        }

        // Row ids come from each setting's id, so the same setting keeps its row identity across
        // reloads.
        if (state.displaySettingsData?.inactivePaymentSettings?.isNotEmpty() == true) {
            DisplayPaymentSettingsHeaderItemModel_()
                .id("inactive_header")
                .title(R.string.payment_settings_inactive_header)
                .addTo(this)

            if (isMultipleQRCodePaymentSettings(state.displaySettingsData)) {
                state.displaySettingsData.inactivePaymentSettings.forEach { paymentSettings ->
                    WeChatFixedAmountPaymentSettingsViewItemModel_()
                        .id(paymentSettings.paymentSettings.id)
                        .data(paymentSettings)
                        .name(paymentSettings.nameString)
                        .iconResId(paymentSettings.iconResId)
                        .paymentOrderAmountString(paymentSettings.paymentOrderAmountString)
                        .notificationContent(paymentSettings.notificationContent)
                        .editButtonClickListener { model, parentView, clickedView, position ->
                            showEditOptions(parentView.data)
                        }
                        .clickListener { model, parentView, clickedView, position ->
                            showMultipleQRCodes(model.data())
                        }
                        .addTo(this)
                }
            } else {
                // Standard inactive rows also bind `bannedTimeContent`, which the active row does
                // not show.
                state.displaySettingsData.inactivePaymentSettings.forEach { paymentSettings ->
                    PaymentSettingsViewItemModel_()
                        .id(paymentSettings.paymentSettings.id)
                        .data(paymentSettings)
                        .name(paymentSettings.nameString)
                        .bankName(paymentSettings.bankNameString)
                        .bankCardLevelString(paymentSettings.bankCardLevelString)
                        .creditCardNumber(paymentSettings.accountNameString)
                        .iconResId(paymentSettings.iconResId)
                        .paymentOrderAmountString(paymentSettings.paymentOrderAmountString)
                        .notificationContent(paymentSettings.notificationContent)
                        .bannedTimeContent(paymentSettings.bannedTimeContent)
                        .editButtonClickListener { model, parentView, clickedView, position ->
                            showEditOptions(parentView.data)
                        }
                        .addTo(this)
                }
            }
        }
        // Added only when the list has content, because the loading and empty cases return before
        // reaching this point.
        DummyLayoutViewItemModel_().id("padding_bottom").viewHeightDp(100).addTo(this)
    }

    // WeChat fixed-amount and Xianyu settings hold several QR codes and use their own item layout
    private fun isMultipleQRCodePaymentSettings(displaySettingsData: DisplaySettingsData): Boolean {
        return displaySettingsData.isWeChatFixedAmount || displaySettingsData.isXianyu
    }

    /**
     * Non-null only while a dialog opened by `showWechatIdDialog` is current. It is cleared by
     * that dialog's dismiss listener, by the update success handler and by `onDestroyView`.
     */
    private var wechatIdDialog: AlertDialog? = null
    /**
     * Paired with `wechatIdDialog`; `invalidate` toggles its submitting state while the update is
     * `Loading`.
     */
    private var wechatIdInputView: EducationInputDialogView? = null
}
