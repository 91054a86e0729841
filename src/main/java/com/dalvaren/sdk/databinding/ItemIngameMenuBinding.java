/*
 * Gives typed access to the item_ingame_menu layout, an ImageView card and a bold title inside a
 * ConstraintLayout root. bind checks both ids, reporting the first one that is missing, and
 * inflate always goes through bind, so each instance has non-null fields.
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

public final class ItemIngameMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView Card;

  @NonNull
  public final FutureBoldTextView Title;

  public ItemIngameMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Card,
      @NonNull FutureBoldTextView Title) {
    this.rootView = rootView;
    this.Card = Card;
    this.Title = Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngameMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and adds the root to parent only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ingame_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngameMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If only Title is missing, id was last set to R.id.Title, so that name appears in the
    // exception.
    missingId: {
      ImageView Card;
      if ((Card = rootView.findViewById(id = R.id.Card)) == null) {
        break missingId;
      }

      FutureBoldTextView Title;
      if ((Title = rootView.findViewById(id = R.id.Title)) == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-view message.
      return new ItemIngameMenuBinding((ConstraintLayout) rootView, Card, Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
