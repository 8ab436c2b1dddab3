/*
 * Builds the create-child and edit-child form as an Epoxy list over CreateChildViewModel's state.
 * The args carry the child to edit, or null to create one. Every row's edit goes straight to a
 * view-model setter, and the controller rebuilds from the new state. Per-channel rate rows come
 * from RATE_CHANNELS: each entry ties a channel's state fields, its Fees field and its setters, so
 * one loop renders them all. Submit calls createAccount or patchAccount, and either success pops
 * the screen. Request failures and errorMessage are shown inside the form.
 */
package com.galnorel.sprite.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.view.View
import androidx.annotation.StringRes
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.controller.view.editorInputRowItem
import com.galnorel.sprite.activity.controller.view.submitButtonItem
import com.galnorel.sprite.app.MvRxEpoxyController
import com.galnorel.sprite.app.base.BaseFragment
import com.galnorel.sprite.app.simpleController
import com.galnorel.sprite.core.model.Children
import com.galnorel.sprite.core.model.Fees
import com.galnorel.sprite.core.network.utils.ErrorUtils
import com.galnorel.sprite.core.ui.loadingItem
import com.galnorel.sprite.utils.popFragment
import com.galnorel.sprite.view.childFormCheckItem
import com.galnorel.sprite.view.childFormMessageItem
import com.galnorel.sprite.view.childRateItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The child to edit, or none to create one. */
class CreateChildFragmentArgs(val children: Children?) : Parcelable {
    /**
     * Children is written as a Serializable, so its class must stay Serializable; a null child is
     * written too and comes back as null, which means create mode.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(children)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CreateChildFragmentArgs> {
        /**
         * The cast to Children? accepts the null written for create mode.
         */
        override fun createFromParcel(parcel: Parcel) = CreateChildFragmentArgs(parcel.readSerializable() as Children?)

        override fun newArray(size: Int): Array<CreateChildFragmentArgs?> = arrayOfNulls(size)
    }
}

/**
 * S and VM shorten the RATE_CHANNELS entries to one line each. An entry binds a channel's enable,
 * editable and rate state fields, its Fees field and two setters, so a new channel needs all of
 * them to exist.
 */
private typealias S = CreateChildState
private typealias VM = CreateChildViewModel

/** A channel's rate row: its title, its fields in the state, the member's own fee and the view model's setters. */
private class RateChannel(
    @StringRes val title: Int,
    val enable: (S) -> Boolean,
    val editable: (S) -> Boolean,
    val rate: (S) -> String?,
    val fee: (Fees) -> String?,
    val updateEditable: (VM, Boolean) -> Unit,
    val updateRate: (VM, String?) -> Unit,
)

/** In the order of the child's fee rows (ChildrenPaymentOption). */
private val RATE_CHANNELS = listOf(
    RateChannel(R.string.children_wechat_fee, S::wechatEnable, S::wechatEditable, S::wechatRate, Fees::wechatRate, VM::updateWechatEditable, VM::updateWechatRate),
    RateChannel(R.string.children_alipay_fee, S::alipayEnable, S::alipayEditable, S::alipayRate, Fees::alipayRate, VM::updateAlipayEditable, VM::updateAlipayRate),
    RateChannel(R.string.children_alipay_account_fee, S::alipayAccountEnable, S::alipayAccountEditable, S::alipayAccountRate, Fees::alipayAccountRate, VM::updateAlipayAccountEditable, VM::updateAlipayAccountRate),
    RateChannel(R.string.children_alipay_wallet_fee, S::alipayWalletEnable, S::alipayWalletEditable, S::alipayWalletRate, Fees::alipayWalletRate, VM::updateAlipayWalletEditable, VM::updateAlipayWalletRate),
    RateChannel(R.string.children_wechat_phone_fee, S::wechatPhoneEnable, S::wechatPhoneEditable, S::wechatPhoneRate, Fees::wechatPhoneRate, VM::updateWechatPhoneEditable, VM::updateWechatPhoneRate),
    RateChannel(R.string.children_wechat_fixed_amount_fee, S::wechatFixedAmountEnable, S::wechatFixedAmountEditable, S::wechatFixedAmountRate, Fees::wechatFixedAmountRate, VM::updateWechatFixedAmountEditable, VM::updateWechatFixedAmountRate),
    RateChannel(R.string.children_bank_fee, S::bankEnable, S::bankEditable, S::bankRate, Fees::bankRate, VM::updateBankEditable, VM::updateBankRate),
    RateChannel(R.string.xian_yu_name, S::xianyuEnable, S::xianyuEditable, S::xianyuRate, Fees::xianyuRate, VM::updateXianyuEditable, VM::updateXianyuRate),
    RateChannel(R.string.momo_name, S::momoEnable, S::momoEditable, S::momoRate, Fees::momoRate, VM::updateMomoEditable, VM::updateMomoRate),
    RateChannel(R.string.zalo_name, S::zaloEnable, S::zaloEditable, S::zaloRate, Fees::zaloRate, VM::updateZaloEditable, VM::updateZaloRate),
    RateChannel(R.string.viet_name, S::vietEnable, S::vietEditable, S::vietRate, Fees::vietRate, VM::updateVietEditable, VM::updateVietRate),
    RateChannel(R.string.children_alipay_envelope_fee, S::alipayEnvelopeEnable, S::alipayEnvelopeEditable, S::alipayEnvelopeRate, Fees::alipayEnvelopeRate, VM::updateAlipayEnvelopeEditable, VM::updateAlipayEnvelopeRate),
    RateChannel(R.string.children_qq_envelope_fee, S::qqEnvelopeEnable, S::qqEnvelopeEditable, S::qqEnvelopeRate, Fees::qqEnvelopeRate, VM::updateQQEnvelopeEditable, VM::updateQQEnvelopeRate),
    RateChannel(R.string.children_credit_card_fee, S::creditCardEnable, S::creditCardEditable, S::creditCardRate, Fees::creditCardRate, VM::updateCreditCardEditable, VM::updateCreditCardRate),
    RateChannel(R.string.children_bank_receipt_fee, S::bankReceiptEnable, S::bankReceiptEditable, S::bankReceiptRate, Fees::bankReceiptRate, VM::updateBankReceiptEditable, VM::updateBankReceiptRate),
    RateChannel(R.string.children_alipay_bank_card_fee, S::alipayBankCardEnable, S::alipayBankCardEditable, S::alipayBankCardRate, Fees::alipayBankCardRate, VM::updateAlipayBankCardEditable, VM::updateAlipayBankCardRate),
    RateChannel(R.string.children_gcash_fee, S::gcashEnable, S::gcashEditable, S::gcashRate, Fees::gcashRate, VM::updateGcashEditable, VM::updateGcashRate),
    RateChannel(R.string.children_tiktok_fee, S::tiktokEnable, S::tiktokEditable, S::tiktokRate, Fees::tiktokRate, VM::updateTiktokEditable, VM::updateTiktokRate),
    RateChannel(R.string.children_ecny_fee, S::ecnyEnable, S::ecnyEditable, S::ecnyRate, Fees::ecnyRate, VM::updateEcnyEditable, VM::updateEcnyRate),
    RateChannel(R.string.children_promptpay_fee, S::promptpayEnable, S::promptpayEditable, S::promptpayRate, Fees::promptpayRate, VM::updatePromptpayEditable, VM::updatePromptpayRate),
    RateChannel(R.string.children_bank_upi_fee, S::bankUpiEnable, S::bankUpiEditable, S::bankUpiRate, Fees::bankUpiRate, VM::updateBankUpiEditable, VM::updateBankUpiRate),
    RateChannel(R.string.children_pix_fee, S::pixEnable, S::pixEditable, S::pixRate, Fees::pixRate, VM::updatePixEditable, VM::updatePixRate),
    RateChannel(R.string.children_alipay_h5_fee, S::h5Enable, S::h5Editable, S::h5Rate, Fees::h5Rate, VM::updateH5Editable, VM::updateH5Rate),
    RateChannel(R.string.children_qq_fee, S::qqEnable, S::qqEditable, S::qqRate, Fees::qqRate, VM::updateQQEditable, VM::updateQQRate),
    RateChannel(R.string.children_fxshuo_fee, S::fxshuoEnable, S::fxshuoEditable, S::fxshuoRate, Fees::fxshuoRate, VM::updateFxshuoEditable, VM::updateFxshuoRate),
    RateChannel(R.string.children_qq_friend_fee, S::qqFriendEnable, S::qqFriendEditable, S::qqFriendRate, Fees::qqFriendRate, VM::updateQQFriendEditable, VM::updateQQFriendRate),
    RateChannel(R.string.children_dingtalk_fee, S::dingtalkEnable, S::dingtalkEditable, S::dingtalkRate, Fees::dingtalkRate, VM::updateDingTalkEditable, VM::updateDingTalkRate)
)

/**
 * The create-child / edit-child form: account name, password twice (creating only), children
 * quota, balance offering, and a rate row per channel the account has enabled. Without permission
 * or quota to create, only the reason shows.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreateChildFragment : Hilt_CreateChildFragment() {

    @Inject
    lateinit var fragmentViewModelFactory: CreateChildViewModel.Factory

    private val viewModel: CreateChildViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set once from the initial state: the edited child's account name, or the
        // create title when there is no child or no name.
        withState(viewModel) {
            toolbar.title = it.editChildren?.accountName ?: getString(R.string.children_create_title)
        }
        // Each save only pops the screen on success; its failure is picked up in epoxyController
        // through the Fail check.
        viewModel.asyncSubscribe(CreateChildState::createAccountRequest, UniqueOnly("createAccountRequest"), onSuccess = { popFragment() })
        viewModel.asyncSubscribe(CreateChildState::patchAccountRequest, UniqueOnly("patchAccountRequest"), onSuccess = { popFragment() })
    }

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        val failure = listOf(state.quotaRequest, state.requireData, state.createAccountRequest, state.patchAccountRequest)
            .firstNotNullOfOrNull { (it as? Fail)?.error }
        // A set errorMessage wins; otherwise the server's decoded message is tried, then the
        // exception's own message.
        val error = state.errorMessage ?: failure?.let { ErrorUtils.decodeError(it)?.message ?: it.message }
        val fees = state.rates
        // While rates are missing, or whenever errorMessage is set, the whole form gives way to
        // the error or a spinner. For example, a failed requireData with rates still null shows
        // only its message.
        if (state.errorMessage != null || fees == null) {
            if (error != null) {
                childFormMessageItem { id("error"); message(error) }
            } else {
                loadingItem { id("loading") }
            }
            return@simpleController
        }

        editorInputRowItem {
            id("account_name")
            title(R.string.children_account_name)
            text(state.accountName)
            // The state decides whether the name can be edited, so the row may show locked.
            inputEnabled(state.accountNameEditable)
            inputType(InputType.TYPE_CLASS_TEXT)
            textChangedListener { viewModel.updateAccountName(it) }
        }
        // Password rows appear only when creating; an edit shows none.
        if (state.editChildren == null) {
            editorInputRowItem {
                id("password")
                title(R.string.children_password)
                text(state.password)
                inputEnabled(true)
                inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                textChangedListener { viewModel.updatePassword(it) }
            }
            editorInputRowItem {
                id("password_again")
                title(R.string.children_password_again)
                text(state.passwordAgain)
                inputEnabled(true)
                inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                textChangedListener { viewModel.updatePasswordAgain(it) }
            }
        }
        editorInputRowItem {
            id("children_quota")
            title(R.string.children_children_quota)
            text(state.childrenQuota)
            // Like the account name, the quota row may show locked, depending on the state flag.
            inputEnabled(state.childrenQuotaEditable)
            inputType(InputType.TYPE_CLASS_NUMBER)
            textChangedListener { viewModel.updateChildrenQuota(it) }
        }
        // The balance-offering switch appears only when the state allows it.
        if (state.balanceOfferingEnable) {
            childFormCheckItem {
                id("balance_offering")
                title(R.string.children_balance_offering)
                checked(state.balanceOffering)
                onCheckedChange { viewModel.updateBalanceOffering(it) }
            }
        }
        // Only channels the state enables get a row, in RATE_CHANNELS order; the id uses the title
        // resource, so it stays stable and distinct per channel.
        RATE_CHANNELS.filter { it.enable(state) }.forEach { channel ->
            childRateItem {
                id("rate_${channel.title}")
                title(channel.title)
                checked(channel.editable(state))
                // Which channels get a rate is chosen when creating; an edit changes only the child's rates.
                checkEnabled(state.editChildren == null)
                rate(channel.rate(state))
                // The member's own fee for the channel, from the loaded rates, shows next to the
                // child's rate; a missing fee shows as an empty value.
                fee(getString(R.string.children_own_fee, channel.fee(fees).orEmpty()))
                onCheckedChange { checked ->
                    channel.updateEditable(viewModel, checked)
                    // Unchecking also clears the child's rate for that channel, so a rate typed
                    // earlier is not kept once the channel is off.
                    if (!checked) channel.updateRate(viewModel, null)
                }
                onRateChanged { channel.updateRate(viewModel, it) }
            }
        }
        // With the form shown, a failed save or any other error appears above the submit button
        // instead of replacing the form.
        if (error != null) {
            childFormMessageItem { id("error"); message(error) }
        }
        submitButtonItem {
            id("submit")
            buttonTitle(state.submitLabel)
            // The button shows loading while either save is running.
            loading(state.createAccountRequest is Loading || state.patchAccountRequest is Loading)
            // Whether to create or to patch depends on whether a child was passed in; each rebuild
            // sets a new listener with that build's state.
            clickListener { _ -> if (state.editChildren == null) viewModel.createAccount() else viewModel.patchAccount() }
        }
    }
}
