/*
 * Binds the views of the in-game bill layout to typed final fields, so callers can reach each
 * child without looking it up again. Both inflate methods build the tree from
 * R.layout.layout_ingame_bill and pass its root to bind. bind finds every required child by id and
 * returns a filled binding, or throws an exception naming the first child it could not find.
 * Callers may also call bind on a root they inflated themselves, provided that root is a
 * ConstraintLayout.
 */
package com.dalvaren.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.sdk.R;
import com.dalvaren.sdk.view.FutureBoldTextView;
import com.dalvaren.sdk.view.FutureTextView;

public final class LayoutIngameBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView BG;

  @NonNull
  public final View Back;

  @NonNull
  public final FutureTextView Hint;

  @NonNull
  public final ConstraintLayout InGameBillLayout;

  @NonNull
  public final ImageView Line;

  @NonNull
  public final FutureBoldTextView More;

  @NonNull
  public final RecyclerView RecyclerView;

  /**
   * The constructor stores the views exactly as given and checks nothing itself; the non-null
   * guarantee on the fields comes from bind.
   */
  public LayoutIngameBillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView BG,
      @NonNull View Back, @NonNull FutureTextView Hint, @NonNull ConstraintLayout InGameBillLayout,
      @NonNull ImageView Line, @NonNull FutureBoldTextView More,
      @NonNull RecyclerView RecyclerView) {
    this.rootView = rootView;
    this.BG = BG;
    this.Back = Back;
    this.Hint = Hint;
    this.InGameBillLayout = InGameBillLayout;
    this.Line = Line;
    this.More = More;
    this.RecyclerView = RecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIngameBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIngameBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only to work out layout params.
    // Attaching is done by the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_ingame_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIngameBillBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when leaving the block.
    int id;
    // Each step sets id before searching, so a break leaves id holding the view that was missing.
    // Lookups run in field order and stop at the first failure: with BG present but Back absent,
    // id ends as R.id.Back.
    missingId: {
      id = R.id.BG;
      ImageView BG = rootView.findViewById(id);
      if (BG == null) {
        break missingId;
      }

      id = R.id.Back;
      View Back = rootView.findViewById(id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.Hint;
      FutureTextView Hint = rootView.findViewById(id);
      if (Hint == null) {
        break missingId;
      }

      // The root itself fills the layout field, so InGameBillLayout and rootView are the same
      // object. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout InGameBillLayout = (ConstraintLayout) rootView;

      id = R.id.Line;
      ImageView Line = rootView.findViewById(id);
      if (Line == null) {
        break missingId;
      }

      id = R.id.More;
      FutureBoldTextView More = rootView.findViewById(id);
      if (More == null) {
        break missingId;
      }

      id = R.id.RecyclerView;
      RecyclerView RecyclerView = rootView.findViewById(id);
      if (RecyclerView == null) {
        break missingId;
      }

      return new LayoutIngameBillBinding((ConstraintLayout) rootView, BG, Back, Hint,
          InGameBillLayout, Line, More, RecyclerView);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message, so
    // a missing Back is reported by its resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
