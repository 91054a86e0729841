/*
 * Gives typed access to the item_ingame_bill layout: three FutureTextView cells for amount, date
 * and order, plus a plain background view. The inflate overloads defer to bind, which requires all
 * four ids under the root and throws, naming the first missing one in field order.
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
import com.dalvaren.sdk.view.FutureTextView;

public final class ItemIngameBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FutureTextView Amount;

  /**
   * Plain View with no narrower type, so only View methods are available without a cast.
   */
  @NonNull
  public final View BG;

  @NonNull
  public final FutureTextView Date;

  @NonNull
  public final FutureTextView Order;

  public ItemIngameBillBinding(@NonNull ConstraintLayout rootView, @NonNull FutureTextView Amount,
      @NonNull View BG, @NonNull FutureTextView Date, @NonNull FutureTextView Order) {
    this.rootView = rootView;
    this.Amount = Amount;
    this.BG = BG;
    this.Date = Date;
    this.Order = Order;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngameBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngameBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the item take the container's layout params. If
    // attachToParent is true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_ingame_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngameBillBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups go Amount, BG, Date, Order, so that is the priority when several ids are missing.
    missingId: {
      FutureTextView Amount;
      if ((Amount = rootView.findViewById(id = R.id.Amount)) == null) {
        break missingId;
      }

      View BG;
      if ((BG = rootView.findViewById(id = R.id.BG)) == null) {
        break missingId;
      }

      FutureTextView Date;
      if ((Date = rootView.findViewById(id = R.id.Date)) == null) {
        break missingId;
      }

      FutureTextView Order;
      if ((Order = rootView.findViewById(id = R.id.Order)) == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemIngameBillBinding((ConstraintLayout) rootView, Amount, BG, Date, Order);
    }
    // Builds the message from the last id tried, such as com.dalvaren.sdk:id/Order when only the
    // Order view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
