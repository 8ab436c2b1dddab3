/*
 * Declares the chainable setters a list controller uses to configure one extended third-party
 * payment form row; the listener types show it is implemented by
 * AlipayPaymentSettingsInputSectionItemModel_. Each property carries a value for the view setter
 * of the matching name, such as surnameVisible for setSurnameVisible and nameFieldTitle for
 * setNameFieldTitle. Every call returns the builder, so calls chain. @EpoxyBuildScope is a Kotlin
 * DSL marker, so inside a nested builder block the outer builder's members need an explicit
 * receiver. There is no hint for the name or WeChat ID fields and no visibility flag for the name
 * field, matching the view's setters.
 */
package com.galnorel.sprite.activity.controller.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galnorel.sprite.core.ui.listener.OnEditTextChangedListener;

/**
 * A builder interface for generating {@link
 * com.galnorel.sprite.activity.controller.view.AlipayPaymentSettingsInputSectionItem AlipayPaymentSettingsInputSectionItem}.
 */
@EpoxyBuildScope
public interface AlipayPaymentSettingsInputSectionItemModelBuilder {
  /**
   * The id overloads each derive the model id from their arguments. Epoxy uses the id to match
   * models across rebuilds, so it should be stable and distinct within one list.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder id(long id);

  /**
   * Takes any count of numbers, nulls allowed, for a row keyed by several values at once, such as
   * a section and a record number.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder id(@Nullable Number... ids);

  /**
   * Takes two longs, for instance a list position paired with a record number.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder id(long id1, long id2);

  /**
   * Takes a text key, for a row known by name rather than by number; null is accepted.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder id(@Nullable CharSequence key);

  /**
   * key1 makes at least one key required, so a call with no arguments resolves to the Number
   * varargs overload instead. Any number of further keys may follow.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder id(
      @Nullable CharSequence key1, @Nullable CharSequence... keys);

  /**
   * Takes a text key paired with a number, so many rows of one kind can share the key and differ
   * by the number.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param listener {@link OnModelBoundListener} to execute when the model is bound to a view.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder onBind(
      OnModelBoundListener<AlipayPaymentSettingsInputSectionItemModel_, AlipayPaymentSettingsInputSectionItem> listener);

  /**
   * @param listener {@link OnModelUnboundListener} to execute when the model is unbound from a view.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder onUnbind(
      OnModelUnboundListener<AlipayPaymentSettingsInputSectionItemModel_, AlipayPaymentSettingsInputSectionItem> listener);

  /**
   * @param listener {@link OnModelVisibilityStateChangedListener} to execute when the visibility state of the model changes.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlipayPaymentSettingsInputSectionItemModel_, AlipayPaymentSettingsInputSectionItem> listener);

  /**
   * @param listener {@link OnModelVisibilityChangedListener} to execute when the visibility of the model changes.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AlipayPaymentSettingsInputSectionItemModel_, AlipayPaymentSettingsInputSectionItem> listener);

  /**
   * The six visibility flags: a flag never set leaves the view's own default.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder accountNameVisible(boolean accountNameVisible);

  /**
   * Each flag maps one-to-one to a view setter, so alipayRealNameVisible(true) becomes
   * setAlipayRealNameVisible(true); no flag touches another row.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder alipayRealNameVisible(
      boolean alipayRealNameVisible);

  /**
   * This flag also governs the surname-and-QR hint: once bound, the view shows that hint only when
   * this is true and the hint text is non-empty.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder surnameVisible(boolean surnameVisible);

  AlipayPaymentSettingsInputSectionItemModelBuilder forenameLastWordVisible(
      boolean forenameLastWordVisible);

  AlipayPaymentSettingsInputSectionItemModelBuilder additionalInfoVisible(
      boolean additionalInfoVisible);

  /**
   * No flag exists for the name field or for the surname-and-QR hint. The name field is always
   * shown, and the hint's visibility is derived in the view's afterPropsSet.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder wechatIdVisible(boolean wechatIdVisible);

  /**
   * nameFieldTitle is required (the model refuses null and is not added without it). Each
   * text takes literal text, a string resource, a string resource with format arguments, or a
   * plurals resource picked by quantity; the other texts may be null.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder nameFieldTitle(CharSequence nameFieldTitle);

  AlipayPaymentSettingsInputSectionItemModelBuilder nameFieldTitle(@StringRes int stringRes);

  /**
   * formatArgs fill the resource's placeholders in order, as Resources.getString does: "%1$d of
   * %2$d" with 2 and 3 reads "2 of 3".
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder nameFieldTitle(
      @StringRes int stringRes, Object... formatArgs);

  /**
   * quantity only picks the plural form by the locale's rules; in English, 1 picks one and 5 picks
   * other. A number shown in the text must also be passed among formatArgs.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder nameFieldTitleQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * This is the field's content, not its title; null is allowed here, and setName accepts it.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder name(@Nullable CharSequence name);

  AlipayPaymentSettingsInputSectionItemModelBuilder name(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder name(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder nameQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * Every text field of the form has a title, a content and usually a hint, each offered in the
   * same four forms. Titles and hints only label the row, while the content fills the input.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder accountNameTitle(
      @Nullable CharSequence accountNameTitle);

  AlipayPaymentSettingsInputSectionItemModelBuilder accountNameTitle(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder accountNameTitle(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder accountNameTitleQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder accountName(@Nullable CharSequence accountName);

  AlipayPaymentSettingsInputSectionItemModelBuilder accountName(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder accountName(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder accountNameQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder accountNameHint(
      @Nullable CharSequence accountNameHint);

  /**
   * The hint is separate from accountName, so giving a hint does not prefill the field.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder accountNameHint(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder accountNameHint(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder accountNameHintQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder alipayRealNameTitle(
      @Nullable CharSequence alipayRealNameTitle);

  AlipayPaymentSettingsInputSectionItemModelBuilder alipayRealNameTitle(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder alipayRealNameTitle(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder alipayRealNameTitleQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * This is the real-name content, unlike alipayRealNameTitle above, which only labels the row.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder alipayRealName(
      @Nullable CharSequence alipayRealName);

  AlipayPaymentSettingsInputSectionItemModelBuilder alipayRealName(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder alipayRealName(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder alipayRealNameQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder alipayRealNameHint(
      @Nullable CharSequence alipayRealNameHint);

  AlipayPaymentSettingsInputSectionItemModelBuilder alipayRealNameHint(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder alipayRealNameHint(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder alipayRealNameHintQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * The surname set fills the row that surnameVisible controls. Its hint is separate from
   * surnameAndQrCodeHint, which is a text view of its own placed just above the surname row.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder surnameTitle(
      @Nullable CharSequence surnameTitle);

  AlipayPaymentSettingsInputSectionItemModelBuilder surnameTitle(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder surnameTitle(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder surnameTitleQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder surname(@Nullable CharSequence surname);

  AlipayPaymentSettingsInputSectionItemModelBuilder surname(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder surname(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder surnameQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * This goes to the surname input row itself, not to the separate QR hint line.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder surnameHint(@Nullable CharSequence surnameHint);

  AlipayPaymentSettingsInputSectionItemModelBuilder surnameHint(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder surnameHint(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder surnameHintQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * This text sits above the surname row. A null or empty value hides it even with
   * surnameVisible(true).
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder surnameAndQrCodeHint(
      @Nullable CharSequence surnameAndQrCodeHint);

  AlipayPaymentSettingsInputSectionItemModelBuilder surnameAndQrCodeHint(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder surnameAndQrCodeHint(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder surnameAndQrCodeHintQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder forenameLastWordTitle(
      @Nullable CharSequence forenameLastWordTitle);

  AlipayPaymentSettingsInputSectionItemModelBuilder forenameLastWordTitle(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder forenameLastWordTitle(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder forenameLastWordTitleQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder forenameLastWord(
      @Nullable CharSequence forenameLastWord);

  AlipayPaymentSettingsInputSectionItemModelBuilder forenameLastWord(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder forenameLastWord(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder forenameLastWordQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder forenameLastWordHint(
      @Nullable CharSequence forenameLastWordHint);

  AlipayPaymentSettingsInputSectionItemModelBuilder forenameLastWordHint(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder forenameLastWordHint(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder forenameLastWordHintQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * The additional-info set fills the last row on screen, below the forename row.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder additionalInfoTitle(
      @Nullable CharSequence additionalInfoTitle);

  AlipayPaymentSettingsInputSectionItemModelBuilder additionalInfoTitle(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder additionalInfoTitle(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder additionalInfoTitleQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder additionalInfo(
      @Nullable CharSequence additionalInfo);

  AlipayPaymentSettingsInputSectionItemModelBuilder additionalInfo(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder additionalInfo(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder additionalInfoQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder additionalInfoHint(
      @Nullable CharSequence additionalInfoHint);

  AlipayPaymentSettingsInputSectionItemModelBuilder additionalInfoHint(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder additionalInfoHint(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder additionalInfoHintQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * The WeChat ID has a title and content but no hint form, since the view has no hint setter for
   * that row.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder wechatIdTitle(
      @Nullable CharSequence wechatIdTitle);

  AlipayPaymentSettingsInputSectionItemModelBuilder wechatIdTitle(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder wechatIdTitle(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder wechatIdTitleQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder wechatId(@Nullable CharSequence wechatId);

  AlipayPaymentSettingsInputSectionItemModelBuilder wechatId(@StringRes int stringRes);

  AlipayPaymentSettingsInputSectionItemModelBuilder wechatId(
      @StringRes int stringRes, Object... formatArgs);

  AlipayPaymentSettingsInputSectionItemModelBuilder wechatIdQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * The seven text-change listeners are told the whole text of their field.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder nameChangedListener(
      @Nullable OnEditTextChangedListener nameChangedListener);

  /**
   * null is a permitted value for every listener here, matching the view's nullable listener
   * setters.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder accountNameChangedListener(
      @Nullable OnEditTextChangedListener accountNameChangedListener);

  AlipayPaymentSettingsInputSectionItemModelBuilder alipayRealNameChangedListener(
      @Nullable OnEditTextChangedListener alipayRealNameChangedListener);

  AlipayPaymentSettingsInputSectionItemModelBuilder surnameChangedListener(
      @Nullable OnEditTextChangedListener surnameChangedListener);

  AlipayPaymentSettingsInputSectionItemModelBuilder forenameLastWordChangedListener(
      @Nullable OnEditTextChangedListener forenameLastWordChangedListener);

  AlipayPaymentSettingsInputSectionItemModelBuilder additionalInfoChangedListener(
      @Nullable OnEditTextChangedListener additionalInfoChangedListener);

  /**
   * This reports edits to the WeChat ID row, which is last in this list but first on screen.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder wechatIdChangedListener(
      @Nullable OnEditTextChangedListener wechatIdChangedListener);

  /**
   * Use this for a grid layout. The callback receives the total span count, the row's position and
   * the item count, and returns how many spans the row takes; returning totalSpanCount makes it
   * full width. null leaves the model's default.
   */
  AlipayPaymentSettingsInputSectionItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
