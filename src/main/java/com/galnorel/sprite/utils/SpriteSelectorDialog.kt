/*
 * Wraps AlertDialog.Builder for a titled list whose tap reports the chosen entry.
 */
package com.galnorel.sprite.utils

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** A list dialog: tapping an item closes it and reports the item's index and text. */
class SpriteSelectorDialog(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun title(@StringRes res: Int) {
        builder.setTitle(res)
    }

    fun listItemsSingleChoice(
        items: List<CharSequence>,
        selection: (dialog: DialogInterface, index: Int, text: CharSequence) -> Unit
    ) {
        // The list is copied to an array in the same order, so which indexes items directly and
        // items[which] is the tapped text. The dialog is dismissed before selection runs.
        builder.setItems(items.toTypedArray()) { dialog, which ->
            dialog.dismiss()
            selection(dialog, which, items[which])
        }
    }

    fun show(): AlertDialog = builder.show()
}
