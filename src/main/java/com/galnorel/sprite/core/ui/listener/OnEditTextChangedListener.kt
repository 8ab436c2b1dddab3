/*
 * Callback interface for NewAppEditTextLayout's text changes.
 */
package com.galnorel.sprite.core.ui.listener

/** Told the whole text of an input each time the user changes it. */
interface OnEditTextChangedListener {
    fun onTextChanged(text: String)
}
