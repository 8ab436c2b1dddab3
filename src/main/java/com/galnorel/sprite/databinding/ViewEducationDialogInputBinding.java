/*
 * Binds the view_education_dialog_input layout: an answer input, cancel and confirm buttons, three
 * text views and four guidelines under a ConstraintLayout root. inflate creates the layout,
 * optionally adds it to a parent and passes it to bind. bind looks up all ten children and
 * constructs the binding only when none is missing.
 */
package com.galnorel.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnorel.sprite.R;

@SuppressWarnings("all")
public final class ViewEducationDialogInputBinding implements ViewBinding {
  /**
   * Returned typed as ConstraintLayout by getRoot, which matches the cast bind applies.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText answerEditText;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * The four guidelines are required like every other child, so removing one from the layout makes
   * bind throw.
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
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView supportTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private, so instances come only from bind after all ten lookups succeed.
   */
  private ViewEducationDialogInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText answerEditText, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatButton confirmButton, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatTextView supportTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.answerEditText = answerEditText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.messageTextView = messageTextView;
    this.supportTextView = supportTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEducationDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEducationDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but never attaching here lets the inflater build parent-appropriate
    // layout params, while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.view_education_dialog_input, parent, false);
    // attachToParent true requires a non-null parent, since addView is then invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEducationDialogInputBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // id is set before every lookup and kept after the break, so it identifies the first missing
    // child in the order written. With answerEditText present and cancelButton missing, the error
    // would name cancelButton even if confirmButton were missing too.
    missingId: {
      id = R.id.answerEditText;
      // findChildViewById searches below rootView, not rootView itself, and returns null if
      // rootView is not a ViewGroup.
      AppCompatEditText answerEditText = ViewBindings.findChildViewById(rootView, id);
      if (answerEditText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.supportTextView;
      AppCompatTextView supportTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after every lookup has passed.
      return new ViewEducationDialogInputBinding((ConstraintLayout) rootView, answerEditText,
          cancelButton, confirmButton, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop,
          messageTextView, supportTextView, titleTextView);
    }
    // Reached only through a break. getResourceName gives a readable package:type/entry name for
    // the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
