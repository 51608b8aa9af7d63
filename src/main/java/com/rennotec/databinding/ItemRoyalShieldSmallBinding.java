/*
 * Gives typed access to the item_royal_shield_small layout: the root as clMain plus two
 * descendants, ivPeople and maskThing. Both inflate overloads end in bind, which throws with the
 * name of the first of the two ids it cannot find, checking ivPeople before maskThing.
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
import com.rennotec.utils.MaskableFrameLayout;

public final class ItemRoyalShieldSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivPeople;

  /**
   * Named maskThing here, while the other shield bindings call their MaskableFrameLayout
   * maskLayout, so code written against one field name does not carry over.
   */
  @NonNull
  public final MaskableFrameLayout maskThing;

  private ItemRoyalShieldSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivPeople,
      @NonNull MaskableFrameLayout maskThing) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivPeople = ivPeople;
    this.maskThing = maskThing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoyalShieldSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoyalShieldSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_royal_shield_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoyalShieldSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root doubles as clMain, so a root of another type throws ClassCastException before
      // either lookup runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.maskThing;
      MaskableFrameLayout maskThing = ViewBindings.findChildViewById(rootView, id);
      if (maskThing == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView and clMain are the same object.
      return new ItemRoyalShieldSmallBinding((ConstraintLayout) rootView, clMain, ivPeople,
          maskThing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
