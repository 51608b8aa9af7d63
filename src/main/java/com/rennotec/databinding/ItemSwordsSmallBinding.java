/*
 * Binds the item_swords_small layout the same way. inflate expands the layout and passes its root
 * to bind, which requires a ConstraintLayout root (also exposed as clMain) plus ivPeople and
 * maskLayout children. The first missing child ends bind with a NullPointerException naming its
 * id.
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

public final class ItemSwordsSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final MaskableFrameLayout maskLayout;

  private ItemSwordsSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivPeople,
      @NonNull MaskableFrameLayout maskLayout) {
    // rootView and clMain receive the same view from bind.
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivPeople = ivPeople;
    this.maskLayout = maskLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwordsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the XML layout params of the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwordsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the layout's root, not parent, as the view bind receives.
    View root = inflater.inflate(R.layout.item_swords_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwordsSmallBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // ivPeople is checked before maskLayout, so when both are absent the message names ivPeople.
      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.maskLayout;
      MaskableFrameLayout maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null views.
      return new ItemSwordsSmallBinding((ConstraintLayout) rootView, clMain, ivPeople, maskLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Prevents any binding from being built with a null required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
