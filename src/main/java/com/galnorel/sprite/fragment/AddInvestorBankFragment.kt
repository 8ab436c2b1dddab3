/*
 * Collects a new bank account and submits it through AddWithdrawBankViewModel. Bank, province and
 * city are each fetched from ApiService when their row is tapped and picked in a single-choice
 * dialog, and the pick is sent to the view model. Typed fields are pushed on every edit, and
 * submit sends whatever the state then holds. invalidate copies the state back into the views. The
 * submit result is watched from onCreate: success publishes an event for payout accounts and then
 * pops the screen, and failure shows the error.
 */
package com.galnorel.sprite.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galnorel.sprite.R
import com.galnorel.sprite.app.EventPublishSubject
import com.galnorel.sprite.app.base.BaseFragment
import com.galnorel.sprite.app.base.BaseRxEvent
import com.galnorel.sprite.core.network.ApiService
import com.galnorel.sprite.event.CreatePayoutAccountSucceedEvent
import com.galnorel.sprite.fragment.mvrx.AddWithdrawBankState
import com.galnorel.sprite.fragment.mvrx.AddWithdrawBankViewModel
import com.galnorel.sprite.fragment.mvrx.BankAccountType
import com.galnorel.sprite.model.args.AddWithdrawBankArgs
import com.galnorel.sprite.utils.SpriteSelectorDialog
import com.galnorel.sprite.utils.ViewHelper
import com.galnorel.sprite.utils.popFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Adds a bank account: a bank for withdrawals, or with createArgsWithPayoutAccountType() a payout
 * account. Bank, province and city are chosen from the server's lists.
 */
@AndroidEntryPoint(BaseFragment::class)
class AddInvestorBankFragment : Hilt_AddInvestorBankFragment() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var eventPublishSubject: EventPublishSubject<BaseRxEvent>

    private val viewModel: AddWithdrawBankViewModel by fragmentViewModel()

    /**
     * Bound in onViewCreated; invalidate touches them only while a view exists.
     */
    private lateinit var bankTextView: TextView
    private lateinit var provinceAndCityLayout: View
    private lateinit var provinceTextView: TextView
    private lateinit var cityTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // UniqueOnly keeps an already delivered result of submitRequest from firing again, so the
        // pop and the event happen once per submit.
        viewModel.asyncSubscribe(
            AddWithdrawBankState::submitRequest,
            UniqueOnly("add_bank_submit"),
            onFail = { showError(it) },
            onSuccess = {
                withState(viewModel) { state ->
                    if (state.accountType == BankAccountType.Payout) {
                        // Only creating a payout account publishes this event; both kinds then pop
                        // the screen.
                        eventPublishSubject.onNext(CreatePayoutAccountSucceedEvent())
                    }
                }
                popFragment()
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_add_investor_bank, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(R.string.add_investor_payment_bank_title)
        bankTextView = view.findViewById(R.id.bankTextView)
        provinceAndCityLayout = view.findViewById(R.id.provinceAndCityLayout)
        provinceTextView = view.findViewById(R.id.provinceTextView)
        cityTextView = view.findViewById(R.id.cityTextView)
        bankTextView.setOnClickListener {
            // Each tap fetches the bank list again; the choice goes to updateBank and shows up
            // through invalidate.
            choose(R.string.bank_title, apiService.fetchAvailableBanks(), { it.name }, viewModel::updateBank)
        }
        provinceTextView.setOnClickListener {
            choose(R.string.withdraw_bank_province_name, apiService.fetchProvinces(), { it.name }, viewModel::updateProvince)
        }
        cityTextView.setOnClickListener {
            withState(viewModel) { state ->
                val province = state.selectedProvince
                // Cities are fetched by province id, so with no province chosen only a toast shows
                // and no request is made.
                if (province == null) {
                    ViewHelper.showToast(requireContext(), R.string.payout_account_choose_province_first)
                } else {
                    choose(R.string.withdraw_bank_city_name, apiService.fetchCities(province.id), { it.name }, viewModel::updateCity)
                }
            }
        }
        // Each text change is pushed to the view model, so the state always holds the latest
        // input.
        view.findViewById<EditText>(R.id.accountNoEditText).doAfterTextChanged { viewModel.updateAccountNo(it.toString()) }
        view.findViewById<EditText>(R.id.accountNameEditText).doAfterTextChanged { viewModel.updateAccountName(it.toString()) }
        view.findViewById<View>(R.id.submitButton).setOnClickListener { viewModel.submit() }
    }

    /** Loads the server's list, then lets the user pick one item of it. */
    private fun <T : Any> choose(@StringRes title: Int, list: Single<List<T>>, name: (T) -> String, onChosen: (T) -> Unit) {
        // The subscription is added to the fragment's disposable, and a failed fetch goes to
        // showError instead of a dialog.
        disposable.add(
            list.observeOn(AndroidSchedulers.mainThread()).subscribe({ items ->
                val nonNullContext = context ?: return@subscribe
                SpriteSelectorDialog(nonNullContext).apply {
                    title(title)
                    // Names are mapped in list order, so the picked index selects the same item;
                    // for example, picking the second name passes items[1].
                    listItemsSingleChoice(items = items.map(name)) { _, which, _ -> onChosen(items[which]) }
                    show()
                }
            }, { showError(it) })
        )
    }

    override fun invalidate() {
        // The view check keeps this from touching the lateinit views before onViewCreated has
        // bound them.
        if (view == null) return
        withState(viewModel) { state ->
            bankTextView.text = state.selectedBank?.name
            // The province and city rows show only when the state supports them; a null selection
            // leaves the text empty.
            provinceAndCityLayout.isVisible = state.supportProvinceAndCity
            provinceTextView.text = state.selectedProvince?.name
            cityTextView.text = state.selectedCity?.name
        }
    }

    companion object {
        /**
         * Builds args that open the screen in payout mode; in this fragment the type only decides
         * whether the success event is published.
         */
        fun createArgsWithPayoutAccountType() = AddWithdrawBankArgs(BankAccountType.Payout)
    }
}
