/*
 * Copies the add-Pix payout account form state into display data, resolving the selected key type
 * into its selection model.
 */
package com.galnorel.sprite.fragment.data

import android.content.Context

import com.airbnb.mvrx.Loading
import com.galnorel.sprite.fragment.mvrx.AddPixPayoutAccountState

data class PixPayoutAccountDisplayData(
    val keyTypeSelection: PixKeySelectionDisplayData,
    val pixKey: String,
    val accountName: String,
    val document: String,
    val submitting: Boolean,
) {
    companion object {
        /**
         * Busy state follows submitRequest: only Loading counts as submitting.
         */
        fun create(context: Context, state: AddPixPayoutAccountState): PixPayoutAccountDisplayData {
            return PixPayoutAccountDisplayData(
                keyTypeSelection = PixKeySelectionDisplayData.create(context, state.pixKeyType),
                pixKey = state.pixKey,
                accountName = state.accountName,
                document = state.document,
                submitting = state.submitRequest is Loading,
            )
        }
    }
}
