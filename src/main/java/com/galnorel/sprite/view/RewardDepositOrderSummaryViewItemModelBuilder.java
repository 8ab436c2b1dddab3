/*
 * These are the chained setters that configure a RewardDepositOrderSummaryViewItem model, and each
 * one returns the builder. The Model_ class implements this interface and hands the values to the
 * view when Epoxy binds it. The props fall into a few kinds: visibility and copy flags, text props
 * taking either a CharSequence or a string or plural resource, click callbacks in a model-aware
 * and a plain form, and Epoxy's id and span hooks. @EpoxyBuildScope is a Kotlin DSL marker, so a
 * nested builder lambda cannot silently call these setters on an outer receiver.
 */
package com.galnorel.sprite.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galnorel.sprite.core.ui.listener.OnEditTextChangedListener;
import com.galnorel.sprite.fragment.data.PixOrderPaymentDisplayData;

/**
 * A builder interface for generating {@link
 * com.galnorel.sprite.view.RewardDepositOrderSummaryViewItem RewardDepositOrderSummaryViewItem}.
 */
@EpoxyBuildScope
public interface RewardDepositOrderSummaryViewItemModelBuilder {
  /**
   * This runs each time the model is bound to a view and receives the model and the view, which
   * allows setup that the props cannot express.
   */
  RewardDepositOrderSummaryViewItemModelBuilder onBind(OnModelBoundListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener);

  /**
   * This is the counterpart of onBind and runs when the view is unbound or recycled, so anything
   * onBind attached to the view can be released here.
   */
  RewardDepositOrderSummaryViewItemModelBuilder onUnbind(OnModelUnboundListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener);

  /**
   * The visibility callbacks fire only when an EpoxyVisibilityTracker is attached to the
   * RecyclerView. This one reports changes of state, such as becoming visible or fully visible, as
   * VisibilityState constants.
   */
  RewardDepositOrderSummaryViewItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener);

  /**
   * This reports how much of the view shows, as percentages and pixel sizes. For example, a 400 px
   * tall row with 100 px scrolled off reports 75 percent of its height visible.
   */
  RewardDepositOrderSummaryViewItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener);

  RewardDepositOrderSummaryViewItemModelBuilder expiredAtStyle(int expiredAtStyle);

  RewardDepositOrderSummaryViewItemModelBuilder statusStyle(int statusStyle);

  /**
   * The copy flags and the copy click listeners further down are separate props, and setting one
   * never sets the other.
   */
  RewardDepositOrderSummaryViewItemModelBuilder accountNameCopyEnabled(boolean accountNameCopyEnabled);

  RewardDepositOrderSummaryViewItemModelBuilder bankNameCopyEnabled(boolean bankNameCopyEnabled);

  /**
   * Each visibility flag is its own prop, separate from its row's text, so hiding a row and
   * supplying its text are two different calls.
   */
  RewardDepositOrderSummaryViewItemModelBuilder bankNameVisible(boolean bankNameVisible);

  RewardDepositOrderSummaryViewItemModelBuilder accountNumberCopyEnabled(boolean accountNumberCopyEnabled);

  RewardDepositOrderSummaryViewItemModelBuilder accountNumberVisible(boolean accountNumberVisible);

  RewardDepositOrderSummaryViewItemModelBuilder bankProvinceAndCityVisible(boolean bankProvinceAndCityVisible);

  RewardDepositOrderSummaryViewItemModelBuilder surnameVisible(boolean surnameVisible);

  RewardDepositOrderSummaryViewItemModelBuilder surnameCopyEnabled(boolean surnameCopyEnabled);

  RewardDepositOrderSummaryViewItemModelBuilder realNameVisible(boolean realNameVisible);

  RewardDepositOrderSummaryViewItemModelBuilder alipayEmailReceiverVisible(boolean alipayEmailReceiverVisible);

  RewardDepositOrderSummaryViewItemModelBuilder channelOrderIdVisible(boolean channelOrderIdVisible);

  RewardDepositOrderSummaryViewItemModelBuilder pixPaymentData(@Nullable PixOrderPaymentDisplayData pixPaymentData);

  RewardDepositOrderSummaryViewItemModelBuilder orderId(@NonNull CharSequence orderId);

  RewardDepositOrderSummaryViewItemModelBuilder orderId(@StringRes int stringRes);

  /**
   * formatArgs fill the string's placeholders as Context.getString(id, args) does. For example, a
   * resource "No. %1$s" with "42" gives "No. 42".
   */
  RewardDepositOrderSummaryViewItemModelBuilder orderId(@StringRes int stringRes, Object... formatArgs);

  /**
   * The quantity picks the plural form, so in English 1 selects the "one" item and 3 the "other"
   * item. The quantity shows in the text only if it is also passed among formatArgs.
   */
  RewardDepositOrderSummaryViewItemModelBuilder orderIdQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder orderDateTime(@NonNull CharSequence orderDateTime);

  RewardDepositOrderSummaryViewItemModelBuilder orderDateTime(@StringRes int stringRes);

  RewardDepositOrderSummaryViewItemModelBuilder orderDateTime(@StringRes int stringRes, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder orderDateTimeQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * Among the text props, only expiredAtString, realNameString, alipayEmailReceiverString and
   * channelOrderIdString accept a null CharSequence.
   */
  RewardDepositOrderSummaryViewItemModelBuilder expiredAtString(@Nullable CharSequence expiredAtString);

  RewardDepositOrderSummaryViewItemModelBuilder expiredAtString(@StringRes int stringRes);

  RewardDepositOrderSummaryViewItemModelBuilder expiredAtString(@StringRes int stringRes, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder expiredAtStringQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder amountString(@NonNull CharSequence amountString);

  RewardDepositOrderSummaryViewItemModelBuilder amountString(@StringRes int stringRes);

  RewardDepositOrderSummaryViewItemModelBuilder amountString(@StringRes int stringRes, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder amountStringQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder statusString(@NonNull CharSequence statusString);

  RewardDepositOrderSummaryViewItemModelBuilder statusString(@StringRes int stringRes);

  RewardDepositOrderSummaryViewItemModelBuilder statusString(@StringRes int stringRes, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder statusStringQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder rewardString(@NonNull CharSequence rewardString);

  RewardDepositOrderSummaryViewItemModelBuilder rewardString(@StringRes int stringRes);

  RewardDepositOrderSummaryViewItemModelBuilder rewardString(@StringRes int stringRes, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder rewardStringQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * For this row, the title is a prop as well as the value, so each order can set its own label.
   */
  RewardDepositOrderSummaryViewItemModelBuilder accountNameTitleString(@NonNull CharSequence accountNameTitleString);

  RewardDepositOrderSummaryViewItemModelBuilder accountNameTitleString(@StringRes int stringRes);

  RewardDepositOrderSummaryViewItemModelBuilder accountNameTitleString(@StringRes int stringRes, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder accountNameTitleStringQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder accountNameString(@NonNull CharSequence accountNameString);

  RewardDepositOrderSummaryViewItemModelBuilder accountNameString(@StringRes int stringRes);

  RewardDepositOrderSummaryViewItemModelBuilder accountNameString(@StringRes int stringRes, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder accountNameStringQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder bankNameString(@NonNull CharSequence bankNameString);

  RewardDepositOrderSummaryViewItemModelBuilder bankNameString(@StringRes int stringRes);

  RewardDepositOrderSummaryViewItemModelBuilder bankNameString(@StringRes int stringRes, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder bankNameStringQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder accountNumberString(@NonNull CharSequence accountNumberString);

  RewardDepositOrderSummaryViewItemModelBuilder accountNumberString(@StringRes int stringRes);

  RewardDepositOrderSummaryViewItemModelBuilder accountNumberString(@StringRes int stringRes, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder accountNumberStringQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder bankProvinceAndCityString(@NonNull CharSequence bankProvinceAndCityString);

  RewardDepositOrderSummaryViewItemModelBuilder bankProvinceAndCityString(@StringRes int stringRes);

  RewardDepositOrderSummaryViewItemModelBuilder bankProvinceAndCityString(@StringRes int stringRes, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder bankProvinceAndCityStringQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder surnameString(@NonNull CharSequence surnameString);

  RewardDepositOrderSummaryViewItemModelBuilder surnameString(@StringRes int stringRes);

  RewardDepositOrderSummaryViewItemModelBuilder surnameString(@StringRes int stringRes, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder surnameStringQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder realNameString(@Nullable CharSequence realNameString);

  RewardDepositOrderSummaryViewItemModelBuilder realNameString(@StringRes int stringRes);

  RewardDepositOrderSummaryViewItemModelBuilder realNameString(@StringRes int stringRes, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder realNameStringQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder alipayEmailReceiverString(@Nullable CharSequence alipayEmailReceiverString);

  RewardDepositOrderSummaryViewItemModelBuilder alipayEmailReceiverString(@StringRes int stringRes);

  RewardDepositOrderSummaryViewItemModelBuilder alipayEmailReceiverString(@StringRes int stringRes, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder alipayEmailReceiverStringQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder channelOrderIdString(@Nullable CharSequence channelOrderIdString);

  RewardDepositOrderSummaryViewItemModelBuilder channelOrderIdString(@StringRes int stringRes);

  RewardDepositOrderSummaryViewItemModelBuilder channelOrderIdString(@StringRes int stringRes, Object... formatArgs);

  RewardDepositOrderSummaryViewItemModelBuilder channelOrderIdStringQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * Each click prop has two overloads. The OnModelClickListener form receives the model, the
   * parent view, the clicked view and the adapter position, while the View.OnClickListener form
   * receives only the view.
   */
  RewardDepositOrderSummaryViewItemModelBuilder orderCopyButtonClickListener(OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener);

  RewardDepositOrderSummaryViewItemModelBuilder orderCopyButtonClickListener(View.OnClickListener orderCopyButtonClickListener);

  RewardDepositOrderSummaryViewItemModelBuilder amountButtonClickListener(OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener);

  RewardDepositOrderSummaryViewItemModelBuilder amountButtonClickListener(View.OnClickListener amountButtonClickListener);

  RewardDepositOrderSummaryViewItemModelBuilder accountNameCopyButtonClickListener(OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener);

  RewardDepositOrderSummaryViewItemModelBuilder accountNameCopyButtonClickListener(View.OnClickListener accountNameCopyButtonClickListener);

  RewardDepositOrderSummaryViewItemModelBuilder bankNameCopyButtonClickListener(OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener);

  RewardDepositOrderSummaryViewItemModelBuilder bankNameCopyButtonClickListener(View.OnClickListener bankNameCopyButtonClickListener);

  RewardDepositOrderSummaryViewItemModelBuilder accountNumberCopyButtonClickListener(OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener);

  RewardDepositOrderSummaryViewItemModelBuilder accountNumberCopyButtonClickListener(View.OnClickListener accountNumberCopyButtonClickListener);

  RewardDepositOrderSummaryViewItemModelBuilder surnameCopyButtonClickListener(OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener);

  RewardDepositOrderSummaryViewItemModelBuilder surnameCopyButtonClickListener(View.OnClickListener surnameCopyButtonClickListener);

  RewardDepositOrderSummaryViewItemModelBuilder alipayEmailReceiverCopyButtonClickListener(OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener);

  RewardDepositOrderSummaryViewItemModelBuilder alipayEmailReceiverCopyButtonClickListener(View.OnClickListener alipayEmailReceiverCopyButtonClickListener);

  /**
   * This listener has a single form, taking an OnEditTextChangedListener or null, while every
   * click prop has two.
   */
  RewardDepositOrderSummaryViewItemModelBuilder channelOrderIdChangedListener(@Nullable OnEditTextChangedListener channelOrderIdChangedListener);

  /**
   * The pixKey and pixCode copy listeners are props of their own, so setting pixPaymentData does
   * not wire them.
   */
  RewardDepositOrderSummaryViewItemModelBuilder pixKeyCopyButtonClickListener(OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener);

  RewardDepositOrderSummaryViewItemModelBuilder pixKeyCopyButtonClickListener(View.OnClickListener pixKeyCopyButtonClickListener);

  RewardDepositOrderSummaryViewItemModelBuilder pixCodeCopyButtonClickListener(OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener);

  RewardDepositOrderSummaryViewItemModelBuilder pixCodeCopyButtonClickListener(View.OnClickListener pixCodeCopyButtonClickListener);

  /**
   * Ids let Epoxy's diffing match each model with the one from the previous build. The same row
   * therefore needs the same id every time, and no two rows in one build should share an id.
   */
  RewardDepositOrderSummaryViewItemModelBuilder id(long id);

  /**
   * The varargs and two-number forms hash their arguments into one 64-bit id, so argument order
   * matters and different keys collide only rarely.
   */
  RewardDepositOrderSummaryViewItemModelBuilder id(Number... ids);

  RewardDepositOrderSummaryViewItemModelBuilder id(long id1, long id2);

  /**
   * String keys are hashed to a long as well, so an id can come from text such as an order's own
   * id.
   */
  RewardDepositOrderSummaryViewItemModelBuilder id(CharSequence key);

  RewardDepositOrderSummaryViewItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * This mixes a string key with a number, which suits rows where the key names a kind of row and
   * the number tells rows of that kind apart.
   */
  RewardDepositOrderSummaryViewItemModelBuilder id(CharSequence key, long id);

  /**
   * This matters only under a GridLayoutManager. The callback gets the total span count, the
   * position and the item count, and returns how many spans this model takes, while null keeps
   * Epoxy's default.
   */
  RewardDepositOrderSummaryViewItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
