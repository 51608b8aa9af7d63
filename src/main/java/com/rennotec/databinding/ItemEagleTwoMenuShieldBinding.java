/*
 * Binds the shield menu tile layout, exposing an image, a tile row, a mask container and five
 * labels as typed fields. The inflate overloads create the tree and call bind, which casts the
 * root and then searches eight children in a fixed order. The first child not found stops the
 * search and is reported by its resource name in a NullPointerException.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.utils.MaskableFrameLayout;

public final class ItemEagleTwoMenuShieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final LinearLayout llTile;

  @NonNull
  public final MaskableFrameLayout maskLayout;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvUserName;

  private ItemEagleTwoMenuShieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivPeople, @NonNull LinearLayout llTile,
      @NonNull MaskableFrameLayout maskLayout, @NonNull TextView tvAvgRating,
      @NonNull TextView tvFlag, @NonNull TextView tvPeopleName, @NonNull TextView tvPosition,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivPeople = ivPeople;
    this.llTile = llTile;
    this.maskLayout = maskLayout;
    this.tvAvgRating = tvAvgRating;
    this.tvFlag = tvFlag;
    this.tvPeopleName = tvPeopleName;
    this.tvPosition = tvPosition;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEagleTwoMenuShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEagleTwoMenuShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here, so the root itself is returned. attachToParent true needs a
    // non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_eagle_two_menu_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEagleTwoMenuShieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // search.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Each id is stored before its search, so a break leaves id naming the missing view. For
      // example, with ivPeople and llTile found but maskLayout null, id equals R.id.maskLayout and
      // the last five searches are skipped.
      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.llTile;
      LinearLayout llTile = ViewBindings.findChildViewById(rootView, id);
      if (llTile == null) {
        break missingId;
      }

      id = R.id.maskLayout;
      // The result is cast to the variable's type on assignment, so a view with this id but of
      // another class throws ClassCastException rather than breaking out.
      MaskableFrameLayout maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.tvAvgRating;
      TextView tvAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgRating == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvPeopleName;
      TextView tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemEagleTwoMenuShieldBinding((ConstraintLayout) rootView, clMain, ivPeople, llTile,
          maskLayout, tvAvgRating, tvFlag, tvPeopleName, tvPosition, tvUserName);
    }
    // Only reached by a break. getResourceName turns the stored id into a name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
