package com.galnorel.sprite.model.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Adds to BaseMvRxViewModel the call forms the view models use: execute(single) { } and
 * disposeOnClear(disposable). The state type is still bounded by MvRxState.
 */
abstract class MvRxViewModel<S: MvRxState>(initialState: S): BaseMvRxViewModel<S>(initialState) {

    /** The argument form of BaseMvRxViewModel's Single<T>.execute(stateReducer). */
    @JvmName("executeSingle")
    protected fun <T> execute(single: Single<T>, stateReducer: S.(Async<T>) -> S): Disposable =
        single.execute(stateReducer)

    /** The argument form of Disposable.disposeOnClear(). */
    @JvmName("disposeOnClearArgument")
    protected fun disposeOnClear(disposable: Disposable): Disposable = disposable.disposeOnClear()
}
