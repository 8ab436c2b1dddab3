/*
 * Lists an investor's payout accounts and lets them add, promote or delete one. The Epoxy
 * controller rebuilds the list from MyInvestorPaymentState: a loading row while payoutAccounts is
 * null, an empty view when it is empty, and one display item per bank, pix or alipay account. Each
 * item's edit button opens a dialog that calls setPrimaryAccount or deleteAccount on the view
 * model. The floating button reads the allow flags from state and then shows a toast, opens the
 * single add screen, or offers a selector. A CreatePayoutAccountSucceedEvent on the shared event
 * subject triggers both reload calls, and fetch failures go to showError.
 */
package com.galnorel.sprite.fragment

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.controller.view.payoutAccountDisplayItem
import com.galnorel.sprite.activity.viewmodel.InvestorPayoutAccountViewModel
import com.galnorel.sprite.app.EventPublishSubject
import com.galnorel.sprite.app.FlavorConfig
import com.galnorel.sprite.app.MvRxEpoxyController
import com.galnorel.sprite.app.base.BaseFragment
import com.galnorel.sprite.app.base.BaseRxEvent
import com.galnorel.sprite.core.ui.dummyLayoutViewItem
import com.galnorel.sprite.core.ui.emptyView
import com.galnorel.sprite.core.ui.horizontalLoadingItem
import com.galnorel.sprite.core.ui.loadingItem
import com.galnorel.sprite.event.CreatePayoutAccountSucceedEvent
import com.galnorel.sprite.fragment.data.PayoutAccountTypeDisplayData
import com.galnorel.sprite.utils.SpriteSelectorDialog
import com.galnorel.sprite.utils.ViewHelper
import com.galnorel.sprite.utils.showFragment
import com.galnorel.sprite.app.simpleController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class MyInvestorPaymentFragment : Hilt_MyInvestorPaymentFragment() {

    @Inject
    lateinit var fragmentViewModelFactory: MyInvestorPaymentViewModel.Factory

    /**
     * Shared event bus; only CreatePayoutAccountSucceedEvent is taken from it, in setUpRxEvent.
     */
    @Inject
    lateinit var eventPublishSubject: EventPublishSubject<BaseRxEvent>

    private val viewModel: MyInvestorPaymentViewModel by fragmentViewModel()

    /**
     * Listeners and the subscription are wired after super.onViewCreated, so the base fragment has
     * already set up its views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setUpRxEvent()
        setUpFAB()
        subscribeViewModel()
    }

    private fun subscribeViewModel() {
        // UniqueOnly delivers each fetchRequest result once under this key, so a failure is not
        // shown again when the view is recreated; only failures are handled here.
        viewModel.asyncSubscribe(
            MyInvestorPaymentState::fetchRequest,
            UniqueOnly("group_fetchRequest"),
            onFail = { err ->
                showError(err)
            }
        )
    }

    private fun setUpRxEvent() {
        // Adding the subscription to disposable ties its lifetime to that container, so events
        // stop reaching this fragment once it is cleared.
        disposable.add(
            eventPublishSubject.getSubject(CreatePayoutAccountSucceedEvent::class.java)
                .subscribe {
                    // Both the account and the payout account list are reloaded, so an account
                    // added on another screen shows up on return.
                    viewModel.reloadAccount()
                    viewModel.reloadPayoutAccounts()
                }
        )
    }

    private fun setUpToolbar() {
        toolbar.setTitle(R.string.investor_payment_account)
    }


    private fun gotoBank() {
        showFragment(AddInvestorBankFragment::class.java, AddInvestorBankFragment.createArgsWithPayoutAccountType())
    }

    private fun setUpFAB() {
        fab.visibility = View.VISIBLE
        fab.setOnClickListener {
            // withState reads the state as it is at click time, so the flags reflect the latest
            // fetch rather than the flags at setup.
            withState(viewModel) {
                showSupportedPaymentMethods(it.allowAlipay, it.allowBankAccount, it.allowPix)
            }
        }
    }

    private fun showSupportedPaymentMethods(allowAlipay: Boolean,
                                            allowBankAccount: Boolean,
                                            allowPix: Boolean) {
        val accountDisplayList = PayoutAccountTypeDisplayData.create(allowAlipay, allowBankAccount, allowPix)
        // Zero types gives a toast, exactly one skips the dialog and opens that type's add screen,
        // and two or more show a chooser.
        when (accountDisplayList.size) {
            0 -> {
                ViewHelper.showToast(requireContext(), R.string.error_no_supported_account_type)
            }
            1 -> {
                gotoAccount(accountDisplayList.single().accountType)
            }
            else -> {
                // If the fragment is no longer attached, context is null and no dialog is shown.
                context?.also { nonNullContext ->
                    SpriteSelectorDialog(nonNullContext).apply {
                        title(R.string.investor_payment_account)
                        // The titles are mapped from accountDisplayList in order, so the clicked
                        // index which picks the matching entry from the same list.
                        listItemsSingleChoice(items = accountDisplayList.map { getString(it.titleRes) }) { _, which, _ ->
                            gotoAccount(accountDisplayList[which].accountType)
                        }
                        show()
                    }
                }
            }
        }
    }

    private fun gotoAccount(accountType: String) {
        // Only the strings bank, alipay and pix open a screen; any other value does nothing.
        when (accountType) {
            "bank" -> {
                gotoBank()
            }
            "alipay" -> {
                showFragment(AddAlipayPayoutAccountFragment::class.java)
            }
            "pix" -> {
                showFragment(AddPixPayoutAccountFragment::class.java)
            }
        }
    }

    private fun showEditOptions(account: InvestorPayoutAccountViewModel) {
        withState(viewModel) { state ->
            val titles = if (FlavorConfig.isStagingSystem()) {
                listOf(
                    getString(R.string.set_as_primary_account),
                    getString(R.string.withdraw_bank_settings_delete)
                )
            } else {
                if (state.canDelete) {
                    listOf(
                        getString(R.string.set_as_primary_account),
                        getString(R.string.withdraw_bank_settings_delete)
                    )
                } else {
                    listOf(getString(R.string.set_as_primary_account))
                }
            }
            context?.also { nonNullContext ->
                SpriteSelectorDialog(nonNullContext).apply {
                    title(R.string.payment_settings_button_edit_title)
                    // Index 0 sets the primary account and index 1 deletes. When the list holds
                    // only the primary option, the delete branch cannot be reached.
                    listItemsSingleChoice(items = titles) { _, which, _ ->
                        if (which == 0) {
                            viewModel.setPrimaryAccount(account)
                        } else if (which == 1) {
                            viewModel.deleteAccount(account)
                        }
                    }
                    show()
                }
            }
        }
    }

    override fun epoxyController(): MvRxEpoxyController {
        return simpleController(viewModel) { state ->
            if (state.patchRequest is Loading) {
                horizontalLoadingItem {
                    id("h_loading")
                }
            }

            when (state.payoutAccounts) {
                // Null means the accounts have not loaded yet. The early return also skips the
                // bottom padding item.
                null -> {
                    loadingItem {
                        id("loading")
                    }
                    return@simpleController
                }
                else -> {
                    // An empty list shows the empty view, and the forEach below then adds nothing.
                    if (state.payoutAccounts.isEmpty()) {
                        emptyView {
                            id("empty")
                            title(R.string.empty_investor_payment_bank)
                        }
                    }
                    // Accounts whose type is not bank, pix or alipay are skipped without a row.
                    state.payoutAccounts.forEach { account ->
                        when (account.accountType) {
                            "bank" -> {
                                payoutAccountDisplayItem {
                                    // Epoxy needs unique model ids within one build, so each
                                    // account's accountId must differ from every other.
                                    id(account.accountId)
                                    subject(account.bankNameString)
                                    subtitle1Text(account.accountNameString)
                                    subtitle2Text(account.accountNumberString)
                                    subtitle3Text(account.bankProvinceString)
                                    editButtonVisible(true)
                                    primaryAccountText(account.primaryAccountText)
                                    editButtonClickListener { _, _, _, _ ->
                                        showEditOptions(account)
                                    }
                                }
                            }
                            "pix" -> {
                                payoutAccountDisplayItem {
                                    id(account.accountId)
                                    subject(getString(R.string.pix_name))
                                    subtitle1Text(account.pixKeyString)
                                    subtitle2Text(account.pixHolderNameString)
                                    subtitle3Text(account.pixDocumentString)
                                    // Pix rows show the third subtitle line explicitly, while
                                    // alipay rows below blank and hide it.
                                    subtitle3Visible(true)
                                    editButtonVisible(true)
                                    primaryAccountText(account.primaryAccountText)
                                    editButtonClickListener { _, _, _, _ ->
                                        showEditOptions(account)
                                    }
                                }
                            }
                            "alipay" -> {
                                payoutAccountDisplayItem {
                                    id(account.accountId)
                                    subject(account.alipaySubjectString)
                                    subtitle1Text(account.alipayAccountNameString)
                                    subtitle2Text(account.alipayRealNameString)
                                    // The third line is cleared as well as hidden, so the row
                                    // carries no text in that slot.
                                    subtitle3Text("")
                                    subtitle3Visible(false)
                                    editButtonVisible(true)
                                    primaryAccountText(account.primaryAccountText)
                                    editButtonClickListener { _, _, _, _ ->
                                        showEditOptions(account)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Adds 100dp of empty space after the last row. It is missing while accounts load
            // because of the early return above.
            dummyLayoutViewItem {
                id("padding_bottom")
                viewHeightDp(100)
            }
        }
    }

}
