/*
 * Gives typed access to the views of the activity_future_game layout, whether it is inflated here
 * or already inflated elsewhere. Both inflate overloads end in bind, which finds each required
 * child by id and wraps the four included sub-layouts in their own binding classes. If any child
 * is absent, bind throws, so a returned instance always has every field set.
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

public final class ActivityDalvaRenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutIngameBillBinding InGameBillLayout;

  @NonNull
  public final LayoutIngameGiftBinding InGameGiftLayout;

  @NonNull
  public final LayoutIngameMenuBinding InGameMenuLayout;

  @NonNull
  public final LayoutIngamePersonBinding InGamePersonLayout;

  @NonNull
  public final View Mask;

  public ActivityDalvaRenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutIngameBillBinding InGameBillLayout,
      @NonNull LayoutIngameGiftBinding InGameGiftLayout,
      @NonNull LayoutIngameMenuBinding InGameMenuLayout,
      @NonNull LayoutIngamePersonBinding InGamePersonLayout, @NonNull View Mask) {
    this.rootView = rootView;
    this.InGameBillLayout = InGameBillLayout;
    this.InGameGiftLayout = InGameGiftLayout;
    this.InGameMenuLayout = InGameMenuLayout;
    this.InGamePersonLayout = InGamePersonLayout;
    this.Mask = Mask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDalvaRenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDalvaRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params. The view is added by hand
    // below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_future_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDalvaRenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. Lookups run in field
    // order, so when several views are missing, the first one in that order is the one reported.
    missingId: {
      View InGameBillLayout;
      if ((InGameBillLayout = rootView.findViewById(id = R.id.InGameBillLayout)) == null) {
        break missingId;
      }
      // Binding the included view checks that sub-layout's own required children, so a gap deep
      // inside it also fails here.
      LayoutIngameBillBinding binding_InGameBillLayout = LayoutIngameBillBinding.bind(InGameBillLayout);

      View InGameGiftLayout;
      if ((InGameGiftLayout = rootView.findViewById(id = R.id.InGameGiftLayout)) == null) {
        break missingId;
      }
      LayoutIngameGiftBinding binding_InGameGiftLayout = LayoutIngameGiftBinding.bind(InGameGiftLayout);

      View InGameMenuLayout;
      if ((InGameMenuLayout = rootView.findViewById(id = R.id.InGameMenuLayout)) == null) {
        break missingId;
      }
      LayoutIngameMenuBinding binding_InGameMenuLayout = LayoutIngameMenuBinding.bind(InGameMenuLayout);

      View InGamePersonLayout;
      if ((InGamePersonLayout = rootView.findViewById(id = R.id.InGamePersonLayout)) == null) {
        break missingId;
      }
      LayoutIngamePersonBinding binding_InGamePersonLayout = LayoutIngamePersonBinding.bind(InGamePersonLayout);

      View Mask;
      if ((Mask = rootView.findViewById(id = R.id.Mask)) == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root fails with
      // ClassCastException, not the missing-view error.
      return new ActivityDalvaRenBinding((ConstraintLayout) rootView, binding_InGameBillLayout,
          binding_InGameGiftLayout, binding_InGameMenuLayout, binding_InGamePersonLayout, Mask);
    }
    // Turns the numeric id into its full resource name, such as com.dalvaren.sdk:id/Mask, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
