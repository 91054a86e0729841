/*
 * Gives typed access to the views of the activity_future_login layout: four included sub-layouts,
 * each exposed as its own binding, plus plain views for the language choices, divider lines and
 * mask. inflate and bind share the same contract. Inflation never attaches the root by itself, and
 * bind either returns a binding with every child found or throws, naming the first missing id.
 */
package com.dalvaren.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.sdk.R;

public final class ActivityFutureLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and the other sub-layout fields hold binding objects rather than raw views, so
   * their children are reached as BindLoginLayout.Account and so on.
   */
  @NonNull
  public final LayoutBindLoginBinding BindLoginLayout;

  @NonNull
  public final View GrayLine;

  @NonNull
  public final View LangButton;

  /**
   * Typed as LinearLayout. If the view with this id has another type, the generic findViewById
   * result fails its cast in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout LangEN;

  @NonNull
  public final LinearLayout LangZH;

  @NonNull
  public final LayoutLoginBinding LoginLayout;

  @NonNull
  public final LayoutLoginedBinding LoginedLayout;

  @NonNull
  public final View Mask;

  @NonNull
  public final LayoutRegisterBinding RegisterLayout;

  @NonNull
  public final View WhiteLine;

  public ActivityFutureLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBindLoginBinding BindLoginLayout, @NonNull View GrayLine,
      @NonNull View LangButton, @NonNull LinearLayout LangEN, @NonNull LinearLayout LangZH,
      @NonNull LayoutLoginBinding LoginLayout, @NonNull LayoutLoginedBinding LoginedLayout,
      @NonNull View Mask, @NonNull LayoutRegisterBinding RegisterLayout,
      @NonNull View WhiteLine) {
    this.rootView = rootView;
    this.BindLoginLayout = BindLoginLayout;
    this.GrayLine = GrayLine;
    this.LangButton = LangButton;
    this.LangEN = LangEN;
    this.LangZH = LangZH;
    this.LoginLayout = LoginLayout;
    this.LoginedLayout = LoginedLayout;
    this.Mask = Mask;
    this.RegisterLayout = RegisterLayout;
    this.WhiteLine = WhiteLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFutureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no container, leaving the root detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFutureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing attachToParent true with a null parent
    // fails at addView, so callers that attach must pass a container.
    View root = inflater.inflate(R.layout.activity_future_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFutureLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Eleven lookups run in field order. The first null jumps past the constructor, with id still
    // holding the failing lookup's id.
    missingId: {
      View BindLoginLayout;
      if ((BindLoginLayout = rootView.findViewById(id = R.id.BindLoginLayout)) == null) {
        break missingId;
      }
      // Binding the sub-layout right after finding it validates its children before the remaining
      // siblings are looked up, so a missing view inside it is reported ahead of later top-level
      // ones.
      LayoutBindLoginBinding binding_BindLoginLayout = LayoutBindLoginBinding.bind(BindLoginLayout);

      View GrayLine;
      if ((GrayLine = rootView.findViewById(id = R.id.GrayLine)) == null) {
        break missingId;
      }

      View LangButton;
      if ((LangButton = rootView.findViewById(id = R.id.LangButton)) == null) {
        break missingId;
      }

      LinearLayout LangEN;
      if ((LangEN = rootView.findViewById(id = R.id.LangEN)) == null) {
        break missingId;
      }

      LinearLayout LangZH;
      if ((LangZH = rootView.findViewById(id = R.id.LangZH)) == null) {
        break missingId;
      }

      View LoginLayout;
      if ((LoginLayout = rootView.findViewById(id = R.id.LoginLayout)) == null) {
        break missingId;
      }
      LayoutLoginBinding binding_LoginLayout = LayoutLoginBinding.bind(LoginLayout);

      View LoginedLayout;
      if ((LoginedLayout = rootView.findViewById(id = R.id.LoginedLayout)) == null) {
        break missingId;
      }
      LayoutLoginedBinding binding_LoginedLayout = LayoutLoginedBinding.bind(LoginedLayout);

      View Mask;
      if ((Mask = rootView.findViewById(id = R.id.Mask)) == null) {
        break missingId;
      }

      View RegisterLayout;
      if ((RegisterLayout = rootView.findViewById(id = R.id.RegisterLayout)) == null) {
        break missingId;
      }
      LayoutRegisterBinding binding_RegisterLayout = LayoutRegisterBinding.bind(RegisterLayout);

      View WhiteLine;
      if ((WhiteLine = rootView.findViewById(id = R.id.WhiteLine)) == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, matching the
      // rootView field type.
      return new ActivityFutureLoginBinding((ConstraintLayout) rootView, binding_BindLoginLayout,
          GrayLine, LangButton, LangEN, LangZH, binding_LoginLayout, binding_LoginedLayout, Mask,
          binding_RegisterLayout, WhiteLine);
    }
    // Resolves id to a name such as com.dalvaren.sdk:id/WhiteLine for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
