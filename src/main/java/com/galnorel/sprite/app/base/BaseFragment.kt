/*
 * Gives every screen a shared lifecycle. onCreate subscribes to the account bus, onViewCreated
 * binds whichever toolbar, FAB, swipe-refresh layout and Epoxy list the inflated view holds, and
 * invalidate() asks the lazily made controller to rebuild. Account updates arrive on the main
 * thread and lead to invalidate(). The bus subscription lives in disposable until onDestroy, while
 * the swipe-refresh reference is dropped in onDestroyView so it does not outlive its view.
 */
package com.galnorel.sprite.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MvRxView
import com.galnorel.sprite.R
import com.galnorel.sprite.app.EventPublishSubject
import com.galnorel.sprite.app.MvRxEpoxyController
import com.galnorel.sprite.app.manager.AccountDaemon
import com.galnorel.sprite.app.manager.AccountManager
import com.galnorel.sprite.core.model.Account
import com.galnorel.sprite.core.network.utils.ErrorUtils
import com.galnorel.sprite.utils.popFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * A screen with a toolbar, a swipe-to-refresh Epoxy list and a FAB (hidden until a screen shows
 * it). invalidate() rebuilds the list from epoxyController(). A screen that returns its own view
 * from onCreateView simply has none of these.
 */
abstract class BaseFragment : Fragment(), MvRxView {

    /**
     * onCreate reads accountBus, so injection has to be done by then, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var accountBus: EventPublishSubject<BaseAccountRxEvent>

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var accountDaemon: AccountDaemon

    /**
     * Set in onViewCreated only when the layout has that view; reading one that was never set
     * throws UninitializedPropertyAccessException, as setToolbarTitle would.
     */
    lateinit var toolbar: Toolbar
    lateinit var recyclerView: EpoxyRecyclerView
    lateinit var fab: FloatingActionButton
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Cleared when the fragment goes, not with its view: a screen left on the back stack keeps
     * hearing the events it subscribed to (e.g. a create event sent by the screen above it).
     */
    val disposable = CompositeDisposable()

    /**
     * Created on first use, which is the setController call in onViewCreated, then reused for
     * every later view of this fragment.
     */
    private val controller: MvRxEpoxyController by lazy { epoxyController() }

    /**
     * The default callback builds nothing, so a screen that doesn't override this shows an empty
     * list.
     */
    open fun epoxyController(): MvRxEpoxyController = MvRxEpoxyController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposable.add(
            accountBus.getSubject(BaseAccountRxEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onAccountUpdated(it.account) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_base, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar)?.let {
            toolbar = it
            // Only a screen shown while the back stack has entries gets a back arrow that pops it;
            // the root screen has no navigation icon.
            if (parentFragmentManager.backStackEntryCount > 0) {
                it.setNavigationIcon(R.drawable.ic_arrow_back)
                it.setNavigationOnClickListener { popFragment() }
            }
        }
        view.findViewById<FloatingActionButton>(R.id.fab)?.let { fab = it }
        // Pull-to-refresh stays off until setSwipeRefreshLayoutListener turns it on.
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.apply { isEnabled = false }
        view.findViewById<EpoxyRecyclerView>(R.id.recyclerView)?.let {
            recyclerView = it
            it.setController(controller)
        }
    }

    override fun onDestroyView() {
        swipeRefreshLayout = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    override fun invalidate() {
        // Skips the rebuild when there is no view or the layout had no list; isInitialized keeps
        // screens with their own layout from hitting the lateinit throw.
        if (view != null && this::recyclerView.isInitialized) {
            controller.requestModelBuild()
        }
    }

    /** Called on the main thread each time the account bus publishes a new account. */
    open fun onAccountUpdated(account: Account) {
        invalidate()
    }

    /** Shows the server's message for a failed call, or the error's own message. */
    fun showError(throwable: Throwable) {
        // Falls from the decoded server error to the throwable's message to a generic string, so
        // the Toast always has text.
        val message = ErrorUtils.decodeError(throwable)?.message
            ?: throwable.message
            ?: getString(R.string.general_error)
        context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    fun setToolbarTitle(title: CharSequence) {
        toolbar.title = title
    }

    fun setRefreshing(refreshing: Boolean) {
        swipeRefreshLayout?.isRefreshing = refreshing
    }

    /**
     * Enables the gesture and calls listener on each pull; the caller ends the spinner with
     * setRefreshing(false). Does nothing when there is no SwipeRefreshLayout.
     */
    fun setSwipeRefreshLayoutListener(listener: () -> Unit) {
        swipeRefreshLayout?.apply {
            isEnabled = true
            setOnRefreshListener { listener() }
        }
    }
}
