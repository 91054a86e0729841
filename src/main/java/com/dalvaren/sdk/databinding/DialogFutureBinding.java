/*
 * Gives typed access to the views of the dialog_future layout: cancel and confirm labels, a card,
 * a message text and several plain views. Unlike the activity bindings, it has no included
 * sub-layouts, so bind only checks that the eight direct views exist before building the instance.
 * A missing one raises NullPointerException with its resource name.
 */
package com.dalvaren.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.sdk.R;
import com.dalvaren.sdk.view.FutureBoldTextView;
import com.dalvaren.sdk.view.FutureTextView;

public final class DialogFutureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Cancel and Confirm are typed as FutureBoldTextView and Message as FutureTextView. A view of
   * another type under these ids would fail the cast inside bind.
   */
  @NonNull
  public final FutureBoldTextView Cancel;

  @NonNull
  public final CardView CardView;

  @NonNull
  public final FutureBoldTextView Confirm;

  @NonNull
  public final View ConfirmBottom;

  @NonNull
  public final View Guideline;

  @NonNull
  public final FutureTextView Message;

  @NonNull
  public final View MessageTop;

  @NonNull
  public final View Middle;

  public DialogFutureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FutureBoldTextView Cancel, @NonNull CardView CardView,
      @NonNull FutureBoldTextView Confirm, @NonNull View ConfirmBottom, @NonNull View Guideline,
      @NonNull FutureTextView Message, @NonNull View MessageTop, @NonNull View Middle) {
    this.rootView = rootView;
    this.Cancel = Cancel;
    this.CardView = CardView;
    this.Confirm = Confirm;
    this.ConfirmBottom = ConfirmBottom;
    this.Guideline = Guideline;
    this.Message = Message;
    this.MessageTop = MessageTop;
    this.Middle = Middle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFutureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order. With both Cancel and Message missing, for example, the exception
    // names Cancel because its lookup runs first.
    missingId: {
      FutureBoldTextView Cancel;
      if ((Cancel = rootView.findViewById(id = R.id.Cancel)) == null) {
        break missingId;
      }

      CardView CardView;
      if ((CardView = rootView.findViewById(id = R.id.CardView)) == null) {
        break missingId;
      }

      FutureBoldTextView Confirm;
      if ((Confirm = rootView.findViewById(id = R.id.Confirm)) == null) {
        break missingId;
      }

      View ConfirmBottom;
      if ((ConfirmBottom = rootView.findViewById(id = R.id.ConfirmBottom)) == null) {
        break missingId;
      }

      View Guideline;
      if ((Guideline = rootView.findViewById(id = R.id.Guideline)) == null) {
        break missingId;
      }

      FutureTextView Message;
      if ((Message = rootView.findViewById(id = R.id.Message)) == null) {
        break missingId;
      }

      View MessageTop;
      if ((MessageTop = rootView.findViewById(id = R.id.MessageTop)) == null) {
        break missingId;
      }

      View Middle;
      if ((Middle = rootView.findViewById(id = R.id.Middle)) == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the dialog layout's top
      // element is of another type.
      return new DialogFutureBinding((ConstraintLayout) rootView, Cancel, CardView, Confirm,
          ConfirmBottom, Guideline, Message, MessageTop, Middle);
    }
    // id still holds the failing lookup's id, which is converted to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
