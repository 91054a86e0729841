/*
 * Binds the views of the layout_bind layout into typed fields so callers reach the root, divider
 * and the two bold text views without repeated lookups. Both inflate variants build the view tree
 * and pass it to bind, which finds each child by ID and throws when one is absent.
 */
package com.dalvaren.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.sdk.R;
import com.dalvaren.sdk.view.FutureBoldTextView;

public final class LayoutBindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout BindLayout;

  @NonNull
  public final View Divider;

  @NonNull
  public final FutureBoldTextView Login;

  @NonNull
  public final FutureBoldTextView Register;

  public LayoutBindBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout BindLayout,
      @NonNull View Divider, @NonNull FutureBoldTextView Login,
      @NonNull FutureBoldTextView Register) {
    this.rootView = rootView;
    this.BindLayout = BindLayout;
    this.Divider = Divider;
    this.Login = Login;
    this.Register = Register;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root instead of the parent, so it
    // is added by hand; parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBindBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the absent view's ID, so the message can
    // name it.
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout BindLayout = (ConstraintLayout) rootView;

      id = R.id.Divider;
      View Divider = rootView.findViewById(id);
      if (Divider == null) {
        break missingId;
      }

      id = R.id.Login;
      FutureBoldTextView Login = rootView.findViewById(id);
      if (Login == null) {
        break missingId;
      }

      id = R.id.Register;
      FutureBoldTextView Register = rootView.findViewById(id);
      if (Register == null) {
        break missingId;
      }

      return new LayoutBindBinding((ConstraintLayout) rootView, BindLayout, Divider, Login,
          Register);
    }
    // Turns the numeric ID into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
