/*
 * Gives typed access to the layout_bind_login layout: account and password fields, cancel and
 * login labels, a privacy checkbox with its hint, and a divider. bind checks each required child
 * by id and throws, naming the first one missing. The BindLoginLayout field is not looked up at
 * all but is the root itself, so it always exists once the root is a ConstraintLayout.
 */
package com.dalvaren.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.sdk.R;
import com.dalvaren.sdk.view.FutureBoldTextView;
import com.dalvaren.sdk.view.FutureTextView;

public final class LayoutBindLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText Account;

  /**
   * Refers to the same object as rootView, so either field can be used to reach the root.
   */
  @NonNull
  public final ConstraintLayout BindLoginLayout;

  @NonNull
  public final FutureBoldTextView Cancel;

  @NonNull
  public final View Divider;

  @NonNull
  public final FutureBoldTextView Login;

  @NonNull
  public final EditText Password;

  @NonNull
  public final CheckBox PrivacyCheck;

  @NonNull
  public final FutureTextView PrivacyHint;

  public LayoutBindLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText Account,
      @NonNull ConstraintLayout BindLoginLayout, @NonNull FutureBoldTextView Cancel,
      @NonNull View Divider, @NonNull FutureBoldTextView Login, @NonNull EditText Password,
      @NonNull CheckBox PrivacyCheck, @NonNull FutureTextView PrivacyHint) {
    this.rootView = rootView;
    this.Account = Account;
    this.BindLoginLayout = BindLoginLayout;
    this.Cancel = Cancel;
    this.Divider = Divider;
    this.Login = Login;
    this.Password = Password;
    this.PrivacyCheck = PrivacyCheck;
    this.PrivacyHint = PrivacyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBindLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBindLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_bind_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBindLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order. The first null jumps out with id holding that view's id.
    missingId: {
      EditText Account;
      if ((Account = rootView.findViewById(id = R.id.Account)) == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so id is not changed here. If the root is not
      // a ConstraintLayout, this cast throws ClassCastException before any later lookup runs.
      ConstraintLayout BindLoginLayout =(ConstraintLayout) rootView;

      FutureBoldTextView Cancel;
      if ((Cancel = rootView.findViewById(id = R.id.Cancel)) == null) {
        break missingId;
      }

      View Divider;
      if ((Divider = rootView.findViewById(id = R.id.Divider)) == null) {
        break missingId;
      }

      FutureBoldTextView Login;
      if ((Login = rootView.findViewById(id = R.id.Login)) == null) {
        break missingId;
      }

      EditText Password;
      if ((Password = rootView.findViewById(id = R.id.Password)) == null) {
        break missingId;
      }

      // The checkbox must be a CheckBox under this id, or the cast from findViewById fails.
      CheckBox PrivacyCheck;
      if ((PrivacyCheck = rootView.findViewById(id = R.id.PrivacyCheck)) == null) {
        break missingId;
      }

      FutureTextView PrivacyHint;
      if ((PrivacyHint = rootView.findViewById(id = R.id.PrivacyHint)) == null) {
        break missingId;
      }

      return new LayoutBindLoginBinding((ConstraintLayout) rootView, Account, BindLoginLayout,
          Cancel, Divider, Login, Password, PrivacyCheck, PrivacyHint);
    }
    // Converts the failing id to a resource name such as com.dalvaren.sdk:id/PrivacyHint for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
