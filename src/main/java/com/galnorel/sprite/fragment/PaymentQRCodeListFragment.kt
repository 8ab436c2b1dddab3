/*
 * Shows the QR codes of one setting as an Epoxy list driven by PaymentQRCodeListViewModel.
 * onViewCreated sets the toolbar from the setting in the state and shows fetch failures. The
 * controller renders a spinner until the first fetch ends, then either an empty view or one row
 * per code with its formatted amount and image. The list always ends with a bottom spacer.
 */
package com.galnorel.sprite.fragment

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.controller.view.qrCodeListItem
import com.galnorel.sprite.app.MvRxEpoxyController
import com.galnorel.sprite.app.SiteConfig
import com.galnorel.sprite.app.base.BaseFragment
import com.galnorel.sprite.app.simpleController
import com.galnorel.sprite.core.ui.FormatterUtils
import com.galnorel.sprite.core.ui.dummyLayoutViewItem
import com.galnorel.sprite.core.ui.emptyView
import com.galnorel.sprite.core.ui.loadingItem
import com.galnorel.sprite.fragment.mvrx.PaymentQRCodeListState
import com.galnorel.sprite.fragment.mvrx.PaymentQRCodeListViewModel
import javax.inject.Inject

/** The QR codes of a setting that holds several (WeChat fixed amount, Xianyu): amount and image. */
abstract class PaymentQRCodeListFragment : BaseFragment() {

    @Inject
    lateinit var fragmentViewModelFactory: PaymentQRCodeListViewModel.Factory

    private val viewModel: PaymentQRCodeListViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title is set once, from the setting held in the initial state.
        withState(viewModel) { setToolbarTitle(it.paymentSettings.name) }
        // Only failures are handled here, and UniqueOnly shows each one once.
        viewModel.asyncSubscribe(
            PaymentQRCodeListState::fetchRequest,
            UniqueOnly("fetch_qr_codes"),
            onFail = { showError(it) }
        )
    }

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        val qrCodes = state.qrCodes
        if (qrCodes == null) {
            // After a failed first fetch the list is shown empty rather than loading forever.
            if (state.fetchRequest !is Fail) {
                loadingItem {
                    id("loading")
                }
                return@simpleController
            }
        }
        // A null list reaches this point only after a failed first fetch, so that case and an
        // empty list both show the empty view.
        if (qrCodes.isNullOrEmpty()) {
            emptyView {
                id("empty")
                title(R.string.payment_editor_empty_qr_codes)
            }
        }
        qrCodes?.forEach { qrCode ->
            qrCodeListItem {
                id(qrCode.id)
                // A missing or non-numeric amount passes null; for example, "12.5" becomes 12.5
                // and is formatted with the site's currency symbol.
                amount(qrCode.amount?.toDoubleOrNull()?.let {
                    FormatterUtils.getFormattedAccurateCurrency(it, SiteConfig.currencySymbol())
                })
                imageUrl(qrCode.imageUrl)
            }
        }
        // A fixed 100 dp spacer ends the list, leaving blank room below the last code.
        dummyLayoutViewItem {
            id("padding_bottom")
            viewHeightDp(100)
        }
    }
}
