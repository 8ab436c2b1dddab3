/*
 * Holds the display values for one RewardDepositOrderReuploadSummaryViewItem row and pushes them
 * onto that view when a RecyclerView binds it. The row's values are six text attributes, two
 * flags, a PixOrderPaymentDisplayData value and four copy-button click listeners. Each chained
 * setter stores a value, marks it in assignedAttributes_epoxyGeneratedModel and calls onMutation,
 * so that changes made after the model is added to a controller can be caught. addTo refuses the
 * model unless all six text attributes were given. Full bind writes every value, while the
 * two-argument bind compares against the previous model and writes only what differs. equals and
 * hashCode cover the same values so the controller's diffing can decide when a rebind is needed,
 * and reset returns everything to defaults.
 */
package com.galnorel.sprite.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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
import com.galnorel.sprite.fragment.data.PixOrderPaymentDisplayData;

import java.util.BitSet;

/**
 * Implements both the Epoxy model contract and its builder interface, so every setter returns this
 * and calls can be chained in a controller's build pass.
 */
public class RewardDepositOrderReuploadSummaryViewItemModel_ extends EpoxyModel<RewardDepositOrderReuploadSummaryViewItem> implements GeneratedModel<RewardDepositOrderReuploadSummaryViewItem>, RewardDepositOrderReuploadSummaryViewItemModelBuilder {
  /**
   * Set only through onBind and called from handlePostBind; its presence, not its identity, counts
   * in equals and hashCode.
   */
  private OnModelBoundListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per explicitly assigned attribute: 0 pix, 1 accountNameCopyEnabled, 2 pixPaymentData,
   * 3 orderId, 4 orderDateTime, 5 amountString, 6 accountNameString, 7 bankNameString, 8
   * accountNumberString. Listeners have no bit. addTo reads bits 3 to 8 as required fields, and
   * bind uses bits 0 to 2 to choose between the value setter and the view's no-argument default
   * setter.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(13);

  /**
   * Defaults to false, but that default never reaches the view on its own; while bit 0 is clear,
   * bind calls the no-argument setPix instead.
   */
  private boolean pix_Boolean;
  private boolean accountNameCopyEnabled_Boolean;
  /**
   * Left null until pixPaymentData is called; while bit 2 is clear, bind calls the no-argument
   * setPixPaymentData rather than passing this null.
   */
  private PixOrderPaymentDisplayData pixPaymentData_PixOrderPaymentDisplayData = null;
  /**
   * Each text attribute gets its own StringAttributeData, which holds a plain CharSequence or a
   * string or plural resource with format arguments, and is resolved against a Context only at
   * bind time.
   */
  private StringAttributeData orderId_StringAttributeData = new StringAttributeData();
  private StringAttributeData orderDateTime_StringAttributeData = new StringAttributeData();
  private StringAttributeData amountString_StringAttributeData = new StringAttributeData();
  private StringAttributeData accountNameString_StringAttributeData = new StringAttributeData();
  private StringAttributeData bankNameString_StringAttributeData = new StringAttributeData();
  private StringAttributeData accountNumberString_StringAttributeData = new StringAttributeData();
  /**
   * Stored as a plain View.OnClickListener; model-aware listeners are wrapped by their setter
   * before they land here.
   */
  private View.OnClickListener orderCopyButtonClickListener_OnClickListener = null;
  private View.OnClickListener accountNameCopyButtonClickListener_OnClickListener = null;
  private View.OnClickListener pixKeyCopyButtonClickListener_OnClickListener = null;
  private View.OnClickListener pixCodeCopyButtonClickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(8)) {
      throw new IllegalStateException("A value is required for setAccountNumberString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setOrderDateTime");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setOrderId");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setAccountNameString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setAmountString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw new IllegalStateException("A value is required for setBankNameString");
    }
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItem buildView(ViewGroup parent) {
    RewardDepositOrderReuploadSummaryViewItem viewGroup = new RewardDepositOrderReuploadSummaryViewItem(parent.getContext());
    // Full width and content height; MarginLayoutParams leaves room for margins to be set on the
    // view later.
    viewGroup.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return viewGroup;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RewardDepositOrderReuploadSummaryViewItem object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void bind(RewardDepositOrderReuploadSummaryViewItem object) {
    super.bind(object);
    object.setAccountNumberString(accountNumberString_StringAttributeData.toString(object.getContext()));
    object.setPixCodeCopyButtonClickListener(pixCodeCopyButtonClickListener_OnClickListener);
    object.setOrderDateTime(orderDateTime_StringAttributeData.toString(object.getContext()));
    object.setOrderCopyButtonClickListener(orderCopyButtonClickListener_OnClickListener);
    // Bit 1 set means the caller chose a value, even false; clear means the view's own no-argument
    // default applies.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setAccountNameCopyEnabled(accountNameCopyEnabled_Boolean);
    } else {
      object.setAccountNameCopyEnabled();
    }
    object.setOrderId(orderId_StringAttributeData.toString(object.getContext()));
    object.setAccountNameString(accountNameString_StringAttributeData.toString(object.getContext()));
    object.setAccountNameCopyButtonClickListener(accountNameCopyButtonClickListener_OnClickListener);
    object.setAmountString(amountString_StringAttributeData.toString(object.getContext()));
    // The assigned check is needed because null is a legal assigned value here;
    // pixPaymentData(null) reaches the view as setPixPaymentData(null), not as the default.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setPixPaymentData(pixPaymentData_PixOrderPaymentDisplayData);
    } else {
      object.setPixPaymentData();
    }
    object.setPixKeyCopyButtonClickListener(pixKeyCopyButtonClickListener_OnClickListener);
    object.setBankNameString(bankNameString_StringAttributeData.toString(object.getContext()));
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setPix(pix_Boolean);
    } else {
      object.setPix();
    }
  }

  @Override
  public void bind(RewardDepositOrderReuploadSummaryViewItem object, EpoxyModel previousModel) {
    if (!(previousModel instanceof RewardDepositOrderReuploadSummaryViewItemModel_)) {
      bind(object);
      return;
    }
    RewardDepositOrderReuploadSummaryViewItemModel_ that = (RewardDepositOrderReuploadSummaryViewItemModel_) previousModel;
    // super.bind is called directly instead of bind(object), so the full rewrite of every
    // attribute is skipped.
    super.bind(object);
    // StringAttributeData.equals compares the stored input (text, or resource id with quantity and
    // arguments), so the same resource with the same arguments counts as unchanged and is not
    // resolved again.
    if ((accountNumberString_StringAttributeData != null ? !accountNumberString_StringAttributeData.equals(that.accountNumberString_StringAttributeData) : that.accountNumberString_StringAttributeData != null)) {
      object.setAccountNumberString(accountNumberString_StringAttributeData.toString(object.getContext()));
    }
    // Listeners are compared only by whether each side has one, matching equals; a change from set
    // to unset, or back, is written, but swapping one non-null listener for another is not written
    // on this path.
    if ((pixCodeCopyButtonClickListener_OnClickListener == null) != (that.pixCodeCopyButtonClickListener_OnClickListener == null)) {
      object.setPixCodeCopyButtonClickListener(pixCodeCopyButtonClickListener_OnClickListener);
    }
    if ((orderDateTime_StringAttributeData != null ? !orderDateTime_StringAttributeData.equals(that.orderDateTime_StringAttributeData) : that.orderDateTime_StringAttributeData != null)) {
      object.setOrderDateTime(orderDateTime_StringAttributeData.toString(object.getContext()));
    }
    if ((orderCopyButtonClickListener_OnClickListener == null) != (that.orderCopyButtonClickListener_OnClickListener == null)) {
      object.setOrderCopyButtonClickListener(orderCopyButtonClickListener_OnClickListener);
    }
    // Four cases: assigned now and value differs gives the setter; assigned now and equal does
    // nothing; unassigned now but assigned before restores the view default; unassigned on both
    // sides does nothing.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (accountNameCopyEnabled_Boolean != that.accountNameCopyEnabled_Boolean) {
        object.setAccountNameCopyEnabled(accountNameCopyEnabled_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setAccountNameCopyEnabled();
    }
    if ((orderId_StringAttributeData != null ? !orderId_StringAttributeData.equals(that.orderId_StringAttributeData) : that.orderId_StringAttributeData != null)) {
      object.setOrderId(orderId_StringAttributeData.toString(object.getContext()));
    }
    if ((accountNameString_StringAttributeData != null ? !accountNameString_StringAttributeData.equals(that.accountNameString_StringAttributeData) : that.accountNameString_StringAttributeData != null)) {
      object.setAccountNameString(accountNameString_StringAttributeData.toString(object.getContext()));
    }
    if ((accountNameCopyButtonClickListener_OnClickListener == null) != (that.accountNameCopyButtonClickListener_OnClickListener == null)) {
      object.setAccountNameCopyButtonClickListener(accountNameCopyButtonClickListener_OnClickListener);
    }
    if ((amountString_StringAttributeData != null ? !amountString_StringAttributeData.equals(that.amountString_StringAttributeData) : that.amountString_StringAttributeData != null)) {
      object.setAmountString(amountString_StringAttributeData.toString(object.getContext()));
    }
    // For pixPaymentData, both sides assigned compares values; assigned only now writes the value
    // even when it is null; assigned only before restores the default.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if ((pixPaymentData_PixOrderPaymentDisplayData != null ? !pixPaymentData_PixOrderPaymentDisplayData.equals(that.pixPaymentData_PixOrderPaymentDisplayData) : that.pixPaymentData_PixOrderPaymentDisplayData != null)) {
          object.setPixPaymentData(pixPaymentData_PixOrderPaymentDisplayData);
        }
      } else {
        object.setPixPaymentData(pixPaymentData_PixOrderPaymentDisplayData);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setPixPaymentData();
    }
    if ((pixKeyCopyButtonClickListener_OnClickListener == null) != (that.pixKeyCopyButtonClickListener_OnClickListener == null)) {
      object.setPixKeyCopyButtonClickListener(pixKeyCopyButtonClickListener_OnClickListener);
    }
    if ((bankNameString_StringAttributeData != null ? !bankNameString_StringAttributeData.equals(that.bankNameString_StringAttributeData) : that.bankNameString_StringAttributeData != null)) {
      object.setBankNameString(bankNameString_StringAttributeData.toString(object.getContext()));
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (pix_Boolean != that.pix_Boolean) {
        object.setPix(pix_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setPix();
    }
  }

  @Override
  public void handlePostBind(RewardDepositOrderReuploadSummaryViewItem object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ onBind(
      OnModelBoundListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RewardDepositOrderReuploadSummaryViewItem object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOrderCopyButtonClickListener(null);
    object.setAccountNameCopyButtonClickListener(null);
    object.setPixKeyCopyButtonClickListener(null);
    object.setPixCodeCopyButtonClickListener(null);
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ onUnbind(
      OnModelUnboundListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RewardDepositOrderReuploadSummaryViewItem object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RewardDepositOrderReuploadSummaryViewItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ pix(boolean pix) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.pix_Boolean = pix;
    return this;
  }

  /**
   * Returns the raw field, which is false when pix was never assigned, even though bind would use
   * the view default in that case.
   */
  public boolean pix() {
    return pix_Boolean;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ accountNameCopyEnabled(
      boolean accountNameCopyEnabled) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.accountNameCopyEnabled_Boolean = accountNameCopyEnabled;
    return this;
  }

  public boolean accountNameCopyEnabled() {
    return accountNameCopyEnabled_Boolean;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ pixPaymentData(
      PixOrderPaymentDisplayData pixPaymentData) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.pixPaymentData_PixOrderPaymentDisplayData = pixPaymentData;
    return this;
  }

  public PixOrderPaymentDisplayData pixPaymentData() {
    return pixPaymentData_PixOrderPaymentDisplayData;
  }

  /**
   * Resolves the stored order id text with the given Context, formatting resource strings at call
   * time.
   */
  public CharSequence getOrderId(Context context) {
    return orderId_StringAttributeData.toString(context);
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ orderId(CharSequence orderId) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    if (orderId == null) {
      throw new IllegalArgumentException("orderId cannot be null");
    }
    this.orderId_StringAttributeData.setValue(orderId);
    return this;
    
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ orderId(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.orderId_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ orderId(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.orderId_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ orderIdQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.orderId_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the date time text in the same way as getOrderId.
   */
  public CharSequence getOrderDateTime(Context context) {
    return orderDateTime_StringAttributeData.toString(context);
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ orderDateTime(
      CharSequence orderDateTime) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(4);
    if (orderDateTime == null) {
      throw new IllegalArgumentException("orderDateTime cannot be null");
    }
    this.orderDateTime_StringAttributeData.setValue(orderDateTime);
    return this;
    
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ orderDateTime(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.orderDateTime_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ orderDateTime(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.orderDateTime_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ orderDateTimeQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.orderDateTime_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAmountString(Context context) {
    // Resolves the amount text with the given Context.
    return amountString_StringAttributeData.toString(context);
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ amountString(CharSequence amountString) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(5);
    if (amountString == null) {
      throw new IllegalArgumentException("amountString cannot be null");
    }
    this.amountString_StringAttributeData.setValue(amountString);
    return this;
    
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ amountString(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.amountString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ amountString(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.amountString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ amountStringQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.amountString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAccountNameString(Context context) {
    // Resolves the account name text with the given Context.
    return accountNameString_StringAttributeData.toString(context);
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ accountNameString(
      CharSequence accountNameString) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    if (accountNameString == null) {
      throw new IllegalArgumentException("accountNameString cannot be null");
    }
    this.accountNameString_StringAttributeData.setValue(accountNameString);
    return this;
    
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ accountNameString(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.accountNameString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ accountNameString(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.accountNameString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ accountNameStringQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.accountNameString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getBankNameString(Context context) {
    // Resolves the bank name text with the given Context.
    return bankNameString_StringAttributeData.toString(context);
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ bankNameString(
      CharSequence bankNameString) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(7);
    if (bankNameString == null) {
      throw new IllegalArgumentException("bankNameString cannot be null");
    }
    this.bankNameString_StringAttributeData.setValue(bankNameString);
    return this;
    
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ bankNameString(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.bankNameString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ bankNameString(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.bankNameString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ bankNameStringQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.bankNameString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAccountNumberString(Context context) {
    // Resolves the account number text with the given Context.
    return accountNumberString_StringAttributeData.toString(context);
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ accountNumberString(
      CharSequence accountNumberString) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(8);
    if (accountNumberString == null) {
      throw new IllegalArgumentException("accountNumberString cannot be null");
    }
    this.accountNumberString_StringAttributeData.setValue(accountNumberString);
    return this;
    
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ accountNumberString(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.accountNumberString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ accountNumberString(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.accountNumberString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ accountNumberStringQuantityRes(
      int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.accountNumberString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ orderCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> listener) {
    onMutation();
    if (listener == null)  {
        this.orderCopyButtonClickListener_OnClickListener = null;
    } else {
        this.orderCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ orderCopyButtonClickListener(
      View.OnClickListener listener) {
    onMutation();
    this.orderCopyButtonClickListener_OnClickListener = listener;
    return this;
  }

  /**
   * Returns whatever is stored, which may be the wrapper rather than the listener passed in.
   */
  public View.OnClickListener orderCopyButtonClickListener() {
    return orderCopyButtonClickListener_OnClickListener;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ accountNameCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> listener) {
    onMutation();
    if (listener == null)  {
        this.accountNameCopyButtonClickListener_OnClickListener = null;
    } else {
        this.accountNameCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ accountNameCopyButtonClickListener(
      View.OnClickListener listener) {
    onMutation();
    this.accountNameCopyButtonClickListener_OnClickListener = listener;
    return this;
  }

  public View.OnClickListener accountNameCopyButtonClickListener() {
    return accountNameCopyButtonClickListener_OnClickListener;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ pixKeyCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> listener) {
    onMutation();
    if (listener == null)  {
        this.pixKeyCopyButtonClickListener_OnClickListener = null;
    } else {
        this.pixKeyCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ pixKeyCopyButtonClickListener(
      View.OnClickListener listener) {
    onMutation();
    this.pixKeyCopyButtonClickListener_OnClickListener = listener;
    return this;
  }

  public View.OnClickListener pixKeyCopyButtonClickListener() {
    return pixKeyCopyButtonClickListener_OnClickListener;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ pixCodeCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> listener) {
    onMutation();
    if (listener == null)  {
        this.pixCodeCopyButtonClickListener_OnClickListener = null;
    } else {
        this.pixCodeCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ pixCodeCopyButtonClickListener(
      View.OnClickListener listener) {
    onMutation();
    this.pixCodeCopyButtonClickListener_OnClickListener = listener;
    return this;
  }

  public View.OnClickListener pixCodeCopyButtonClickListener() {
    return pixCodeCopyButtonClickListener_OnClickListener;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RewardDepositOrderReuploadSummaryViewItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.pix_Boolean = false;
    this.accountNameCopyEnabled_Boolean = false;
    this.pixPaymentData_PixOrderPaymentDisplayData = null;
    this.orderId_StringAttributeData = new StringAttributeData();
    this.orderDateTime_StringAttributeData = new StringAttributeData();
    this.amountString_StringAttributeData = new StringAttributeData();
    this.accountNameString_StringAttributeData = new StringAttributeData();
    this.bankNameString_StringAttributeData = new StringAttributeData();
    this.accountNumberString_StringAttributeData = new StringAttributeData();
    this.orderCopyButtonClickListener_OnClickListener = null;
    this.accountNameCopyButtonClickListener_OnClickListener = null;
    this.pixKeyCopyButtonClickListener_OnClickListener = null;
    this.pixCodeCopyButtonClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)  return true;
    if (!(o instanceof RewardDepositOrderReuploadSummaryViewItemModel_)) return false;
    if (!super.equals(o)) return false;
    RewardDepositOrderReuploadSummaryViewItemModel_ that = (RewardDepositOrderReuploadSummaryViewItemModel_) o;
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
    if (pix_Boolean != that.pix_Boolean) {
      return false;
    }
    if (accountNameCopyEnabled_Boolean != that.accountNameCopyEnabled_Boolean) {
      return false;
    }
    if ((pixPaymentData_PixOrderPaymentDisplayData != null ? !pixPaymentData_PixOrderPaymentDisplayData.equals(that.pixPaymentData_PixOrderPaymentDisplayData) : that.pixPaymentData_PixOrderPaymentDisplayData != null)) {
      return false;
    }
    if ((orderId_StringAttributeData != null ? !orderId_StringAttributeData.equals(that.orderId_StringAttributeData) : that.orderId_StringAttributeData != null)) {
      return false;
    }
    if ((orderDateTime_StringAttributeData != null ? !orderDateTime_StringAttributeData.equals(that.orderDateTime_StringAttributeData) : that.orderDateTime_StringAttributeData != null)) {
      return false;
    }
    if ((amountString_StringAttributeData != null ? !amountString_StringAttributeData.equals(that.amountString_StringAttributeData) : that.amountString_StringAttributeData != null)) {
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
    if ((orderCopyButtonClickListener_OnClickListener == null) != (that.orderCopyButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((accountNameCopyButtonClickListener_OnClickListener == null) != (that.accountNameCopyButtonClickListener_OnClickListener == null)) {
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

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pix_Boolean ? 1 : 0);
    result = 31 * result + (accountNameCopyEnabled_Boolean ? 1 : 0);
    result = 31 * result + (pixPaymentData_PixOrderPaymentDisplayData != null ? pixPaymentData_PixOrderPaymentDisplayData.hashCode() : 0);
    result = 31 * result + (orderId_StringAttributeData != null ? orderId_StringAttributeData.hashCode() : 0);
    result = 31 * result + (orderDateTime_StringAttributeData != null ? orderDateTime_StringAttributeData.hashCode() : 0);
    result = 31 * result + (amountString_StringAttributeData != null ? amountString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accountNameString_StringAttributeData != null ? accountNameString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (bankNameString_StringAttributeData != null ? bankNameString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accountNumberString_StringAttributeData != null ? accountNumberString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (orderCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (accountNameCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (pixKeyCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (pixCodeCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RewardDepositOrderReuploadSummaryViewItemModel_{"
        + "pix_Boolean=" + pix_Boolean
        + ", accountNameCopyEnabled_Boolean=" + accountNameCopyEnabled_Boolean
        + ", pixPaymentData_PixOrderPaymentDisplayData=" + pixPaymentData_PixOrderPaymentDisplayData
        + ", orderId_StringAttributeData=" + orderId_StringAttributeData
        + ", orderDateTime_StringAttributeData=" + orderDateTime_StringAttributeData
        + ", amountString_StringAttributeData=" + amountString_StringAttributeData
        + ", accountNameString_StringAttributeData=" + accountNameString_StringAttributeData
        + ", bankNameString_StringAttributeData=" + bankNameString_StringAttributeData
        + ", accountNumberString_StringAttributeData=" + accountNumberString_StringAttributeData
        + ", orderCopyButtonClickListener_OnClickListener=" + orderCopyButtonClickListener_OnClickListener
        + ", accountNameCopyButtonClickListener_OnClickListener=" + accountNameCopyButtonClickListener_OnClickListener
        + ", pixKeyCopyButtonClickListener_OnClickListener=" + pixKeyCopyButtonClickListener_OnClickListener
        + ", pixCodeCopyButtonClickListener_OnClickListener=" + pixCodeCopyButtonClickListener_OnClickListener
        + "}"
        + super.toString();
  }
}
