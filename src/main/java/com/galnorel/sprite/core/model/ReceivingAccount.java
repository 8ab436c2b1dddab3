/*
 * Carries the account details that a reward deposit order is paid into. Gson fills it from the
 * server's JSON, and it moves between screens as a Parcelable. The Parcel constructor reads the
 * ten string fields in exactly the order writeToParcel writes them, and CREATOR ties the two
 * together when Android unparcels it. The getters only hand the fields out.
 */
package com.galnorel.sprite.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The account an investor pays a reward deposit order into: a bank account, an Alipay account
 * (or its QR code) or a Pix key, as the server sends it. Fields of the other methods are null.
 */
public class ReceivingAccount implements Parcelable {

    @SerializedName("account_name")
    private String accountName;

    @SerializedName("account_number")
    private String accountNumber;

    @SerializedName("bank_name")
    private String bankName;

    @SerializedName("bank_province_name")
    private String bankProvinceName;

    @SerializedName("bank_city_name")
    private String bankCityName;

    @SerializedName("surname")
    private String surname;

    @SerializedName("real_name")
    private String realName;

    @SerializedName("qrcode_url")
    private String qrcodeUrl;

    @SerializedName("pix_key")
    private String pixKey;

    @SerializedName("pix_key_type")
    private String pixKeyType;

    /**
     * Gson builds an instance through this no-argument constructor and then sets the private
     * fields straight from the JSON. Fields absent from the JSON stay null.
     */
    public ReceivingAccount() {
    }

    /**
     * Reads by position, so adding, removing or reordering a field here without the same change in
     * writeToParcel shifts every later value into the wrong field.
     */
    protected ReceivingAccount(Parcel in) {
        accountName = in.readString();
        accountNumber = in.readString();
        bankName = in.readString();
        bankProvinceName = in.readString();
        bankCityName = in.readString();
        surname = in.readString();
        realName = in.readString();
        qrcodeUrl = in.readString();
        pixKey = in.readString();
        pixKeyType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so the fields of payment methods this account does not use
        // come back as null after the round trip.
        dest.writeString(accountName);
        dest.writeString(accountNumber);
        dest.writeString(bankName);
        dest.writeString(bankProvinceName);
        dest.writeString(bankCityName);
        dest.writeString(surname);
        dest.writeString(realName);
        dest.writeString(qrcodeUrl);
        dest.writeString(pixKey);
        dest.writeString(pixKeyType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this static field up by name when it rebuilds a ReceivingAccount, for example
     * when RewardDepositOrder reads its nested receiving account.
     */
    public static final Creator<ReceivingAccount> CREATOR = new Creator<ReceivingAccount>() {
        @Override
        public ReceivingAccount createFromParcel(Parcel in) {
            return new ReceivingAccount(in);
        }

        @Override
        public ReceivingAccount[] newArray(int size) {
            return new ReceivingAccount[size];
        }
    };

    @Nullable
    public String getAccountName() {
        return accountName;
    }

    @Nullable
    public String getAccountNumber() {
        return accountNumber;
    }

    @Nullable
    public String getBankName() {
        return bankName;
    }

    @Nullable
    public String getBankProvinceName() {
        return bankProvinceName;
    }

    @Nullable
    public String getBankCityName() {
        return bankCityName;
    }

    @Nullable
    public String getSurname() {
        return surname;
    }

    @Nullable
    public String getRealName() {
        return realName;
    }

    @Nullable
    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    @Nullable
    public String getPixKey() {
        return pixKey;
    }

    @Nullable
    public String getPixKeyType() {
        return pixKeyType;
    }
}
