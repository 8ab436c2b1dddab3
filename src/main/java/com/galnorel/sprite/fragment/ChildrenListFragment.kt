/*
 * Lists the member's child accounts in an Epoxy list driven by ChildrenListViewModel.
 * onViewCreated sets up the FAB, subscribes to fetch failures and starts the fetch. The controller
 * renders either a spinner, an empty view, or each child followed by its visible fee rows. Both
 * the FAB and a tap on a child open CreateChildFragment: with null args to create, or with the
 * child to edit.
 */
package com.galnorel.sprite.fragment

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.galnorel.sprite.R
import com.galnorel.sprite.app.MvRxEpoxyController
import com.galnorel.sprite.app.base.BaseFragment
import com.galnorel.sprite.app.simpleController
import com.galnorel.sprite.core.ui.emptyView
import com.galnorel.sprite.core.ui.loadingItem
import com.galnorel.sprite.fragment.data.ChildrenPaymentOption
import com.galnorel.sprite.utils.showFragment
import com.galnorel.sprite.view.childAccountItem
import com.galnorel.sprite.view.childFeeItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The member's child accounts, each with its fee rows. Tapping a child edits it; the FAB creates
 * one. The list loads each time the screen shows, so it is fresh after a create or an edit.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChildrenListFragment : Hilt_ChildrenListFragment() {

    /**
     * ChildrenListViewModel's factory reads this field from the fragment, so injection must come
     * before viewModel is first used.
     */
    @Inject
    lateinit var fragmentViewModelFactory: ChildrenListViewModel.Factory

    private val viewModel: ChildrenListViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(R.string.children_title)
        fab.visibility = View.VISIBLE
        fab.setOnClickListener {
            showFragment(CreateChildFragment::class.java, CreateChildFragmentArgs(null))
        }
        // Only failures are handled here, and UniqueOnly shows each one once.
        viewModel.asyncSubscribe(ChildrenListState::fetchRequest, UniqueOnly("fetchRequest"), onFail = { showError(it) })
        viewModel.fetchChildren()
    }

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        if (state.children.isEmpty()) {
            // With no children, a spinner shows only while the fetch runs; once it has ended, even
            // in failure, the empty view shows. A reload with children already listed keeps the
            // old rows and shows no spinner.
            if (state.fetchRequest is Loading) {
                loadingItem { id("loading") }
            } else {
                emptyView { id("empty"); title(R.string.children_empty) }
            }
        }
        state.children.forEach { child ->
            childAccountItem {
                id(child.id)
                title(child.accountName.orEmpty())
                // A null quota becomes an empty string in the formatted subtitle.
                subtitle(getString(R.string.children_quota_with, child.childrenQuota?.toString().orEmpty()))
                onClick { _ -> showFragment(CreateChildFragment::class.java, CreateChildFragmentArgs(child)) }
            }
            ChildrenPaymentOption.create(child).filter { it.isVisible }.forEach { option ->
                childFeeItem {
                    // The id joins the child's id and the option title, so the same fee row under
                    // different children stays distinct.
                    id(child.id, option.title.toString())
                    title(option.title)
                    rate(option.rateString)
                }
            }
        }
    }
}
