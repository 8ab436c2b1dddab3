/*
 * Holds typed references to the views of the item_reward_deposit_order_reupload_summary_view
 * layout, so callers reach each row through a field instead of searching the view tree themselves.
 * Either inflate overload builds the layout and hands its new root to bind. A caller that already
 * has an inflated view can call bind directly. bind looks up all twelve children by ID and passes
 * them to the private constructor only when every one is found.
 */
package com.galnorel.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnorel.sprite.R;
import com.galnorel.sprite.view.OrderDetailSummaryRowView;
import com.galnorel.sprite.view.PixOrderPaymentView;

@SuppressWarnings("all")
public final class ItemRewardDepositOrderReuploadSummaryViewBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OrderDetailSummaryRowView accountNameRow;

  @NonNull
  public final OrderDetailSummaryRowView accountNumberRow;

  @NonNull
  public final OrderDetailSummaryRowView amountRow;

  @NonNull
  public final OrderDetailSummaryRowView bankNameRow;

  @NonNull
  public final OrderDetailSummaryRowView dateTimeRow;

  /**
   * The four guidelines are required by bind exactly like the visible rows, so deleting one from
   * the layout makes every bind of it throw.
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

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private ItemRewardDepositOrderReuploadSummaryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderDetailSummaryRowView accountNameRow,
      @NonNull OrderDetailSummaryRowView accountNumberRow,
      @NonNull OrderDetailSummaryRowView amountRow, @NonNull OrderDetailSummaryRowView bankNameRow,
      @NonNull OrderDetailSummaryRowView dateTimeRow, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull TextView hintTextView,
      @NonNull OrderDetailSummaryRowView orderIdRow, @NonNull PixOrderPaymentView pixPaymentView) {
    this.rootView = rootView;
    this.accountNameRow = accountNameRow;
    this.accountNumberRow = accountNumberRow;
    this.amountRow = amountRow;
    this.bankNameRow = bankNameRow;
    this.dateTimeRow = dateTimeRow;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.hintTextView = hintTextView;
    this.orderIdRow = orderIdRow;
    this.pixPaymentView = pixPaymentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardDepositOrderReuploadSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params for the root from, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardDepositOrderReuploadSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can create layout params that suit
    // parent without adding the view. Adding is left to the next step, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.item_reward_deposit_order_reupload_summary_view, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardDepositOrderReuploadSummaryViewBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // id is reassigned before each lookup and keeps its value after the break, so afterwards it
    // holds the ID of the child that failed. The checks run in the order written: if
    // accountNameRow and amountRow were both missing, only accountNameRow would be reported.
    missingId: {
      id = R.id.accountNameRow;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // when rootView is not a ViewGroup or when no child carries the ID.
      OrderDetailSummaryRowView accountNameRow = ViewBindings.findChildViewById(rootView, id);
      if (accountNameRow == null) {
        break missingId;
      }

      id = R.id.accountNumberRow;
      OrderDetailSummaryRowView accountNumberRow = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberRow == null) {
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

      id = R.id.dateTimeRow;
      OrderDetailSummaryRowView dateTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeRow == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type passes
      // every lookup and then fails here with ClassCastException.
      return new ItemRewardDepositOrderReuploadSummaryViewBinding((ConstraintLayout) rootView,
          accountNameRow, accountNumberRow, amountRow, bankNameRow, dateTimeRow, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, hintTextView, orderIdRow, pixPaymentView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name of
    // the form package:type/entry, for example one ending in id/hintTextView when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
