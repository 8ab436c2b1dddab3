/*
 * Binds the view_pix_order_payment layout by inflating its views directly into a caller-supplied
 * parent and then binding that parent, which getRoot returns. bind requires all four children: a
 * copy button image, a key row, a payment code container and its text view. If any is missing, it
 * throws with the name of the first one missing in the order checked.
 */
package com.galnorel.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnorel.sprite.R;
import com.galnorel.sprite.view.OrderDetailSummaryRowView;

@SuppressWarnings("all")
public final class ViewPixOrderPaymentBinding implements ViewBinding {
  /**
   * Plain View, because it is the container handed to bind; after inflate it is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView copyPaymentCodeButton;

  @NonNull
  public final OrderDetailSummaryRowView keyRow;

  @NonNull
  public final LinearLayout paymentCodeLayout;

  @NonNull
  public final TextView paymentCodeTextView;

  private ViewPixOrderPaymentBinding(@NonNull View rootView,
      @NonNull AppCompatImageView copyPaymentCodeButton, @NonNull OrderDetailSummaryRowView keyRow,
      @NonNull LinearLayout paymentCodeLayout, @NonNull TextView paymentCodeTextView) {
    this.rootView = rootView;
    this.copyPaymentCodeButton = copyPaymentCodeButton;
    this.keyRow = keyRow;
    this.paymentCodeLayout = paymentCodeLayout;
    this.paymentCodeTextView = paymentCodeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPixOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this test makes a null parent fail
    // immediately with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the views to parent because parent is non-null, and the returned view
    // is not needed since bind searches parent.
    inflater.inflate(R.layout.view_pix_order_payment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPixOrderPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // id keeps the last value assigned before a break, so if keyRow is missing the error names
    // keyRow even when the later two views are missing as well.
    missingId: {
      id = R.id.copyPaymentCodeButton;
      AppCompatImageView copyPaymentCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (copyPaymentCodeButton == null) {
        break missingId;
      }

      id = R.id.keyRow;
      OrderDetailSummaryRowView keyRow = ViewBindings.findChildViewById(rootView, id);
      if (keyRow == null) {
        break missingId;
      }

      id = R.id.paymentCodeLayout;
      LinearLayout paymentCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCodeLayout == null) {
        break missingId;
      }

      id = R.id.paymentCodeTextView;
      TextView paymentCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCodeTextView == null) {
        break missingId;
      }

      return new ViewPixOrderPaymentBinding(rootView, copyPaymentCodeButton, keyRow,
          paymentCodeLayout, paymentCodeTextView);
    }
    // Reached only after a failed lookup; getResourceName converts the numeric ID into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
