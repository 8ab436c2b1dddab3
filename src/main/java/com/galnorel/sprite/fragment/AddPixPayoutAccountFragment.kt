/*
 * Shows a Compose form for adding a Pix payout account and sends each field edit and the submit
 * action to the view model. The view model's state is collected in composition and turned into
 * display data, so the UI redraws on every state change. A subscription to the submit request, set
 * up in onCreate, shows a toast and closes the screen on success, or shows an error on failure.
 */
package com.galnorel.sprite.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.fragmentViewModel
import com.galnorel.sprite.R
import com.galnorel.sprite.app.base.BaseFragment
import com.galnorel.sprite.fragment.compose.AddPixPayoutAccountScreen
import com.galnorel.sprite.fragment.data.PixKeyTypeDisplayData
import com.galnorel.sprite.fragment.data.PixPayoutAccountDisplayData
import com.galnorel.sprite.fragment.mvrx.AddPixPayoutAccountState
import com.galnorel.sprite.fragment.mvrx.AddPixPayoutAccountViewModel
import com.galnorel.sprite.utils.popFragment
import com.galnorel.sprite.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class AddPixPayoutAccountFragment : Hilt_AddPixPayoutAccountFragment() {

    @Inject
    lateinit var fragmentViewModelFactory: AddPixPayoutAccountViewModel.Factory

    private val viewModel: AddPixPayoutAccountViewModel by fragmentViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // UniqueOnly with a fixed key delivers each distinct submit result once, so the toast and
        // pop are not repeated when the subscription is re-created.
        viewModel.asyncSubscribe(
            AddPixPayoutAccountState::submitRequest,
            UniqueOnly("pix_payout_submit"),
            onFail = { showError(it) },
            onSuccess = {
                toast(R.string.create_pix_payout_account_success)
                popFragment()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Tying disposal to the view tree lifecycle frees the composition with the fragment's
        // view, not the fragment, so a view rebuilt from the back stack composes afresh.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val state by viewModel.collectAsState()
            // Display data is rebuilt from the whole state on each recomposition.
            val data = PixPayoutAccountDisplayData.create(LocalContext.current, state)
            // The remembered callbacks keep the same lambda instances across recompositions; the
            // key-type index must fall within PixKeyTypeDisplayData.keyTypes.
            AddPixPayoutAccountScreen(
                data = data,
                onBackClick = remember(this@AddPixPayoutAccountFragment) { { popFragment() } },
                onKeyTypeSelected = remember(this@AddPixPayoutAccountFragment) {
                    { index -> viewModel.updatePixKeyType(PixKeyTypeDisplayData.keyTypes[index]) }
                },
                onPixKeyChanged = remember(viewModel) { viewModel::updatePixKey },
                onAccountNameChanged = remember(viewModel) { viewModel::updateAccountName },
                onDocumentChanged = remember(viewModel) { viewModel::updateDocument },
                onSubmit = remember(this@AddPixPayoutAccountFragment) { { viewModel.submit() } },
            )
        }
    }
}
