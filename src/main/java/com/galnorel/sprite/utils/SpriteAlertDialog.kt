/*
 * Wraps AlertDialog.Builder: set the message and the buttons in any order, then create builds the
 * dialog.
 */
package com.galnorel.sprite.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** A message dialog with up to two buttons. */
class SpriteAlertDialog(context: Context) {
    private val builder = AlertDialog.Builder(context)

    /** The text wins over the resource when both are given. */
    fun message(@StringRes res: Int?, text: CharSequence?) {
        // With both null, the message is left as it was.
        when {
            text != null -> builder.setMessage(text)
            res != null -> builder.setMessage(res)
        }
    }

    fun positiveButton(@StringRes res: Int, click: () -> Unit = {}) {
        // Calling this again replaces the earlier positive button.
        builder.setPositiveButton(res) { _, _ -> click() }
    }

    fun negativeButton(@StringRes res: Int, click: () -> Unit = {}) {
        builder.setNegativeButton(res) { _, _ -> click() }
    }

    /**
     * Each call builds a fresh dialog from the builder's current settings.
     */
    fun create(): AlertDialog = builder.create()
}
