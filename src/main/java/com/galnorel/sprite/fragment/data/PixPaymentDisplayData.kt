/*
 * Converts AddPixState into display data for the add-Pix form, and formats a saved PaymentSettings
 * account as a one-line description.
 */
package com.galnorel.sprite.fragment.data

import android.content.Context

import com.airbnb.mvrx.Loading
import com.galnorel.sprite.R
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.fragment.mvrx.AddPixState

data class PixPaymentDisplayData(
    val name: String,
    val accountName: String,
    val passphase: String,
    val keyTypeSelection: PixKeySelectionDisplayData,
    val submitting: Boolean,
) {
    companion object {
        /**
         * submitting is true only while submitRequest is Loading, so a finished or failed request
         * leaves the form idle.
         */
        fun create(context: Context, state: AddPixState): PixPaymentDisplayData {
            return PixPaymentDisplayData(
                name = state.name,
                accountName = state.accountName,
                passphase = state.passphase,
                keyTypeSelection = PixKeySelectionDisplayData.create(context, state.pixKeyType),
                submitting = state.submitRequest is Loading,
            )
        }

        fun accountDescription(context: Context, account: PaymentSettings): String {
            val keyType = PixKeyTypeDisplayData.keyTypeName(context, account.pixKeyType)
            // Unlike the order panel, this passes a blank key type straight to the description
            // format, and a null account name becomes empty.
            return context.getString(R.string.pix_key_description, keyType, account.accountName.orEmpty())
        }
    }
}
