/*
 * Binds the item_expire_coins layout, exposing its llMain container and the tvCoins and tvDate
 * text views. Inflation goes through bind, which looks the three children up in that order and
 * either builds the binding or throws for the first one missing. Unlike the other bindings here,
 * the root is held only privately and is not also exposed as a public field.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemExpireCoinsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A child found by id, distinct from the root returned by getRoot.
   */
  public final LinearLayout llMain;

  public final TextView tvCoins;

  public final TextView tvDate;

  private ItemExpireCoinsBinding(ConstraintLayout rootView, LinearLayout llMain, TextView tvCoins,
      TextView tvDate) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvCoins = tvCoins;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpireCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpireCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root; the parent is added to
    // only when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.item_expire_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpireCoinsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned only inside each failure branch, which is enough because every break comes
      // from one of those branches, so id is always set after the block.
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, R.id.llMain);
      if (llMain == null) {
        id = R.id.llMain;
        break missingId;
      }

      TextView tvCoins = ViewBindings.findChildViewById(rootView, R.id.tvCoins);
      if (tvCoins == null) {
        id = R.id.tvCoins;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        id = R.id.tvDate;
        break missingId;
      }

      // The root cast happens only here, after all lookups; a root that is not a ConstraintLayout
      // throws ClassCastException at this point rather than before the children are checked.
      return new ItemExpireCoinsBinding((ConstraintLayout) rootView, llMain, tvCoins, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
