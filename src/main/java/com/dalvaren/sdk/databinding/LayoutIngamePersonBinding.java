/*
 * Exposes the views of the in-game person layout, including Get, Hint and Info text views, as
 * final typed fields. inflate builds the tree from R.layout.layout_ingame_person and calls bind.
 * bind searches the root for each required id and returns the binding, or throws for the first id
 * it cannot find. A caller that already has a ConstraintLayout root of this layout can use bind
 * directly.
 */
package com.dalvaren.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.sdk.R;
import com.dalvaren.sdk.view.FutureBoldTextView;
import com.dalvaren.sdk.view.FutureTextView;

public final class LayoutIngamePersonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView BG;

  @NonNull
  public final View Back;

  @NonNull
  public final FutureBoldTextView Get;

  @NonNull
  public final FutureTextView Hint;

  @NonNull
  public final ConstraintLayout InGamePersonLayout;

  @NonNull
  public final FutureTextView Info;

  @NonNull
  public final ImageView Line;

  /**
   * The constructor does plain field assignment with no checks; only bind ensures that every
   * argument is present.
   */
  public LayoutIngamePersonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView BG,
      @NonNull View Back, @NonNull FutureBoldTextView Get, @NonNull FutureTextView Hint,
      @NonNull ConstraintLayout InGamePersonLayout, @NonNull FutureTextView Info,
      @NonNull ImageView Line) {
    this.rootView = rootView;
    this.BG = BG;
    this.Back = Back;
    this.Get = Get;
    this.Hint = Hint;
    this.InGamePersonLayout = InGamePersonLayout;
    this.Info = Info;
    this.Line = Line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIngamePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIngamePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root detached while still letting parent supply
    // layout params. The next step attaches the root only on request, and it then requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.layout_ingame_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIngamePersonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when leaving the block.
    int id;
    // The labelled block serves as an early exit: each step stores its id, then breaks on null. If
    // BG, Back and Get are found but Hint is missing, id is R.id.Hint, and Info and Line are never
    // searched.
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

      id = R.id.Get;
      FutureBoldTextView Get = rootView.findViewById(id);
      if (Get == null) {
        break missingId;
      }

      id = R.id.Hint;
      FutureTextView Hint = rootView.findViewById(id);
      if (Hint == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it, so InGamePersonLayout equals rootView. A root
      // that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout InGamePersonLayout = (ConstraintLayout) rootView;

      id = R.id.Info;
      FutureTextView Info = rootView.findViewById(id);
      if (Info == null) {
        break missingId;
      }

      id = R.id.Line;
      ImageView Line = rootView.findViewById(id);
      if (Line == null) {
        break missingId;
      }

      return new LayoutIngamePersonBinding((ConstraintLayout) rootView, BG, Back, Get, Hint,
          InGamePersonLayout, Info, Line);
    }
    // Reached only through a break. getResourceName turns id into a package:type/entry name, which
    // is appended to the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
