/*
 * Lists the setters a caller uses to configure one Epoxy model for a
 * RewardDepositOrderReuploadSummaryViewItem. These cover its id, a pix flag and pix payment data,
 * and text for account name, account number, amount, bank name, order date-time and order id. They
 * also cover click listeners for four copy buttons and lifecycle and span callbacks. Each method
 * returns the builder type, so calls chain in one expression. Each text field accepts a ready
 * CharSequence, a string resource, a formatted string resource or a plurals resource. Each
 * copy-button listener accepts a plain View.OnClickListener or an OnModelClickListener typed to
 * the model and view.
 */
package com.galnorel.sprite.view;

import android.view.View;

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
import com.galnorel.sprite.fragment.data.PixOrderPaymentDisplayData;

/**
 * A builder interface for generating {@link
 * com.galnorel.sprite.view.RewardDepositOrderReuploadSummaryViewItem RewardDepositOrderReuploadSummaryViewItem}.
 */
@EpoxyBuildScope
public interface RewardDepositOrderReuploadSummaryViewItemModelBuilder {
  /**
   * Epoxy tells models apart by this id, so two models in the same list should not share one.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder id(long id);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder id(@Nullable CharSequence id);

  /**
   * Derives a single id from both longs together.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder id(long id1, long id2);

  /**
   * Combines the key with any further CharSequence parts into one id; others may be left empty.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... others);

  /**
   * Folds all the given numbers into one id.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder id(@Nullable Number... ids);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Independent of pixPaymentData in this interface; callers set each one separately.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder pix(boolean pix);

  /**
   * @param pixPaymentData Data class holding info to display pix payment info
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder pixPaymentData(
      PixOrderPaymentDisplayData pixPaymentData);

  /**
   * The plain form receives only the clicked View and accepts null.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder accountNameCopyButtonClickListener(
      @Nullable View.OnClickListener accountNameCopyButtonClickListener);

  /**
   * This form receives the model, its view, the clicked view and the adapter position, so one
   * listener can tell which row's button was clicked.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder accountNameCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> accountNameCopyButtonClickListener);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder accountNameCopyEnabled(
      boolean accountNameCopyEnabled);

  /**
   * Literal text form, which accepts null.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder accountNameString(
      @Nullable CharSequence accountNameString);

  /**
   * Takes an Android string resource id instead of literal text.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder accountNameString(
      @StringRes int accountNameStringRes);

  /**
   * Applies the format arguments to the resource as Resources.getString(id, args) does; for
   * example, a format of %1$s-%2$s with 12 and 34 gives 12-34.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder accountNameString(
      @StringRes int accountNameStringRes, Object... accountNameStringFormatArgs);

  /**
   * Uses a plurals resource, where quantity picks the plural form and formatArgs fill it; in
   * English, quantity 1 selects the one form and 3 selects the other form.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder accountNameStringQuantityRes(
      @PluralsRes int accountNameStringQuantityRes, int quantity, Object... formatArgs);

  /**
   * Plain click form for the pix-key copy button, which accepts null.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder pixKeyCopyButtonClickListener(
      @Nullable View.OnClickListener pixKeyCopyButtonOnClickListener);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder pixKeyCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> pixKeyCopyButtonOnClickListener);

  /**
   * Same two listener forms as the other copy buttons, here for the pix code.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder pixCodeCopyButtonClickListener(
      @Nullable View.OnClickListener pixCodeCopyButtonOnClickListener);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder pixCodeCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> pixCodeCopyButtonOnClickListener);

  /**
   * Takes the same four text forms as accountNameString: literal, string resource, formatted
   * resource and plurals.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder accountNumberString(
      @Nullable CharSequence accountNumberString);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder accountNumberString(
      @StringRes int accountNumberStringRes);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder accountNumberString(
      @StringRes int accountNumberStringRes, Object... accountNumberStringFormatArgs);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder accountNumberStringQuantityRes(
      @PluralsRes int accountNumberStringQuantityRes, int quantity, Object... formatArgs);

  /**
   * Amount text is taken as given, so any currency formatting must already be in the CharSequence
   * or in the format resource.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder amountString(
      @Nullable CharSequence amountString);

  /**
   * Passing a numeric amount as an int selects this resource overload rather than showing the
   * number.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder amountString(@StringRes int amountStringRes);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder amountString(@StringRes int amountStringRes,
      Object... amountStringFormatArgs);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder amountStringQuantityRes(
      @PluralsRes int amountStringQuantityRes, int quantity, Object... formatArgs);

  /**
   * Bank name in the same four text forms.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder bankNameString(
      @Nullable CharSequence bankNameString);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder bankNameString(
      @StringRes int bankNameStringRes);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder bankNameString(
      @StringRes int bankNameStringRes, Object... bankNameStringFormatArgs);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder bankNameStringQuantityRes(
      @PluralsRes int bankNameStringQuantityRes, int quantity, Object... formatArgs);

  /**
   * Listener for the order copy button, in the same plain and model-aware forms.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder orderCopyButtonClickListener(
      @Nullable View.OnClickListener orderCopyButtonOnClickListener);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder orderCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> orderCopyButtonOnClickListener);

  /**
   * Takes display text rather than a date object, so the caller formats the date-time before
   * passing it.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder orderDateTime(
      @Nullable CharSequence orderDateTimeString);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder orderDateTime(
      @StringRes int orderDateTimeStringRes);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder orderDateTime(
      @StringRes int orderDateTimeStringRes, Object... orderDateTimeStringFormatArgs);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder orderDateTimeQuantityRes(
      @PluralsRes int orderDateTimeStringQuantityRes, int quantity, Object... formatArgs);

  /**
   * Order id as text; a numeric id must first be turned into a CharSequence, because an int
   * argument selects the string-resource overload instead.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder orderId(@Nullable CharSequence orderIdString);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder orderId(@StringRes int orderIdStringRes);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder orderId(@StringRes int orderIdStringRes,
      Object... orderIdStringFormatArgs);

  RewardDepositOrderReuploadSummaryViewItemModelBuilder orderIdQuantityRes(
      @PluralsRes int orderIdStringQuantityRes, int quantity, Object... formatArgs);

  /**
   * @param onModelBoundListener {@link OnModelBoundListener} to execute when the model is bound to a view.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder onBind(
      OnModelBoundListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> onModelBoundListener
  );

  /**
   * @param onModelUnboundListener {@link OnModelUnboundListener} to execute when the model is unbound from a view.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder onUnbind(
      OnModelUnboundListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> onModelUnboundListener
  );

  /**
   * @param onModelVisibilityStateChangedListener {@link OnModelVisibilityStateChangedListener} to execute when the visibility state of the model changes.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> onModelVisibilityStateChangedListener
  );

  /**
   * @param onModelVisibilityChangedListener {@link OnModelVisibilityChangedListener} to execute when the visibility of the model changes.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RewardDepositOrderReuploadSummaryViewItemModel_, RewardDepositOrderReuploadSummaryViewItem> onModelVisibilityChangedListener
  );

  /**
   * Overrides the span size this model takes in a grid; the callback receives the total span
   * count, position and item count and returns the span count to use.
   */
  RewardDepositOrderReuploadSummaryViewItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
