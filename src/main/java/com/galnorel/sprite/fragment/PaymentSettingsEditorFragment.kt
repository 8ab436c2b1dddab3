/*
 * Base for payment-setting forms: subclasses supply only the input rows, and this class wraps them
 * in a fixed list and handles the two requests. onCreate subscribes to the view model's
 * system-settings fetch and submit request, and while the fetch loads the list shows only a
 * spinner. The submit button calls viewModel.submit, and that request's success toasts and pops
 * the fragment. The toolbar title follows readOnly from the arguments, while row editability
 * follows readOnly from the state.
 */
package com.galnorel.sprite.fragment

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.controller.view.editorInputRowItem
import com.galnorel.sprite.activity.controller.view.submitButtonItem
import com.galnorel.sprite.app.MvRxEpoxyController
import com.galnorel.sprite.app.base.BaseFragment
import com.galnorel.sprite.app.simpleController
import com.galnorel.sprite.core.ui.dummyLayoutViewItem
import com.galnorel.sprite.core.ui.loadingItem
import com.galnorel.sprite.fragment.mvrx.PaymentSettingsEditorState
import com.galnorel.sprite.fragment.mvrx.PaymentSettingsEditorViewModel
import com.galnorel.sprite.utils.ViewHelper
import com.galnorel.sprite.utils.hideKeyboard
import com.galnorel.sprite.utils.popFragment
import com.galnorel.sprite.utils.toast
import javax.inject.Inject

/**
 * The bank, bank-receipt, credit-card and UPI forms: input rows, then a submit button. A good form
 * creates the setting, toasts and closes. With readOnly the rows only show the given setting and
 * there is no button.
 */
abstract class PaymentSettingsEditorFragment : BaseFragment() {

    @Inject
    lateinit var fragmentViewModelFactory: PaymentSettingsEditorViewModel.Factory

    /**
     * Protected so subclass rows can read and update the form through it.
     */
    protected val viewModel: PaymentSettingsEditorViewModel by fragmentViewModel()
    private val args by args<PaymentSettingsEditorArgs>()

    /** The method's input rows. */
    protected abstract fun EpoxyController.buildInputRows(state: PaymentSettingsEditorState)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // UniqueOnly with a fixed key delivers each result once, so a recreated fragment or view
        // does not repeat an old error or success.
        viewModel.asyncSubscribe(
            PaymentSettingsEditorState::fetchSystemSettingsRequest,
            UniqueOnly("fetch_system_settings"),
            onFail = { showError(it) }
        )
        // Only success closes the form; a failed submit shows the error and keeps the form open
        // for another try.
        viewModel.asyncSubscribe(
            PaymentSettingsEditorState::submitRequest,
            UniqueOnly("submit_request"),
            onFail = { showError(it) },
            onSuccess = {
                toast(getString(R.string.payment_editor_create_success_with, methodName()))
                popFragment()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title string takes the method's display name as its argument; readOnly picks the
        // view wording over the add wording.
        val title = if (args.readOnly) R.string.payment_editor_view_title_with else R.string.payment_editor_add_title_with
        setToolbarTitle(getString(title, methodName()))
    }

    /**
     * Turns the raw method key into the text used in the title and the success toast.
     */
    private fun methodName(): String = ViewHelper.paymentMethodDisplayName(requireContext(), args.method)

    /** A text row; read-only rows cannot be edited. */
    protected fun EpoxyController.inputRow(
        id: String,
        @StringRes title: Int,
        text: String,
        state: PaymentSettingsEditorState,
        onTextChanged: (String) -> Unit,
        inputType: Int = InputType.TYPE_CLASS_TEXT
    ) {
        editorInputRowItem {
            id(id)
            title(title)
            text(text)
            hint(R.string.general_input_hint)
            inputType(inputType)
            // Read-only forms still build every row, only with input turned off.
            inputEnabled(!state.readOnly)
            textChangedListener(onTextChanged)
        }
    }

    /**
     * Build order: a spinner alone while the system settings load; otherwise an 8dp spacer, the
     * subclass rows, the submit button unless read-only, and a 100dp spacer at the end.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        if (state.fetchSystemSettingsRequest is Loading) {
            loadingItem {
                id("loading")
            }
            // Returning here keeps rows and button out only while the fetch is loading, so a
            // failed fetch still shows the rows.
            return@simpleController
        }
        dummyLayoutViewItem {
            id("dummy_top")
            viewHeightDp(8)
        }
        buildInputRows(state)
        if (!state.readOnly) {
            submitButtonItem {
                id("submit")
                buttonTitle(R.string.payment_editor_create)
                // The button shows progress while the submit request is in flight.
                loading(state.submitRequest is Loading)
                clickListener { _ ->
                    hideKeyboard()
                    viewModel.submit()
                }
            }
        }
        dummyLayoutViewItem {
            id("dummy_bottom")
            viewHeightDp(100)
        }
    }
}
