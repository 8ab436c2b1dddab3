/*
 * Shows a Compose form for adding a Pix payment and sends its edits and submission to an MvRx view
 * model. Each state change is turned into display data and rendered again, and the form's
 * callbacks write back into the view model. The result of the submit request is watched from
 * onCreate: failure shows an error, and success shows a toast and closes the screen.
 */
package com.galnorel.sprite.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.fragmentViewModel
import com.galnorel.sprite.R
import com.galnorel.sprite.app.base.BaseFragment
import com.galnorel.sprite.fragment.compose.AddPixPaymentScreen
import com.galnorel.sprite.fragment.data.PixKeyTypeDisplayData
import com.galnorel.sprite.fragment.data.PixPaymentDisplayData
import com.galnorel.sprite.fragment.mvrx.AddPixState
import com.galnorel.sprite.fragment.mvrx.AddPixViewModel
import com.galnorel.sprite.utils.popFragment
import com.galnorel.sprite.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class AddPixPaymentFragment : Hilt_AddPixPaymentFragment() {

    @Inject
    lateinit var fragmentViewModelFactory: AddPixViewModel.Factory

    private val viewModel: AddPixViewModel by fragmentViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing here follows the fragment's lifecycle rather than the view's, and UniqueOnly
        // with a fixed id stops an already delivered result from firing again when the
        // subscription is restored.
        viewModel.asyncSubscribe(
            AddPixState::submitRequest,
            UniqueOnly("pix_submit"),
            { showError(it) },
            {
                toast(R.string.add_payment_settings_success)
                popFragment()
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.collectAsState()
                // Rebuilt on every recomposition that collectAsState triggers for a new state.
                val uiState =
                    PixPaymentDisplayData.create(LocalContext.current, state)
                // The callbacks are positional: back, name, key type, account name, passphrase and
                // submit. The key type callback maps the selected index through keyTypes, so the
                // index must be in its range.
                AddPixPaymentScreen(
                    uiState,
                    { popFragment() },
                    viewModel::updateName,
                    { index -> viewModel.updatePixKeyType(PixKeyTypeDisplayData.keyTypes[index]) },
                    viewModel::updateAccountName,
                    viewModel::updatePassphase,
                    { viewModel.submit() },
                )
            }
        }
    }
}
