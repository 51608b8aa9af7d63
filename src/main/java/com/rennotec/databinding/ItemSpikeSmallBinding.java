/*
 * Binds the item_spike_small layout, whose ConstraintLayout root holds one required ImageView.
 * inflate builds the view tree and passes its root to bind. bind checks for ivPeople and either
 * returns the binding or throws a NullPointerException naming the missing id.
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

public final class ItemSpikeSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivPeople;

  /**
   * Only bind calls this, and only once ivPeople has been found.
   */
  private ItemSpikeSmallBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSpikeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root standalone and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpikeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spike_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpikeSmallBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // rootView is cast once for clMain and again for the root field, so both refer to the same
      // object; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      return new ItemSpikeSmallBinding((ConstraintLayout) rootView, clMain, ivPeople);
    }
    // Reached only when ivPeople is missing; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
