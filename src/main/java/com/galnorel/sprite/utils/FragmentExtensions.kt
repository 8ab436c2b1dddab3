/*
 * Fragment shortcuts for navigating through MainActivity, showing toasts and snackbars, hiding the
 * keyboard, blocking touches and building dialogs, plus a list upsert. The navigation helpers cast
 * the host activity to MainActivity and throw when it is anything else.
 */
package com.galnorel.sprite.utils

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.galnorel.sprite.activity.MainActivity
import com.google.android.material.snackbar.Snackbar

/** Opens a screen in the main activity, on top of the current one. */
fun Fragment.showFragment(fragment: Fragment) {
    (requireActivity() as MainActivity).showFragment(fragment)
}

/** Opens a screen by its class; args reach its Mavericks args(). */
fun Fragment.showFragment(fragmentClass: Class<out Fragment>, args: Parcelable? = null) {
    // The class needs a no-argument constructor; reflection throws otherwise.
    val fragment = fragmentClass.getDeclaredConstructor().newInstance()
    if (args != null) {
        // Mavericks reads its args from this key, so the new screen's state args constructor
        // receives them; null args leave the arguments unset.
        fragment.arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) }
    }
    showFragment(fragment)
}

/** Closes the current screen. */
fun Fragment.popFragment() {
    (requireActivity() as MainActivity).popFragment()
}

fun Fragment.toast(@StringRes resId: Int) {
    Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no activity or no view has focus.
    activity?.currentFocus?.let { hideKeyboard(it) }
}

fun Fragment.hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.showSnackbar(@StringRes resId: Int) {
    Snackbar.make(this, resId, Snackbar.LENGTH_SHORT).show()
}

/** While disabled, touches on the activity's window are ignored. */
fun Fragment.setUserInteractionDisabled(disabled: Boolean) {
    // The flag goes on the activity's window, not the fragment, so it lasts until
    // enableUserInteraction clears it, even after the fragment leaves. Passing the flag as its own
    // mask leaves every other flag alone.
    if (disabled) {
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    } else {
        enableUserInteraction()
    }
}

fun Fragment.enableUserInteraction() {
    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

/** A dialog around a custom view; themeResId 0 takes the activity's dialog theme. */
fun Fragment.createMaterialCustomViewDialog(view: View, @StyleRes themeResId: Int): AlertDialog =
    AlertDialog.Builder(requireContext(), themeResId).setView(view).create()

/** Replaces the first item that matches predicate, or appends item when none does. */
fun <T> List<T>.upsert(item: T, predicate: (T) -> Boolean): List<T> {
    val index = indexOfFirst(predicate)
    // The receiver is never changed: a miss appends to a new list and a hit edits a copy. For
    // example, [1, 2, 1] with item 9 and the predicate it == 1 gives [9, 2, 1].
    return if (index < 0) this + item else toMutableList().apply { set(index, item) }
}
