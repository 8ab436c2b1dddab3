/*
 * Drives a form that either creates a new downline child account or edits an existing one,
 * depending on whether editChildren in the state is set. On start it requests the children quota,
 * and two subscriptions react to the state: one decides between showing a permission or quota
 * error and loading fees and account flags through fetchRequireData, the other seeds the form
 * fields from editChildren. The fragment pushes every keystroke and toggle through the update
 * setters. createAccount and patchAccount then validate a snapshot of the state inside a Single,
 * build a flat string map of request fields and send it, keeping the Async result in state.
 * Validation throws IllegalArgumentException with a localized message, so a bad form shows up as a
 * failed request, not a crash.
 */
package com.galnorel.sprite.fragment

import android.content.Context
import android.text.TextUtils
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.galnorel.sprite.R
import com.galnorel.sprite.app.manager.AccountDaemon
import com.galnorel.sprite.core.network.ApiService
import com.galnorel.sprite.model.mvrx.MvRxViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single

/**
 * Gets its initial state from Mavericks through the assisted factory and everything else from
 * Dagger; context is used only to resolve string resources for error messages and labels.
 */
class CreateChildViewModel @AssistedInject constructor(
    @Assisted initialState: CreateChildState,
    private val apiService: ApiService,
    private val accountDaemon: AccountDaemon,
    private val context: Context
) : MvRxViewModel<CreateChildState>(initialState) {

    /**
     * Mavericks calls this factory to build the view model. The cast means it can only be created
     * from a fragment scope, and only when that fragment is a CreateChildFragment exposing the
     * injected assisted factory; any other context makes the cast throw.
     */
    companion object :
        MavericksViewModelFactory<CreateChildViewModel, CreateChildState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: CreateChildState
        ): CreateChildViewModel {
            return (viewModelContext as FragmentViewModelContext).fragment<CreateChildFragment>().fragmentViewModelFactory.create(state)
        }
    }

    /**
     * Dagger generates the implementation, so the state comes from the caller while ApiService,
     * AccountDaemon and Context come from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: CreateChildState): CreateChildViewModel
    }

    /**
     * Both subscriptions are registered before the quota request starts, so the quota result
     * arriving later triggers the first subscription like any other state change.
     */
    init {
        // Runs whenever quota or editChildren changes. Because the quota request keeps the old
        // quota on Loading and Fail, a failed first request leaves quota null and this block never
        // goes past the early return, so no fees are loaded.
        selectSubscribe(
            CreateChildState::quota,
            CreateChildState::editChildren
        ) { quota, children ->
            if (quota == null) {
                return@selectSubscribe
            }

            // With editChildren set, fees load even if allowedToCreateChildren is false or the
            // quota is 0; the permission and quota checks only gate creating. Each time this
            // branch runs, a new pair of requests starts.
            if (children != null) {
                fetchRequireData()
            } else if (!quota.allowedToCreateChildren) {
                // Blocks creation when the account may not create children at all; no fees are
                // fetched in this case.
                setState {
                    copy(
                        errorMessage = context.getString(R.string.error_no_children_permission)
                    )
                }
            } else if (quota.quota == 0) {
                // Only an exact 0 blocks creation. For example, quota 0 sets the no-quota error,
                // while quota 3 (or any other non-zero value) falls through to fetchRequireData.
                setState {
                    copy(
                        errorMessage = context.getString(R.string.error_no_children_quota)
                    )
                }
            } else {
                fetchRequireData()
            }
        }

        // Re-seeds the whole form whenever editChildren changes, overwriting anything the user
        // typed. With a null editChildren (create mode) every rate is null, every channel is
        // non-editable and name and quota are empty but editable. In edit mode a channel becomes
        // editable only if the child already has a rate for it: wechatRate "0.5" gives
        // wechatEditable true with rate "0.5", while a null alipayRate leaves alipayEditable
        // false.
        selectSubscribe(
            CreateChildState::editChildren
        ) {
            // Account name and children quota can only be typed when creating; in edit mode they
            // are locked to the child's current values, and the quota number is turned into text
            // for the field.
            setState {
                copy(
                    // basic info default value
                    accountName = it?.accountName ?: "",
                    accountNameEditable = it == null,
                    childrenQuota = it?.childrenQuota?.toString() ?: "",
                    childrenQuotaEditable = it == null,

                    submitLabel = context.getString(if (it == null) R.string.children_submit_account else R.string.children_submit_edit),

                    // wechat default value
                    wechatEditable = it?.wechatRate != null,
                    wechatRate = it?.wechatRate,

                    // alipay default value
                    alipayEditable = it?.alipayRate != null,
                    alipayRate = it?.alipayRate,
                    alipayAccountEditable = it?.alipayAccountRate != null,
                    alipayAccountRate = it?.alipayAccountRate,
                    alipayWalletEditable = it?.alipayWalletRate != null,
                    alipayWalletRate = it?.alipayWalletRate,

                    // bank default value
                    bankEditable = it?.bankRate != null,
                    bankRate = it?.bankRate,

                    // wechat phone default value
                    wechatPhoneEditable = it?.wechatPhoneRate != null,
                    wechatPhoneRate = it?.wechatPhoneRate,

                    // wechat fixed amount default value
                    wechatFixedAmountEditable = it?.wechatFixedAmountFeeRate != null,
                    wechatFixedAmountRate = it?.wechatFixedAmountFeeRate,

                    // xianyu default value
                    xianyuEditable = it?.xianyuFeeRate != null,
                    xianyuRate = it?.xianyuFeeRate,

                    // momo default value
                    momoEditable = it?.momoFeeRate != null,
                    momoRate = it?.momoFeeRate,

                    // zalo default value
                    zaloEditable = it?.zaloFeeRate != null,
                    zaloRate = it?.zaloFeeRate,

                    // viet default value
                    vietEditable = it?.vietFeeRate != null,
                    vietRate = it?.vietFeeRate,

                    // envelope default value
                    alipayEnvelopeEditable = it?.alipayEnvelopeFeeRate != null,
                    alipayEnvelopeRate = it?.alipayEnvelopeFeeRate,

                    qqEnvelopeEditable = it?.qqEnvelopeFeeRate != null,
                    qqEnvelopeRate = it?.qqEnvelopeFeeRate,

                    // creditcard default value
                    creditCardEditable = it?.creditcardFeeRate != null,
                    creditCardRate = it?.creditcardFeeRate,

                    // bank receipt default value
                    bankReceiptEditable = it?.bankReceiptRate != null,
                    bankReceiptRate = it?.bankReceiptRate,

                    // alipay bankcard default value
                    alipayBankCardEditable = it?.alipayBankCardRate != null,
                    alipayBankCardRate = it?.alipayBankCardRate,

                    // gcash default value
                    gcashEditable = it?.gcashRate != null,
                    gcashRate = it?.gcashRate,

                    // tiktok default value
                    tiktokEditable = it?.tiktokRate != null,
                    tiktokRate = it?.tiktokRate,

                    // ecny default value
                    ecnyEditable = it?.ecnyRate != null,
                    ecnyRate = it?.ecnyRate,

                    // promptpay default value
                    promptpayEditable = it?.promptpayRate != null,
                    promptpayRate = it?.promptpayRate,

                    // bank upi default value
                    bankUpiEditable = it?.bankUpiFeeRate != null,
                    bankUpiRate = it?.bankUpiFeeRate,

                    // pix default value
                    pixEditable = it?.pixFeeRate != null,
                    pixRate = it?.pixFeeRate,

                    // h5 default value
                    h5Editable = it?.alipayH5FeeRate != null,
                    h5Rate = it?.alipayH5FeeRate,

                    // qq default value
                    qqEditable = it?.qqFeeRate != null,
                    qqRate = it?.qqFeeRate,

                    // fxshuo default value
                    fxshuoEditable = it?.fxshuoFeeRate != null,
                    fxshuoRate = it?.fxshuoFeeRate,

                    // qq friend default value
                    qqFriendEditable = it?.qqFriendFeeRate != null,
                    qqFriendRate = it?.qqFriendFeeRate,

                    // dingtalk default value
                    dingtalkEditable = it?.dingtalkFeeRate != null,
                    dingtalkRate = it?.dingtalkFeeRate,

                    // balance offering default value
                    balanceOffering = it?.enableBalanceOffering ?: false
                )
            }
        }

        // quota is updated only on Success, because it() is null while Loading and after Fail;
        // quotaRequest keeps the full Async so the view can show progress or the error.
        execute(apiService.fetchChildrenQuota()) {
            copy(
                quota = it() ?: quota,
                quotaRequest = it
            )
        }
    }
    /**
     * Fetches the fee table and the current account in parallel with zip, so both must succeed and
     * either failure fails the pair.
     */
    private fun fetchRequireData() {
        // doOnSuccess sits upstream of execute, so the shared AccountDaemon is updated with the
        // fresh account before the reducer below sees Success.
        execute(
            Single.zip(
                apiService.fetchFees(),
                apiService.fetchAccount()
            ) { fees, account ->
                Pair(fees, account)
            }.doOnSuccess {
                // Update global account info.
                accountDaemon.updateAccount(it.second)
            }
        ) {
            // Unlike the enable flags, which keep their previous values while Loading or after
            // Fail, rates is set to null in those states, and balanceOfferingEnable falls back to
            // false instead of its prior value. Each enable flag copies the matching account
            // switch, and generateParams and generatePatchParams use it to decide which rates are
            // sent.
            copy(
                rates = it()?.first,
                wechatEnable = it()?.second?.wechatEnabled ?: wechatEnable,
                alipayEnable = it()?.second?.alipayEnabled ?: alipayEnable,
                alipayAccountEnable = it()?.second?.alipayAccountEnabled ?: alipayAccountEnable,
                alipayWalletEnable = it()?.second?.alipayWalletEnabled ?: alipayWalletEnable,
                wechatPhoneEnable = it()?.second?.wechatPhoneEnabled ?: wechatPhoneEnable,
                wechatFixedAmountEnable = it()?.second?.wechatFixedAmountEnabled ?: wechatFixedAmountEnable,
                xianyuEnable = it()?.second?.xianYuEnabled ?: xianyuEnable,
                bankEnable = it()?.second?.bankEnabled ?: bankEnable,
                momoEnable = it()?.second?.momoEnabled ?: momoEnable,
                zaloEnable = it()?.second?.zaloEnabled ?: zaloEnable,
                vietEnable = it()?.second?.viettelpayEnabled ?: vietEnable,
                alipayEnvelopeEnable = it()?.second?.alipayEnvelopeEnabled ?: alipayEnvelopeEnable,
                qqEnvelopeEnable = it()?.second?.qqEnvelopeEnabled ?: qqEnvelopeEnable,
                creditCardEnable = it()?.second?.creditcardEnabled ?: creditCardEnable,
                bankReceiptEnable = it()?.second?.bankReceiptEnabled ?: bankReceiptEnable,
                alipayBankCardEnable = it()?.second?.alipayBankCardEnabled ?: alipayBankCardEnable,
                gcashEnable = it()?.second?.gcashEnabled ?: gcashEnable,
                tiktokEnable = it()?.second?.tiktokEnabled ?: tiktokEnable,
                ecnyEnable = it()?.second?.ecnyEnabled ?: ecnyEnable,
                promptpayEnable = it()?.second?.promptpayEnabled ?: promptpayEnable,
                bankUpiEnable = it()?.second?.bankUpiEnabled ?: bankUpiEnable,
                pixEnable = it()?.second?.pixEnabled ?: pixEnable,
                h5Enable = it()?.second?.h5Enabled ?: h5Enable,
                qqEnable = it()?.second?.qqEnabled ?: qqEnable,
                fxshuoEnable = it()?.second?.fxshuoEnabled ?: fxshuoEnable,
                qqFriendEnable = it()?.second?.qqFriendEnabled ?: qqFriendEnable,
                dingtalkEnable = it()?.second?.dingtalkEnabled ?: dingtalkEnable,
                balanceOfferingEnable = it()?.second?.enableBalanceOffering ?: false,
                requireData = it
            )
        }
    }

    /**
     * Stores raw text only; it is checked for emptiness in checkParams and sent as is by
     * generateParams.
     */
    fun updateAccountName(text: String) {
        setState { copy(accountName = text) }
    }

    /**
     * The password is never checked for length or content, only for being non-empty and matching
     * passwordAgain when an account is created.
     */
    fun updatePassword(text: String) {
        setState { copy(password = text) }
    }

    fun updatePasswordAgain(text: String) {
        setState { copy(passwordAgain = text) }
    }

    /**
     * Kept as text and sent without parsing, so non-numeric input is passed to the server
     * unchanged.
     */
    fun updateChildrenQuota(text: String) {
        setState { copy(childrenQuota = text) }
    }

    /**
     * The state is read once by withState, and all checks run inside fromCallable, so a thrown
     * IllegalArgumentException becomes the Single's error and execute records it as Fail in
     * createAccountRequest. Checks run in order and the first failure wins: an empty name with
     * passwords "a" and "b" reports only the missing-fields message, never the mismatch.
     */
    fun createAccount() {
        withState {
            execute(
                Single.fromCallable {
                    checkParams(it)
                    checkPassword(it)
                    checkRate(it)
                    generateParams(it)
                }.flatMap { params ->
                    apiService.createDownlineAccount(params)
                }
            ) {
                // The fragment observes this Async to show progress, the validation or server
                // error, or success.
                copy(createAccountRequest = it)
            }
        }
    }

    /**
     * Editing skips the name and password checks and sends only quota, balance offering and rates.
     * The child id comes from editChildren, so this call requires edit mode; with a null
     * editChildren the mapper throws inside flatMap and the request ends as Fail.
     */
    fun patchAccount() {
        withState { state ->
            execute(
                Single.fromCallable {
                    // Only the quota is checked before the rate check; the first exception stops
                    // the chain before any network call.
                    checkPatchParams(state)
                    checkRate(state)
                    generatePatchParams(state)
                }.flatMap { params ->
                    apiService.patchDownlineAccount(state.editChildren!!.id, params)
                }
            ) {
                // Stored separately from createAccountRequest so the view can tell the two actions
                // apart.
                copy(patchAccountRequest = it)
            }
        }
    }

    /**
     * Builds the edit request body. children_quota and enable_balance_offering ("true" or "false")
     * are always sent; a rate goes in only when its channel is enabled for the account and the
     * text is neither null nor "". For example, wechatEnable true with wechatRate "" leaves
     * wechat_fee_rate out, so the server sees no change for that channel. Editable flags are not
     * consulted, only the enable flags from fetchRequireData.
     */
    private fun generatePatchParams(state: CreateChildState): Map<String, String> {
        // create the request body
        val params = mutableMapOf<String, String>()

        // checkPatchParams has already ensured this is non-empty, but nothing here checks that it
        // is a number.
        params["children_quota"] = state.childrenQuota
        params["enable_balance_offering"] = state.balanceOffering.toString()

        // The !! is backed by the isEmpty check on the same value, which treats null as empty.
        if (state.wechatEnable && !TextUtils.isEmpty(state.wechatRate)) {
            params["wechat_fee_rate"] = state.wechatRate!!
        }

        if (state.alipayEnable && !TextUtils.isEmpty(state.alipayRate)) {
            params["alipay_fee_rate"] = state.alipayRate!!
        }

        if (state.alipayAccountEnable && !TextUtils.isEmpty(state.alipayAccountRate)) {
            params["alipay_account_fee_rate"] = state.alipayAccountRate!!
        }

        if (state.alipayWalletEnable && !TextUtils.isEmpty(state.alipayWalletRate)) {
            params["alipay_wallet_fee_rate"] = state.alipayWalletRate!!
        }

        if (state.wechatPhoneEnable && !TextUtils.isEmpty(state.wechatPhoneRate)) {
            params["wechat_phone_fee_rate"] = state.wechatPhoneRate!!
        }

        // The bank rate field is sent under the cash-in key, not a plain bank key.
        if (state.bankEnable && !TextUtils.isEmpty(state.bankRate)) {
            params["bank_cash_in_fee_rate"] = state.bankRate!!
        }

        if (state.wechatFixedAmountEnable && !TextUtils.isEmpty(state.wechatFixedAmountRate)) {
            params["wechat_fixed_amount_fee_rate"] = state.wechatFixedAmountRate!!
        }

        if (state.xianyuEnable && !TextUtils.isEmpty(state.xianyuRate)) {
            params["xianyu_fee_rate"] = state.xianyuRate!!
        }

        if (state.momoEnable && !TextUtils.isEmpty(state.momoRate)) {
            params["momo_fee_rate"] = state.momoRate!!
        }

        if (state.zaloEnable && !TextUtils.isEmpty(state.zaloRate)) {
            params["zalo_fee_rate"] = state.zaloRate!!
        }

        // The viet field maps to the viettelpay key.
        if (state.vietEnable && !TextUtils.isEmpty(state.vietRate)) {
            params["viettelpay_fee_rate"] = state.vietRate!!
        }

        if (state.alipayEnvelopeEnable && !TextUtils.isEmpty(state.alipayEnvelopeRate)) {
            params["alipay_envelope_fee_rate"] = state.alipayEnvelopeRate!!
        }

        if (state.qqEnvelopeEnable && !TextUtils.isEmpty(state.qqEnvelopeRate)) {
            params["qq_envelope_fee_rate"] = state.qqEnvelopeRate!!
        }

        if (state.creditCardEnable && !TextUtils.isEmpty(state.creditCardRate)) {
            params["creditcard_fee_rate"] = state.creditCardRate!!
        }

        if (state.bankReceiptEnable && !TextUtils.isEmpty(state.bankReceiptRate)) {
            params["bank_receipt_fee_rate"] = state.bankReceiptRate!!
        }

        if (state.alipayBankCardEnable && !TextUtils.isEmpty(state.alipayBankCardRate)) {
            params["alipay_bank_card_fee_rate"] = state.alipayBankCardRate!!
        }

        if (state.gcashEnable && !TextUtils.isEmpty(state.gcashRate)) {
            params["gcash_fee_rate"] = state.gcashRate!!
        }

        if (state.tiktokEnable && !TextUtils.isEmpty(state.tiktokRate)) {
            params["tiktok_fee_rate"] = state.tiktokRate!!
        }

        if (state.ecnyEnable && !TextUtils.isEmpty(state.ecnyRate)) {
            params["ecny_fee_rate"] = state.ecnyRate!!
        }

        if (state.promptpayEnable && !TextUtils.isEmpty(state.promptpayRate)) {
            params["promptpay_fee_rate"] = state.promptpayRate!!
        }

        if (state.bankUpiEnable && !TextUtils.isEmpty(state.bankUpiRate)) {
            params["bank_upi_fee_rate"] = state.bankUpiRate!!
        }

        if (state.pixEnable && !TextUtils.isEmpty(state.pixRate)) {
            params["pix_fee_rate"] = state.pixRate!!
        }

        // The h5 field maps to the alipay_h5 key.
        if (state.h5Enable && !TextUtils.isEmpty(state.h5Rate)) {
            params["alipay_h5_fee_rate"] = state.h5Rate!!
        }

        if (state.qqEnable && !TextUtils.isEmpty(state.qqRate)) {
            params["qq_fee_rate"] = state.qqRate!!
        }

        if (state.fxshuoEnable && !TextUtils.isEmpty(state.fxshuoRate)) {
            params["fxshuo_fee_rate"] = state.fxshuoRate!!
        }

        if (state.dingtalkEnable && !TextUtils.isEmpty(state.dingtalkRate)) {
            params["dingtalk_fee_rate"] = state.dingtalkRate!!
        }

        if (state.qqFriendEnable && !TextUtils.isEmpty(state.qqFriendRate)) {
            params["qq_friend_fee_rate"] = state.qqFriendRate!!
        }

        // Returns a read-only copy of the map, so callers cannot change the body after it is
        // built.
        return params.toMap()
    }

    /**
     * Builds the create request body. Name, password, quota and balance offering are always sent,
     * and a rate goes in when its channel is enabled and the rate is non-null. This is a null
     * check only, so a rate cleared to "" is sent as an empty value, while generatePatchParams
     * would drop it. passwordAgain is used only for validation and never sent.
     */
    private fun generateParams(state: CreateChildState): Map<String, String> {
        // create the request body
        val params = mutableMapOf<String, String>()

        params["account_name"] = state.accountName
        // checkPassword has already confirmed this equals passwordAgain when it runs through
        // createAccount.
        params["password"] = state.password
        params["children_quota"] = state.childrenQuota
        params["enable_balance_offering"] = state.balanceOffering.toString()

        // Same field-to-key mapping as generatePatchParams, so a rename must be made in both
        // builders.
        if (state.wechatEnable && state.wechatRate != null) {
            params["wechat_fee_rate"] = state.wechatRate!!
        }

        if (state.alipayEnable && state.alipayRate != null) {
            params["alipay_fee_rate"] = state.alipayRate!!
        }

        if (state.alipayAccountEnable && state.alipayAccountRate != null) {
            params["alipay_account_fee_rate"] = state.alipayAccountRate!!
        }

        if (state.alipayWalletEnable && state.alipayWalletRate != null) {
            params["alipay_wallet_fee_rate"] = state.alipayWalletRate!!
        }

        if (state.wechatPhoneEnable && state.wechatPhoneRate != null) {
            params["wechat_phone_fee_rate"] = state.wechatPhoneRate!!
        }

        if (state.bankEnable && state.bankRate != null) {
            params["bank_cash_in_fee_rate"] = state.bankRate!!
        }

        if (state.wechatFixedAmountEnable && state.wechatFixedAmountRate != null) {
            params["wechat_fixed_amount_fee_rate"] = state.wechatFixedAmountRate!!
        }

        if (state.xianyuEnable && state.xianyuRate != null) {
            params["xianyu_fee_rate"] = state.xianyuRate!!
        }

        if (state.momoEnable && state.momoRate != null) {
            params["momo_fee_rate"] = state.momoRate!!
        }

        if (state.zaloEnable && state.zaloRate != null) {
            params["zalo_fee_rate"] = state.zaloRate!!
        }

        if (state.vietEnable && state.vietRate != null) {
            params["viettelpay_fee_rate"] = state.vietRate!!
        }

        if (state.alipayEnvelopeEnable && state.alipayEnvelopeRate != null) {
            params["alipay_envelope_fee_rate"] = state.alipayEnvelopeRate!!
        }

        if (state.qqEnvelopeEnable && state.qqEnvelopeRate != null) {
            params["qq_envelope_fee_rate"] = state.qqEnvelopeRate!!
        }

        if (state.creditCardEnable && state.creditCardRate != null) {
            params["creditcard_fee_rate"] = state.creditCardRate!!
        }

        if (state.bankReceiptEnable && state.bankReceiptRate != null) {
            params["bank_receipt_fee_rate"] = state.bankReceiptRate!!
        }

        if (state.alipayBankCardEnable && state.alipayBankCardRate != null) {
            params["alipay_bank_card_fee_rate"] = state.alipayBankCardRate!!
        }

        if (state.gcashEnable && state.gcashRate != null) {
            params["gcash_fee_rate"] = state.gcashRate!!
        }

        if (state.tiktokEnable && state.tiktokRate != null) {
            params["tiktok_fee_rate"] = state.tiktokRate!!
        }

        if (state.ecnyEnable && state.ecnyRate != null) {
            params["ecny_fee_rate"] = state.ecnyRate!!
        }

        if (state.promptpayEnable && state.promptpayRate != null) {
            params["promptpay_fee_rate"] = state.promptpayRate!!
        }

        if (state.bankUpiEnable && state.bankUpiRate != null) {
            params["bank_upi_fee_rate"] = state.bankUpiRate!!
        }

        if (state.pixEnable && state.pixRate != null) {
            params["pix_fee_rate"] = state.pixRate!!
        }

        if (state.h5Enable && state.h5Rate != null) {
            params["alipay_h5_fee_rate"] = state.h5Rate!!
        }

        if (state.qqEnable && state.qqRate != null) {
            params["qq_fee_rate"] = state.qqRate!!
        }

        if (state.fxshuoEnable && state.fxshuoRate != null) {
            params["fxshuo_fee_rate"] = state.fxshuoRate!!
        }

        if (state.dingtalkEnable && state.dingtalkRate != null) {
            params["dingtalk_fee_rate"] = state.dingtalkRate!!
        }

        if (state.qqFriendEnable && state.qqFriendRate != null) {
            params["qq_friend_fee_rate"] = state.qqFriendRate!!
        }

        // Like generatePatchParams, hands back an immutable copy.
        return params.toMap()
    }

    /**
     * Passes as soon as any rate string is non-empty; enable flags are not looked at. So a rate
     * typed only for a channel whose enable flag is false satisfies this check, yet both builders
     * leave it out of the body. With every rate null or "" it throws the at-least-one-rate
     * message.
     */
    private fun checkRate(state: CreateChildState) {
        // at least one rate must be filled
        if (TextUtils.isEmpty(state.wechatRate) &&
            TextUtils.isEmpty(state.alipayRate) &&
            TextUtils.isEmpty(state.alipayAccountRate) &&
            TextUtils.isEmpty(state.alipayWalletRate) &&
            TextUtils.isEmpty(state.bankRate) &&
            TextUtils.isEmpty(state.wechatPhoneRate) &&
            TextUtils.isEmpty(state.wechatFixedAmountRate) &&
            TextUtils.isEmpty(state.xianyuRate) &&
            TextUtils.isEmpty(state.momoRate) &&
            TextUtils.isEmpty(state.zaloRate) &&
            TextUtils.isEmpty(state.vietRate) &&
            TextUtils.isEmpty(state.alipayEnvelopeRate) &&
            TextUtils.isEmpty(state.qqEnvelopeRate) &&
            TextUtils.isEmpty(state.creditCardRate) &&
            TextUtils.isEmpty(state.bankReceiptRate) &&
            TextUtils.isEmpty(state.alipayBankCardRate) &&
            TextUtils.isEmpty(state.gcashRate) &&
            TextUtils.isEmpty(state.tiktokRate) &&
            TextUtils.isEmpty(state.ecnyRate) &&
            TextUtils.isEmpty(state.promptpayRate) &&
            TextUtils.isEmpty(state.pixRate) &&
            TextUtils.isEmpty(state.bankUpiRate) &&
            TextUtils.isEmpty(state.h5Rate) &&
            TextUtils.isEmpty(state.qqRate) &&
            TextUtils.isEmpty(state.fxshuoRate) &&
            TextUtils.isEmpty(state.qqFriendRate) &&
            TextUtils.isEmpty(state.dingtalkRate)
        ) {
            // Thrown inside fromCallable, so it surfaces as the Fail message of the current
            // request.
            throw IllegalArgumentException(context.getString(R.string.at_least_one_rate))
        }
    }

    /**
     * Plain string equality, so "abc" and "abc " are different. Two empty strings would match, but
     * in createAccount checkParams has already rejected an empty password.
     */
    private fun checkPassword(state: CreateChildState) {
        // two password must be same
        if (state.password != state.passwordAgain) {
            throw IllegalArgumentException(context.getString(R.string.error_password_confirmation_is_wrong))
        }
    }

    /**
     * Gathers every missing field before throwing, so the user sees them all at once. For example,
     * an empty account name and empty quota produce the two localized labels joined by ", " and
     * inserted into the required-fields message.
     */
    private fun checkParams(state: CreateChildState) {
        val missedField = mutableListOf<String>()
        // account name must be filled
        if (TextUtils.isEmpty(state.accountName)) {
            missedField.add(context.getString(R.string.children_account_name))
        }

        // password must be filled
        if (TextUtils.isEmpty(state.password)) {
            missedField.add(context.getString(R.string.children_password))
        }

        // password again must be filled
        if (TextUtils.isEmpty(state.passwordAgain)) {
            missedField.add(context.getString(R.string.children_password_again))
        }

        // children quota must be filled
        if (TextUtils.isEmpty(state.childrenQuota)) {
            missedField.add(context.getString(R.string.children_children_quota))
        }

        if (missedField.isNotEmpty()) {
            // Thrown only when at least one field is missing; otherwise the method returns and the
            // next check runs.
            throw IllegalArgumentException(context.getString(R.string.error_children_require_fields, missedField.joinToString(", ")))
        }
    }


    /**
     * In edit mode only the quota can be changed among the basic fields, so it is the only one
     * required. The same list and message format as checkParams are used.
     */
    private fun checkPatchParams(state: CreateChildState) {
        val missedField = mutableListOf<String>()

        // children quota must be filled
        if (TextUtils.isEmpty(state.childrenQuota)) {
            missedField.add(context.getString(R.string.children_children_quota))
        }

        if (missedField.isNotEmpty()) {
            throw IllegalArgumentException(context.getString(R.string.error_children_require_fields, missedField.joinToString(", ")))
        }
    }

    /**
     * A null rate means no value. On create, null rates are left out; on edit, both null and ""
     * are left out.
     */
    fun updateWechatRate(rate: String?) {
        setState { copy(wechatRate = rate) }
    }

    /**
     * The editable flag is only stored in state for the view; no check or builder here reads it,
     * so turning it off does not clear the rate, and a rate typed earlier is still sent if the
     * channel is enabled.
     */
    fun updateWechatEditable(editable: Boolean) {
        setState {
            copy(
                wechatEditable = editable
            )
        }
    }

    /**
     * Sent as alipay_fee_rate, separate from the alipay account, wallet, envelope, bank card and
     * h5 rates below, each with its own key.
     */
    fun updateAlipayRate(rate: String?) {
        setState { copy(alipayRate = rate) }
    }

    fun updateAlipayEditable(editable: Boolean) {
        setState {
            copy(
                alipayEditable = editable
            )
        }
    }

    fun updateAlipayAccountRate(rate: String?) {
        setState { copy(alipayAccountRate = rate) }
    }

    fun updateAlipayAccountEditable(editable: Boolean) {
        setState {
            copy(
                alipayAccountEditable = editable
            )
        }
    }

    fun updateAlipayWalletRate(rate: String?) {
        setState { copy(alipayWalletRate = rate) }
    }

    fun updateAlipayWalletEditable(editable: Boolean) {
        setState {
            copy(
                alipayWalletEditable = editable
            )
        }
    }

    fun updateWechatPhoneRate(rate: String?) {
        setState { copy(wechatPhoneRate = rate) }
    }

    fun updateWechatPhoneEditable(editable: Boolean) {
        setState {
            copy(
                wechatPhoneEditable = editable
            )
        }
    }

    /**
     * Sent under bank_cash_in_fee_rate by both builders.
     */
    fun updateBankRate(rate: String?) {
        setState { copy(bankRate = rate) }
    }

    fun updateBankEditable(editable: Boolean) {
        setState {
            copy(
                bankEditable = editable
            )
        }
    }

    /**
     * Sent as wechat_fixed_amount_fee_rate and enabled by wechatFixedAmountEnable from the
     * account.
     */
    fun updateWechatFixedAmountRate(rate: String?) {
        setState { copy(wechatFixedAmountRate = rate) }
    }

    fun updateWechatFixedAmountEditable(editable: Boolean) {
        setState {
            copy(
                wechatFixedAmountEditable = editable
            )
        }
    }

    fun updateXianyuRate(rate: String?) {
        setState { copy(xianyuRate = rate) }
    }

    fun updateXianyuEditable(editable: Boolean) {
        setState {
            copy(
                xianyuEditable = editable
            )
        }
    }

    fun updateMomoRate(rate: String?) {
        setState { copy(momoRate = rate) }
    }

    fun updateMomoEditable(editable: Boolean) {
        setState {
            copy(
                momoEditable = editable
            )
        }
    }

    fun updateZaloRate(rate: String?) {
        setState { copy(zaloRate = rate) }
    }

    fun updateZaloEditable(editable: Boolean) {
        setState {
            copy(
                zaloEditable = editable
            )
        }
    }

    /**
     * Sent under the viettelpay_fee_rate key and enabled by the account's viettelpayEnabled
     * switch.
     */
    fun updateVietRate(rate: String?) {
        setState { copy(vietRate = rate) }
    }

    fun updateVietEditable(editable: Boolean) {
        setState {
            copy(
                vietEditable = editable
            )
        }
    }

    fun updateAlipayEnvelopeRate(rate: String?) {
        setState { copy(alipayEnvelopeRate = rate) }
    }

    fun updateAlipayEnvelopeEditable(editable: Boolean) {
        setState {
            copy(
                alipayEnvelopeEditable = editable
            )
        }
    }

    /**
     * Separate from qqRate and qqFriendRate; each has its own key and enable flag.
     */
    fun updateQQEnvelopeRate(rate: String?) {
        setState { copy(qqEnvelopeRate = rate) }
    }

    fun updateQQEnvelopeEditable(editable: Boolean) {
        setState {
            copy(
                qqEnvelopeEditable = editable
            )
        }
    }

    /**
     * Sent as creditcard_fee_rate, enabled by the account's creditcardEnabled switch.
     */
    fun updateCreditCardRate(rate: String?) {
        setState { copy(creditCardRate = rate) }
    }

    fun updateCreditCardEditable(editable: Boolean) {
        setState {
            copy(
                creditCardEditable = editable
            )
        }
    }

    fun updateBankReceiptRate(rate: String?) {
        setState { copy(bankReceiptRate = rate) }
    }

    fun updateBankReceiptEditable(editable: Boolean) {
        setState {
            copy(
                bankReceiptEditable = editable
            )
        }
    }

    fun updateAlipayBankCardRate(rate: String?) {
        setState { copy(alipayBankCardRate = rate) }
    }

    fun updateAlipayBankCardEditable(editable: Boolean) {
        setState {
            copy(
                alipayBankCardEditable = editable
            )
        }
    }

    fun updateGcashRate(rate: String?) {
        setState { copy(gcashRate = rate) }
    }

    fun updateGcashEditable(editable: Boolean) {
        setState {
            copy(
                gcashEditable = editable
            )
        }
    }

    fun updateTiktokRate(rate: String?) {
        setState { copy(tiktokRate = rate) }
    }

    fun updateTiktokEditable(editable: Boolean) {
        setState {
            copy(
                tiktokEditable = editable
            )
        }
    }

    /**
     * Sent as ecny_fee_rate when ecnyEnable is true.
     */
    fun updateEcnyRate(rate: String?) {
        setState { copy(ecnyRate = rate) }
    }

    fun updateEcnyEditable(editable: Boolean) {
        setState {
            copy(
                ecnyEditable = editable
            )
        }
    }

    fun updatePromptpayRate(rate: String?) {
        setState { copy(promptpayRate = rate) }
    }

    fun updatePromptpayEditable(editable: Boolean) {
        setState {
            copy(
                promptpayEditable = editable
            )
        }
    }

    /**
     * Sent as bank_upi_fee_rate; checkRate counts it like every other rate.
     */
    fun updateBankUpiRate(rate: String?) {
        setState { copy(bankUpiRate = rate) }
    }

    fun updateBankUpiEditable(editable: Boolean) {
        setState {
            copy(
                bankUpiEditable = editable
            )
        }
    }

    fun updatePixRate(rate: String?) {
        setState { copy(pixRate = rate) }
    }

    fun updatePixEditable(editable: Boolean) {
        setState {
            copy(
                pixEditable = editable
            )
        }
    }

    /**
     * Sent under alipay_h5_fee_rate, and in edit mode it is seeded from the child's
     * alipayH5FeeRate.
     */
    fun updateH5Rate(rate: String?) {
        setState { copy(h5Rate = rate) }
    }

    fun updateH5Editable(editable: Boolean) {
        setState {
            copy(
                h5Editable = editable
            )
        }
    }

    fun updateQQRate(rate: String?) {
        setState { copy(qqRate = rate) }
    }

    fun updateQQEditable(editable: Boolean) {
        setState {
            copy(
                qqEditable = editable
            )
        }
    }

    fun updateFxshuoRate(rate: String?) {
        setState { copy(fxshuoRate = rate) }
    }

    fun updateFxshuoEditable(editable: Boolean) {
        setState {
            copy(
                fxshuoEditable = editable
            )
        }
    }

    /**
     * Sent as qq_friend_fee_rate; in edit mode it is seeded from qqFriendFeeRate.
     */
    fun updateQQFriendRate(rate: String?) {
        setState { copy(qqFriendRate = rate) }
    }

    fun updateQQFriendEditable(editable: Boolean) {
        setState {
            copy(
                qqFriendEditable = editable
            )
        }
    }

    /**
     * Sent as dingtalk_fee_rate, enabled by the account's dingtalkEnabled switch.
     */
    fun updateDingTalkRate(rate: String?) {
        setState { copy(dingtalkRate = rate) }
    }

    fun updateDingTalkEditable(editable: Boolean) {
        setState {
            copy(
                dingtalkEditable = editable
            )
        }
    }

    /**
     * Sent as "true" or "false" under enable_balance_offering by both builders; in edit mode it
     * starts from the child's enableBalanceOffering, otherwise false.
     */
    fun updateBalanceOffering(enable: Boolean) {
        setState {
            copy(
                balanceOffering = enable
            )
        }
    }
}
