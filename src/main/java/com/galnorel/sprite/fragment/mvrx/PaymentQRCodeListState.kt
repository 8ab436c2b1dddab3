/*
 * Holds the QR-code list screen's state: the payment setting whose codes are listed, the last list
 * fetched and the progress of that fetch.
 */
package com.galnorel.sprite.fragment.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.core.model.PaymentSettingsQRCode
import com.galnorel.sprite.fragment.WeChatFixedAmountQRCodePageArgs
import com.galnorel.sprite.fragment.XianyuQRCodePageArgs

/** The QR codes the server holds for one setting; null until the first answer. */
data class PaymentQRCodeListState(
    val paymentSettings: PaymentSettings,
    val qrCodes: List<PaymentSettingsQRCode>? = null,
    val fetchRequest: Async<List<PaymentSettingsQRCode>> = Uninitialized
) : MvRxState {

    /**
     * Mavericks builds the starting state from the page's args through these; both kinds of args
     * start with no list and no request.
     */
    constructor(args: WeChatFixedAmountQRCodePageArgs) : this(args.paymentSettings)

    constructor(args: XianyuQRCodePageArgs) : this(args.paymentSettings)
}
