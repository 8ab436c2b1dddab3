/*
 * Holds the children list state and loads it from ApiService. ChildrenListFragment calls
 * fetchChildren, renders children, and uses fetchRequest for its spinner and errors. Mavericks
 * creates the view model through the companion factory, which hands the initial state to the
 * fragment's injected assisted factory so that ApiService comes from injection.
 */
package com.galnorel.sprite.fragment

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.galnorel.sprite.core.model.Children
import com.galnorel.sprite.core.network.ApiService
import com.galnorel.sprite.model.mvrx.MvRxViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

data class ChildrenListState(
    val children: List<Children> = emptyList(),
    val fetchRequest: Async<List<Children>> = Uninitialized,
) : MvRxState

/** The member's child accounts, as the server lists them. */
class ChildrenListViewModel @AssistedInject constructor(
    @Assisted initialState: ChildrenListState,
    private val apiService: ApiService,
) : MvRxViewModel<ChildrenListState>(initialState) {

    companion object : MavericksViewModelFactory<ChildrenListViewModel, ChildrenListState> {
        /**
         * The cast holds only when the view model is requested by fragmentViewModel in
         * ChildrenListFragment; any other context makes it throw.
         */
        override fun create(viewModelContext: ViewModelContext, state: ChildrenListState): ChildrenListViewModel =
            (viewModelContext as FragmentViewModelContext).fragment<ChildrenListFragment>().fragmentViewModelFactory.create(state)
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: ChildrenListState): ChildrenListViewModel
    }

    /** The last list stays shown while a new one loads or when loading fails. */
    fun fetchChildren() {
        execute(apiService.fetchChildren()) {
            // it() returns a value only on success, so Loading and Fail keep the previous
            // children. For example, with 3 children listed and a failed reload, the 3 stay and
            // fetchRequest becomes Fail.
            copy(children = it() ?: children, fetchRequest = it)
        }
    }
}
