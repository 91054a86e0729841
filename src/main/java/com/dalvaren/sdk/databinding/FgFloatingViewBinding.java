/*
 * Gives typed access to the fg_floating_view layout, a RelativeLayout root holding one
 * RelativeLayout child found by the Button id. bind throws NullPointerException naming that id if
 * the child is absent, so a built instance always has both views.
 */
package com.dalvaren.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.sdk.R;

public final class FgFloatingViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout Button;

  public FgFloatingViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout Button) {
    this.rootView = rootView;
    this.Button = Button;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, and attachToParent adds it afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fg_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgFloatingViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      RelativeLayout Button;
      if ((Button = rootView.findViewById(id = R.id.Button)) == null) {
        break missingId;
      }

      // Both the root and the child must be RelativeLayouts, or the casts fail with
      // ClassCastException.
      return new FgFloatingViewBinding((RelativeLayout) rootView, Button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
