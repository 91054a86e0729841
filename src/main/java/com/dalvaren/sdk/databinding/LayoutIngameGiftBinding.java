/*
 * Holds typed references to the views of the in-game gift layout, which include an EditText and
 * two bold text views. The inflate overloads create the tree from R.layout.layout_ingame_gift and
 * delegate to bind. bind resolves each required child by id and either builds the binding or
 * throws for the first child it cannot find. The root must be a ConstraintLayout, because it is
 * cast and also reused as the InGameGiftLayout field.
 */
package com.dalvaren.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.sdk.R;
import com.dalvaren.sdk.view.FutureBoldTextView;
import com.dalvaren.sdk.view.FutureTextView;

public final class LayoutIngameGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView BG;

  @NonNull
  public final View Back;

  @NonNull
  public final FutureBoldTextView Clear;

  @NonNull
  public final FutureBoldTextView Confirm;

  @NonNull
  public final FutureTextView Hint;

  @NonNull
  public final ConstraintLayout InGameGiftLayout;

  @NonNull
  public final EditText Input;

  @NonNull
  public final ImageView Line;

  /**
   * The constructor assigns the fields without checking them; the non-null guarantee on the fields
   * comes from bind.
   */
  public LayoutIngameGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView BG,
      @NonNull View Back, @NonNull FutureBoldTextView Clear, @NonNull FutureBoldTextView Confirm,
      @NonNull FutureTextView Hint, @NonNull ConstraintLayout InGameGiftLayout,
      @NonNull EditText Input, @NonNull ImageView Line) {
    this.rootView = rootView;
    this.BG = BG;
    this.Back = Back;
    this.Clear = Clear;
    this.Confirm = Confirm;
    this.Hint = Hint;
    this.InGameGiftLayout = InGameGiftLayout;
    this.Input = Input;
    this.Line = Line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIngameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller has to add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIngameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that adding the root is left to the next step. If
    // attachToParent is true, parent must be non-null, or addView cannot be reached.
    View root = inflater.inflate(R.layout.layout_ingame_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIngameGiftBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when leaving the block.
    int id;
    // Each lookup writes its id first, so breaking out of the block leaves id at the view that was
    // missing. For example, if Clear and Confirm exist but Hint does not, the search stops with id
    // equal to R.id.Hint, and Input and Line are never looked up.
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

      id = R.id.Clear;
      FutureBoldTextView Clear = rootView.findViewById(id);
      if (Clear == null) {
        break missingId;
      }

      id = R.id.Confirm;
      FutureBoldTextView Confirm = rootView.findViewById(id);
      if (Confirm == null) {
        break missingId;
      }

      id = R.id.Hint;
      FutureTextView Hint = rootView.findViewById(id);
      if (Hint == null) {
        break missingId;
      }

      // This is a cast of the root rather than a search, so it cannot break out of the block; a
      // root of another type throws ClassCastException here instead.
      ConstraintLayout InGameGiftLayout = (ConstraintLayout) rootView;

      id = R.id.Input;
      EditText Input = rootView.findViewById(id);
      if (Input == null) {
        break missingId;
      }

      id = R.id.Line;
      ImageView Line = rootView.findViewById(id);
      if (Line == null) {
        break missingId;
      }

      return new LayoutIngameGiftBinding((ConstraintLayout) rootView, BG, Back, Clear, Confirm, Hint,
          InGameGiftLayout, Input, Line);
    }
    // The exception message is the fixed prefix followed by the resource name of id, for example
    // the name for Hint when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
