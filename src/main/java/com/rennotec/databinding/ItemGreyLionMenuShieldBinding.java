/*
 * Binds the item_grey_lion_menu_shield layout, whose root is a ConstraintLayout, into typed view
 * fields. The inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * root to bind. bind reuses the root as clMain, then finds seven children by resource ID in a
 * fixed order and gives them all to the private constructor. The first child that is missing ends
 * the lookups and causes a NullPointerException that names its ID.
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

/**
 * The fields are final and set only through the private constructor, and only bind reaches that
 * constructor, so none of them is null once a binding exists.
 */
public final class ItemGreyLionMenuShieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The constructor performs no checks; every argument has passed bind's null test before it gets
   * here.
   */
  private ItemGreyLionMenuShieldBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGreyLionMenuShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreyLionMenuShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Because attachToRoot is false, inflate returns
    // the new root, which bind needs; attaching happens below.
    View root = inflater.inflate(R.layout.item_grey_lion_menu_shield, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreyLionMenuShieldBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // clMain is the root itself, cast and not looked up, so clMain and rootView are the same
      // object. A root of another type throws ClassCastException before any lookup runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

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

      // findChildViewById searches below the root only, and its result is cast at this assignment,
      // so a view with this ID but a different class throws ClassCastException, not the missing-ID
      // error.
      id = R.id.maskLayout;
      MaskableFrameLayout maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.tvAvgRating;
      TextView tvAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgRating == null) {
        break missingId;
      }

      // Lookups stop at the first null, in this order; if tvFlag and tvPosition were both missing,
      // id would still hold R.id.tvFlag.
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

      // The root is cast a second time for the rootView field; the cast already succeeded for
      // clMain, so it cannot fail here.
      return new ItemGreyLionMenuShieldBinding((ConstraintLayout) rootView, clMain, ivPeople, llTile,
          maskLayout, tvAvgRating, tvFlag, tvPeopleName, tvPosition, tvUserName);
    }
    // id holds the failed lookup's ID, and getResourceName turns it into a readable name; an ID
    // the resources do not know makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
