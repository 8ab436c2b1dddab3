/*
 * Holds server-supplied boolean flags for payment-setting inputs and feature toggles. Gson fills
 * them by their JSON keys, and Parcelable carries them between Android components. writeToParcel
 * writes every field as ints in declaration order, and CREATOR.createFromParcel reads them back in
 * that same order, so the two must always change together.
 */
package com.galnorel.sprite.core.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SystemSettings(
    @SerializedName("hide_payment_setting_bank_branch_name_input")
    val hidePaymentSettingBankBranchNameInput: Boolean,
    @SerializedName("hide_payment_setting_bank_card_level_input")
    val hidePaymentSettingBankCardLevelInput: Boolean,
    @SerializedName("hide_bank_accounts_province_and_city_input")
    val hideBankAccountsProvinceAndCity: Boolean,
    @SerializedName("enable_payment_setting_alipay_friend_and_business_card_qr_code_binding")
    val enablePaymentSettingAlipayFriendAndBusinessCardQrCodeBinding: Boolean,
    @SerializedName("investor_tickets_enabled")
    val investorTicketsEnabled: Boolean?,
    @SerializedName("tiger_support_enabled")
    val tigerSupportEnabled: Boolean?,
    @SerializedName("wechat_payment_setting_wechat_id_required")
    val wechatPaymentSettingWechatIdRequired: Boolean = false,
    @SerializedName("investor_issues_enabled")
    val investorIssuesEnabled: Boolean? = null  // 后台 key 叫 investor_issues_enabled
) : Parcelable {

    /**
     * Each non-null Boolean takes one int, 1 or 0. A nullable flag takes one int when null and two
     * otherwise. For example, investorTicketsEnabled = false writes 1 and then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (hidePaymentSettingBankBranchNameInput) 1 else 0)
        dest.writeInt(if (hidePaymentSettingBankCardLevelInput) 1 else 0)
        dest.writeInt(if (hideBankAccountsProvinceAndCity) 1 else 0)
        dest.writeInt(if (enablePaymentSettingAlipayFriendAndBusinessCardQrCodeBinding) 1 else 0)
        // 可空布尔值：先写是否存在的标记（0 表示 null），再写值
        if (investorTicketsEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (investorTicketsEnabled) 1 else 0)
        }
        if (tigerSupportEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (tigerSupportEnabled) 1 else 0)
        }
        // This flag is non-null with a default of false, so it takes a single int between the
        // tiger pair and the issues pair.
        dest.writeInt(if (wechatPaymentSettingWechatIdRequired) 1 else 0)
        if (investorIssuesEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (investorIssuesEnabled) 1 else 0)
        }
    }

    /**
     * Zero because only plain ints are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SystemSettings> {
        override fun createFromParcel(parcel: Parcel): SystemSettings {
            // Arguments are positional, so they must follow both the constructor order and the
            // write order. Any nonzero int reads back as true.
            return SystemSettings(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,  // 可空布尔值
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<SystemSettings?> {
            return arrayOfNulls(size)
        }
    }
}
