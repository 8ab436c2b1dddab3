/*
 * Bridges MvRx state and Epoxy: MvRxEpoxyController hands each buildModels() call to its callback,
 * and simpleController wraps a fragment's state-to-models lambda into such a callback. Each build
 * reads the view model's current state through withState, and it is skipped when the fragment has
 * no view or is being removed.
 */
package com.galnorel.sprite.app

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.withState
import com.galnorel.sprite.app.base.BaseFragment

/** An EpoxyController whose models come from a callback. */
open class MvRxEpoxyController(
    val buildModelsCallback: EpoxyController.() -> Unit = {}
) : EpoxyController() {
    override fun buildModels() = buildModelsCallback()
}

/** A controller that builds its models from the view model's current state, while the view is up. */
fun <S : MvRxState, A : BaseMvRxViewModel<S>> BaseFragment.simpleController(
    viewModel: A,
    buildModels: EpoxyController.(state: S) -> Unit
) = MvRxEpoxyController {
    if (view == null || isRemoving) return@MvRxEpoxyController
    withState(viewModel) { state -> buildModels(state) }
}
