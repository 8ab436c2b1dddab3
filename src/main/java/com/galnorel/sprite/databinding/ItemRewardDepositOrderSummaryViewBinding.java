/*
 * Gives typed access to the twenty required child views of the
 * item_reward_deposit_order_summary_view layout. inflate adds the layout's views straight into the
 * caller's parent and then binds parent itself. That makes parent the root returned by getRoot and
 * the container every lookup searches. bind checks each child in a fixed order and builds the
 * binding only when all are found; otherwise it throws with the resource name of the first missing
 * one. The resulting final fields stay tied to the views found under that container.
 */
package com.galnorel.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnorel.sprite.R;
import com.galnorel.sprite.core.ui.NewAppEditTextLayout;
import com.galnorel.sprite.view.OrderDetailSummaryRowView;
import com.galnorel.sprite.view.PixOrderPaymentView;

@SuppressWarnings("all")
public final class ItemRewardDepositOrderSummaryViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container bind was given. On the inflate path that
   * container is the caller's parent, not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final OrderDetailSummaryRowView accountNameRow;

  @NonNull
  public final OrderDetailSummaryRowView accountNumberRow;

  @NonNull
  public final OrderDetailSummaryRowView alipayEmailReceiverRow;

  @NonNull
  public final OrderDetailSummaryRowView amountRow;

  @NonNull
  public final OrderDetailSummaryRowView bankNameRow;

  @NonNull
  public final OrderDetailSummaryRowView bankProvinceAndCityRow;

  /**
   * The only child typed NewAppEditTextLayout; it is required like the rows around it.
   */
  @NonNull
  public final NewAppEditTextLayout channelOrderIdEditText;

  @NonNull
  public final OrderDetailSummaryRowView dateTimeRow;

  @NonNull
  public final OrderDetailSummaryRowView expiringAtRow;

  /**
   * The four guidelines must be present for bind to succeed, the same as the rows and text views.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final OrderDetailSummaryRowView orderIdRow;

  @NonNull
  public final PixOrderPaymentView pixPaymentView;

  @NonNull
  public final OrderDetailSummaryRowView realNameRow;

  @NonNull
  public final OrderDetailSummaryRowView rewardRow;

  @NonNull
  public final OrderDetailSummaryRowView statusRow;

  @NonNull
  public final OrderDetailSummaryRowView surnameRow;

  /**
   * Private, so a binding exists only after bind has found every one of the twenty views.
   */
  private ItemRewardDepositOrderSummaryViewBinding(@NonNull View rootView,
      @NonNull OrderDetailSummaryRowView accountNameRow,
      @NonNull OrderDetailSummaryRowView accountNumberRow,
      @NonNull OrderDetailSummaryRowView alipayEmailReceiverRow,
      @NonNull OrderDetailSummaryRowView amountRow, @NonNull OrderDetailSummaryRowView bankNameRow,
      @NonNull OrderDetailSummaryRowView bankProvinceAndCityRow,
      @NonNull NewAppEditTextLayout channelOrderIdEditText,
      @NonNull OrderDetailSummaryRowView dateTimeRow,
      @NonNull OrderDetailSummaryRowView expiringAtRow, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull TextView hintTextView,
      @NonNull OrderDetailSummaryRowView orderIdRow, @NonNull PixOrderPaymentView pixPaymentView,
      @NonNull OrderDetailSummaryRowView realNameRow,
      @NonNull OrderDetailSummaryRowView rewardRow, @NonNull OrderDetailSummaryRowView statusRow,
      @NonNull OrderDetailSummaryRowView surnameRow) {
    this.rootView = rootView;
    this.accountNameRow = accountNameRow;
    this.accountNumberRow = accountNumberRow;
    this.alipayEmailReceiverRow = alipayEmailReceiverRow;
    this.amountRow = amountRow;
    this.bankNameRow = bankNameRow;
    this.bankProvinceAndCityRow = bankProvinceAndCityRow;
    this.channelOrderIdEditText = channelOrderIdEditText;
    this.dateTimeRow = dateTimeRow;
    this.expiringAtRow = expiringAtRow;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.hintTextView = hintTextView;
    this.orderIdRow = orderIdRow;
    this.pixPaymentView = pixPaymentView;
    this.realNameRow = realNameRow;
    this.rewardRow = rewardRow;
    this.statusRow = statusRow;
    this.surnameRow = surnameRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the container passed to bind, which after inflate is the caller's parent.
    return rootView;
  }

  /**
   * Only a parent-taking overload exists, because the layout's views are attached into parent
   * rather than returned as a standalone root.
   */
  @NonNull
  public static ItemRewardDepositOrderSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime. This check makes a null parent fail at once with the
    // message "parent" instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the inflated views to
    // parent. Its return value is ignored because binding works from parent.
    inflater.inflate(R.layout.item_reward_deposit_order_summary_view, parent);
    // bind searches every child of parent, including any views parent already held before this
    // call.
    return bind(parent);
  }

  @NonNull
  public static ItemRewardDepositOrderSummaryViewBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // id is updated before each lookup and survives the break, so the error below names the first
    // child missing in the order listed. If only expiringAtRow were absent, the eight lookups
    // before it would succeed and id would still hold R.id.expiringAtRow.
    missingId: {
      id = R.id.accountNameRow;
      // findChildViewById looks through the children of rootView and yields null when rootView is
      // not a ViewGroup or no child has the ID.
      OrderDetailSummaryRowView accountNameRow = ViewBindings.findChildViewById(rootView, id);
      if (accountNameRow == null) {
        break missingId;
      }

      id = R.id.accountNumberRow;
      OrderDetailSummaryRowView accountNumberRow = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberRow == null) {
        break missingId;
      }

      id = R.id.alipayEmailReceiverRow;
      OrderDetailSummaryRowView alipayEmailReceiverRow = ViewBindings.findChildViewById(rootView, id);
      if (alipayEmailReceiverRow == null) {
        break missingId;
      }

      id = R.id.amountRow;
      OrderDetailSummaryRowView amountRow = ViewBindings.findChildViewById(rootView, id);
      if (amountRow == null) {
        break missingId;
      }

      id = R.id.bankNameRow;
      OrderDetailSummaryRowView bankNameRow = ViewBindings.findChildViewById(rootView, id);
      if (bankNameRow == null) {
        break missingId;
      }

      id = R.id.bankProvinceAndCityRow;
      OrderDetailSummaryRowView bankProvinceAndCityRow = ViewBindings.findChildViewById(rootView, id);
      if (bankProvinceAndCityRow == null) {
        break missingId;
      }

      id = R.id.channelOrderIdEditText;
      // Only the declared type is checked at compile time; a view with this ID but of another
      // class would fail with ClassCastException on this assignment rather than taking the
      // missing-view path.
      NewAppEditTextLayout channelOrderIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (channelOrderIdEditText == null) {
        break missingId;
      }

      id = R.id.dateTimeRow;
      OrderDetailSummaryRowView dateTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeRow == null) {
        break missingId;
      }

      id = R.id.expiringAtRow;
      OrderDetailSummaryRowView expiringAtRow = ViewBindings.findChildViewById(rootView, id);
      if (expiringAtRow == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.orderIdRow;
      OrderDetailSummaryRowView orderIdRow = ViewBindings.findChildViewById(rootView, id);
      if (orderIdRow == null) {
        break missingId;
      }

      id = R.id.pixPaymentView;
      PixOrderPaymentView pixPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (pixPaymentView == null) {
        break missingId;
      }

      id = R.id.realNameRow;
      OrderDetailSummaryRowView realNameRow = ViewBindings.findChildViewById(rootView, id);
      if (realNameRow == null) {
        break missingId;
      }

      id = R.id.rewardRow;
      OrderDetailSummaryRowView rewardRow = ViewBindings.findChildViewById(rootView, id);
      if (rewardRow == null) {
        break missingId;
      }

      id = R.id.statusRow;
      OrderDetailSummaryRowView statusRow = ViewBindings.findChildViewById(rootView, id);
      if (statusRow == null) {
        break missingId;
      }

      id = R.id.surnameRow;
      OrderDetailSummaryRowView surnameRow = ViewBindings.findChildViewById(rootView, id);
      if (surnameRow == null) {
        break missingId;
      }

      // No cast is applied here: rootView is stored as the View it was given, so any container
      // holding these children can be bound.
      return new ItemRewardDepositOrderSummaryViewBinding(rootView, accountNameRow, accountNumberRow,
          alipayEmailReceiverRow, amountRow, bankNameRow, bankProvinceAndCityRow,
          channelOrderIdEditText, dateTimeRow, expiringAtRow, guidelineBottom, guidelineEnd,
          guidelineStart, guidelineTop, hintTextView, orderIdRow, pixPaymentView, realNameRow,
          rewardRow, statusRow, surnameRow);
    }
    // Runs only when a lookup broke out of the block. getResourceName turns the numeric ID into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever handling a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
