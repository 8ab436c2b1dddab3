/*
 * Shows a form for an Alipay payout account and hands its inputs to a Mavericks view model. Each
 * edit copies the field's text into the view model, and the submit button starts the request. The
 * subscription made in onCreate shows the error or closes the screen when the request ends.
 */
package com.galnorel.sprite.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.galnorel.sprite.R
import com.galnorel.sprite.app.base.BaseFragment
import com.galnorel.sprite.fragment.mvrx.AddAlipayPayoutAccountState
import com.galnorel.sprite.fragment.mvrx.AddAlipayPayoutAccountViewModel
import com.galnorel.sprite.utils.popFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Adds an Alipay payout account: the Alipay account and its holder's real name. */
@AndroidEntryPoint(BaseFragment::class)
class AddAlipayPayoutAccountFragment : Hilt_AddAlipayPayoutAccountFragment() {

    /**
     * Hilt injects this when the fragment attaches.
     */
    @Inject
    lateinit var fragmentViewModelFactory: AddAlipayPayoutAccountViewModel.Factory

    private val viewModel: AddAlipayPayoutAccountViewModel by fragmentViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed once per fragment instance, in onCreate. UniqueOnly with this id means a
        // result that was already handled is not delivered again, so the fragment is not popped a
        // second time after its view is recreated.
        viewModel.asyncSubscribe(
            AddAlipayPayoutAccountState::submitRequest,
            UniqueOnly("alipay_payout_submit"),
            onFail = { showError(it) },
            onSuccess = { popFragment() }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_add_alipay_payout_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(R.string.alipay_payout_account_title)
        view.findViewById<EditText>(R.id.accountNameEditText).doAfterTextChanged { viewModel.updateAccountName(it.toString()) }
        view.findViewById<EditText>(R.id.realNameEditText).doAfterTextChanged { viewModel.updateRealName(it.toString()) }
        view.findViewById<View>(R.id.submitButton).setOnClickListener { viewModel.submit() }
    }

    /**
     * Nothing is redrawn from state: the text lives in the EditTexts and only flows into the view
     * model.
     */
    override fun invalidate() {}
}
