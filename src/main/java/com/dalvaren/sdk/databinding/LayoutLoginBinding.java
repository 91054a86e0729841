/*
 * Binds the login layout, which holds account and password inputs, a privacy checkbox with its
 * hint, several login entry views, and the Forget and Register containers. The inflate overloads
 * create the tree from R.layout.layout_login and pass its root to bind. bind requires all eleven
 * children and the ConstraintLayout root. It fills the binding when every child is found and
 * throws on the first one it does not find. Callers then read and wire the views through the
 * public fields.
 */
package com.dalvaren.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.sdk.R;
import com.dalvaren.sdk.view.FutureBoldTextView;
import com.dalvaren.sdk.view.FutureTextView;

public final class LayoutLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText Account;

  @NonNull
  public final View FBLogin;

  @NonNull
  public final LinearLayout Forget;

  @NonNull
  public final View GoogleLogin;

  @NonNull
  public final FutureBoldTextView LoginButton;

  @NonNull
  public final ConstraintLayout LoginLayout;

  @NonNull
  public final EditText Password;

  @NonNull
  public final CheckBox PrivacyCheck;

  @NonNull
  public final FutureTextView PrivacyHint;

  @NonNull
  public final LinearLayout Register;

  @NonNull
  public final View TouristLogin;

  /**
   * The constructor copies all twelve references as passed and does not check them; the null
   * checks happen in bind before this constructor runs.
   */
  public LayoutLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText Account,
      @NonNull View FBLogin, @NonNull LinearLayout Forget, @NonNull View GoogleLogin,
      @NonNull FutureBoldTextView LoginButton, @NonNull ConstraintLayout LoginLayout,
      @NonNull EditText Password, @NonNull CheckBox PrivacyCheck,
      @NonNull FutureTextView PrivacyHint, @NonNull LinearLayout Register,
      @NonNull View TouristLogin) {
    this.rootView = rootView;
    this.Account = Account;
    this.FBLogin = FBLogin;
    this.Forget = Forget;
    this.GoogleLogin = GoogleLogin;
    this.LoginButton = LoginButton;
    this.LoginLayout = LoginLayout;
    this.Password = Password;
    this.PrivacyCheck = PrivacyCheck;
    this.PrivacyHint = PrivacyHint;
    this.Register = Register;
    this.TouristLogin = TouristLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and remains unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. The following
    // addView attaches the root on request, and a true attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when leaving the block.
    int id;
    // id is set before each findViewById, so after a break it still holds the failing id. Lookups
    // go in field order, from Account to TouristLogin: if Account, FBLogin and Forget are found
    // but GoogleLogin is not, id is R.id.GoogleLogin and the remaining views are skipped.
    missingId: {
      id = R.id.Account;
      EditText Account = rootView.findViewById(id);
      if (Account == null) {
        break missingId;
      }

      id = R.id.FBLogin;
      View FBLogin = rootView.findViewById(id);
      if (FBLogin == null) {
        break missingId;
      }

      id = R.id.Forget;
      LinearLayout Forget = rootView.findViewById(id);
      if (Forget == null) {
        break missingId;
      }

      id = R.id.GoogleLogin;
      View GoogleLogin = rootView.findViewById(id);
      if (GoogleLogin == null) {
        break missingId;
      }

      id = R.id.LoginButton;
      FutureBoldTextView LoginButton = rootView.findViewById(id);
      if (LoginButton == null) {
        break missingId;
      }

      // The root fills LoginLayout without a lookup, so that field and rootView are one object.
      // The cast throws ClassCastException if the root is another type.
      ConstraintLayout LoginLayout = (ConstraintLayout) rootView;

      id = R.id.Password;
      EditText Password = rootView.findViewById(id);
      if (Password == null) {
        break missingId;
      }

      id = R.id.PrivacyCheck;
      CheckBox PrivacyCheck = rootView.findViewById(id);
      if (PrivacyCheck == null) {
        break missingId;
      }

      id = R.id.PrivacyHint;
      FutureTextView PrivacyHint = rootView.findViewById(id);
      if (PrivacyHint == null) {
        break missingId;
      }

      id = R.id.Register;
      LinearLayout Register = rootView.findViewById(id);
      if (Register == null) {
        break missingId;
      }

      id = R.id.TouristLogin;
      View TouristLogin = rootView.findViewById(id);
      if (TouristLogin == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every field of the new binding
      // is set.
      return new LayoutLoginBinding((ConstraintLayout) rootView, Account, FBLogin, Forget,
          GoogleLogin, LoginButton, LoginLayout, Password, PrivacyCheck, PrivacyHint, Register,
          TouristLogin);
    }
    // Builds the message from the resource name of the failing id, such as the entry for
    // GoogleLogin in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
