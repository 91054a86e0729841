/*
 * Binds the in-game menu layout: two arrow views and a RecyclerView under a ConstraintLayout root.
 * The inflate overloads build the tree from R.layout.layout_ingame_menu and pass it to bind. bind
 * looks up each child by id and returns the binding, or throws, naming the first id it failed to
 * find. The root doubles as the InGameMenuLayout field.
 */
package com.dalvaren.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.sdk.R;

public final class LayoutIngameMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View ArrowLeft;

  @NonNull
  public final View ArrowRight;

  @NonNull
  public final ConstraintLayout InGameMenuLayout;

  @NonNull
  public final RecyclerView RecyclerView;

  /**
   * The constructor only stores its arguments; it is bind that makes sure none of them is null.
   */
  public LayoutIngameMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View ArrowLeft,
      @NonNull View ArrowRight, @NonNull ConstraintLayout InGameMenuLayout,
      @NonNull RecyclerView RecyclerView) {
    this.rootView = rootView;
    this.ArrowLeft = ArrowLeft;
    this.ArrowRight = ArrowRight;
    this.InGameMenuLayout = InGameMenuLayout;
    this.RecyclerView = RecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIngameMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIngameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent serves only for layout params. Attaching is a
    // separate step, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ingame_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIngameMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when leaving the block.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. With both
    // arrows present and RecyclerView absent, id is R.id.RecyclerView.
    missingId: {
      id = R.id.ArrowLeft;
      View ArrowLeft = rootView.findViewById(id);
      if (ArrowLeft == null) {
        break missingId;
      }

      id = R.id.ArrowRight;
      View ArrowRight = rootView.findViewById(id);
      if (ArrowRight == null) {
        break missingId;
      }

      // The same object as rootView; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout InGameMenuLayout = (ConstraintLayout) rootView;

      id = R.id.RecyclerView;
      RecyclerView RecyclerView = rootView.findViewById(id);
      if (RecyclerView == null) {
        break missingId;
      }

      return new LayoutIngameMenuBinding((ConstraintLayout) rootView, ArrowLeft, ArrowRight,
          InGameMenuLayout, RecyclerView);
    }
    // Converts the failing id to its resource name so the message names the view rather than
    // showing a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
