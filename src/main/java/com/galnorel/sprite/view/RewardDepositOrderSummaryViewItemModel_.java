/*
 * Holds every value shown by one RewardDepositOrderSummaryViewItem row (order and account texts,
 * two style ints, visibility and copy flags, optional payment data) plus its click and text
 * callbacks, and applies them to that view through the Epoxy model lifecycle. Callers chain the
 * setters; each setter calls onMutation, and most also mark a bit in a shared BitSet. addTo
 * refuses the model unless all eleven required texts carry their bit. buildView creates the view
 * in code, and bind copies attributes onto it: all of them, or only those that differ from a
 * previous model. unbind detaches the ten callbacks, and the tracked booleans and payment data
 * whose bit was never set are left to the view's no-argument setters. equals and hashCode cover
 * every value so diffing and the post-add change checks see edits, while listeners count only by
 * whether they are set.
 */
package com.galnorel.sprite.view;

import android.content.Context;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.galnorel.sprite.core.ui.listener.OnEditTextChangedListener;
import com.galnorel.sprite.fragment.data.PixOrderPaymentDisplayData;

import java.util.BitSet;

/**
 * Generated file. Do not modify! 
 */
public class RewardDepositOrderSummaryViewItemModel_ extends EpoxyModel<RewardDepositOrderSummaryViewItem> implements GeneratedModel<RewardDepositOrderSummaryViewItem>, RewardDepositOrderSummaryViewItemModelBuilder {
  /**
   * Called from handlePostBind once the view has received all attributes, with this model, the
   * view and the adapter position. It is set through onBind and cleared by reset. It takes part in
   * equals and hashCode only through whether it is null.
   */
  private OnModelBoundListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called at the start of unbind, while the view still holds this model's callbacks. It is set
   * through onUnbind and cleared by reset.
   */
  private OnModelUnboundListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Receives the visibility state integer before the base model handles it; set through the
   * matching builder overload and cleared by reset.
   */
  private OnModelVisibilityStateChangedListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Receives the visible percentages and pixel sizes before the base model handles them; set
   * through the matching builder overload and cleared by reset.
   */
  private OnModelVisibilityChangedListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute, 39 in all: 2 ints, 11 booleans, the payment data, 15 texts and 10
   * listeners. Only some setters mark bits: 2 to 10 for the nine booleans that fall back to view
   * defaults, 13 for the payment data, and 14, 15 and 17 to 25 for the eleven required texts. bind
   * reads the bits to choose between a stored value and a view default, and addTo reads the
   * required ones.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(39);

  /**
   * Has no assigned bit, so both bind paths send it to the view as is; when no setter ran, 0 is
   * what the view receives.
   */
  private int expiredAtStyle_Int = 0;

  /**
   * Same handling as the expiry style: never tracked, sent as 0 unless statusStyle was called, and
   * pushed again in the diffing bind only when it differs.
   */
  private int statusStyle_Int = 0;

  /**
   * Reaches the view only when bit 2 is set; until then bind calls the view's no-argument setter,
   * so this field's false is not treated as a chosen value.
   */
  private boolean accountNameCopyEnabled_Boolean;

  /**
   * Tracked by bit 3; when the bit is clear the view's own default applies instead of this field.
   */
  private boolean bankNameCopyEnabled_Boolean;

  /**
   * Tracked by bit 4; a clear bit lets setBankNameVisible() on the view pick the default
   * visibility.
   */
  private boolean bankNameVisible_Boolean;

  /**
   * Tracked by bit 5 with the same value-or-view-default choice as the other copy flags.
   */
  private boolean accountNumberCopyEnabled_Boolean;

  /**
   * Tracked by bit 6; the view decides the account number's visibility unless accountNumberVisible
   * was called.
   */
  private boolean accountNumberVisible_Boolean;

  /**
   * Tracked by bit 7; unset means bind calls the view's no-argument setBankProvinceAndCityVisible.
   */
  private boolean bankProvinceAndCityVisible_Boolean;

  /**
   * Tracked by bit 8, with the view default used while the bit is clear.
   */
  private boolean surnameVisible_Boolean;

  /**
   * Tracked by bit 9; the first attribute bind handles, in both the full and the diffing path.
   */
  private boolean surnameCopyEnabled_Boolean;

  /**
   * Tracked by bit 10; unset means the view's no-argument setRealNameVisible runs during bind.
   */
  private boolean realNameVisible_Boolean;

  /**
   * Not tracked in the bit set. Unlike the nine booleans above, its false initial value is always
   * sent to the view.
   */
  private boolean alipayEmailReceiverVisible_Boolean = false;

  /**
   * Also untracked, so bind always pushes it, false included, and the diffing bind pushes it
   * whenever it differs from the previous model.
   */
  private boolean channelOrderIdVisible_Boolean = false;

  /**
   * Bit 13 separates an explicit null, which bind forwards to the view, from never set, which
   * makes bind call the view's no-argument setPixPaymentData.
   */
  @Nullable
  private PixOrderPaymentDisplayData pixPaymentData_PixOrderPaymentDisplayData = null;

  /**
   * Required text on bit 14. It is created without a default, and addTo throws until one of the
   * orderId setters has run.
   */
  @Nullable
  private StringAttributeData orderId_StringAttributeData = new StringAttributeData();

  /**
   * Required text on bit 15, checked in addTo like the order id.
   */
  @Nullable
  private StringAttributeData orderDateTime_StringAttributeData = new StringAttributeData();

  /**
   * Optional text created with a null default and no bit. bind resolves it and passes the result
   * on every full bind.
   */
  @Nullable
  private StringAttributeData expiredAtString_StringAttributeData = new StringAttributeData(null);

  /**
   * Required text on bit 17.
   */
  @Nullable
  private StringAttributeData amountString_StringAttributeData = new StringAttributeData();

  /**
   * Required text on bit 18.
   */
  @Nullable
  private StringAttributeData statusString_StringAttributeData = new StringAttributeData();

  /**
   * Required text on bit 19.
   */
  @Nullable
  private StringAttributeData rewardString_StringAttributeData = new StringAttributeData();

  /**
   * Required text on bit 20.
   */
  @Nullable
  private StringAttributeData accountNameTitleString_StringAttributeData = new StringAttributeData();

  /**
   * Required text on bit 21.
   */
  @Nullable
  private StringAttributeData accountNameString_StringAttributeData = new StringAttributeData();

  /**
   * Required text on bit 22.
   */
  @Nullable
  private StringAttributeData bankNameString_StringAttributeData = new StringAttributeData();

  /**
   * Required text on bit 23; it is the first one addTo checks.
   */
  @Nullable
  private StringAttributeData accountNumberString_StringAttributeData = new StringAttributeData();

  /**
   * Required text on bit 24; it is the last one addTo checks.
   */
  @Nullable
  private StringAttributeData bankProvinceAndCityString_StringAttributeData = new StringAttributeData();

  /**
   * Required text on bit 25.
   */
  @Nullable
  private StringAttributeData surnameString_StringAttributeData = new StringAttributeData();

  /**
   * Optional like the expiry text: created with a null default, and its setters accept null and
   * mark no bit.
   */
  @Nullable
  private StringAttributeData realNameString_StringAttributeData = new StringAttributeData(null);

  /**
   * Optional text with a null default; addTo does not check it.
   */
  @Nullable
  private StringAttributeData alipayEmailReceiverString_StringAttributeData = new StringAttributeData(null);

  /**
   * Optional text with a null default. It is paired with the untracked channel order id visibility
   * flag and the edit-text listener below.
   */
  @Nullable
  private StringAttributeData channelOrderIdString_StringAttributeData = new StringAttributeData(null);

  /**
   * Holds either a caller's plain OnClickListener or a wrapper around a model-aware one, so bind
   * hands the view a single listener type; unbind later sets the view's copy back to null.
   */
  @Nullable
  private OnClickListener orderCopyButtonClickListener_OnClickListener = null;

  @Nullable
  private OnClickListener amountButtonClickListener_OnClickListener = null;

  @Nullable
  private OnClickListener accountNameCopyButtonClickListener_OnClickListener = null;

  @Nullable
  private OnClickListener bankNameCopyButtonClickListener_OnClickListener = null;

  @Nullable
  private OnClickListener accountNumberCopyButtonClickListener_OnClickListener = null;

  @Nullable
  private OnClickListener surnameCopyButtonClickListener_OnClickListener = null;

  @Nullable
  private OnClickListener alipayEmailReceiverCopyButtonClickListener_OnClickListener = null;

  /**
   * Unlike the click callbacks, this listener is stored exactly as given, with no model-aware
   * overload to wrap it. The view receives it in bind and loses it in unbind.
   */
  @Nullable
  private OnEditTextChangedListener channelOrderIdChangedListener_OnEditTextChangedListener = null;

  /**
   * Together with the next field, these are the two callbacks tied to the payment data section;
   * they are bound and cleared like the other copy-button listeners.
   */
  @Nullable
  private OnClickListener pixKeyCopyButtonClickListener_OnClickListener = null;

  @Nullable
  private OnClickListener pixCodeCopyButtonClickListener_OnClickListener = null;

  /**
   * Entry point when a controller builds its model list. The model is registered first; the
   * required-text checks that follow then throw IllegalStateException for the first required
   * attribute whose bit is clear.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, so handlePreBind and handlePostBind can later detect
    // a setter called after this point.
    addWithDebugValidation(controller);
    // The checks run in this fixed order and stop at the first miss. For example, with only
    // orderId and amountString set, the exception asks for setAccountNumberString, because bit 23
    // is tested before bits 25, 20, 22, 15, 21, 19, 18 and 24.
    if (!assignedAttributes_epoxyGeneratedModel.get(23)) {
      throw new IllegalStateException("A value is required for setAccountNumberString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(14)) {
      throw new IllegalStateException("A value is required for setOrderId");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(25)) {
      throw new IllegalStateException("A value is required for setSurnameString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(20)) {
      throw new IllegalStateException("A value is required for setAccountNameTitleString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(17)) {
      throw new IllegalStateException("A value is required for setAmountString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(22)) {
      throw new IllegalStateException("A value is required for setBankNameString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(15)) {
      throw new IllegalStateException("A value is required for setOrderDateTime");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(21)) {
      throw new IllegalStateException("A value is required for setAccountNameString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(19)) {
      throw new IllegalStateException("A value is required for setRewardString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(18)) {
      throw new IllegalStateException("A value is required for setStatusString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(24)) {
      throw new IllegalStateException("A value is required for setBankProvinceAndCityString");
    }
  }

  /**
   * Creates the row in code from the parent's context; no layout resource is inflated, which is
   * why layout and getDefaultLayout both throw.
   */
  @Override
  public RewardDepositOrderSummaryViewItem buildView(ViewGroup parent) {
    RewardDepositOrderSummaryViewItem view = new RewardDepositOrderSummaryViewItem(parent.getContext());
    // Full-width, content-height margin params. The parent can lay the row out before any
    // attribute is bound, and margins can be applied later.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Runs before either bind overload. It compares the model against the state recorded in addTo,
   * so a setter called between adding and binding fails here with the given message and position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RewardDepositOrderSummaryViewItem object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind used for a fresh view or when no comparable previous model exists. Every attribute
   * is pushed, in a fixed order that does not follow the field order.
   */
  @Override
  public void bind(RewardDepositOrderSummaryViewItem object) {
    // The base bind runs first, before any attribute setter on the view.
    super.bind(object);
    // When bit 9 is clear, the view's no-argument setter restores its own default. A model that
    // never called surnameCopyEnabled therefore does not force false onto a recycled view that
    // showed true.
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setSurnameCopyEnabled(surnameCopyEnabled_Boolean);
    } else {
      object.setSurnameCopyEnabled();
    }
    // The style ints and the two untracked booleans are always pushed, zero or false included,
    // because nothing records whether they were chosen.
    object.setExpiredAtStyle(expiredAtStyle_Int);
    // Each text is resolved against the view's own context at bind time. A resource id or plural
    // given to a setter becomes characters only here, using that context's resources.
    object.setAccountNumberString(accountNumberString_StringAttributeData.toString(object.getContext()));
    object.setSurnameCopyButtonClickListener(surnameCopyButtonClickListener_OnClickListener);
    // The optional texts go through the same resolution, so an optional text whose setter never
    // ran is resolved from its null default.
    object.setChannelOrderIdString(channelOrderIdString_StringAttributeData.toString(object.getContext()));
    object.setOrderId(orderId_StringAttributeData.toString(object.getContext()));
    object.setSurnameString(surnameString_StringAttributeData.toString(object.getContext()));
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setAccountNumberCopyEnabled(accountNumberCopyEnabled_Boolean);
    } else {
      object.setAccountNumberCopyEnabled();
    }
    object.setAccountNameTitleString(accountNameTitleString_StringAttributeData.toString(object.getContext()));
    object.setAlipayEmailReceiverCopyButtonClickListener(alipayEmailReceiverCopyButtonClickListener_OnClickListener);
    object.setExpiredAtString(expiredAtString_StringAttributeData.toString(object.getContext()));
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setSurnameVisible(surnameVisible_Boolean);
    } else {
      object.setSurnameVisible();
    }
    object.setAmountString(amountString_StringAttributeData.toString(object.getContext()));
    object.setChannelOrderIdVisible(channelOrderIdVisible_Boolean);
    object.setBankNameCopyButtonClickListener(bankNameCopyButtonClickListener_OnClickListener);
    // Bit 13 distinguishes setting null on purpose, which forwards null, from never calling
    // pixPaymentData, which lets the view apply its default payment state.
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setPixPaymentData(pixPaymentData_PixOrderPaymentDisplayData);
    } else {
      object.setPixPaymentData();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setBankNameVisible(bankNameVisible_Boolean);
    } else {
      object.setBankNameVisible();
    }
    object.setBankNameString(bankNameString_StringAttributeData.toString(object.getContext()));
    // Listeners are handed over as stored, null included. A row without a given callback therefore
    // clears whatever the recycled view held.
    object.setChannelOrderIdChangedListener(channelOrderIdChangedListener_OnEditTextChangedListener);
    object.setAmountButtonClickListener(amountButtonClickListener_OnClickListener);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setBankNameCopyEnabled(bankNameCopyEnabled_Boolean);
    } else {
      object.setBankNameCopyEnabled();
    }
    object.setPixCodeCopyButtonClickListener(pixCodeCopyButtonClickListener_OnClickListener);
    object.setOrderDateTime(orderDateTime_StringAttributeData.toString(object.getContext()));
    object.setOrderCopyButtonClickListener(orderCopyButtonClickListener_OnClickListener);
    object.setAccountNumberCopyButtonClickListener(accountNumberCopyButtonClickListener_OnClickListener);
    object.setStatusStyle(statusStyle_Int);
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setRealNameVisible(realNameVisible_Boolean);
    } else {
      object.setRealNameVisible();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setAccountNameCopyEnabled(accountNameCopyEnabled_Boolean);
    } else {
      object.setAccountNameCopyEnabled();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setBankProvinceAndCityVisible(bankProvinceAndCityVisible_Boolean);
    } else {
      object.setBankProvinceAndCityVisible();
    }
    object.setAccountNameString(accountNameString_StringAttributeData.toString(object.getContext()));
    // Like the channel order id flag, this untracked boolean is pushed on every full bind.
    object.setAlipayEmailReceiverVisible(alipayEmailReceiverVisible_Boolean);
    object.setRewardString(rewardString_StringAttributeData.toString(object.getContext()));
    object.setRealNameString(realNameString_StringAttributeData.toString(object.getContext()));
    object.setAccountNameCopyButtonClickListener(accountNameCopyButtonClickListener_OnClickListener);
    object.setStatusString(statusString_StringAttributeData.toString(object.getContext()));
    object.setAlipayEmailReceiverString(alipayEmailReceiverString_StringAttributeData.toString(object.getContext()));
    object.setPixKeyCopyButtonClickListener(pixKeyCopyButtonClickListener_OnClickListener);
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setAccountNumberVisible(accountNumberVisible_Boolean);
    } else {
      object.setAccountNumberVisible();
    }
    object.setBankProvinceAndCityString(bankProvinceAndCityString_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Partial bind used when the view last showed a previous model. Each attribute is sent only if
   * it changed, which avoids redundant view updates on list refreshes.
   */
  @Override
  public void bind(RewardDepositOrderSummaryViewItem object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // and the base bind is not called twice.
    if (!(previousModel instanceof RewardDepositOrderSummaryViewItemModel_)) {
      bind(object);
      return;
    }
    RewardDepositOrderSummaryViewItemModel_ that = (RewardDepositOrderSummaryViewItemModel_) previousModel;
    super.bind(object);
    // Rule for every tracked boolean. If this model set the value, it is pushed only when it
    // differs from the previous model's field. If only the previous model set it, the view default
    // is restored. If neither did, nothing is called. Example: the previous model set true and
    // this one never calls surnameCopyEnabled, so setSurnameCopyEnabled() runs.
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (this.surnameCopyEnabled_Boolean != that.surnameCopyEnabled_Boolean) {
        object.setSurnameCopyEnabled(surnameCopyEnabled_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setSurnameCopyEnabled();
    }
    // Untracked ints are compared directly; a change from 2 to 0 pushes 0.
    if (expiredAtStyle_Int != that.expiredAtStyle_Int) {
      object.setExpiredAtStyle(expiredAtStyle_Int);
    }
    // Texts are compared with StringAttributeData.equals, and only a change triggers resolving and
    // pushing. The null guard mirrors the one in equals, although these fields are always assigned
    // in the shown code.
    if ((accountNumberString_StringAttributeData != null ? !accountNumberString_StringAttributeData.equals(that.accountNumberString_StringAttributeData) : that.accountNumberString_StringAttributeData != null)) {
      object.setAccountNumberString(accountNumberString_StringAttributeData.toString(object.getContext()));
    }
    // Listeners are compared only by whether they are set, matching equals and hashCode. Swapping
    // one non-null listener for another therefore does not call the setter here.
    if ((surnameCopyButtonClickListener_OnClickListener == null) != (that.surnameCopyButtonClickListener_OnClickListener == null)) {
      object.setSurnameCopyButtonClickListener(surnameCopyButtonClickListener_OnClickListener);
    }
    if ((channelOrderIdString_StringAttributeData != null ? !channelOrderIdString_StringAttributeData.equals(that.channelOrderIdString_StringAttributeData) : that.channelOrderIdString_StringAttributeData != null)) {
      object.setChannelOrderIdString(channelOrderIdString_StringAttributeData.toString(object.getContext()));
    }
    if ((orderId_StringAttributeData != null ? !orderId_StringAttributeData.equals(that.orderId_StringAttributeData) : that.orderId_StringAttributeData != null)) {
      object.setOrderId(orderId_StringAttributeData.toString(object.getContext()));
    }
    if ((surnameString_StringAttributeData != null ? !surnameString_StringAttributeData.equals(that.surnameString_StringAttributeData) : that.surnameString_StringAttributeData != null)) {
      object.setSurnameString(surnameString_StringAttributeData.toString(object.getContext()));
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (this.accountNumberCopyEnabled_Boolean != that.accountNumberCopyEnabled_Boolean) {
        object.setAccountNumberCopyEnabled(accountNumberCopyEnabled_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setAccountNumberCopyEnabled();
    }
    if ((accountNameTitleString_StringAttributeData != null ? !accountNameTitleString_StringAttributeData.equals(that.accountNameTitleString_StringAttributeData) : that.accountNameTitleString_StringAttributeData != null)) {
      object.setAccountNameTitleString(accountNameTitleString_StringAttributeData.toString(object.getContext()));
    }
    if ((alipayEmailReceiverCopyButtonClickListener_OnClickListener == null) != (that.alipayEmailReceiverCopyButtonClickListener_OnClickListener == null)) {
      object.setAlipayEmailReceiverCopyButtonClickListener(alipayEmailReceiverCopyButtonClickListener_OnClickListener);
    }
    if ((expiredAtString_StringAttributeData != null ? !expiredAtString_StringAttributeData.equals(that.expiredAtString_StringAttributeData) : that.expiredAtString_StringAttributeData != null)) {
      object.setExpiredAtString(expiredAtString_StringAttributeData.toString(object.getContext()));
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (this.surnameVisible_Boolean != that.surnameVisible_Boolean) {
        object.setSurnameVisible(surnameVisible_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setSurnameVisible();
    }
    if ((amountString_StringAttributeData != null ? !amountString_StringAttributeData.equals(that.amountString_StringAttributeData) : that.amountString_StringAttributeData != null)) {
      object.setAmountString(amountString_StringAttributeData.toString(object.getContext()));
    }
    // The untracked boolean is pushed on any difference, with no view-default branch.
    if (channelOrderIdVisible_Boolean != that.channelOrderIdVisible_Boolean) {
      object.setChannelOrderIdVisible(channelOrderIdVisible_Boolean);
    }
    if ((bankNameCopyButtonClickListener_OnClickListener == null) != (that.bankNameCopyButtonClickListener_OnClickListener == null)) {
      object.setBankNameCopyButtonClickListener(bankNameCopyButtonClickListener_OnClickListener);
    }
    // Three cases for the payment data. If both models set it, it is pushed only when equals
    // reports a difference. If only this model set it, it is pushed even when null. If only the
    // previous model set it, the view's no-argument setter resets it.
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
        if ((pixPaymentData_PixOrderPaymentDisplayData != null ? !pixPaymentData_PixOrderPaymentDisplayData.equals(that.pixPaymentData_PixOrderPaymentDisplayData) : that.pixPaymentData_PixOrderPaymentDisplayData != null)) {
          object.setPixPaymentData(pixPaymentData_PixOrderPaymentDisplayData);
        }
      } else {
        object.setPixPaymentData(pixPaymentData_PixOrderPaymentDisplayData);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setPixPaymentData();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (this.bankNameVisible_Boolean != that.bankNameVisible_Boolean) {
        object.setBankNameVisible(bankNameVisible_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setBankNameVisible();
    }
    if ((bankNameString_StringAttributeData != null ? !bankNameString_StringAttributeData.equals(that.bankNameString_StringAttributeData) : that.bankNameString_StringAttributeData != null)) {
      object.setBankNameString(bankNameString_StringAttributeData.toString(object.getContext()));
    }
    // The edit-text listener follows the same null-ness rule as the click listeners.
    if ((channelOrderIdChangedListener_OnEditTextChangedListener == null) != (that.channelOrderIdChangedListener_OnEditTextChangedListener == null)) {
      object.setChannelOrderIdChangedListener(channelOrderIdChangedListener_OnEditTextChangedListener);
    }
    if ((amountButtonClickListener_OnClickListener == null) != (that.amountButtonClickListener_OnClickListener == null)) {
      object.setAmountButtonClickListener(amountButtonClickListener_OnClickListener);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (this.bankNameCopyEnabled_Boolean != that.bankNameCopyEnabled_Boolean) {
        object.setBankNameCopyEnabled(bankNameCopyEnabled_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setBankNameCopyEnabled();
    }
    if ((pixCodeCopyButtonClickListener_OnClickListener == null) != (that.pixCodeCopyButtonClickListener_OnClickListener == null)) {
      object.setPixCodeCopyButtonClickListener(pixCodeCopyButtonClickListener_OnClickListener);
    }
    if ((orderDateTime_StringAttributeData != null ? !orderDateTime_StringAttributeData.equals(that.orderDateTime_StringAttributeData) : that.orderDateTime_StringAttributeData != null)) {
      object.setOrderDateTime(orderDateTime_StringAttributeData.toString(object.getContext()));
    }
    if ((orderCopyButtonClickListener_OnClickListener == null) != (that.orderCopyButtonClickListener_OnClickListener == null)) {
      object.setOrderCopyButtonClickListener(orderCopyButtonClickListener_OnClickListener);
    }
    if ((accountNumberCopyButtonClickListener_OnClickListener == null) != (that.accountNumberCopyButtonClickListener_OnClickListener == null)) {
      object.setAccountNumberCopyButtonClickListener(accountNumberCopyButtonClickListener_OnClickListener);
    }
    if (statusStyle_Int != that.statusStyle_Int) {
      object.setStatusStyle(statusStyle_Int);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (this.realNameVisible_Boolean != that.realNameVisible_Boolean) {
        object.setRealNameVisible(realNameVisible_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setRealNameVisible();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (this.accountNameCopyEnabled_Boolean != that.accountNameCopyEnabled_Boolean) {
        object.setAccountNameCopyEnabled(accountNameCopyEnabled_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setAccountNameCopyEnabled();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (this.bankProvinceAndCityVisible_Boolean != that.bankProvinceAndCityVisible_Boolean) {
        object.setBankProvinceAndCityVisible(bankProvinceAndCityVisible_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setBankProvinceAndCityVisible();
    }
    if ((accountNameString_StringAttributeData != null ? !accountNameString_StringAttributeData.equals(that.accountNameString_StringAttributeData) : that.accountNameString_StringAttributeData != null)) {
      object.setAccountNameString(accountNameString_StringAttributeData.toString(object.getContext()));
    }
    // Same direct comparison as the channel order id flag, since this flag has no assigned bit.
    if (alipayEmailReceiverVisible_Boolean != that.alipayEmailReceiverVisible_Boolean) {
      object.setAlipayEmailReceiverVisible(alipayEmailReceiverVisible_Boolean);
    }
    if ((rewardString_StringAttributeData != null ? !rewardString_StringAttributeData.equals(that.rewardString_StringAttributeData) : that.rewardString_StringAttributeData != null)) {
      object.setRewardString(rewardString_StringAttributeData.toString(object.getContext()));
    }
    if ((realNameString_StringAttributeData != null ? !realNameString_StringAttributeData.equals(that.realNameString_StringAttributeData) : that.realNameString_StringAttributeData != null)) {
      object.setRealNameString(realNameString_StringAttributeData.toString(object.getContext()));
    }
    if ((accountNameCopyButtonClickListener_OnClickListener == null) != (that.accountNameCopyButtonClickListener_OnClickListener == null)) {
      object.setAccountNameCopyButtonClickListener(accountNameCopyButtonClickListener_OnClickListener);
    }
    if ((statusString_StringAttributeData != null ? !statusString_StringAttributeData.equals(that.statusString_StringAttributeData) : that.statusString_StringAttributeData != null)) {
      object.setStatusString(statusString_StringAttributeData.toString(object.getContext()));
    }
    if ((alipayEmailReceiverString_StringAttributeData != null ? !alipayEmailReceiverString_StringAttributeData.equals(that.alipayEmailReceiverString_StringAttributeData) : that.alipayEmailReceiverString_StringAttributeData != null)) {
      object.setAlipayEmailReceiverString(alipayEmailReceiverString_StringAttributeData.toString(object.getContext()));
    }
    if ((pixKeyCopyButtonClickListener_OnClickListener == null) != (that.pixKeyCopyButtonClickListener_OnClickListener == null)) {
      object.setPixKeyCopyButtonClickListener(pixKeyCopyButtonClickListener_OnClickListener);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (this.accountNumberVisible_Boolean != that.accountNumberVisible_Boolean) {
        object.setAccountNumberVisible(accountNumberVisible_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setAccountNumberVisible();
    }
    // The last attribute handled; the full bind also ends with this text.
    if ((bankProvinceAndCityString_StringAttributeData != null ? !bankProvinceAndCityString_StringAttributeData.equals(that.bankProvinceAndCityString_StringAttributeData) : that.bankProvinceAndCityString_StringAttributeData != null)) {
      object.setBankProvinceAndCityString(bankProvinceAndCityString_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * Runs after bind. The bound listener sees a fully populated view, then the change check
   * confirms that nothing altered the model during the bind.
   */
  @Override
  public void handlePostBind(final RewardDepositOrderSummaryViewItem object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Fails with the given message if the model's state no longer matches what was recorded when
    // it was added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Registering or clearing this listener changes equals and hashCode through its null-ness, hence
   * the onMutation call before storing it.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ onBind(
      OnModelBoundListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Called when the view is recycled or detached. The caller's unbound listener runs before the
   * view's callbacks are cleared, so it still sees them attached.
   */
  @Override
  public void unbind(RewardDepositOrderSummaryViewItem object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // All ten callbacks are nulled, so a recycled view cannot invoke this model's handlers before
    // another model binds it. Texts, flags and payment data stay on the view until the next bind
    // overwrites them.
    object.setOrderCopyButtonClickListener(null);
    object.setAmountButtonClickListener(null);
    object.setAccountNameCopyButtonClickListener(null);
    object.setBankNameCopyButtonClickListener(null);
    object.setAccountNumberCopyButtonClickListener(null);
    object.setSurnameCopyButtonClickListener(null);
    object.setAlipayEmailReceiverCopyButtonClickListener(null);
    object.setChannelOrderIdChangedListener(null);
    object.setPixKeyCopyButtonClickListener(null);
    object.setPixCodeCopyButtonClickListener(null);
  }

  /**
   * Stores the listener called from unbind; onMutation runs first because the listener's presence
   * counts in equals.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ onUnbind(
      OnModelUnboundListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered listener is told about the new state before the base model handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, RewardDepositOrderSummaryViewItem object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Builder-style registration; returns this so it can be chained with the attribute setters.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible percentages and pixel sizes to the registered listener, then to the base
   * model, in that order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RewardDepositOrderSummaryViewItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Stores the listener used by the visibility-change callback above; its null-ness counts in
   * equals and hashCode.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Marks no bit, so whatever value is stored (0 by default) is always part of a full bind.
   */
  public RewardDepositOrderSummaryViewItemModel_ expiredAtStyle(int expiredAtStyle) {
    onMutation();
    this.expiredAtStyle_Int = expiredAtStyle;
    return this;
  }

  /**
   * Returns the stored int, which is 0 if the setter never ran or after reset.
   */
  public int expiredAtStyle() {
    return expiredAtStyle_Int;
  }

  /**
   * Untracked like the expiry style; both bind paths send the stored value.
   */
  public RewardDepositOrderSummaryViewItemModel_ statusStyle(int statusStyle) {
    onMutation();
    this.statusStyle_Int = statusStyle;
    return this;
  }

  public int statusStyle() {
    return statusStyle_Int;
  }

  /**
   * Marks bit 2 before storing. From then on bind sends this value instead of the view default,
   * even when it is false. Only reset clears the bit again.
   */
  public RewardDepositOrderSummaryViewItemModel_ accountNameCopyEnabled(boolean accountNameCopyEnabled) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.accountNameCopyEnabled_Boolean = accountNameCopyEnabled;
    return this;
  }

  /**
   * Returns the field, which reads false both when set to false and when never set; only the bit
   * set tells the two apart.
   */
  public boolean accountNameCopyEnabled() {
    return accountNameCopyEnabled_Boolean;
  }

  /**
   * Marks bit 3; afterwards the stored value replaces the view default in both bind paths.
   */
  public RewardDepositOrderSummaryViewItemModel_ bankNameCopyEnabled(boolean bankNameCopyEnabled) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.bankNameCopyEnabled_Boolean = bankNameCopyEnabled;
    return this;
  }

  public boolean bankNameCopyEnabled() {
    return bankNameCopyEnabled_Boolean;
  }

  /**
   * Marks bit 4. An explicit false hides the bank name through the view's setter, rather than
   * leaving the view's default visibility.
   */
  public RewardDepositOrderSummaryViewItemModel_ bankNameVisible(boolean bankNameVisible) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.bankNameVisible_Boolean = bankNameVisible;
    return this;
  }

  public boolean bankNameVisible() {
    return bankNameVisible_Boolean;
  }

  /**
   * Marks bit 5, so bind passes the stored value to setAccountNumberCopyEnabled instead of calling
   * the no-argument version.
   */
  public RewardDepositOrderSummaryViewItemModel_ accountNumberCopyEnabled(
      boolean accountNumberCopyEnabled) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.accountNumberCopyEnabled_Boolean = accountNumberCopyEnabled;
    return this;
  }

  public boolean accountNumberCopyEnabled() {
    return accountNumberCopyEnabled_Boolean;
  }

  /**
   * Marks bit 6; the view's default visibility for the account number is used only while this has
   * not been called.
   */
  public RewardDepositOrderSummaryViewItemModel_ accountNumberVisible(boolean accountNumberVisible) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.accountNumberVisible_Boolean = accountNumberVisible;
    return this;
  }

  public boolean accountNumberVisible() {
    return accountNumberVisible_Boolean;
  }

  /**
   * Marks bit 7 so the stored value reaches setBankProvinceAndCityVisible.
   */
  public RewardDepositOrderSummaryViewItemModel_ bankProvinceAndCityVisible(
      boolean bankProvinceAndCityVisible) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.bankProvinceAndCityVisible_Boolean = bankProvinceAndCityVisible;
    return this;
  }

  public boolean bankProvinceAndCityVisible() {
    return bankProvinceAndCityVisible_Boolean;
  }

  /**
   * Marks bit 8 so bind sends this value instead of the view default.
   */
  public RewardDepositOrderSummaryViewItemModel_ surnameVisible(boolean surnameVisible) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.surnameVisible_Boolean = surnameVisible;
    return this;
  }

  public boolean surnameVisible() {
    return surnameVisible_Boolean;
  }

  /**
   * Marks bit 9, the bit both bind overloads test first.
   */
  public RewardDepositOrderSummaryViewItemModel_ surnameCopyEnabled(boolean surnameCopyEnabled) {
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    this.surnameCopyEnabled_Boolean = surnameCopyEnabled;
    return this;
  }

  public boolean surnameCopyEnabled() {
    return surnameCopyEnabled_Boolean;
  }

  /**
   * Marks bit 10, so bind sends this value instead of calling the no-argument setRealNameVisible.
   */
  public RewardDepositOrderSummaryViewItemModel_ realNameVisible(boolean realNameVisible) {
    assignedAttributes_epoxyGeneratedModel.set(10);
    onMutation();
    this.realNameVisible_Boolean = realNameVisible;
    return this;
  }

  public boolean realNameVisible() {
    return realNameVisible_Boolean;
  }

  /**
   * Stores the value with no bit. Skipping this call is the same as passing false, since bind
   * always pushes the field.
   */
  public RewardDepositOrderSummaryViewItemModel_ alipayEmailReceiverVisible(
      boolean alipayEmailReceiverVisible) {
    onMutation();
    this.alipayEmailReceiverVisible_Boolean = alipayEmailReceiverVisible;
    return this;
  }

  public boolean alipayEmailReceiverVisible() {
    return alipayEmailReceiverVisible_Boolean;
  }

  /**
   * No bit is marked; the stored flag is pushed on every full bind and on any change in the
   * diffing bind.
   */
  public RewardDepositOrderSummaryViewItemModel_ channelOrderIdVisible(boolean channelOrderIdVisible) {
    onMutation();
    this.channelOrderIdVisible_Boolean = channelOrderIdVisible;
    return this;
  }

  public boolean channelOrderIdVisible() {
    return channelOrderIdVisible_Boolean;
  }

  /**
   * Marks bit 13 and accepts null. A null given here is sent to the view as null, unlike never
   * calling it, where the view's default applies.
   */
  public RewardDepositOrderSummaryViewItemModel_ pixPaymentData(
      @Nullable PixOrderPaymentDisplayData pixPaymentData) {
    assignedAttributes_epoxyGeneratedModel.set(13);
    onMutation();
    this.pixPaymentData_PixOrderPaymentDisplayData = pixPaymentData;
    return this;
  }

  @Nullable
  public PixOrderPaymentDisplayData pixPaymentData() {
    return pixPaymentData_PixOrderPaymentDisplayData;
  }

  /**
   * Resolves the stored text with the given context, the same way bind does with the view's
   * context, so resource-based values come back as resolved characters.
   */
  public CharSequence getOrderId(Context context) {
    return orderId_StringAttributeData.toString(context);
  }

  /**
   * Marks bit 14 before the null check. A null argument therefore throws IllegalArgumentException,
   * and the stored text is left as it was.
   */
  public RewardDepositOrderSummaryViewItemModel_ orderId(@NonNull CharSequence orderId) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    if (orderId == null) {
      throw new IllegalArgumentException("orderId cannot be null");
    }
    this.orderId_StringAttributeData.setValue(orderId);
    return this;
  }

  /**
   * Stores a string resource id. The text is looked up only when bind or getOrderId resolves it
   * with a context.
   */
  public RewardDepositOrderSummaryViewItemModel_ orderId(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    this.orderId_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Stores a resource id with format arguments; both are kept until resolution, so the arguments
   * are not formatted here.
   */
  public RewardDepositOrderSummaryViewItemModel_ orderId(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    this.orderId_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores a plural resource with its quantity and format arguments. For example, quantity 3
   * selects the plural form for 3 when the text is resolved.
   */
  public RewardDepositOrderSummaryViewItemModel_ orderIdQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    this.orderId_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the order date text with the caller's context; it reflects whichever overload ran
   * last.
   */
  public CharSequence getOrderDateTime(Context context) {
    return orderDateTime_StringAttributeData.toString(context);
  }

  /**
   * Marks bit 15 and rejects null with IllegalArgumentException, so the addTo requirement cannot
   * be met with a null date.
   */
  public RewardDepositOrderSummaryViewItemModel_ orderDateTime(@NonNull CharSequence orderDateTime) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(15);
    if (orderDateTime == null) {
      throw new IllegalArgumentException("orderDateTime cannot be null");
    }
    this.orderDateTime_StringAttributeData.setValue(orderDateTime);
    return this;
  }

  /**
   * Resource-id variant; it marks the same bit as the text variant, so any overload satisfies
   * addTo.
   */
  public RewardDepositOrderSummaryViewItemModel_ orderDateTime(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(15);
    this.orderDateTime_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Stores the id with its format arguments for later resolution in bind.
   */
  public RewardDepositOrderSummaryViewItemModel_ orderDateTime(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(15);
    this.orderDateTime_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores a plural resource, quantity and arguments under bit 15.
   */
  public RewardDepositOrderSummaryViewItemModel_ orderDateTimeQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(15);
    this.orderDateTime_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Returns the resolved expiry text, which comes from the field's null default if no setter has
   * run.
   */
  public CharSequence getExpiredAtString(Context context) {
    return expiredAtString_StringAttributeData.toString(context);
  }

  /**
   * Accepts null and marks no bit, so the expiry text stays optional. addTo never checks it, and
   * bind pushes whatever it resolves to.
   */
  public RewardDepositOrderSummaryViewItemModel_ expiredAtString(
      @Nullable CharSequence expiredAtString) {
    onMutation();
    this.expiredAtString_StringAttributeData.setValue(expiredAtString);
    return this;
  }

  /**
   * Stores a resource id without marking any bit; resolution happens at bind.
   */
  public RewardDepositOrderSummaryViewItemModel_ expiredAtString(@StringRes int stringRes) {
    onMutation();
    this.expiredAtString_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Formatted resource variant with the same optional, untracked handling.
   */
  public RewardDepositOrderSummaryViewItemModel_ expiredAtString(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.expiredAtString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant, likewise untracked and optional.
   */
  public RewardDepositOrderSummaryViewItemModel_ expiredAtStringQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.expiredAtString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the amount text with the given context.
   */
  public CharSequence getAmountString(Context context) {
    return amountString_StringAttributeData.toString(context);
  }

  /**
   * Marks bit 17 and throws on null; one of the four amountString overloads must run before addTo.
   */
  public RewardDepositOrderSummaryViewItemModel_ amountString(@NonNull CharSequence amountString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(17);
    if (amountString == null) {
      throw new IllegalArgumentException("amountString cannot be null");
    }
    this.amountString_StringAttributeData.setValue(amountString);
    return this;
  }

  /**
   * Marks bit 17 for a resource id resolved later in bind.
   */
  public RewardDepositOrderSummaryViewItemModel_ amountString(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(17);
    this.amountString_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Keeps the id and format arguments; bit 17 is marked as with the other overloads.
   */
  public RewardDepositOrderSummaryViewItemModel_ amountString(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(17);
    this.amountString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant under bit 17.
   */
  public RewardDepositOrderSummaryViewItemModel_ amountStringQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(17);
    this.amountString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the status text with the given context.
   */
  public CharSequence getStatusString(Context context) {
    return statusString_StringAttributeData.toString(context);
  }

  /**
   * Marks bit 18 and rejects null, keeping the status a required, non-null attribute.
   */
  public RewardDepositOrderSummaryViewItemModel_ statusString(@NonNull CharSequence statusString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(18);
    if (statusString == null) {
      throw new IllegalArgumentException("statusString cannot be null");
    }
    this.statusString_StringAttributeData.setValue(statusString);
    return this;
  }

  /**
   * Resource variant for bit 18.
   */
  public RewardDepositOrderSummaryViewItemModel_ statusString(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(18);
    this.statusString_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Formatted resource variant for bit 18.
   */
  public RewardDepositOrderSummaryViewItemModel_ statusString(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(18);
    this.statusString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant for bit 18.
   */
  public RewardDepositOrderSummaryViewItemModel_ statusStringQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(18);
    this.statusString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the reward text with the given context.
   */
  public CharSequence getRewardString(Context context) {
    return rewardString_StringAttributeData.toString(context);
  }

  /**
   * Marks bit 19 and throws IllegalArgumentException on null.
   */
  public RewardDepositOrderSummaryViewItemModel_ rewardString(@NonNull CharSequence rewardString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(19);
    if (rewardString == null) {
      throw new IllegalArgumentException("rewardString cannot be null");
    }
    this.rewardString_StringAttributeData.setValue(rewardString);
    return this;
  }

  /**
   * Resource variant for bit 19.
   */
  public RewardDepositOrderSummaryViewItemModel_ rewardString(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(19);
    this.rewardString_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Formatted resource variant for bit 19.
   */
  public RewardDepositOrderSummaryViewItemModel_ rewardString(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(19);
    this.rewardString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant for bit 19.
   */
  public RewardDepositOrderSummaryViewItemModel_ rewardStringQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(19);
    this.rewardString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the account name title with the given context.
   */
  public CharSequence getAccountNameTitleString(Context context) {
    return accountNameTitleString_StringAttributeData.toString(context);
  }

  /**
   * Marks bit 20 and rejects null; the title is required even when the account name's copy control
   * is left at the view default.
   */
  public RewardDepositOrderSummaryViewItemModel_ accountNameTitleString(
      @NonNull CharSequence accountNameTitleString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(20);
    if (accountNameTitleString == null) {
      throw new IllegalArgumentException("accountNameTitleString cannot be null");
    }
    this.accountNameTitleString_StringAttributeData.setValue(accountNameTitleString);
    return this;
  }

  /**
   * Resource variant for bit 20.
   */
  public RewardDepositOrderSummaryViewItemModel_ accountNameTitleString(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(20);
    this.accountNameTitleString_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Formatted resource variant for bit 20.
   */
  public RewardDepositOrderSummaryViewItemModel_ accountNameTitleString(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(20);
    this.accountNameTitleString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant for bit 20.
   */
  public RewardDepositOrderSummaryViewItemModel_ accountNameTitleStringQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(20);
    this.accountNameTitleString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the account name with the given context.
   */
  public CharSequence getAccountNameString(Context context) {
    return accountNameString_StringAttributeData.toString(context);
  }

  /**
   * Marks bit 21 and rejects null.
   */
  public RewardDepositOrderSummaryViewItemModel_ accountNameString(
      @NonNull CharSequence accountNameString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(21);
    if (accountNameString == null) {
      throw new IllegalArgumentException("accountNameString cannot be null");
    }
    this.accountNameString_StringAttributeData.setValue(accountNameString);
    return this;
  }

  /**
   * Resource variant for bit 21.
   */
  public RewardDepositOrderSummaryViewItemModel_ accountNameString(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(21);
    this.accountNameString_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Formatted resource variant for bit 21.
   */
  public RewardDepositOrderSummaryViewItemModel_ accountNameString(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(21);
    this.accountNameString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant for bit 21.
   */
  public RewardDepositOrderSummaryViewItemModel_ accountNameStringQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(21);
    this.accountNameString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the bank name with the given context.
   */
  public CharSequence getBankNameString(Context context) {
    return bankNameString_StringAttributeData.toString(context);
  }

  /**
   * Marks bit 22 and rejects null. It is required even when bankNameVisible hides the text, since
   * addTo checks the bit regardless of visibility.
   */
  public RewardDepositOrderSummaryViewItemModel_ bankNameString(@NonNull CharSequence bankNameString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(22);
    if (bankNameString == null) {
      throw new IllegalArgumentException("bankNameString cannot be null");
    }
    this.bankNameString_StringAttributeData.setValue(bankNameString);
    return this;
  }

  /**
   * Resource variant for bit 22.
   */
  public RewardDepositOrderSummaryViewItemModel_ bankNameString(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(22);
    this.bankNameString_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Formatted resource variant for bit 22.
   */
  public RewardDepositOrderSummaryViewItemModel_ bankNameString(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(22);
    this.bankNameString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant for bit 22.
   */
  public RewardDepositOrderSummaryViewItemModel_ bankNameStringQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(22);
    this.bankNameString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the account number with the given context.
   */
  public CharSequence getAccountNumberString(Context context) {
    return accountNumberString_StringAttributeData.toString(context);
  }

  /**
   * Marks bit 23, the first bit addTo checks, and rejects null.
   */
  public RewardDepositOrderSummaryViewItemModel_ accountNumberString(
      @NonNull CharSequence accountNumberString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(23);
    if (accountNumberString == null) {
      throw new IllegalArgumentException("accountNumberString cannot be null");
    }
    this.accountNumberString_StringAttributeData.setValue(accountNumberString);
    return this;
  }

  /**
   * Resource variant for bit 23.
   */
  public RewardDepositOrderSummaryViewItemModel_ accountNumberString(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(23);
    this.accountNumberString_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Formatted resource variant for bit 23.
   */
  public RewardDepositOrderSummaryViewItemModel_ accountNumberString(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(23);
    this.accountNumberString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant for bit 23.
   */
  public RewardDepositOrderSummaryViewItemModel_ accountNumberStringQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(23);
    this.accountNumberString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the bank province and city text with the given context.
   */
  public CharSequence getBankProvinceAndCityString(Context context) {
    return bankProvinceAndCityString_StringAttributeData.toString(context);
  }

  /**
   * Marks bit 24 and rejects null. addTo requires it regardless of the visibility flag for this
   * text.
   */
  public RewardDepositOrderSummaryViewItemModel_ bankProvinceAndCityString(
      @NonNull CharSequence bankProvinceAndCityString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(24);
    if (bankProvinceAndCityString == null) {
      throw new IllegalArgumentException("bankProvinceAndCityString cannot be null");
    }
    this.bankProvinceAndCityString_StringAttributeData.setValue(bankProvinceAndCityString);
    return this;
  }

  /**
   * Resource variant for bit 24.
   */
  public RewardDepositOrderSummaryViewItemModel_ bankProvinceAndCityString(
      @StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(24);
    this.bankProvinceAndCityString_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Formatted resource variant for bit 24.
   */
  public RewardDepositOrderSummaryViewItemModel_ bankProvinceAndCityString(
      @StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(24);
    this.bankProvinceAndCityString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant for bit 24.
   */
  public RewardDepositOrderSummaryViewItemModel_ bankProvinceAndCityStringQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(24);
    this.bankProvinceAndCityString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the surname text with the given context.
   */
  public CharSequence getSurnameString(Context context) {
    return surnameString_StringAttributeData.toString(context);
  }

  /**
   * Marks bit 25 and rejects null. It is required in addTo independently of surnameVisible.
   */
  public RewardDepositOrderSummaryViewItemModel_ surnameString(@NonNull CharSequence surnameString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(25);
    if (surnameString == null) {
      throw new IllegalArgumentException("surnameString cannot be null");
    }
    this.surnameString_StringAttributeData.setValue(surnameString);
    return this;
  }

  /**
   * Resource variant for bit 25.
   */
  public RewardDepositOrderSummaryViewItemModel_ surnameString(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(25);
    this.surnameString_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Formatted resource variant for bit 25.
   */
  public RewardDepositOrderSummaryViewItemModel_ surnameString(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(25);
    this.surnameString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant for bit 25.
   */
  public RewardDepositOrderSummaryViewItemModel_ surnameStringQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(25);
    this.surnameString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the real name text, which comes from its null default if no setter ran.
   */
  public CharSequence getRealNameString(Context context) {
    return realNameString_StringAttributeData.toString(context);
  }

  /**
   * Accepts null and marks no bit, so addTo never requires it; the visibility flag for this text
   * is tracked separately by bit 10.
   */
  public RewardDepositOrderSummaryViewItemModel_ realNameString(@Nullable CharSequence realNameString) {
    onMutation();
    this.realNameString_StringAttributeData.setValue(realNameString);
    return this;
  }

  /**
   * Resource variant, untracked and optional.
   */
  public RewardDepositOrderSummaryViewItemModel_ realNameString(@StringRes int stringRes) {
    onMutation();
    this.realNameString_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Formatted resource variant, untracked and optional.
   */
  public RewardDepositOrderSummaryViewItemModel_ realNameString(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.realNameString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant, untracked and optional.
   */
  public RewardDepositOrderSummaryViewItemModel_ realNameStringQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.realNameString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the receiver text with the given context.
   */
  public CharSequence getAlipayEmailReceiverString(Context context) {
    return alipayEmailReceiverString_StringAttributeData.toString(context);
  }

  /**
   * Accepts null with no bit. Whether the text is shown is governed by the untracked
   * alipayEmailReceiverVisible flag.
   */
  public RewardDepositOrderSummaryViewItemModel_ alipayEmailReceiverString(
      @Nullable CharSequence alipayEmailReceiverString) {
    onMutation();
    this.alipayEmailReceiverString_StringAttributeData.setValue(alipayEmailReceiverString);
    return this;
  }

  /**
   * Resource variant, optional like the text variant.
   */
  public RewardDepositOrderSummaryViewItemModel_ alipayEmailReceiverString(
      @StringRes int stringRes) {
    onMutation();
    this.alipayEmailReceiverString_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Formatted resource variant, optional.
   */
  public RewardDepositOrderSummaryViewItemModel_ alipayEmailReceiverString(
      @StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.alipayEmailReceiverString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant, optional.
   */
  public RewardDepositOrderSummaryViewItemModel_ alipayEmailReceiverStringQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.alipayEmailReceiverString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the channel order id text with the given context.
   */
  public CharSequence getChannelOrderIdString(Context context) {
    return channelOrderIdString_StringAttributeData.toString(context);
  }

  /**
   * Accepts null with no bit. The view receives the text in bind, and edits are reported through
   * channelOrderIdChangedListener.
   */
  public RewardDepositOrderSummaryViewItemModel_ channelOrderIdString(
      @Nullable CharSequence channelOrderIdString) {
    onMutation();
    this.channelOrderIdString_StringAttributeData.setValue(channelOrderIdString);
    return this;
  }

  /**
   * Resource variant, optional.
   */
  public RewardDepositOrderSummaryViewItemModel_ channelOrderIdString(@StringRes int stringRes) {
    onMutation();
    this.channelOrderIdString_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Formatted resource variant, optional.
   */
  public RewardDepositOrderSummaryViewItemModel_ channelOrderIdString(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.channelOrderIdString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant, optional.
   */
  public RewardDepositOrderSummaryViewItemModel_ channelOrderIdStringQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.channelOrderIdString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Model-aware overload. A non-null listener is wrapped in a WrappedEpoxyModelClickListener,
   * which adapts it to a plain OnClickListener for the view and passes this model and the clicked
   * view to the callback. Null clears the stored listener.
   */
  public RewardDepositOrderSummaryViewItemModel_ orderCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    if (listener == null) {
      this.orderCopyButtonClickListener_OnClickListener = null;
    } else {
      this.orderCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem>(listener);
    }
    return this;
  }

  /**
   * Plain overload: stores the given listener as is, replacing any wrapper set by the other
   * overload.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ orderCopyButtonClickListener(
      OnClickListener orderCopyButtonClickListener) {
    onMutation();
    this.orderCopyButtonClickListener_OnClickListener = orderCopyButtonClickListener;
    return this;
  }

  /**
   * Returns what is stored, which is a wrapper object when the model-aware overload was used last.
   */
  public OnClickListener orderCopyButtonClickListener() {
    return orderCopyButtonClickListener_OnClickListener;
  }

  /**
   * Same wrapping as the order copy listener; null removes the callback.
   */
  public RewardDepositOrderSummaryViewItemModel_ amountButtonClickListener(
      OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    if (listener == null) {
      this.amountButtonClickListener_OnClickListener = null;
    } else {
      this.amountButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem>(listener);
    }
    return this;
  }

  /**
   * Stores the plain listener directly.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ amountButtonClickListener(
      OnClickListener amountButtonClickListener) {
    onMutation();
    this.amountButtonClickListener_OnClickListener = amountButtonClickListener;
    return this;
  }

  /**
   * May return the wrapper rather than the caller's model-aware listener.
   */
  public OnClickListener amountButtonClickListener() {
    return amountButtonClickListener_OnClickListener;
  }

  /**
   * Wraps a model-aware listener for the account name copy control; null clears it.
   */
  public RewardDepositOrderSummaryViewItemModel_ accountNameCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    if (listener == null) {
      this.accountNameCopyButtonClickListener_OnClickListener = null;
    } else {
      this.accountNameCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem>(listener);
    }
    return this;
  }

  /**
   * Stores the plain listener directly.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNameCopyButtonClickListener(
      OnClickListener accountNameCopyButtonClickListener) {
    onMutation();
    this.accountNameCopyButtonClickListener_OnClickListener = accountNameCopyButtonClickListener;
    return this;
  }

  public OnClickListener accountNameCopyButtonClickListener() {
    return accountNameCopyButtonClickListener_OnClickListener;
  }

  /**
   * Wraps a model-aware listener for the bank name copy control; null clears it.
   */
  public RewardDepositOrderSummaryViewItemModel_ bankNameCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    if (listener == null) {
      this.bankNameCopyButtonClickListener_OnClickListener = null;
    } else {
      this.bankNameCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem>(listener);
    }
    return this;
  }

  /**
   * Stores the plain listener directly.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ bankNameCopyButtonClickListener(
      OnClickListener bankNameCopyButtonClickListener) {
    onMutation();
    this.bankNameCopyButtonClickListener_OnClickListener = bankNameCopyButtonClickListener;
    return this;
  }

  public OnClickListener bankNameCopyButtonClickListener() {
    return bankNameCopyButtonClickListener_OnClickListener;
  }

  /**
   * Wraps a model-aware listener for the account number copy control; null clears it.
   */
  public RewardDepositOrderSummaryViewItemModel_ accountNumberCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    if (listener == null) {
      this.accountNumberCopyButtonClickListener_OnClickListener = null;
    } else {
      this.accountNumberCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem>(listener);
    }
    return this;
  }

  /**
   * Stores the plain listener directly.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNumberCopyButtonClickListener(
      OnClickListener accountNumberCopyButtonClickListener) {
    onMutation();
    this.accountNumberCopyButtonClickListener_OnClickListener = accountNumberCopyButtonClickListener;
    return this;
  }

  public OnClickListener accountNumberCopyButtonClickListener() {
    return accountNumberCopyButtonClickListener_OnClickListener;
  }

  /**
   * Wraps a model-aware listener for the surname copy control; null clears it.
   */
  public RewardDepositOrderSummaryViewItemModel_ surnameCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    if (listener == null) {
      this.surnameCopyButtonClickListener_OnClickListener = null;
    } else {
      this.surnameCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem>(listener);
    }
    return this;
  }

  /**
   * Stores the plain listener directly.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ surnameCopyButtonClickListener(
      OnClickListener surnameCopyButtonClickListener) {
    onMutation();
    this.surnameCopyButtonClickListener_OnClickListener = surnameCopyButtonClickListener;
    return this;
  }

  public OnClickListener surnameCopyButtonClickListener() {
    return surnameCopyButtonClickListener_OnClickListener;
  }

  /**
   * Wraps a model-aware listener for the receiver copy control; null clears it.
   */
  public RewardDepositOrderSummaryViewItemModel_ alipayEmailReceiverCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    if (listener == null) {
      this.alipayEmailReceiverCopyButtonClickListener_OnClickListener = null;
    } else {
      this.alipayEmailReceiverCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem>(listener);
    }
    return this;
  }

  /**
   * Stores the plain listener directly.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ alipayEmailReceiverCopyButtonClickListener(
      OnClickListener alipayEmailReceiverCopyButtonClickListener) {
    onMutation();
    this.alipayEmailReceiverCopyButtonClickListener_OnClickListener = alipayEmailReceiverCopyButtonClickListener;
    return this;
  }

  public OnClickListener alipayEmailReceiverCopyButtonClickListener() {
    return alipayEmailReceiverCopyButtonClickListener_OnClickListener;
  }

  /**
   * Stores the edit-text listener unwrapped. It is the only callback with a single setter, and its
   * null-ness counts in equals like the click listeners.
   */
  public RewardDepositOrderSummaryViewItemModel_ channelOrderIdChangedListener(
      @Nullable OnEditTextChangedListener channelOrderIdChangedListener) {
    onMutation();
    this.channelOrderIdChangedListener_OnEditTextChangedListener = channelOrderIdChangedListener;
    return this;
  }

  @Nullable
  public OnEditTextChangedListener channelOrderIdChangedListener() {
    return channelOrderIdChangedListener_OnEditTextChangedListener;
  }

  /**
   * Wraps a model-aware listener for the payment key copy control; null clears it.
   */
  public RewardDepositOrderSummaryViewItemModel_ pixKeyCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    if (listener == null) {
      this.pixKeyCopyButtonClickListener_OnClickListener = null;
    } else {
      this.pixKeyCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem>(listener);
    }
    return this;
  }

  /**
   * Stores the plain listener directly.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ pixKeyCopyButtonClickListener(
      OnClickListener pixKeyCopyButtonClickListener) {
    onMutation();
    this.pixKeyCopyButtonClickListener_OnClickListener = pixKeyCopyButtonClickListener;
    return this;
  }

  public OnClickListener pixKeyCopyButtonClickListener() {
    return pixKeyCopyButtonClickListener_OnClickListener;
  }

  /**
   * Wraps a model-aware listener for the payment code copy control; null clears it.
   */
  public RewardDepositOrderSummaryViewItemModel_ pixCodeCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    if (listener == null) {
      this.pixCodeCopyButtonClickListener_OnClickListener = null;
    } else {
      this.pixCodeCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem>(listener);
    }
    return this;
  }

  /**
   * Stores the plain listener directly.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ pixCodeCopyButtonClickListener(
      OnClickListener pixCodeCopyButtonClickListener) {
    onMutation();
    this.pixCodeCopyButtonClickListener_OnClickListener = pixCodeCopyButtonClickListener;
    return this;
  }

  public OnClickListener pixCodeCopyButtonClickListener() {
    return pixCodeCopyButtonClickListener_OnClickListener;
  }

  /**
   * The id overloads delegate to the base model and return this typed model, so chaining continues
   * with this class's setters.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Combines several keys into one id through the base model; both arguments may be null.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws UnsupportedOperationException, because buildView constructs the row in code and
   * no layout resource can replace it.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Delegates to the base model. getSpanSize below still returns the full span count for this
   * class.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide delegate to the base model's shown state and return this for
   * chaining.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Throws for the same reason as layout: this model never inflates a resource.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the model to its initial state so it can be configured again. It clears the four
   * lifecycle listeners, every bit, all values and all callbacks before the base model resets its
   * own state.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits makes every tracked boolean and the payment data fall back to view
    // defaults, and makes addTo demand all eleven required texts again.
    assignedAttributes_epoxyGeneratedModel.clear();
    expiredAtStyle_Int = 0;
    statusStyle_Int = 0;
    accountNameCopyEnabled_Boolean = false;
    bankNameCopyEnabled_Boolean = false;
    bankNameVisible_Boolean = false;
    accountNumberCopyEnabled_Boolean = false;
    accountNumberVisible_Boolean = false;
    bankProvinceAndCityVisible_Boolean = false;
    surnameVisible_Boolean = false;
    surnameCopyEnabled_Boolean = false;
    realNameVisible_Boolean = false;
    alipayEmailReceiverVisible_Boolean = false;
    channelOrderIdVisible_Boolean = false;
    pixPaymentData_PixOrderPaymentDisplayData = null;
    // Fresh StringAttributeData instances replace the old ones instead of being cleared in place,
    // with null defaults again only for the four optional texts.
    orderId_StringAttributeData = new StringAttributeData();
    orderDateTime_StringAttributeData = new StringAttributeData();
    expiredAtString_StringAttributeData = new StringAttributeData(null);
    amountString_StringAttributeData = new StringAttributeData();
    statusString_StringAttributeData = new StringAttributeData();
    rewardString_StringAttributeData = new StringAttributeData();
    accountNameTitleString_StringAttributeData = new StringAttributeData();
    accountNameString_StringAttributeData = new StringAttributeData();
    bankNameString_StringAttributeData = new StringAttributeData();
    accountNumberString_StringAttributeData = new StringAttributeData();
    bankProvinceAndCityString_StringAttributeData = new StringAttributeData();
    surnameString_StringAttributeData = new StringAttributeData();
    realNameString_StringAttributeData = new StringAttributeData(null);
    alipayEmailReceiverString_StringAttributeData = new StringAttributeData(null);
    channelOrderIdString_StringAttributeData = new StringAttributeData(null);
    orderCopyButtonClickListener_OnClickListener = null;
    amountButtonClickListener_OnClickListener = null;
    accountNameCopyButtonClickListener_OnClickListener = null;
    bankNameCopyButtonClickListener_OnClickListener = null;
    accountNumberCopyButtonClickListener_OnClickListener = null;
    surnameCopyButtonClickListener_OnClickListener = null;
    alipayEmailReceiverCopyButtonClickListener_OnClickListener = null;
    channelOrderIdChangedListener_OnEditTextChangedListener = null;
    pixKeyCopyButtonClickListener_OnClickListener = null;
    pixCodeCopyButtonClickListener_OnClickListener = null;
    // The base reset runs last, after every attribute of this class is back at its initial value.
    super.reset();
    return this;
  }

  /**
   * Value equality used for diffing and change detection. Texts, payment data, ints and booleans
   * are compared by value; each listener is compared only by whether it is set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RewardDepositOrderSummaryViewItemModel_)) {
      return false;
    }
    // The base comparison covers the base model's own fields, such as the id, before any attribute
    // here is checked.
    if (!super.equals(o)) {
      return false;
    }
    RewardDepositOrderSummaryViewItemModel_ that = (RewardDepositOrderSummaryViewItemModel_) o;
    // Two models whose bound listeners are different non-null objects still compare equal here, so
    // replacing a lambda does not by itself count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (expiredAtStyle_Int != that.expiredAtStyle_Int) {
      return false;
    }
    if (statusStyle_Int != that.statusStyle_Int) {
      return false;
    }
    if (accountNameCopyEnabled_Boolean != that.accountNameCopyEnabled_Boolean) {
      return false;
    }
    if (bankNameCopyEnabled_Boolean != that.bankNameCopyEnabled_Boolean) {
      return false;
    }
    if (bankNameVisible_Boolean != that.bankNameVisible_Boolean) {
      return false;
    }
    if (accountNumberCopyEnabled_Boolean != that.accountNumberCopyEnabled_Boolean) {
      return false;
    }
    if (accountNumberVisible_Boolean != that.accountNumberVisible_Boolean) {
      return false;
    }
    if (bankProvinceAndCityVisible_Boolean != that.bankProvinceAndCityVisible_Boolean) {
      return false;
    }
    if (surnameVisible_Boolean != that.surnameVisible_Boolean) {
      return false;
    }
    if (surnameCopyEnabled_Boolean != that.surnameCopyEnabled_Boolean) {
      return false;
    }
    if (realNameVisible_Boolean != that.realNameVisible_Boolean) {
      return false;
    }
    if (alipayEmailReceiverVisible_Boolean != that.alipayEmailReceiverVisible_Boolean) {
      return false;
    }
    if (channelOrderIdVisible_Boolean != that.channelOrderIdVisible_Boolean) {
      return false;
    }
    // Compared with the payment data's equals; two nulls are equal.
    if ((pixPaymentData_PixOrderPaymentDisplayData != null ? !pixPaymentData_PixOrderPaymentDisplayData.equals(that.pixPaymentData_PixOrderPaymentDisplayData) : that.pixPaymentData_PixOrderPaymentDisplayData != null)) {
      return false;
    }
    // Texts are compared through StringAttributeData.equals; the null guards never trigger in the
    // shown code, since each field is always assigned.
    if ((orderId_StringAttributeData != null ? !orderId_StringAttributeData.equals(that.orderId_StringAttributeData) : that.orderId_StringAttributeData != null)) {
      return false;
    }
    if ((orderDateTime_StringAttributeData != null ? !orderDateTime_StringAttributeData.equals(that.orderDateTime_StringAttributeData) : that.orderDateTime_StringAttributeData != null)) {
      return false;
    }
    if ((expiredAtString_StringAttributeData != null ? !expiredAtString_StringAttributeData.equals(that.expiredAtString_StringAttributeData) : that.expiredAtString_StringAttributeData != null)) {
      return false;
    }
    if ((amountString_StringAttributeData != null ? !amountString_StringAttributeData.equals(that.amountString_StringAttributeData) : that.amountString_StringAttributeData != null)) {
      return false;
    }
    if ((statusString_StringAttributeData != null ? !statusString_StringAttributeData.equals(that.statusString_StringAttributeData) : that.statusString_StringAttributeData != null)) {
      return false;
    }
    if ((rewardString_StringAttributeData != null ? !rewardString_StringAttributeData.equals(that.rewardString_StringAttributeData) : that.rewardString_StringAttributeData != null)) {
      return false;
    }
    if ((accountNameTitleString_StringAttributeData != null ? !accountNameTitleString_StringAttributeData.equals(that.accountNameTitleString_StringAttributeData) : that.accountNameTitleString_StringAttributeData != null)) {
      return false;
    }
    if ((accountNameString_StringAttributeData != null ? !accountNameString_StringAttributeData.equals(that.accountNameString_StringAttributeData) : that.accountNameString_StringAttributeData != null)) {
      return false;
    }
    if ((bankNameString_StringAttributeData != null ? !bankNameString_StringAttributeData.equals(that.bankNameString_StringAttributeData) : that.bankNameString_StringAttributeData != null)) {
      return false;
    }
    if ((accountNumberString_StringAttributeData != null ? !accountNumberString_StringAttributeData.equals(that.accountNumberString_StringAttributeData) : that.accountNumberString_StringAttributeData != null)) {
      return false;
    }
    if ((bankProvinceAndCityString_StringAttributeData != null ? !bankProvinceAndCityString_StringAttributeData.equals(that.bankProvinceAndCityString_StringAttributeData) : that.bankProvinceAndCityString_StringAttributeData != null)) {
      return false;
    }
    if ((surnameString_StringAttributeData != null ? !surnameString_StringAttributeData.equals(that.surnameString_StringAttributeData) : that.surnameString_StringAttributeData != null)) {
      return false;
    }
    if ((realNameString_StringAttributeData != null ? !realNameString_StringAttributeData.equals(that.realNameString_StringAttributeData) : that.realNameString_StringAttributeData != null)) {
      return false;
    }
    if ((alipayEmailReceiverString_StringAttributeData != null ? !alipayEmailReceiverString_StringAttributeData.equals(that.alipayEmailReceiverString_StringAttributeData) : that.alipayEmailReceiverString_StringAttributeData != null)) {
      return false;
    }
    if ((channelOrderIdString_StringAttributeData != null ? !channelOrderIdString_StringAttributeData.equals(that.channelOrderIdString_StringAttributeData) : that.channelOrderIdString_StringAttributeData != null)) {
      return false;
    }
    // Same rule as for the lifecycle listeners: only presence matters.
    if ((orderCopyButtonClickListener_OnClickListener == null) != (that.orderCopyButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((amountButtonClickListener_OnClickListener == null) != (that.amountButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((accountNameCopyButtonClickListener_OnClickListener == null) != (that.accountNameCopyButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((bankNameCopyButtonClickListener_OnClickListener == null) != (that.bankNameCopyButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((accountNumberCopyButtonClickListener_OnClickListener == null) != (that.accountNumberCopyButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((surnameCopyButtonClickListener_OnClickListener == null) != (that.surnameCopyButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((alipayEmailReceiverCopyButtonClickListener_OnClickListener == null) != (that.alipayEmailReceiverCopyButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((channelOrderIdChangedListener_OnEditTextChangedListener == null) != (that.channelOrderIdChangedListener_OnEditTextChangedListener == null)) {
      return false;
    }
    if ((pixKeyCopyButtonClickListener_OnClickListener == null) != (that.pixKeyCopyButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((pixCodeCopyButtonClickListener_OnClickListener == null) != (that.pixCodeCopyButtonClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Hash built in the same field order and with the same presence-only rule for listeners as
   * equals, so equal models hash equally. Each step is result = 31 * result + part. Example: with
   * base hash 5 and only the bound listener set, the first step gives 31 * 5 + 1 = 156.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Ints feed their value directly; with expiredAtStyle 2 this step adds 2 after multiplying by
    // 31, and int overflow simply wraps.
    result = 31 * result + expiredAtStyle_Int;
    result = 31 * result + statusStyle_Int;
    // Booleans contribute 1 for true and 0 for false.
    result = 31 * result + (accountNameCopyEnabled_Boolean ? 1 : 0);
    result = 31 * result + (bankNameCopyEnabled_Boolean ? 1 : 0);
    result = 31 * result + (bankNameVisible_Boolean ? 1 : 0);
    result = 31 * result + (accountNumberCopyEnabled_Boolean ? 1 : 0);
    result = 31 * result + (accountNumberVisible_Boolean ? 1 : 0);
    result = 31 * result + (bankProvinceAndCityVisible_Boolean ? 1 : 0);
    result = 31 * result + (surnameVisible_Boolean ? 1 : 0);
    result = 31 * result + (surnameCopyEnabled_Boolean ? 1 : 0);
    result = 31 * result + (realNameVisible_Boolean ? 1 : 0);
    result = 31 * result + (alipayEmailReceiverVisible_Boolean ? 1 : 0);
    result = 31 * result + (channelOrderIdVisible_Boolean ? 1 : 0);
    // Null payment data contributes 0; otherwise it contributes its own hash, consistent with the
    // equals comparison.
    result = 31 * result + (pixPaymentData_PixOrderPaymentDisplayData != null ? pixPaymentData_PixOrderPaymentDisplayData.hashCode() : 0);
    result = 31 * result + (orderId_StringAttributeData != null ? orderId_StringAttributeData.hashCode() : 0);
    result = 31 * result + (orderDateTime_StringAttributeData != null ? orderDateTime_StringAttributeData.hashCode() : 0);
    result = 31 * result + (expiredAtString_StringAttributeData != null ? expiredAtString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (amountString_StringAttributeData != null ? amountString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (statusString_StringAttributeData != null ? statusString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (rewardString_StringAttributeData != null ? rewardString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accountNameTitleString_StringAttributeData != null ? accountNameTitleString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accountNameString_StringAttributeData != null ? accountNameString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (bankNameString_StringAttributeData != null ? bankNameString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accountNumberString_StringAttributeData != null ? accountNumberString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (bankProvinceAndCityString_StringAttributeData != null ? bankProvinceAndCityString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (surnameString_StringAttributeData != null ? surnameString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (realNameString_StringAttributeData != null ? realNameString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (alipayEmailReceiverString_StringAttributeData != null ? alipayEmailReceiverString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (channelOrderIdString_StringAttributeData != null ? channelOrderIdString_StringAttributeData.hashCode() : 0);
    // Listeners contribute 1 when set, so swapping one callback for another leaves the hash
    // unchanged.
    result = 31 * result + (orderCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (amountButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (accountNameCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (bankNameCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (accountNumberCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (surnameCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (alipayEmailReceiverCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (channelOrderIdChangedListener_OnEditTextChangedListener != null ? 1 : 0);
    result = 31 * result + (pixKeyCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (pixCodeCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists every attribute value and the stored listener objects, followed by the base model's
   * string. The four lifecycle listeners and the bit set are left out.
   */
  @Override
  public String toString() {
    return "RewardDepositOrderSummaryViewItemModel_{"
        + "expiredAtStyle_Int=" + expiredAtStyle_Int
        + ", statusStyle_Int=" + statusStyle_Int
        + ", accountNameCopyEnabled_Boolean=" + accountNameCopyEnabled_Boolean
        + ", bankNameCopyEnabled_Boolean=" + bankNameCopyEnabled_Boolean
        + ", bankNameVisible_Boolean=" + bankNameVisible_Boolean
        + ", accountNumberCopyEnabled_Boolean=" + accountNumberCopyEnabled_Boolean
        + ", accountNumberVisible_Boolean=" + accountNumberVisible_Boolean
        + ", bankProvinceAndCityVisible_Boolean=" + bankProvinceAndCityVisible_Boolean
        + ", surnameVisible_Boolean=" + surnameVisible_Boolean
        + ", surnameCopyEnabled_Boolean=" + surnameCopyEnabled_Boolean
        + ", realNameVisible_Boolean=" + realNameVisible_Boolean
        + ", alipayEmailReceiverVisible_Boolean=" + alipayEmailReceiverVisible_Boolean
        + ", channelOrderIdVisible_Boolean=" + channelOrderIdVisible_Boolean
        + ", pixPaymentData_PixOrderPaymentDisplayData=" + pixPaymentData_PixOrderPaymentDisplayData
        + ", orderId_StringAttributeData=" + orderId_StringAttributeData
        + ", orderDateTime_StringAttributeData=" + orderDateTime_StringAttributeData
        + ", expiredAtString_StringAttributeData=" + expiredAtString_StringAttributeData
        + ", amountString_StringAttributeData=" + amountString_StringAttributeData
        + ", statusString_StringAttributeData=" + statusString_StringAttributeData
        + ", rewardString_StringAttributeData=" + rewardString_StringAttributeData
        + ", accountNameTitleString_StringAttributeData=" + accountNameTitleString_StringAttributeData
        + ", accountNameString_StringAttributeData=" + accountNameString_StringAttributeData
        + ", bankNameString_StringAttributeData=" + bankNameString_StringAttributeData
        + ", accountNumberString_StringAttributeData=" + accountNumberString_StringAttributeData
        + ", bankProvinceAndCityString_StringAttributeData=" + bankProvinceAndCityString_StringAttributeData
        + ", surnameString_StringAttributeData=" + surnameString_StringAttributeData
        + ", realNameString_StringAttributeData=" + realNameString_StringAttributeData
        + ", alipayEmailReceiverString_StringAttributeData=" + alipayEmailReceiverString_StringAttributeData
        + ", channelOrderIdString_StringAttributeData=" + channelOrderIdString_StringAttributeData
        + ", orderCopyButtonClickListener_OnClickListener=" + orderCopyButtonClickListener_OnClickListener
        + ", amountButtonClickListener_OnClickListener=" + amountButtonClickListener_OnClickListener
        + ", accountNameCopyButtonClickListener_OnClickListener=" + accountNameCopyButtonClickListener_OnClickListener
        + ", bankNameCopyButtonClickListener_OnClickListener=" + bankNameCopyButtonClickListener_OnClickListener
        + ", accountNumberCopyButtonClickListener_OnClickListener=" + accountNumberCopyButtonClickListener_OnClickListener
        + ", surnameCopyButtonClickListener_OnClickListener=" + surnameCopyButtonClickListener_OnClickListener
        + ", alipayEmailReceiverCopyButtonClickListener_OnClickListener=" + alipayEmailReceiverCopyButtonClickListener_OnClickListener
        + ", channelOrderIdChangedListener_OnEditTextChangedListener=" + channelOrderIdChangedListener_OnEditTextChangedListener
        + ", pixKeyCopyButtonClickListener_OnClickListener=" + pixKeyCopyButtonClickListener_OnClickListener
        + ", pixCodeCopyButtonClickListener_OnClickListener=" + pixCodeCopyButtonClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  /**
   * Always occupies the whole row. For example, with spanCount 3 it returns 3 whatever the
   * position or item count, so the row fills the width of a grid.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * Returns 0 instead of a layout id, since this view is built in code and no layout resource
   * identifies it.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
