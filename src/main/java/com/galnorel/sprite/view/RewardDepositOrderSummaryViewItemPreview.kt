/*
 * This is a Compose preview that renders the View-based summary item for a Pix order.
 * AndroidView's factory builds the view once under AppTheme and sets it to full width. It then
 * fills the props with sample texts, hides the bank-specific rows and supplies a
 * PixOrderPaymentDisplayData. The setters are called directly on the view, with no Epoxy model
 * involved.
 */
package com.galnorel.sprite.view

import android.view.ContextThemeWrapper
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView

import com.galnorel.sprite.R
import com.galnorel.sprite.fragment.data.PixOrderPaymentDisplayData

/**
 * This is a preview only. It is private and is called nowhere else.
 */
@Preview(showBackground = true)
@Composable
private fun PixOrderSummaryPreview() {
    // The ContextThemeWrapper gives the view AppTheme's attributes even when the preview host uses
    // another theme.
    AndroidView(
        factory = { context ->
            RewardDepositOrderSummaryViewItem(
                ContextThemeWrapper(context, R.style.AppTheme),
            ).apply {
                // The view needs MATCH_PARENT width so that its rows fill the preview width given
                // by fillMaxWidth.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                setOrderId("PIX-001")
                setOrderDateTime("2026/11/24 12:00")
                setAmountString("R$ 100.00")
                // The status comes from a resource, so the preview shows it in the preview's
                // locale.
                setStatusString(context.getString(R.string.reward_deposit_order_pending_payment))
                // The separator is added here, so the title resource is expected to have no
                // trailing colon.
                setAccountNameTitleString("${context.getString(R.string.pix_receiver_name)}: ")
                setAccountNameString("PIX receiver")
                // A Pix order has no bank, account number or province rows, so they are hidden and
                // the Pix block is shown instead.
                setBankNameVisible(false)
                setAccountNumberVisible(false)
                setBankProvinceAndCityVisible(false)
                // The arguments are positional and must follow the constructor order of
                // PixOrderPaymentDisplayData. The key description is formatted from
                // pix_key_description with two arguments, and the sixth argument is null.
                setPixPaymentData(
                    PixOrderPaymentDisplayData(
                        "PIX receiver",
                        context.getString(R.string.pix_key_description, "CPF", ""),
                        "01234567890",
                        "PIX receiver",
                        "01234567890",
                        null,
                        "00020101021226830014br.gov.bcb.pix2561example.test/pix/receipt520400005303986540510.005802BR5912PIX RECEIVER6009SAO PAULO62070503***6304ABCD",
                    ),
                )
            }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}
