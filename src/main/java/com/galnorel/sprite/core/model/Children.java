/*
 * Carries one child account as Gson fills it. Fields are set by reflection from the JSON key in
 * each @SerializedName and only read back through getters, as no setters exist here. Implementing
 * Serializable lets a whole child be put in an Intent or Bundle. Each channel has its own rate
 * field using the same fee keys as Fees, and a key absent from the JSON leaves its field null.
 */
package com.galnorel.sprite.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A child (downline) account of the member, as the server sends it. A rate is the text of a
 * percentage ("0.5"); null means the child has no rate for that channel.
 */
public class Children implements Serializable {
    /**
     * Gson needs neither a setter nor a constructor argument; only the annotation ties a field to
     * the JSON, so renaming a field is harmless, while changing a key leaves the field null.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("account_name")
    private String accountName;
    /**
     * Boxed so a missing quota stays null; unboxing getChildrenQuota() into an int would then
     * throw.
     */
    @SerializedName("children_quota")
    private Integer childrenQuota;
    /**
     * Null when the server leaves it out, which is distinct from false.
     */
    @SerializedName("enable_balance_offering")
    private Boolean enableBalanceOffering;
    /**
     * Kept as text, so comparing two rates needs parsing first: as strings "10" sorts before "9".
     */
    @SerializedName("wechat_fee_rate")
    private String wechatRate;
    @SerializedName("alipay_fee_rate")
    private String alipayRate;
    @SerializedName("alipay_account_fee_rate")
    private String alipayAccountRate;
    @SerializedName("alipay_wallet_fee_rate")
    private String alipayWalletRate;
    @SerializedName("wechat_phone_fee_rate")
    private String wechatPhoneRate;
    @SerializedName("wechat_fixed_amount_fee_rate")
    private String wechatFixedAmountFeeRate;
    /**
     * The key is bank_cash_in_fee_rate, the same key Fees.bankRate uses.
     */
    @SerializedName("bank_cash_in_fee_rate")
    private String bankRate;
    @SerializedName("xianyu_fee_rate")
    private String xianyuFeeRate;
    @SerializedName("momo_fee_rate")
    private String momoFeeRate;
    @SerializedName("zalo_fee_rate")
    private String zaloFeeRate;
    /**
     * Read from viettelpay_fee_rate despite the shorter field name.
     */
    @SerializedName("viettelpay_fee_rate")
    private String vietFeeRate;
    @SerializedName("alipay_envelope_fee_rate")
    private String alipayEnvelopeFeeRate;
    @SerializedName("qq_envelope_fee_rate")
    private String qqEnvelopeFeeRate;
    @SerializedName("creditcard_fee_rate")
    private String creditcardFeeRate;
    @SerializedName("bank_receipt_fee_rate")
    private String bankReceiptRate;
    @SerializedName("alipay_bank_card_fee_rate")
    private String alipayBankCardRate;
    @SerializedName("gcash_fee_rate")
    private String gcashRate;
    @SerializedName("tiktok_fee_rate")
    private String tiktokRate;
    @SerializedName("ecny_fee_rate")
    private String ecnyRate;
    @SerializedName("promptpay_fee_rate")
    private String promptpayRate;
    @SerializedName("bank_upi_fee_rate")
    private String bankUpiFeeRate;
    @SerializedName("pix_fee_rate")
    private String pixFeeRate;
    /**
     * Maps alipay_h5_fee_rate; Account's matching switch is h5Enabled on alipay_h5_enabled.
     */
    @SerializedName("alipay_h5_fee_rate")
    private String alipayH5FeeRate;
    @SerializedName("qq_fee_rate")
    private String qqFeeRate;
    @SerializedName("fxshuo_fee_rate")
    private String fxshuoFeeRate;
    @SerializedName("qq_friend_fee_rate")
    private String qqFriendFeeRate;
    @SerializedName("dingtalk_fee_rate")
    private String dingtalkFeeRate;

    /**
     * May be null if the JSON had no id, since nothing here enforces one.
     */
    public String getId() {
        return id;
    }

    public String getAccountName() {
        return accountName;
    }

    public Integer getChildrenQuota() {
        return childrenQuota;
    }

    public Boolean getEnableBalanceOffering() {
        return enableBalanceOffering;
    }

    /**
     * Rate getters hand back the stored text untouched, so a caller must null-check before
     * parsing, as Float.parseFloat(null) throws NullPointerException.
     */
    public String getWechatRate() {
        return wechatRate;
    }

    public String getAlipayRate() {
        return alipayRate;
    }

    public String getAlipayAccountRate() {
        return alipayAccountRate;
    }

    public String getAlipayWalletRate() {
        return alipayWalletRate;
    }

    public String getWechatPhoneRate() {
        return wechatPhoneRate;
    }

    public String getWechatFixedAmountFeeRate() {
        return wechatFixedAmountFeeRate;
    }

    public String getBankRate() {
        return bankRate;
    }

    public String getXianyuFeeRate() {
        return xianyuFeeRate;
    }

    public String getMomoFeeRate() {
        return momoFeeRate;
    }

    public String getZaloFeeRate() {
        return zaloFeeRate;
    }

    public String getVietFeeRate() {
        return vietFeeRate;
    }

    public String getAlipayEnvelopeFeeRate() {
        return alipayEnvelopeFeeRate;
    }

    public String getQqEnvelopeFeeRate() {
        return qqEnvelopeFeeRate;
    }

    public String getCreditcardFeeRate() {
        return creditcardFeeRate;
    }

    public String getBankReceiptRate() {
        return bankReceiptRate;
    }

    public String getAlipayBankCardRate() {
        return alipayBankCardRate;
    }

    public String getGcashRate() {
        return gcashRate;
    }

    public String getTiktokRate() {
        return tiktokRate;
    }

    public String getEcnyRate() {
        return ecnyRate;
    }

    public String getPromptpayRate() {
        return promptpayRate;
    }

    public String getBankUpiFeeRate() {
        return bankUpiFeeRate;
    }

    public String getPixFeeRate() {
        return pixFeeRate;
    }

    public String getAlipayH5FeeRate() {
        return alipayH5FeeRate;
    }

    public String getQqFeeRate() {
        return qqFeeRate;
    }

    public String getFxshuoFeeRate() {
        return fxshuoFeeRate;
    }

    public String getQqFriendFeeRate() {
        return qqFriendFeeRate;
    }

    public String getDingtalkFeeRate() {
        return dingtalkFeeRate;
    }
}
