/*
 * Binds the item_eagle_two_small_shield layout, whose root serves both as the binding root and as
 * clMain and whose only looked-up child is ivPeople. The inflate overloads build the view tree and
 * pass its root to bind, which returns a binding only when ivPeople is found and otherwise throws
 * naming that id.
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

public final class ItemEagleTwoSmallShieldBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clMain;

  public final ImageView ivPeople;

  private ItemEagleTwoSmallShieldBinding(ConstraintLayout rootView, ConstraintLayout clMain,
      ImageView ivPeople) {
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
  public static ItemEagleTwoSmallShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEagleTwoSmallShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root rather than the parent;
    // attaching, if asked, happens on the next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_eagle_two_small_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEagleTwoSmallShieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      return new ItemEagleTwoSmallShieldBinding((ConstraintLayout) rootView, clMain, ivPeople);
    }
    // id can only be R.id.ivPeople here, since that is the single view checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
