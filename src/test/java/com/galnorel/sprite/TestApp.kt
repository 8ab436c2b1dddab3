/*
 * This starts the app under Robolectric against a fresh StubServer and reads or taps the screen
 * the way a user would. Construction moves Mavericks, RxJava and RxAndroid onto unconfined
 * dispatchers and the trampoline scheduler, so network calls and state updates finish on the test
 * thread. stop shuts the server and resets the Rx hooks, and should run after each use. Reading
 * and tapping first lay the window out at a fixed size and then walk the view tree, entering
 * Compose hosts through their semantics tree.
 */
package com.galnorel.sprite

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.galnorel.sprite.activity.MainActivity
import com.galnorel.sprite.stubs.StubServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app as it starts, against a fresh stub server: network calls, Rx and Mavericks run
 * synchronously on the test thread.
 */
class TestApp {
    /**
     * The server starts as soon as the object is created, so each TestApp owns its own server.
     */
    val server: StubServer = StubServer().start()

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(
            debugMode = false,
            contextOverride = Dispatchers.Unconfined,
            storeContextOverride = Dispatchers.Unconfined,
        )
        // With trampoline schedulers, work that would go to the io, computation or main thread
        // runs at once on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    fun stop() {
        server.stop()
        // This resets only the Rx hooks, so later tests get real schedulers again.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * setup drives the activity through create, start and resume, and idle then runs whatever
     * those steps posted to the main looper.
     */
    fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The fragment now on screen. */
    fun current(activity: MainActivity): Fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    /** Texts on screen, in order: views' texts and the Compose nodes' texts. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            n.children.forEach { node(it) }
        }
        fun walk(v: View) {
            // Both INVISIBLE and GONE subtrees are skipped, so hidden rows never appear in the
            // output.
            if (v.visibility != View.VISIBLE) return
            // Compose content has no TextViews, so its texts come from the unmerged semantics
            // tree, where each text node is listed on its own.
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        return out
    }

    /** root and every view under it, parents before their children. */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Lays the window out so that lists bind their rows. */
    fun layout(activity: MainActivity) {
        val root = activity.window.decorView
        // The window is always 1080 by 4000 px, so a RecyclerView binds only rows that fit within
        // that height, and anything further down is missing from screen and click.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        idle()
    }

    fun screen(activity: MainActivity): List<String> {
        layout(activity)
        return texts(activity.window.decorView)
    }

    /** Taps the first visible view whose text (or content description) is text. */
    fun click(activity: MainActivity, text: String) {
        layout(activity)
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            // && binds tighter than ||, so text must match on a TextView, while a content
            // description can match on any view.
            v is TextView && v.text.toString() == text || v.contentDescription?.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // When nothing matches, the failure message lists every text on screen.
        val view = find(activity.window.decorView) ?: error("No \"$text\" on screen: ${texts(activity.window.decorView)}")
        // performClick runs the click listener directly, and idle then drains the work it posted.
        view.performClick()
        idle()
    }
}
