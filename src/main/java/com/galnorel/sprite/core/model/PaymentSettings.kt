/*
 * Holds one payment receiving setting, read from JSON under the @SerializedName keys, and passes
 * it between Android components as a Parcelable. Each is* property tests the setting's type by
 * comparing paymentMethod with one string constant from the companion object. writeToParcel and
 * Creator.createFromParcel must handle the seventeen fields in the same order and with the same
 * types. CREATOR hands that Creator to the Android framework.
 */
package com.galnorel.sprite.core.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * createFromParcel passes its values to this constructor by position, so adding or reordering a
 * parameter also means changing writeToParcel and the Creator to match.
 */
data class PaymentSettings(
    @SerializedName("id")
    val id:           String,
    @SerializedName("payment_method")
    val paymentMethod:String, // "alipay", "wechat", "xianyu", "bank"

    @SerializedName("name")
    val name:String,

    @SerializedName("account_name")
    val accountName: String?,

    @SerializedName("bank_name")
    val bankName: String?,

    @SerializedName("bank_branch_name")
    val bankBranchName: String?,

    @SerializedName("bank_sign_in_name")
    val bankSignInName: String?,

    @SerializedName("notification_content")
    val notificationContent: String?,

    @SerializedName("bank_password_filled")
    val bankPasswordFilled: Boolean,

    @SerializedName("enabled")
    val enable:Boolean,

    @SerializedName("abnormal")
    val abnormal:Boolean,

    @SerializedName("image_url")
    val imageUrl: String?,

    /**
     * 客户每日支付限额
     */
    @SerializedName("daily_guest_payment_order_amount")
    val dailyGuestPaymentOrderAmount: String?,

    /**
     * 银行卡级别
     *
     * - level_one: 一级
     * - level_two: 二级
     * - level_three: 三级
     */
    @SerializedName("bank_card_level")
    val bankCardLevel: String? = null,

    /**
     * 银行卡禁用开始时间
     */
    @SerializedName("banned_started_at")
    val bannedStartedAt: Date? = null,

    /**
     * 银行卡禁用结束时间
     */
    @SerializedName("banned_ended_at")
    val bannedEndedAt: Date? = null,

    @SerializedName("pix_key_type")
    val pixKeyType: String? = null
): Parcelable {

    /**
     * Each is* getter is computed on every access and has no backing field. The match is exact and
     * case-sensitive, so "Alipay" or " alipay" gives false, and at most one of these properties is
     * true for a given paymentMethod.
     */
    val isAlipay: Boolean
        get() {
            return ALIPAY == paymentMethod
        }

    val isAlipayAccount: Boolean
        get() {
            return ALIPAY_ACCOUNT == paymentMethod
        }

    val isAlipayWallet: Boolean
        get() {
            return ALIPAY_WALLET == paymentMethod
        }

    val isWechat: Boolean
        get() {
            return WECHAT == paymentMethod
        }

    val isWechatPhone: Boolean
        get() {
            return WECHAT_PHONE == paymentMethod
        }

    val isWechatFixedAmount: Boolean
        get() {
            return WECHAT_FIXED_AMOUNT == paymentMethod
        }

    val isXianyu: Boolean
        get() {
            return XIANYU == paymentMethod
        }

    val isBank: Boolean
        get() {
            return BANK == paymentMethod
        }


    val isMomo: Boolean
        get() {
            return MOMO == paymentMethod
        }

    val isZalo: Boolean
        get() {
            return ZALO == paymentMethod
        }

    val isViettelpay: Boolean
        get() {
            return VIETTELPAY == paymentMethod
        }

    val isAlipayEnvelope: Boolean
        get() {
            return ALIPAY_ENVELOPE == paymentMethod
        }

    val isQQEnvelope: Boolean
        get() {
            return QQ_ENVELOPE == paymentMethod
        }

    val isCreditCard : Boolean
        get() {
            return CREDIT_CARD == paymentMethod
        }

    val isBankReceipt : Boolean
        get() {
            return BANK_RECEIPT == paymentMethod
        }

    val isAlipayBankCard : Boolean
        get() {
            return ALIPAY_BANK_CARD == paymentMethod
        }

    val isGCash: Boolean
        get() {
            return GCASH == paymentMethod
        }

    val isTiktok: Boolean
        get() {
            return TIKTOK == paymentMethod
        }

    val isECNY: Boolean
        get() {
            return ECNY == paymentMethod
        }

    val isPromptPay: Boolean
        get() {
            return PROMPTPAY == paymentMethod
        }

    val isPix: Boolean
        get() {
            return PIX == paymentMethod
        }

    val isUPI: Boolean
        get() {
            return UPI == paymentMethod
        }

    val isH5: Boolean
        get() {
            return H5 == paymentMethod
        }

    val isQQ: Boolean
        get() {
            return QQ == paymentMethod
        }

    val isFxshuo: Boolean
        get() {
            return FXSHUO == paymentMethod
        }

    val isDingTalk: Boolean
        get() {
            return DING_TALK == paymentMethod
        }

    val isQQFriend: Boolean
        get() {
            return QQ_FRIEND == paymentMethod
        }

    /**
     * Returns 0 because the parcel carries only strings, ints and serialized dates, and no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The writes follow the constructor's parameter order, which is the order createFromParcel
        // reads them back in.
        dest.writeString(id)
        dest.writeString(paymentMethod)
        dest.writeString(name)
        dest.writeString(accountName)
        dest.writeString(bankName)
        dest.writeString(bankBranchName)
        dest.writeString(bankSignInName)
        dest.writeString(notificationContent)
        // Booleans are stored as 1 or 0, and the Creator reads them back with != 0, so true
        // becomes 1 and then true again.
        dest.writeInt(if (bankPasswordFilled) 1 else 0)
        dest.writeInt(if (enable) 1 else 0)
        dest.writeInt(if (abnormal) 1 else 0)
        dest.writeString(imageUrl)
        dest.writeString(dailyGuestPaymentOrderAmount)
        dest.writeString(bankCardLevel)
        // Dates are written with Java serialization, and a null date is read back as null through
        // the Date? cast.
        dest.writeSerializable(bannedStartedAt)
        dest.writeSerializable(bannedEndedAt)
        dest.writeString(pixKeyType)
    }

    /**
     * Rebuilds a PaymentSettings with one read per field, in the same order writeToParcel wrote
     * them. A mismatch in order or type would shift every later value.
     */
    class Creator : Parcelable.Creator<PaymentSettings> {
        /**
         * The !! on the first three reads matches the non-null id, paymentMethod and name. A null
         * read at any of these positions throws NullPointerException.
         */
        override fun createFromParcel(source: Parcel): PaymentSettings {
            return PaymentSettings(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readSerializable() as Date?,
                source.readSerializable() as Date?,
                source.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<PaymentSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * These values are the exact payment_method strings that the is* getters compare against.
         */
        const val ALIPAY      = "alipay"
        const val ALIPAY_ACCOUNT      = "alipay_account"
        const val ALIPAY_WALLET      = "alipay_wallet"
        const val WECHAT = "wechat"
        const val WECHAT_BANK = "wechat_bank"
        const val WECHAT_PHONE = "wechat_phone"
        const val WECHAT_FIXED_AMOUNT = "wechat_fixed_amount"
        const val XIANYU = "xianyu"
        const val BANK = "bank"
        const val ALIPAY_BANK = "alipay_bank"

        const val MOMO = "momo"
        const val ZALO = "zalo"
        const val VIETTELPAY = "viettelpay"
        const val ALIPAY_ENVELOPE = "alipay_envelope"
        const val QQ_ENVELOPE = "qq_envelope"

        const val CREDIT_CARD = "creditcard"
        const val BANK_RECEIPT = "bank_receipt"
        const val ALIPAY_BANK_CARD = "alipay_bank_card"
        const val GCASH = "gcash"
        const val TIKTOK = "tiktok"
        const val ECNY = "ecny"
        const val PROMPTPAY = "promptpay"
        const val PIX = "pix"
        /**
         * Some values differ from their constant names: UPI is "bank_upi", H5 is "alipay_h5" and
         * CREDIT_CARD is "creditcard". Compare through the constants, not a string built from the
         * name.
         */
        const val UPI = "bank_upi"
        const val H5 = "alipay_h5"
        const val QQ = "qq"
        const val FXSHUO = "fxshuo"
        const val DING_TALK = "dingtalk"
        const val QQ_FRIEND = "qq_friend"

        /**
         * These are the possible bankCardLevel values listed in that field's doc comment.
         */
        const val CARD_LEVEL_ONE = "level_one"
        const val CARD_LEVEL_TWO = "level_two"
        const val CARD_LEVEL_THREE = "level_three"

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSettings> = Creator()
    }

}
