/*
 * Binds the item_green_tiger_small layout, whose ConstraintLayout root has one required child, an
 * ImageView found by ID. Both inflate overloads inflate the layout without attaching it through
 * LayoutInflater, optionally add it to the parent, then call bind.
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

public final class ItemGreenTigerSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivPeople;

  private ItemGreenTigerSmallBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGreenTigerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreenTigerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root for bind; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_green_tiger_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreenTigerSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clMain is the root itself, cast without any lookup, so clMain and getRoot() return the
      // same object.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout would already have thrown ClassCastException at the
      // clMain cast.
      return new ItemGreenTigerSmallBinding((ConstraintLayout) rootView, clMain, ivPeople);
    }
    // Only ivPeople is looked up, so if the block breaks, id is R.id.ivPeople and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
