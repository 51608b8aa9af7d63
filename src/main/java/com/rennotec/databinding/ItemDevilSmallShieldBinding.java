/*
 * Holds the two views of the item_devil_small_shield layout: its ConstraintLayout root, which
 * getRoot returns and which is also exposed as clMain, and the ivPeople image. bind casts the root
 * and makes a single id lookup. ivPeople is therefore the only missing view that can trigger the
 * NullPointerException.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemDevilSmallShieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivPeople;

  private ItemDevilSmallShieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivPeople) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivPeople = ivPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevilSmallShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevilSmallShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's ConstraintLayout root for bind. addView attaches it
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_devil_small_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevilSmallShieldBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException, before the
      // ivPeople lookup runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      // The root is passed as both rootView and clMain, so getRoot() and clMain are the same
      // object.
      return new ItemDevilSmallShieldBinding((ConstraintLayout) rootView, clMain, ivPeople);
    }
    // Reached only when id equals R.id.ivPeople, the single lookup in the block, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
