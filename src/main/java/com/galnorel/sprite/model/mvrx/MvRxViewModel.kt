package com.galnorel.sprite.model.mvrx

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState

/**
 * Adds nothing to BaseMvRxViewModel; the state type is still bounded by MvRxState.
 */
abstract class MvRxViewModel<S: MvRxState>(initialState: S): BaseMvRxViewModel<S>(initialState)
