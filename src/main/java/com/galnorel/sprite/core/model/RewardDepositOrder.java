/*
 * Models one reward deposit order from the server and moves it between screens as a Parcelable.
 * Gson fills the fields from JSON. The Parcel constructor and writeToParcel mirror each other
 * field by field: readDate and writeDate encode the three nullable dates, and the nested accounts
 * go through their own Parcelable code. withHideInfo reuses that same round trip to make a copy,
 * and the is* methods compare status against the STATUS_ constants.
 */
package com.galnorel.sprite.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A reward deposit order: an amount the investor pays into the receiving account, then proves
 * with two images or a video. Its status moves from pending_payment to pending_complete (paid),
 * completed or failed, or to pending_cancel when the investor cancels it.
 */
public class RewardDepositOrder implements Parcelable {

    /**
     * These are the status strings the is* methods below test against. A status outside this list
     * makes every one of them return false.
     */
    public static final String STATUS_PENDING_PAYMENT = "pending_payment";
    public static final String STATUS_PENDING_COMPLETE = "pending_complete";
    public static final String STATUS_PENDING_CANCEL = "pending_cancel";
    public static final String STATUS_COMPLETED = "completed";
    public static final String STATUS_FAILED = "failed";

    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private String status;

    @SerializedName("payment_method")
    private String paymentMethod;

    @SerializedName("amount")
    private String amount;

    @SerializedName("reward")
    private String reward;

    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("expiring_at")
    private Date expiringAt;

    @SerializedName("investor_read_at")
    private Date investorReadAt;

    /**
     * A boxed Boolean, so an order whose JSON lacks hide_info keeps null, which stays distinct
     * from an explicit false.
     */
    @SerializedName("hide_info")
    private Boolean hideInfo;

    @SerializedName("admin_hide_info")
    private Boolean adminHideInfo;

    /**
     * A primitive boolean, so a missing key leaves it false.
     */
    @SerializedName("need_reupload_document")
    private boolean needReuploadDocument;

    @SerializedName("require_channel_order_id")
    private boolean requireChannelOrderId;

    @SerializedName("channel_order_id")
    private String channelOrderId;

    @SerializedName("receiving_account")
    private ReceivingAccount receivingAccount;

    /**
     * Typed by the interface. Whichever implementation it holds, such as PixPayoutAccount, is kept
     * across parceling because writeParcelable records the object's class.
     */
    @SerializedName("payout_account")
    private PayoutAccountInterface payoutAccount;

    @SerializedName("payment_qrcode_image_url")
    private String paymentQrcodeImageUrl;

    @SerializedName("payment_qrcode_content")
    private String paymentQrcodeContent;

    @SerializedName("image_preview_url")
    private String imagePreviewUrlString;

    @SerializedName("image2_preview_url")
    private String image2PreviewUrlString;

    @SerializedName("remote_video_url")
    private String remoteVideoUrl;

    public RewardDepositOrder() {
    }

    /**
     * Each read must match the write at the same position in writeToParcel. The three dates take
     * one long each, the two Booleans go through readValue so null survives, and the two primitive
     * flags are ints.
     */
    protected RewardDepositOrder(Parcel in) {
        id = in.readString();
        status = in.readString();
        paymentMethod = in.readString();
        amount = in.readString();
        reward = in.readString();
        createdAt = readDate(in);
        expiringAt = readDate(in);
        investorReadAt = readDate(in);
        hideInfo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        adminHideInfo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        needReuploadDocument = in.readInt() != 0;
        requireChannelOrderId = in.readInt() != 0;
        channelOrderId = in.readString();
        // readParcelable reads back the class name that writeParcelable stored and uses that
        // class's CREATOR. A null account therefore comes back null, and a PixPayoutAccount comes
        // back as one.
        receivingAccount = in.readParcelable(ReceivingAccount.class.getClassLoader());
        payoutAccount = in.readParcelable(PayoutAccountInterface.class.getClassLoader());
        paymentQrcodeImageUrl = in.readString();
        paymentQrcodeContent = in.readString();
        imagePreviewUrlString = in.readString();
        image2PreviewUrlString = in.readString();
        remoteVideoUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(status);
        dest.writeString(paymentMethod);
        dest.writeString(amount);
        dest.writeString(reward);
        writeDate(dest, createdAt);
        writeDate(dest, expiringAt);
        writeDate(dest, investorReadAt);
        dest.writeValue(hideInfo);
        dest.writeValue(adminHideInfo);
        // Written as 1 or 0, and read back as true for any non-zero value.
        dest.writeInt(needReuploadDocument ? 1 : 0);
        dest.writeInt(requireChannelOrderId ? 1 : 0);
        dest.writeString(channelOrderId);
        dest.writeParcelable(receivingAccount, flags);
        dest.writeParcelable(payoutAccount, flags);
        dest.writeString(paymentQrcodeImageUrl);
        dest.writeString(paymentQrcodeContent);
        dest.writeString(imagePreviewUrlString);
        dest.writeString(image2PreviewUrlString);
        dest.writeString(remoteVideoUrl);
    }

    /**
     * Long.MIN_VALUE marks a missing date. For example, a null expiringAt is written as
     * Long.MIN_VALUE and read back as null, while a date whose getTime() is 1000 comes back as new
     * Date(1000).
     */
    private static Date readDate(Parcel in) {
        long time = in.readLong();
        return time == Long.MIN_VALUE ? null : new Date(time);
    }

    /**
     * Must write the same marker for null that readDate checks for.
     */
    private static void writeDate(Parcel dest, Date date) {
        dest.writeLong(date == null ? Long.MIN_VALUE : date.getTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RewardDepositOrder> CREATOR = new Creator<RewardDepositOrder>() {
        @Override
        public RewardDepositOrder createFromParcel(Parcel in) {
            return new RewardDepositOrder(in);
        }

        @Override
        public RewardDepositOrder[] newArray(int size) {
            return new RewardDepositOrder[size];
        }
    };

    /**
     * A copy of this order with the two hide flags replaced.
     */
    @NonNull
    public RewardDepositOrder withHideInfo(@Nullable Boolean hideInfo, @Nullable Boolean adminHideInfo) {
        // Makes the copy by writing this order to a Parcel and reading it back, so the nested
        // accounts are rebuilt through their CREATORs rather than shared with the original.
        Parcel parcel = Parcel.obtain();
        try {
            writeToParcel(parcel, 0);
            // Rewinds to the start; without this the constructor would begin reading at the end of
            // the data just written.
            parcel.setDataPosition(0);
            RewardDepositOrder copy = new RewardDepositOrder(parcel);
            // Only these two flags differ from the original, and either may be set to null.
            copy.hideInfo = hideInfo;
            copy.adminHideInfo = adminHideInfo;
            return copy;
        } finally {
            // Returns the pooled Parcel even if copying throws.
            parcel.recycle();
        }
    }

    @NonNull
    public String getId() {
        return id;
    }

    @Nullable
    public String getStatus() {
        return status;
    }

    @Nullable
    public String getPaymentMethod() {
        return paymentMethod;
    }

    @Nullable
    public String getAmount() {
        return amount;
    }

    @Nullable
    public String getReward() {
        return reward;
    }

    @Nullable
    public Date getCreatedAt() {
        return createdAt;
    }

    @Nullable
    public Date getExpiringAt() {
        return expiringAt;
    }

    @Nullable
    public Date getInvestorReadAt() {
        return investorReadAt;
    }

    @Nullable
    public Boolean getHideInfo() {
        return hideInfo;
    }

    @Nullable
    public Boolean getAdminHideInfo() {
        return adminHideInfo;
    }

    public boolean needReuploadDocument() {
        return needReuploadDocument;
    }

    public boolean getRequireChannelOrderId() {
        return requireChannelOrderId;
    }

    @Nullable
    public String getChannelOrderId() {
        return channelOrderId;
    }

    @Nullable
    public ReceivingAccount getReceivingAccount() {
        return receivingAccount;
    }

    @Nullable
    public PayoutAccountInterface getPayoutAccount() {
        return payoutAccount;
    }

    @Nullable
    public String getPaymentQrcodeImageUrl() {
        return paymentQrcodeImageUrl;
    }

    @Nullable
    public String getPaymentQrcodeContent() {
        return paymentQrcodeContent;
    }

    @Nullable
    public String getImagePreviewUrlString() {
        return imagePreviewUrlString;
    }

    @Nullable
    public String getImage2PreviewUrlString() {
        return image2PreviewUrlString;
    }

    @Nullable
    public String getRemoteVideoUrl() {
        return remoteVideoUrl;
    }

    public boolean isPendingPayment() {
        // Calling equals on the constant means a null status returns false instead of throwing.
        return STATUS_PENDING_PAYMENT.equals(status);
    }

    public boolean isPendingComplete() {
        return STATUS_PENDING_COMPLETE.equals(status);
    }

    public boolean isPendingCancel() {
        return STATUS_PENDING_CANCEL.equals(status);
    }

    public boolean isCompleted() {
        return STATUS_COMPLETED.equals(status);
    }

    public boolean isFailed() {
        return STATUS_FAILED.equals(status);
    }
}
