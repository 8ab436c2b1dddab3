/*
 * Callback for the input dialog's confirm tap, carrying the typed text and the tapped button.
 */
package com.galnorel.sprite.fragment.view

import android.view.View

/** Told the input's text when the dialog's confirm button is tapped. */
interface EducationInputDialogViewClickListener {
    fun onViewClickListener(inputDialogViewText: String, view: View)
}
