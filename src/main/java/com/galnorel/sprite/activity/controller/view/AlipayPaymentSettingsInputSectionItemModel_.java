/*
 * Holds the data for one AlipayPaymentSettingsInputSectionItem row in an Epoxy list: twenty text
 * attributes, six visibility flags and seven text-change listeners. These are set through chained
 * builder calls, each of which runs onMutation and returns this. addTo rejects a model that never
 * received a nameFieldTitle. On bind every attribute is written to the view, unless the previous
 * model on that view is of this class, in which case only the attributes that differ are written.
 * handlePostBind then runs the bound listener, checks again for mutation and calls afterPropsSet,
 * while unbind strips the view's seven text listeners.
 */
package com.galnorel.sprite.activity.controller.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.galnorel.sprite.core.ui.listener.OnEditTextChangedListener;

import java.util.BitSet;

/**
 * The builder interface is met by overrides that return this class rather than the interface. A
 * chain of setters can therefore end in one of this class's getters or lifecycle methods without a
 * cast. The row view is only ever created by buildView; both layout-resource paths throw instead.
 */
public class AlipayPaymentSettingsInputSectionItemModel_ extends EpoxyModel<AlipayPaymentSettingsInputSectionItem> implements GeneratedModel<AlipayPaymentSettingsInputSectionItem>, AlipayPaymentSettingsInputSectionItemModelBuilder {
  /**
   * The four lifecycle listeners are stored only by onBind, onUnbind and the two listener-taking
   * visibility methods, and each of these calls onMutation first. A null field means no callback
   * is made. equals and hashCode look only at whether each listener is null, so swapping one
   * non-null listener for another leaves the model equal.
   */
  private OnModelBoundListener<AlipayPaymentSettingsInputSectionItemModel_, AlipayPaymentSettingsInputSectionItem> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AlipayPaymentSettingsInputSectionItemModel_, AlipayPaymentSettingsInputSectionItem> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AlipayPaymentSettingsInputSectionItemModel_, AlipayPaymentSettingsInputSectionItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AlipayPaymentSettingsInputSectionItemModel_, AlipayPaymentSettingsInputSectionItem> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The visibility flags map to bits 0 to 5 of assignedAttributes_epoxyGeneratedModel in
   * declaration order: accountNameVisible is bit 0 and wechatIdVisible is bit 5. A flag's value
   * reaches the view only when its bit is set; otherwise bind calls the view's no-argument setter.
   * A flag that was never assigned still reads as false through its getter, and equals and
   * hashCode treat it as false.
   */
  private boolean accountNameVisible_Boolean;

  private boolean alipayRealNameVisible_Boolean;

  private boolean surnameVisible_Boolean;

  private boolean forenameLastWordVisible_Boolean;

  private boolean additionalInfoVisible_Boolean;

  private boolean wechatIdVisible_Boolean;

  /**
   * Unlike every other text attribute, nameFieldTitle is built without a default argument, and it
   * is the only one that addTo demands. Any of its four setters sets bit 6, and bit 6 is what
   * addTo tests.
   */
  private StringAttributeData nameFieldTitle_StringAttributeData = new StringAttributeData();

  /**
   * The other nineteen text attributes start with a null default and have no bit in the assigned
   * set, so leaving them unset is allowed. Bind still calls each of their view setters with
   * whatever the unset attribute resolves to.
   */
  private StringAttributeData name_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData accountNameTitle_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData accountName_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData accountNameHint_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData alipayRealNameTitle_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData alipayRealName_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData alipayRealNameHint_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData surnameTitle_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData surname_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData surnameHint_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData surnameAndQrCodeHint_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData forenameLastWordTitle_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData forenameLastWord_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData forenameLastWordHint_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData additionalInfoTitle_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData additionalInfo_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData additionalInfoHint_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData wechatIdTitle_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData wechatId_StringAttributeData = new StringAttributeData(null);

  /**
   * The text-change listeners start null. Both bind overloads hand them to the view even when they
   * are null, and unbind always nulls all seven on the view. A view that has been unbound
   * therefore holds none of this model's listeners.
   */
  private OnEditTextChangedListener nameChangedListener_OnEditTextChangedListener = null;

  private OnEditTextChangedListener accountNameChangedListener_OnEditTextChangedListener = null;

  private OnEditTextChangedListener alipayRealNameChangedListener_OnEditTextChangedListener = null;

  private OnEditTextChangedListener surnameChangedListener_OnEditTextChangedListener = null;

  private OnEditTextChangedListener forenameLastWordChangedListener_OnEditTextChangedListener = null;

  private OnEditTextChangedListener additionalInfoChangedListener_OnEditTextChangedListener = null;

  private OnEditTextChangedListener wechatIdChangedListener_OnEditTextChangedListener = null;

  /**
   * Records which attributes received a setter call. This class reads and sets only bits 0 to 6:
   * the six visibility flags and nameFieldTitle. reset clears the set in place rather than
   * replacing it. equals, hashCode and toString all leave it out, so two models that differ only
   * in which flags were explicitly set compare equal.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(33);

  /**
   * The base addTo runs first, then addWithDebugValidation, and only then the required-attribute
   * check. The exception for a missing nameFieldTitle is therefore thrown after both base calls
   * have returned.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The test is on bit 6, not on the text. A nameFieldTitle call with any resource id, or with
    // an empty string, passes. A model built only with name("A") and surname("B") fails here with
    // IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setNameFieldTitle");
    }
  }

  /**
   * Creates the row in code from the parent's context. It is the only way the view is made, since
   * layout() and getDefaultLayout() throw UnsupportedOperationException.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItem buildView(ViewGroup parent) {
    AlipayPaymentSettingsInputSectionItem v = new AlipayPaymentSettingsInputSectionItem(parent.getContext());
    // MarginLayoutParams make the row fill the parent's width and wrap its content height. Because
    // they are margin params, a parent can apply margins to the row without replacing them.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs before either bind overload. The check compares the model against its state when addTo
   * ran, and its message names the span between adding and binding. A setter called on this model
   * after addTo, for example from code that keeps the model around, fails here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AlipayPaymentSettingsInputSectionItem object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(AlipayPaymentSettingsInputSectionItem object) {
    super.bind(object);
    object.setName(name_StringAttributeData.toString(object.getContext()));
    object.setAccountNameTitle(accountNameTitle_StringAttributeData.toString(object.getContext()));
    object.setForenameLastWordHint(forenameLastWordHint_StringAttributeData.toString(object.getContext()));
    object.setForenameLastWord(forenameLastWord_StringAttributeData.toString(object.getContext()));
    // Bit 0 tells an explicit accountNameVisible call apart from none. When the bit is clear the
    // view is sent setAccountNameVisible() with no argument, not false. The other five flags
    // follow the same pattern with bits 5, 2, 1, 3 and 4.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setAccountNameVisible(accountNameVisible_Boolean);
    } else {
      object.setAccountNameVisible();
    }
    object.setWechatId(wechatId_StringAttributeData.toString(object.getContext()));
    // Listeners are handed over even when null, so the view is always given this model's listener,
    // null included, and never keeps one from whatever it showed before.
    object.setAlipayRealNameChangedListener(alipayRealNameChangedListener_OnEditTextChangedListener);
    object.setAdditionalInfo(additionalInfo_StringAttributeData.toString(object.getContext()));
    object.setAccountNameHint(accountNameHint_StringAttributeData.toString(object.getContext()));
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setWechatIdVisible(wechatIdVisible_Boolean);
    } else {
      object.setWechatIdVisible();
    }
    object.setAccountName(accountName_StringAttributeData.toString(object.getContext()));
    object.setAccountNameChangedListener(accountNameChangedListener_OnEditTextChangedListener);
    object.setSurnameTitle(surnameTitle_StringAttributeData.toString(object.getContext()));
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setSurnameVisible(surnameVisible_Boolean);
    } else {
      object.setSurnameVisible();
    }
    object.setAdditionalInfoHint(additionalInfoHint_StringAttributeData.toString(object.getContext()));
    object.setSurname(surname_StringAttributeData.toString(object.getContext()));
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setAlipayRealNameVisible(alipayRealNameVisible_Boolean);
    } else {
      object.setAlipayRealNameVisible();
    }
    // nameFieldTitle is written in the middle of the sequence like any other attribute. Nothing in
    // bind checks that it was set, because addTo has already refused models without it.
    object.setNameFieldTitle(nameFieldTitle_StringAttributeData.toString(object.getContext()));
    object.setNameChangedListener(nameChangedListener_OnEditTextChangedListener);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setForenameLastWordVisible(forenameLastWordVisible_Boolean);
    } else {
      object.setForenameLastWordVisible();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setAdditionalInfoVisible(additionalInfoVisible_Boolean);
    } else {
      object.setAdditionalInfoVisible();
    }
    object.setSurnameChangedListener(surnameChangedListener_OnEditTextChangedListener);
    // surnameAndQrCodeHint is written whether or not surnameVisible is set; no attribute in this
    // model depends on another.
    object.setSurnameAndQrCodeHint(surnameAndQrCodeHint_StringAttributeData.toString(object.getContext()));
    object.setWechatIdChangedListener(wechatIdChangedListener_OnEditTextChangedListener);
    object.setForenameLastWordChangedListener(forenameLastWordChangedListener_OnEditTextChangedListener);
    object.setAdditionalInfoChangedListener(additionalInfoChangedListener_OnEditTextChangedListener);
    object.setAlipayRealNameTitle(alipayRealNameTitle_StringAttributeData.toString(object.getContext()));
    object.setSurnameHint(surnameHint_StringAttributeData.toString(object.getContext()));
    object.setAdditionalInfoTitle(additionalInfoTitle_StringAttributeData.toString(object.getContext()));
    object.setWechatIdTitle(wechatIdTitle_StringAttributeData.toString(object.getContext()));
    object.setAlipayRealNameHint(alipayRealNameHint_StringAttributeData.toString(object.getContext()));
    object.setAlipayRealName(alipayRealName_StringAttributeData.toString(object.getContext()));
    object.setForenameLastWordTitle(forenameLastWordTitle_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Partial bind for a view whose previous model was also of this class. Each attribute is
   * compared with that model and written only when it differs. Example: the previous model had
   * name "A" and this one has name "B" with everything else equal; only super.bind and setName
   * run, and afterPropsSet still follows in handlePostBind.
   */
  @Override
  public void bind(AlipayPaymentSettingsInputSectionItem object, EpoxyModel previousModel) {
    // A previous model of any other class has no fields to compare against, so the full bind runs
    // instead and this method returns.
    if (!(previousModel instanceof AlipayPaymentSettingsInputSectionItemModel_)) {
      bind(object);
      return;
    }
    AlipayPaymentSettingsInputSectionItemModel_ that = (AlipayPaymentSettingsInputSectionItemModel_) previousModel;
    super.bind(object);
    // Every text field is assigned at declaration and in reset and is never set to null in this
    // class, so in practice only the equals branch runs here. StringAttributeData equality alone
    // decides whether the view is updated.
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      object.setName(name_StringAttributeData.toString(object.getContext()));
    }
    if ((accountNameTitle_StringAttributeData != null ? !accountNameTitle_StringAttributeData.equals(that.accountNameTitle_StringAttributeData) : that.accountNameTitle_StringAttributeData != null)) {
      object.setAccountNameTitle(accountNameTitle_StringAttributeData.toString(object.getContext()));
    }
    if ((forenameLastWordHint_StringAttributeData != null ? !forenameLastWordHint_StringAttributeData.equals(that.forenameLastWordHint_StringAttributeData) : that.forenameLastWordHint_StringAttributeData != null)) {
      object.setForenameLastWordHint(forenameLastWordHint_StringAttributeData.toString(object.getContext()));
    }
    if ((forenameLastWord_StringAttributeData != null ? !forenameLastWord_StringAttributeData.equals(that.forenameLastWord_StringAttributeData) : that.forenameLastWord_StringAttributeData != null)) {
      object.setForenameLastWord(forenameLastWord_StringAttributeData.toString(object.getContext()));
    }
    // There are three cases for each flag. If this model set it, the value is written only when it
    // differs from the previous model's field. If only the previous model set it, the no-argument
    // setter runs. If neither model set it, nothing is written.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (accountNameVisible_Boolean != that.accountNameVisible_Boolean) {
        object.setAccountNameVisible(accountNameVisible_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setAccountNameVisible();
    }
    if ((wechatId_StringAttributeData != null ? !wechatId_StringAttributeData.equals(that.wechatId_StringAttributeData) : that.wechatId_StringAttributeData != null)) {
      object.setWechatId(wechatId_StringAttributeData.toString(object.getContext()));
    }
    // Listeners are compared only by whether they are null. Going from null to a listener, or back
    // again, pushes the new value. Replacing one non-null listener with another writes nothing, so
    // the view keeps the listener it was given by the earlier model.
    if ((alipayRealNameChangedListener_OnEditTextChangedListener == null) != (that.alipayRealNameChangedListener_OnEditTextChangedListener == null)) {
      object.setAlipayRealNameChangedListener(alipayRealNameChangedListener_OnEditTextChangedListener);
    }
    if ((additionalInfo_StringAttributeData != null ? !additionalInfo_StringAttributeData.equals(that.additionalInfo_StringAttributeData) : that.additionalInfo_StringAttributeData != null)) {
      object.setAdditionalInfo(additionalInfo_StringAttributeData.toString(object.getContext()));
    }
    if ((accountNameHint_StringAttributeData != null ? !accountNameHint_StringAttributeData.equals(that.accountNameHint_StringAttributeData) : that.accountNameHint_StringAttributeData != null)) {
      object.setAccountNameHint(accountNameHint_StringAttributeData.toString(object.getContext()));
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (wechatIdVisible_Boolean != that.wechatIdVisible_Boolean) {
        object.setWechatIdVisible(wechatIdVisible_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setWechatIdVisible();
    }
    if ((accountName_StringAttributeData != null ? !accountName_StringAttributeData.equals(that.accountName_StringAttributeData) : that.accountName_StringAttributeData != null)) {
      object.setAccountName(accountName_StringAttributeData.toString(object.getContext()));
    }
    if ((accountNameChangedListener_OnEditTextChangedListener == null) != (that.accountNameChangedListener_OnEditTextChangedListener == null)) {
      object.setAccountNameChangedListener(accountNameChangedListener_OnEditTextChangedListener);
    }
    if ((surnameTitle_StringAttributeData != null ? !surnameTitle_StringAttributeData.equals(that.surnameTitle_StringAttributeData) : that.surnameTitle_StringAttributeData != null)) {
      object.setSurnameTitle(surnameTitle_StringAttributeData.toString(object.getContext()));
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (surnameVisible_Boolean != that.surnameVisible_Boolean) {
        object.setSurnameVisible(surnameVisible_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setSurnameVisible();
    }
    if ((additionalInfoHint_StringAttributeData != null ? !additionalInfoHint_StringAttributeData.equals(that.additionalInfoHint_StringAttributeData) : that.additionalInfoHint_StringAttributeData != null)) {
      object.setAdditionalInfoHint(additionalInfoHint_StringAttributeData.toString(object.getContext()));
    }
    if ((surname_StringAttributeData != null ? !surname_StringAttributeData.equals(that.surname_StringAttributeData) : that.surname_StringAttributeData != null)) {
      object.setSurname(surname_StringAttributeData.toString(object.getContext()));
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (alipayRealNameVisible_Boolean != that.alipayRealNameVisible_Boolean) {
        object.setAlipayRealNameVisible(alipayRealNameVisible_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setAlipayRealNameVisible();
    }
    // The required title is diffed like the optional text, so an unchanged nameFieldTitle costs no
    // view call on a partial bind.
    if ((nameFieldTitle_StringAttributeData != null ? !nameFieldTitle_StringAttributeData.equals(that.nameFieldTitle_StringAttributeData) : that.nameFieldTitle_StringAttributeData != null)) {
      object.setNameFieldTitle(nameFieldTitle_StringAttributeData.toString(object.getContext()));
    }
    if ((nameChangedListener_OnEditTextChangedListener == null) != (that.nameChangedListener_OnEditTextChangedListener == null)) {
      object.setNameChangedListener(nameChangedListener_OnEditTextChangedListener);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (forenameLastWordVisible_Boolean != that.forenameLastWordVisible_Boolean) {
        object.setForenameLastWordVisible(forenameLastWordVisible_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setForenameLastWordVisible();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (additionalInfoVisible_Boolean != that.additionalInfoVisible_Boolean) {
        object.setAdditionalInfoVisible(additionalInfoVisible_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setAdditionalInfoVisible();
    }
    if ((surnameChangedListener_OnEditTextChangedListener == null) != (that.surnameChangedListener_OnEditTextChangedListener == null)) {
      object.setSurnameChangedListener(surnameChangedListener_OnEditTextChangedListener);
    }
    if ((surnameAndQrCodeHint_StringAttributeData != null ? !surnameAndQrCodeHint_StringAttributeData.equals(that.surnameAndQrCodeHint_StringAttributeData) : that.surnameAndQrCodeHint_StringAttributeData != null)) {
      object.setSurnameAndQrCodeHint(surnameAndQrCodeHint_StringAttributeData.toString(object.getContext()));
    }
    if ((wechatIdChangedListener_OnEditTextChangedListener == null) != (that.wechatIdChangedListener_OnEditTextChangedListener == null)) {
      object.setWechatIdChangedListener(wechatIdChangedListener_OnEditTextChangedListener);
    }
    if ((forenameLastWordChangedListener_OnEditTextChangedListener == null) != (that.forenameLastWordChangedListener_OnEditTextChangedListener == null)) {
      object.setForenameLastWordChangedListener(forenameLastWordChangedListener_OnEditTextChangedListener);
    }
    if ((additionalInfoChangedListener_OnEditTextChangedListener == null) != (that.additionalInfoChangedListener_OnEditTextChangedListener == null)) {
      object.setAdditionalInfoChangedListener(additionalInfoChangedListener_OnEditTextChangedListener);
    }
    if ((alipayRealNameTitle_StringAttributeData != null ? !alipayRealNameTitle_StringAttributeData.equals(that.alipayRealNameTitle_StringAttributeData) : that.alipayRealNameTitle_StringAttributeData != null)) {
      object.setAlipayRealNameTitle(alipayRealNameTitle_StringAttributeData.toString(object.getContext()));
    }
    if ((surnameHint_StringAttributeData != null ? !surnameHint_StringAttributeData.equals(that.surnameHint_StringAttributeData) : that.surnameHint_StringAttributeData != null)) {
      object.setSurnameHint(surnameHint_StringAttributeData.toString(object.getContext()));
    }
    if ((additionalInfoTitle_StringAttributeData != null ? !additionalInfoTitle_StringAttributeData.equals(that.additionalInfoTitle_StringAttributeData) : that.additionalInfoTitle_StringAttributeData != null)) {
      object.setAdditionalInfoTitle(additionalInfoTitle_StringAttributeData.toString(object.getContext()));
    }
    if ((wechatIdTitle_StringAttributeData != null ? !wechatIdTitle_StringAttributeData.equals(that.wechatIdTitle_StringAttributeData) : that.wechatIdTitle_StringAttributeData != null)) {
      object.setWechatIdTitle(wechatIdTitle_StringAttributeData.toString(object.getContext()));
    }
    if ((alipayRealNameHint_StringAttributeData != null ? !alipayRealNameHint_StringAttributeData.equals(that.alipayRealNameHint_StringAttributeData) : that.alipayRealNameHint_StringAttributeData != null)) {
      object.setAlipayRealNameHint(alipayRealNameHint_StringAttributeData.toString(object.getContext()));
    }
    if ((alipayRealName_StringAttributeData != null ? !alipayRealName_StringAttributeData.equals(that.alipayRealName_StringAttributeData) : that.alipayRealName_StringAttributeData != null)) {
      object.setAlipayRealName(alipayRealName_StringAttributeData.toString(object.getContext()));
    }
    if ((forenameLastWordTitle_StringAttributeData != null ? !forenameLastWordTitle_StringAttributeData.equals(that.forenameLastWordTitle_StringAttributeData) : that.forenameLastWordTitle_StringAttributeData != null)) {
      object.setForenameLastWordTitle(forenameLastWordTitle_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * Order matters here: first the bound listener, then the mutation check, then afterPropsSet on
   * the view.
   */
  @Override
  public void handlePostBind(final AlipayPaymentSettingsInputSectionItem object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check comes after the bound listener has run. A listener that changes the model is
    // therefore caught here, before afterPropsSet is called.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // afterPropsSet follows whichever bind overload ran, full or partial. It is reached only once
    // the mutation check above has passed.
    object.afterPropsSet();
  }

  /**
   * Storing the bound listener counts as a mutation, so onMutation runs first. Only whether this
   * field is null enters equals and hashCode. The listener itself is invoked from handlePostBind
   * with this model, the view and the adapter position.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ onBind(
      OnModelBoundListener<AlipayPaymentSettingsInputSectionItemModel_, AlipayPaymentSettingsInputSectionItem> listener) {
    onMutation();

    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbound listener is called after the base unbind but before the text listeners are
   * cleared, so it still sees the view with this model's listeners attached. Clearing all seven
   * afterwards leaves the view with no listener from this model, whatever bind last passed to it.
   */
  @Override
  public void unbind(AlipayPaymentSettingsInputSectionItem object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setNameChangedListener(null);
    object.setAccountNameChangedListener(null);
    object.setAlipayRealNameChangedListener(null);
    object.setSurnameChangedListener(null);
    object.setForenameLastWordChangedListener(null);
    object.setAdditionalInfoChangedListener(null);
    object.setWechatIdChangedListener(null);
  }

  /**
   * Follows the same pattern as onBind: onMutation runs, then the listener is stored. The listener
   * runs from unbind with this model and the view.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ onUnbind(
      OnModelUnboundListener<AlipayPaymentSettingsInputSectionItemModel_, AlipayPaymentSettingsInputSectionItem> listener) {
    onMutation();

    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * This model's listener is told of the new visibility state before the base class handles it.
   * With no listener set, only the base handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, AlipayPaymentSettingsInputSectionItem object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Setting this listener counts as a mutation. Only its null-ness enters equals, so adding or
   * removing it changes equality while replacing it does not.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlipayPaymentSettingsInputSectionItemModel_, AlipayPaymentSettingsInputSectionItem> listener) {
    onMutation();

    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The visible fractions and pixel sizes are passed unchanged to this model's listener first,
   * then to the base implementation.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AlipayPaymentSettingsInputSectionItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AlipayPaymentSettingsInputSectionItemModel_, AlipayPaymentSettingsInputSectionItem> listener) {
    onMutation();

    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each flag setter marks its bit before onMutation and stores the value after it. Example:
   * accountNameVisible(false) sets bit 0 and stores false, so bind calls
   * setAccountNameVisible(false) rather than the no-argument setter.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ accountNameVisible(boolean accountNameVisible) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.accountNameVisible_Boolean = accountNameVisible;
    return this;
  }

  /**
   * Returns only the stored field. The result is false both after accountNameVisible(false) and
   * when the flag was never set, because the assigned bit is private and not exposed.
   */
  public boolean accountNameVisible() {
    return accountNameVisible_Boolean;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ alipayRealNameVisible(boolean alipayRealNameVisible) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.alipayRealNameVisible_Boolean = alipayRealNameVisible;
    return this;
  }

  public boolean alipayRealNameVisible() {
    return alipayRealNameVisible_Boolean;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surnameVisible(boolean surnameVisible) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.surnameVisible_Boolean = surnameVisible;
    return this;
  }

  public boolean surnameVisible() {
    return surnameVisible_Boolean;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ forenameLastWordVisible(
      boolean forenameLastWordVisible) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.forenameLastWordVisible_Boolean = forenameLastWordVisible;
    return this;
  }

  public boolean forenameLastWordVisible() {
    return forenameLastWordVisible_Boolean;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ additionalInfoVisible(
      boolean additionalInfoVisible) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.additionalInfoVisible_Boolean = additionalInfoVisible;
    return this;
  }

  public boolean additionalInfoVisible() {
    return additionalInfoVisible_Boolean;
  }

  /**
   * wechatIdVisible uses bit 5, the highest bit among the flags; bit 6 belongs to nameFieldTitle.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ wechatIdVisible(boolean wechatIdVisible) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.wechatIdVisible_Boolean = wechatIdVisible;
    return this;
  }

  public boolean wechatIdVisible() {
    return wechatIdVisible_Boolean;
  }

  /**
   * Resolves the title with the caller's context, which may differ from the view's context that
   * bind uses. Resource-backed values are looked up again on each call.
   */
  public CharSequence getNameFieldTitle(Context context) {
    return nameFieldTitle_StringAttributeData.toString(context);
  }

  /**
   * This is the only text setter that rejects null, and it does so with IllegalArgumentException.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ nameFieldTitle(CharSequence nameFieldTitle) {
    onMutation();
    // Bit 6 is set by every overload, so calling any of them once satisfies addTo. Later calls
    // change only the stored value.
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (nameFieldTitle == null) {
      throw new IllegalArgumentException("nameFieldTitle cannot be null");
    }
    this.nameFieldTitle_StringAttributeData.setValue(nameFieldTitle);
    return this;
  }

  /**
   * Stores only the resource id. The text is looked up when bind or getNameFieldTitle supplies a
   * context, so it follows that context's configuration at that moment.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ nameFieldTitle(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.nameFieldTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Keeps the id and its format arguments together. Formatting happens at resolution, not here.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ nameFieldTitle(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.nameFieldTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural form: quantity selects the plural entry and formatArgs fill it in, both at resolution
   * time. Example: quantity 1 and quantity 5 can pick different entries of the same plurals
   * resource.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ nameFieldTitleQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.nameFieldTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getName(Context context) {
    return name_StringAttributeData.toString(context);
  }

  /**
   * Text setters other than nameFieldTitle perform no null check and touch no bit, so passing
   * null, or never calling them, is allowed.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ name(CharSequence name) {
    onMutation();
    this.name_StringAttributeData.setValue(name);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ name(@StringRes int stringRes) {
    onMutation();
    this.name_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ name(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.name_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ nameQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAccountNameTitle(Context context) {
    return accountNameTitle_StringAttributeData.toString(context);
  }

  /**
   * The title, value and hint of a field are independent attributes. This model derives none of
   * them from another, and each goes to its own view setter.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ accountNameTitle(
      CharSequence accountNameTitle) {
    onMutation();
    this.accountNameTitle_StringAttributeData.setValue(accountNameTitle);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ accountNameTitle(@StringRes int stringRes) {
    onMutation();
    this.accountNameTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ accountNameTitle(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.accountNameTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ accountNameTitleQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.accountNameTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAccountName(Context context) {
    return accountName_StringAttributeData.toString(context);
  }

  /**
   * Nothing in this class copies text typed into the view back into this field; typed text reaches
   * code only through accountNameChangedListener. On a partial bind an unchanged value is not
   * written, so whatever the view currently shows is left as it is.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ accountName(CharSequence accountName) {
    onMutation();
    this.accountName_StringAttributeData.setValue(accountName);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ accountName(@StringRes int stringRes) {
    onMutation();
    this.accountName_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ accountName(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.accountName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ accountNameQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.accountName_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAccountNameHint(Context context) {
    return accountNameHint_StringAttributeData.toString(context);
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ accountNameHint(
      CharSequence accountNameHint) {
    onMutation();
    this.accountNameHint_StringAttributeData.setValue(accountNameHint);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ accountNameHint(@StringRes int stringRes) {
    onMutation();
    this.accountNameHint_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ accountNameHint(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.accountNameHint_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ accountNameHintQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.accountNameHint_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAlipayRealNameTitle(Context context) {
    return alipayRealNameTitle_StringAttributeData.toString(context);
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ alipayRealNameTitle(
      CharSequence alipayRealNameTitle) {
    onMutation();
    this.alipayRealNameTitle_StringAttributeData.setValue(alipayRealNameTitle);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ alipayRealNameTitle(@StringRes int stringRes) {
    onMutation();
    this.alipayRealNameTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ alipayRealNameTitle(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.alipayRealNameTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ alipayRealNameTitleQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.alipayRealNameTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAlipayRealName(Context context) {
    return alipayRealName_StringAttributeData.toString(context);
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ alipayRealName(CharSequence alipayRealName) {
    onMutation();
    this.alipayRealName_StringAttributeData.setValue(alipayRealName);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ alipayRealName(@StringRes int stringRes) {
    onMutation();
    this.alipayRealName_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ alipayRealName(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.alipayRealName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ alipayRealNameQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.alipayRealName_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAlipayRealNameHint(Context context) {
    return alipayRealNameHint_StringAttributeData.toString(context);
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ alipayRealNameHint(
      CharSequence alipayRealNameHint) {
    onMutation();
    this.alipayRealNameHint_StringAttributeData.setValue(alipayRealNameHint);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ alipayRealNameHint(@StringRes int stringRes) {
    onMutation();
    this.alipayRealNameHint_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ alipayRealNameHint(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.alipayRealNameHint_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ alipayRealNameHintQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.alipayRealNameHint_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSurnameTitle(Context context) {
    return surnameTitle_StringAttributeData.toString(context);
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surnameTitle(CharSequence surnameTitle) {
    onMutation();
    this.surnameTitle_StringAttributeData.setValue(surnameTitle);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surnameTitle(@StringRes int stringRes) {
    onMutation();
    this.surnameTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surnameTitle(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.surnameTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surnameTitleQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.surnameTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSurname(Context context) {
    return surname_StringAttributeData.toString(context);
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surname(CharSequence surname) {
    onMutation();
    this.surname_StringAttributeData.setValue(surname);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surname(@StringRes int stringRes) {
    onMutation();
    this.surname_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surname(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.surname_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surnameQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.surname_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSurnameHint(Context context) {
    return surnameHint_StringAttributeData.toString(context);
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surnameHint(CharSequence surnameHint) {
    onMutation();
    this.surnameHint_StringAttributeData.setValue(surnameHint);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surnameHint(@StringRes int stringRes) {
    onMutation();
    this.surnameHint_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surnameHint(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.surnameHint_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surnameHintQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.surnameHint_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSurnameAndQrCodeHint(Context context) {
    return surnameAndQrCodeHint_StringAttributeData.toString(context);
  }

  /**
   * This hint has no title or visibility flag of its own. Setting surnameVisible(false) leaves it
   * stored, and it is still sent to the view.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surnameAndQrCodeHint(
      CharSequence surnameAndQrCodeHint) {
    onMutation();
    this.surnameAndQrCodeHint_StringAttributeData.setValue(surnameAndQrCodeHint);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surnameAndQrCodeHint(
      @StringRes int stringRes) {
    onMutation();
    this.surnameAndQrCodeHint_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surnameAndQrCodeHint(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.surnameAndQrCodeHint_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surnameAndQrCodeHintQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.surnameAndQrCodeHint_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getForenameLastWordTitle(Context context) {
    return forenameLastWordTitle_StringAttributeData.toString(context);
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ forenameLastWordTitle(
      CharSequence forenameLastWordTitle) {
    onMutation();
    this.forenameLastWordTitle_StringAttributeData.setValue(forenameLastWordTitle);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ forenameLastWordTitle(
      @StringRes int stringRes) {
    onMutation();
    this.forenameLastWordTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ forenameLastWordTitle(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.forenameLastWordTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ forenameLastWordTitleQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.forenameLastWordTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getForenameLastWord(Context context) {
    return forenameLastWord_StringAttributeData.toString(context);
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ forenameLastWord(
      CharSequence forenameLastWord) {
    onMutation();
    this.forenameLastWord_StringAttributeData.setValue(forenameLastWord);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ forenameLastWord(@StringRes int stringRes) {
    onMutation();
    this.forenameLastWord_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ forenameLastWord(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.forenameLastWord_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ forenameLastWordQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.forenameLastWord_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getForenameLastWordHint(Context context) {
    return forenameLastWordHint_StringAttributeData.toString(context);
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ forenameLastWordHint(
      CharSequence forenameLastWordHint) {
    onMutation();
    this.forenameLastWordHint_StringAttributeData.setValue(forenameLastWordHint);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ forenameLastWordHint(
      @StringRes int stringRes) {
    onMutation();
    this.forenameLastWordHint_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ forenameLastWordHint(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.forenameLastWordHint_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ forenameLastWordHintQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.forenameLastWordHint_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAdditionalInfoTitle(Context context) {
    return additionalInfoTitle_StringAttributeData.toString(context);
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ additionalInfoTitle(
      CharSequence additionalInfoTitle) {
    onMutation();
    this.additionalInfoTitle_StringAttributeData.setValue(additionalInfoTitle);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ additionalInfoTitle(
      @StringRes int stringRes) {
    onMutation();
    this.additionalInfoTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ additionalInfoTitle(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.additionalInfoTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ additionalInfoTitleQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.additionalInfoTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAdditionalInfo(Context context) {
    return additionalInfo_StringAttributeData.toString(context);
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ additionalInfo(
      CharSequence additionalInfo) {
    onMutation();
    this.additionalInfo_StringAttributeData.setValue(additionalInfo);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ additionalInfo(@StringRes int stringRes) {
    onMutation();
    this.additionalInfo_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ additionalInfo(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.additionalInfo_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ additionalInfoQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.additionalInfo_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAdditionalInfoHint(Context context) {
    return additionalInfoHint_StringAttributeData.toString(context);
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ additionalInfoHint(
      CharSequence additionalInfoHint) {
    onMutation();
    this.additionalInfoHint_StringAttributeData.setValue(additionalInfoHint);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ additionalInfoHint(
      @StringRes int stringRes) {
    onMutation();
    this.additionalInfoHint_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ additionalInfoHint(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.additionalInfoHint_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ additionalInfoHintQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.additionalInfoHint_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * The wechatId group has a title and a value but no hint attribute, unlike the other field
   * groups.
   */
  public CharSequence getWechatIdTitle(Context context) {
    return wechatIdTitle_StringAttributeData.toString(context);
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ wechatIdTitle(
      CharSequence wechatIdTitle) {
    onMutation();
    this.wechatIdTitle_StringAttributeData.setValue(wechatIdTitle);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ wechatIdTitle(@StringRes int stringRes) {
    onMutation();
    this.wechatIdTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ wechatIdTitle(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.wechatIdTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ wechatIdTitleQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.wechatIdTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getWechatId(Context context) {
    return wechatId_StringAttributeData.toString(context);
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ wechatId(CharSequence wechatId) {
    onMutation();
    this.wechatId_StringAttributeData.setValue(wechatId);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ wechatId(@StringRes int stringRes) {
    onMutation();
    this.wechatId_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ wechatId(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.wechatId_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ wechatIdQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.wechatId_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Stores the reference as given. A controller that builds a new listener instance each time it
   * rebuilds still produces models equal to the previous ones, because equality sees only whether
   * a listener is present.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ nameChangedListener(
      OnEditTextChangedListener nameChangedListener) {
    onMutation();
    this.nameChangedListener_OnEditTextChangedListener = nameChangedListener;
    return this;
  }

  /**
   * Returns the stored reference, which is null when none was set or after reset.
   */
  public OnEditTextChangedListener nameChangedListener() {
    return nameChangedListener_OnEditTextChangedListener;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ accountNameChangedListener(
      OnEditTextChangedListener accountNameChangedListener) {
    onMutation();
    this.accountNameChangedListener_OnEditTextChangedListener = accountNameChangedListener;
    return this;
  }

  public OnEditTextChangedListener accountNameChangedListener() {
    return accountNameChangedListener_OnEditTextChangedListener;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ alipayRealNameChangedListener(
      OnEditTextChangedListener alipayRealNameChangedListener) {
    onMutation();
    this.alipayRealNameChangedListener_OnEditTextChangedListener = alipayRealNameChangedListener;
    return this;
  }

  public OnEditTextChangedListener alipayRealNameChangedListener() {
    return alipayRealNameChangedListener_OnEditTextChangedListener;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ surnameChangedListener(
      OnEditTextChangedListener surnameChangedListener) {
    onMutation();
    this.surnameChangedListener_OnEditTextChangedListener = surnameChangedListener;
    return this;
  }

  public OnEditTextChangedListener surnameChangedListener() {
    return surnameChangedListener_OnEditTextChangedListener;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ forenameLastWordChangedListener(
      OnEditTextChangedListener forenameLastWordChangedListener) {
    onMutation();
    this.forenameLastWordChangedListener_OnEditTextChangedListener = forenameLastWordChangedListener;
    return this;
  }

  public OnEditTextChangedListener forenameLastWordChangedListener() {
    return forenameLastWordChangedListener_OnEditTextChangedListener;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ additionalInfoChangedListener(
      OnEditTextChangedListener additionalInfoChangedListener) {
    onMutation();
    this.additionalInfoChangedListener_OnEditTextChangedListener = additionalInfoChangedListener;
    return this;
  }

  public OnEditTextChangedListener additionalInfoChangedListener() {
    return additionalInfoChangedListener_OnEditTextChangedListener;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ wechatIdChangedListener(
      OnEditTextChangedListener wechatIdChangedListener) {
    onMutation();
    this.wechatIdChangedListener_OnEditTextChangedListener = wechatIdChangedListener;
    return this;
  }

  public OnEditTextChangedListener wechatIdChangedListener() {
    return wechatIdChangedListener_OnEditTextChangedListener;
  }

  /**
   * Each id overload leaves computing the id to the base class and only narrows the return type
   * for chaining.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * The base class hashes string keys into the numeric id, so two models given the same key get
   * the same id.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Layout resources cannot be used because the view comes from buildView, so this always throws.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The base class stores the callback. Without one, getSpanSize below gives the row the full span
   * count.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide delegate to the base class and return this. They are separate
   * from the six field-visibility flags, which are passed to the view instead.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Also throws, so no layout resource is ever looked up for this model.
   */
  @SuppressWarnings("deprecation")
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Puts the model back into its constructed state. Lifecycle and text listeners become null, the
   * bit set is cleared, flags become false and every text attribute gets a new
   * StringAttributeData. Example: after reset, a model that previously had nameFieldTitle("T")
   * fails addTo again until a title is set.
   */
  @Override
  public AlipayPaymentSettingsInputSectionItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    accountNameVisible_Boolean = false;
    alipayRealNameVisible_Boolean = false;
    surnameVisible_Boolean = false;
    forenameLastWordVisible_Boolean = false;
    additionalInfoVisible_Boolean = false;
    wechatIdVisible_Boolean = false;
    // New objects replace the old ones rather than being cleared. nameFieldTitle again uses the
    // no-argument constructor, matching its field initializer, while the rest keep the null
    // default.
    nameFieldTitle_StringAttributeData = new StringAttributeData();
    name_StringAttributeData = new StringAttributeData(null);
    accountNameTitle_StringAttributeData = new StringAttributeData(null);
    accountName_StringAttributeData = new StringAttributeData(null);
    accountNameHint_StringAttributeData = new StringAttributeData(null);
    alipayRealNameTitle_StringAttributeData = new StringAttributeData(null);
    alipayRealName_StringAttributeData = new StringAttributeData(null);
    alipayRealNameHint_StringAttributeData = new StringAttributeData(null);
    surnameTitle_StringAttributeData = new StringAttributeData(null);
    surname_StringAttributeData = new StringAttributeData(null);
    surnameHint_StringAttributeData = new StringAttributeData(null);
    surnameAndQrCodeHint_StringAttributeData = new StringAttributeData(null);
    forenameLastWordTitle_StringAttributeData = new StringAttributeData(null);
    forenameLastWord_StringAttributeData = new StringAttributeData(null);
    forenameLastWordHint_StringAttributeData = new StringAttributeData(null);
    additionalInfoTitle_StringAttributeData = new StringAttributeData(null);
    additionalInfo_StringAttributeData = new StringAttributeData(null);
    additionalInfoHint_StringAttributeData = new StringAttributeData(null);
    wechatIdTitle_StringAttributeData = new StringAttributeData(null);
    wechatId_StringAttributeData = new StringAttributeData(null);
    nameChangedListener_OnEditTextChangedListener = null;
    accountNameChangedListener_OnEditTextChangedListener = null;
    alipayRealNameChangedListener_OnEditTextChangedListener = null;
    surnameChangedListener_OnEditTextChangedListener = null;
    forenameLastWordChangedListener_OnEditTextChangedListener = null;
    additionalInfoChangedListener_OnEditTextChangedListener = null;
    wechatIdChangedListener_OnEditTextChangedListener = null;
    // super.reset runs last, after this class's own state is back to its initial values.
    super.reset();
    return this;
  }

  /**
   * Compares field by field after the base check. Text attributes use StringAttributeData
   * equality, listeners only null-ness, and the assigned-bit set is ignored. Example: a model with
   * surnameVisible(false) and one that never set surnameVisible compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    if (!(o instanceof AlipayPaymentSettingsInputSectionItemModel_)) {
        return false;
    }
    // The base comparison runs before any field of this class is read, and a difference there ends
    // the method at once.
    if (!super.equals(o)) {
        return false;
    }
    AlipayPaymentSettingsInputSectionItemModel_ that = (AlipayPaymentSettingsInputSectionItemModel_) o;
    // A listener's identity is never compared, only whether it is present, in the same way as in
    // the partial bind.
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
    if (accountNameVisible_Boolean != that.accountNameVisible_Boolean) {
        return false;
    }
    if (alipayRealNameVisible_Boolean != that.alipayRealNameVisible_Boolean) {
        return false;
    }
    if (surnameVisible_Boolean != that.surnameVisible_Boolean) {
        return false;
    }
    if (forenameLastWordVisible_Boolean != that.forenameLastWordVisible_Boolean) {
        return false;
    }
    if (additionalInfoVisible_Boolean != that.additionalInfoVisible_Boolean) {
        return false;
    }
    if (wechatIdVisible_Boolean != that.wechatIdVisible_Boolean) {
        return false;
    }
    // For text, equality is StringAttributeData equality, which is also what the partial bind uses
    // to decide on a view call.
    if ((nameFieldTitle_StringAttributeData != null ? !nameFieldTitle_StringAttributeData.equals(that.nameFieldTitle_StringAttributeData) : that.nameFieldTitle_StringAttributeData != null)) {
      return false;
    }
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      return false;
    }
    if ((accountNameTitle_StringAttributeData != null ? !accountNameTitle_StringAttributeData.equals(that.accountNameTitle_StringAttributeData) : that.accountNameTitle_StringAttributeData != null)) {
      return false;
    }
    if ((accountName_StringAttributeData != null ? !accountName_StringAttributeData.equals(that.accountName_StringAttributeData) : that.accountName_StringAttributeData != null)) {
      return false;
    }
    if ((accountNameHint_StringAttributeData != null ? !accountNameHint_StringAttributeData.equals(that.accountNameHint_StringAttributeData) : that.accountNameHint_StringAttributeData != null)) {
      return false;
    }
    if ((alipayRealNameTitle_StringAttributeData != null ? !alipayRealNameTitle_StringAttributeData.equals(that.alipayRealNameTitle_StringAttributeData) : that.alipayRealNameTitle_StringAttributeData != null)) {
      return false;
    }
    if ((alipayRealName_StringAttributeData != null ? !alipayRealName_StringAttributeData.equals(that.alipayRealName_StringAttributeData) : that.alipayRealName_StringAttributeData != null)) {
      return false;
    }
    if ((alipayRealNameHint_StringAttributeData != null ? !alipayRealNameHint_StringAttributeData.equals(that.alipayRealNameHint_StringAttributeData) : that.alipayRealNameHint_StringAttributeData != null)) {
      return false;
    }
    if ((surnameTitle_StringAttributeData != null ? !surnameTitle_StringAttributeData.equals(that.surnameTitle_StringAttributeData) : that.surnameTitle_StringAttributeData != null)) {
      return false;
    }
    if ((surname_StringAttributeData != null ? !surname_StringAttributeData.equals(that.surname_StringAttributeData) : that.surname_StringAttributeData != null)) {
      return false;
    }
    if ((surnameHint_StringAttributeData != null ? !surnameHint_StringAttributeData.equals(that.surnameHint_StringAttributeData) : that.surnameHint_StringAttributeData != null)) {
      return false;
    }
    if ((surnameAndQrCodeHint_StringAttributeData != null ? !surnameAndQrCodeHint_StringAttributeData.equals(that.surnameAndQrCodeHint_StringAttributeData) : that.surnameAndQrCodeHint_StringAttributeData != null)) {
      return false;
    }
    if ((forenameLastWordTitle_StringAttributeData != null ? !forenameLastWordTitle_StringAttributeData.equals(that.forenameLastWordTitle_StringAttributeData) : that.forenameLastWordTitle_StringAttributeData != null)) {
      return false;
    }
    if ((forenameLastWord_StringAttributeData != null ? !forenameLastWord_StringAttributeData.equals(that.forenameLastWord_StringAttributeData) : that.forenameLastWord_StringAttributeData != null)) {
      return false;
    }
    if ((forenameLastWordHint_StringAttributeData != null ? !forenameLastWordHint_StringAttributeData.equals(that.forenameLastWordHint_StringAttributeData) : that.forenameLastWordHint_StringAttributeData != null)) {
      return false;
    }
    if ((additionalInfoTitle_StringAttributeData != null ? !additionalInfoTitle_StringAttributeData.equals(that.additionalInfoTitle_StringAttributeData) : that.additionalInfoTitle_StringAttributeData != null)) {
      return false;
    }
    if ((additionalInfo_StringAttributeData != null ? !additionalInfo_StringAttributeData.equals(that.additionalInfo_StringAttributeData) : that.additionalInfo_StringAttributeData != null)) {
      return false;
    }
    if ((additionalInfoHint_StringAttributeData != null ? !additionalInfoHint_StringAttributeData.equals(that.additionalInfoHint_StringAttributeData) : that.additionalInfoHint_StringAttributeData != null)) {
      return false;
    }
    if ((wechatIdTitle_StringAttributeData != null ? !wechatIdTitle_StringAttributeData.equals(that.wechatIdTitle_StringAttributeData) : that.wechatIdTitle_StringAttributeData != null)) {
      return false;
    }
    if ((wechatId_StringAttributeData != null ? !wechatId_StringAttributeData.equals(that.wechatId_StringAttributeData) : that.wechatId_StringAttributeData != null)) {
      return false;
    }
    if ((nameChangedListener_OnEditTextChangedListener == null) != (that.nameChangedListener_OnEditTextChangedListener == null)) {
      return false;
    }
    if ((accountNameChangedListener_OnEditTextChangedListener == null) != (that.accountNameChangedListener_OnEditTextChangedListener == null)) {
      return false;
    }
    if ((alipayRealNameChangedListener_OnEditTextChangedListener == null) != (that.alipayRealNameChangedListener_OnEditTextChangedListener == null)) {
      return false;
    }
    if ((surnameChangedListener_OnEditTextChangedListener == null) != (that.surnameChangedListener_OnEditTextChangedListener == null)) {
      return false;
    }
    if ((forenameLastWordChangedListener_OnEditTextChangedListener == null) != (that.forenameLastWordChangedListener_OnEditTextChangedListener == null)) {
      return false;
    }
    if ((additionalInfoChangedListener_OnEditTextChangedListener == null) != (that.additionalInfoChangedListener_OnEditTextChangedListener == null)) {
      return false;
    }
    if ((wechatIdChangedListener_OnEditTextChangedListener == null) != (that.wechatIdChangedListener_OnEditTextChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same fields as equals, in the same order. Each step multiplies by 31 and adds
    // the field's term: 1 or 0 for a flag or a listener's presence, and the StringAttributeData
    // hash for text. Example: with result 2 before the onBind-listener step and that listener set,
    // the step gives 31*2+1 = 63, or 62 when it is unset. int overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (accountNameVisible_Boolean ? 1 : 0);
    result = 31 * result + (alipayRealNameVisible_Boolean ? 1 : 0);
    result = 31 * result + (surnameVisible_Boolean ? 1 : 0);
    result = 31 * result + (forenameLastWordVisible_Boolean ? 1 : 0);
    result = 31 * result + (additionalInfoVisible_Boolean ? 1 : 0);
    result = 31 * result + (wechatIdVisible_Boolean ? 1 : 0);
    // A text attribute contributes its StringAttributeData hash, so models with equal text also
    // hash equally, as equals requires.
    result = 31 * result + (nameFieldTitle_StringAttributeData != null ? nameFieldTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accountNameTitle_StringAttributeData != null ? accountNameTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accountName_StringAttributeData != null ? accountName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accountNameHint_StringAttributeData != null ? accountNameHint_StringAttributeData.hashCode() : 0);
    result = 31 * result + (alipayRealNameTitle_StringAttributeData != null ? alipayRealNameTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (alipayRealName_StringAttributeData != null ? alipayRealName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (alipayRealNameHint_StringAttributeData != null ? alipayRealNameHint_StringAttributeData.hashCode() : 0);
    result = 31 * result + (surnameTitle_StringAttributeData != null ? surnameTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (surname_StringAttributeData != null ? surname_StringAttributeData.hashCode() : 0);
    result = 31 * result + (surnameHint_StringAttributeData != null ? surnameHint_StringAttributeData.hashCode() : 0);
    result = 31 * result + (surnameAndQrCodeHint_StringAttributeData != null ? surnameAndQrCodeHint_StringAttributeData.hashCode() : 0);
    result = 31 * result + (forenameLastWordTitle_StringAttributeData != null ? forenameLastWordTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (forenameLastWord_StringAttributeData != null ? forenameLastWord_StringAttributeData.hashCode() : 0);
    result = 31 * result + (forenameLastWordHint_StringAttributeData != null ? forenameLastWordHint_StringAttributeData.hashCode() : 0);
    result = 31 * result + (additionalInfoTitle_StringAttributeData != null ? additionalInfoTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (additionalInfo_StringAttributeData != null ? additionalInfo_StringAttributeData.hashCode() : 0);
    result = 31 * result + (additionalInfoHint_StringAttributeData != null ? additionalInfoHint_StringAttributeData.hashCode() : 0);
    result = 31 * result + (wechatIdTitle_StringAttributeData != null ? wechatIdTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (wechatId_StringAttributeData != null ? wechatId_StringAttributeData.hashCode() : 0);
    result = 31 * result + (nameChangedListener_OnEditTextChangedListener != null ? 1 : 0);
    result = 31 * result + (accountNameChangedListener_OnEditTextChangedListener != null ? 1 : 0);
    result = 31 * result + (alipayRealNameChangedListener_OnEditTextChangedListener != null ? 1 : 0);
    result = 31 * result + (surnameChangedListener_OnEditTextChangedListener != null ? 1 : 0);
    result = 31 * result + (forenameLastWordChangedListener_OnEditTextChangedListener != null ? 1 : 0);
    result = 31 * result + (additionalInfoChangedListener_OnEditTextChangedListener != null ? 1 : 0);
    result = 31 * result + (wechatIdChangedListener_OnEditTextChangedListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the six flags, the twenty text attributes and the seven text listeners, then appends the
   * base toString. The four lifecycle listeners and the assigned-bit set are left out.
   */
  @Override
  public String toString() {
    return "AlipayPaymentSettingsInputSectionItemModel_{" +
        "accountNameVisible_Boolean=" + accountNameVisible_Boolean +
        ", alipayRealNameVisible_Boolean=" + alipayRealNameVisible_Boolean +
        ", surnameVisible_Boolean=" + surnameVisible_Boolean +
        ", forenameLastWordVisible_Boolean=" + forenameLastWordVisible_Boolean +
        ", additionalInfoVisible_Boolean=" + additionalInfoVisible_Boolean +
        ", wechatIdVisible_Boolean=" + wechatIdVisible_Boolean +
        ", nameFieldTitle_StringAttributeData=" + nameFieldTitle_StringAttributeData +
        ", name_StringAttributeData=" + name_StringAttributeData +
        ", accountNameTitle_StringAttributeData=" + accountNameTitle_StringAttributeData +
        ", accountName_StringAttributeData=" + accountName_StringAttributeData +
        ", accountNameHint_StringAttributeData=" + accountNameHint_StringAttributeData +
        ", alipayRealNameTitle_StringAttributeData=" + alipayRealNameTitle_StringAttributeData +
        ", alipayRealName_StringAttributeData=" + alipayRealName_StringAttributeData +
        ", alipayRealNameHint_StringAttributeData=" + alipayRealNameHint_StringAttributeData +
        ", surnameTitle_StringAttributeData=" + surnameTitle_StringAttributeData +
        ", surname_StringAttributeData=" + surname_StringAttributeData +
        ", surnameHint_StringAttributeData=" + surnameHint_StringAttributeData +
        ", surnameAndQrCodeHint_StringAttributeData=" + surnameAndQrCodeHint_StringAttributeData +
        ", forenameLastWordTitle_StringAttributeData=" + forenameLastWordTitle_StringAttributeData +
        ", forenameLastWord_StringAttributeData=" + forenameLastWord_StringAttributeData +
        ", forenameLastWordHint_StringAttributeData=" + forenameLastWordHint_StringAttributeData +
        ", additionalInfoTitle_StringAttributeData=" + additionalInfoTitle_StringAttributeData +
        ", additionalInfo_StringAttributeData=" + additionalInfo_StringAttributeData +
        ", additionalInfoHint_StringAttributeData=" + additionalInfoHint_StringAttributeData +
        ", wechatIdTitle_StringAttributeData=" + wechatIdTitle_StringAttributeData +
        ", wechatId_StringAttributeData=" + wechatId_StringAttributeData +
        ", nameChangedListener_OnEditTextChangedListener=" + nameChangedListener_OnEditTextChangedListener +
        ", accountNameChangedListener_OnEditTextChangedListener=" + accountNameChangedListener_OnEditTextChangedListener +
        ", alipayRealNameChangedListener_OnEditTextChangedListener=" + alipayRealNameChangedListener_OnEditTextChangedListener +
        ", surnameChangedListener_OnEditTextChangedListener=" + surnameChangedListener_OnEditTextChangedListener +
        ", forenameLastWordChangedListener_OnEditTextChangedListener=" + forenameLastWordChangedListener_OnEditTextChangedListener +
        ", additionalInfoChangedListener_OnEditTextChangedListener=" + additionalInfoChangedListener_OnEditTextChangedListener +
        ", wechatIdChangedListener_OnEditTextChangedListener=" + wechatIdChangedListener_OnEditTextChangedListener +
        "}" + super.toString();
  }

  /**
   * Ignores position and itemCount and returns the whole span count, so in a grid the row takes a
   * full line: with spanCount 3 it returns 3.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
