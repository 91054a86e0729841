/*
 * Binds the logged-in layout, whose children are five bold text views and a divider under a
 * ConstraintLayout root. The inflate overloads build the tree from R.layout.layout_logined and
 * delegate to bind. bind looks up each child by id and returns the binding only when all are
 * found; otherwise it throws, naming the first missing id. The root is also reused as the
 * LoginedLayout field.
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

public final class LayoutLoginedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FutureBoldTextView Bind;

  @NonNull
  public final View Divider;

  @NonNull
  public final FutureBoldTextView LoginInfo;

  @NonNull
  public final ConstraintLayout LoginedLayout;

  @NonNull
  public final FutureBoldTextView OtherLogin;

  @NonNull
  public final FutureBoldTextView StartGame;

  @NonNull
  public final FutureBoldTextView SwitchAccount;

  /**
   * The constructor only assigns its arguments; bind is what makes sure each one is non-null
   * before it is called.
   */
  public LayoutLoginedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FutureBoldTextView Bind, @NonNull View Divider,
      @NonNull FutureBoldTextView LoginInfo, @NonNull ConstraintLayout LoginedLayout,
      @NonNull FutureBoldTextView OtherLogin, @NonNull FutureBoldTextView StartGame,
      @NonNull FutureBoldTextView SwitchAccount) {
    this.rootView = rootView;
    this.Bind = Bind;
    this.Divider = Divider;
    this.LoginInfo = LoginInfo;
    this.LoginedLayout = LoginedLayout;
    this.OtherLogin = OtherLogin;
    this.StartGame = StartGame;
    this.SwitchAccount = SwitchAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. The following step attaches
    // the root when asked, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_logined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when leaving the block.
    int id;
    // Every lookup first stores its id, so a break leaves the missing view's id behind. For
    // example, if Bind, Divider and LoginInfo are found but OtherLogin is not, id is
    // R.id.OtherLogin, and StartGame and SwitchAccount are never looked up.
    missingId: {
      id = R.id.Bind;
      FutureBoldTextView Bind = rootView.findViewById(id);
      if (Bind == null) {
        break missingId;
      }

      id = R.id.Divider;
      View Divider = rootView.findViewById(id);
      if (Divider == null) {
        break missingId;
      }

      id = R.id.LoginInfo;
      FutureBoldTextView LoginInfo = rootView.findViewById(id);
      if (LoginInfo == null) {
        break missingId;
      }

      // The root itself becomes LoginedLayout, so both fields refer to the same view; a root that
      // is not a ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout LoginedLayout = (ConstraintLayout) rootView;

      id = R.id.OtherLogin;
      FutureBoldTextView OtherLogin = rootView.findViewById(id);
      if (OtherLogin == null) {
        break missingId;
      }

      id = R.id.StartGame;
      FutureBoldTextView StartGame = rootView.findViewById(id);
      if (StartGame == null) {
        break missingId;
      }

      id = R.id.SwitchAccount;
      FutureBoldTextView SwitchAccount = rootView.findViewById(id);
      if (SwitchAccount == null) {
        break missingId;
      }

      return new LayoutLoginedBinding((ConstraintLayout) rootView, Bind, Divider, LoginInfo,
          LoginedLayout, OtherLogin, StartGame, SwitchAccount);
    }
    // Turns the failing id into its resource name and appends it to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
