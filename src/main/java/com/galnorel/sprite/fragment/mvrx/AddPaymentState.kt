/*
 * Immutable screen state for adding a third-party payment method, covering two QR code slots, form
 * fields, SMS resend countdown and the status of each async request. The WeChat ID display data is
 * derived from the creation method and system settings, both when the state is first built and
 * again in updateSystemSettings.
 */
package com.galnorel.sprite.fragment.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.core.model.SystemSettings
import com.galnorel.sprite.fragment.AddThirdPartyPaymentFragmentArgs
import com.galnorel.sprite.fragment.data.PaymentSettingsCreationInterface
import com.galnorel.sprite.fragment.data.WechatIdDisplayData
import java.util.Date

/**
 * The main QR slot defaults to id 1L and the second to 0L. The last default can read creation and
 * systemSettings because Kotlin evaluates default arguments after the parameters before them.
 */
data class AddPaymentState(
    val creation: PaymentSettingsCreationInterface,
    val name: String? = null,
    val mainQrCodeData: PaymentQrCodeDataState = PaymentQrCodeDataState.createWithId(1L),
    val secondQrCodeData: PaymentQrCodeDataState = PaymentQrCodeDataState.createWithId(0L),
    val selectedQrCodeId: Long? = null,
    val validateRequest: Async<Boolean> = Uninitialized,
    val submitRequest: Async<PaymentSettings> = Uninitialized,
    val additionalInfo: String? = null,
    val alipayUid: String? = null,
    val realName: String? = null,
    val accountName: String? = null,
    val surname: String? = null,
    val forenameLastWord: String? = null,
    val supportSecondQrCode: Boolean = false,
    val code: String = "",
    val countDownNumberString: String = "",
    val countDownText: String = "",
    val resendDeadLine: Date? = null,
    val requestSmsRequest: Async<Unit> = Uninitialized,
    val systemSettings: SystemSettings? = null,
    val fetchSystemSettingsRequest: Async<SystemSettings> = Uninitialized,
    val wechatIdDisplayData: WechatIdDisplayData =
        WechatIdDisplayData.create(creation.method, systemSettings)
) : MvRxState {

    /**
     * Only creation comes from the args, so systemSettings starts null and the WeChat data is
     * built without settings.
     */
    constructor(args: AddThirdPartyPaymentFragmentArgs) : this(
        creation = args.type
    )

    /**
     * A plain copy(systemSettings = ...) would keep the old wechatIdDisplayData, because copy does
     * not re-run default expressions, so this rebuilds both together.
     */
    fun updateSystemSettings(systemSettings: SystemSettings?): AddPaymentState {
        return copy(
            systemSettings = systemSettings,
            wechatIdDisplayData = WechatIdDisplayData.create(creation.method, systemSettings)
        )
    }
}
