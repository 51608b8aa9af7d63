/*
 * Holds typed references to the views of the item_devil_menu_shield layout, whose root is a
 * ConstraintLayout. Inflating loads the layout and hands its root to bind. bind treats the root
 * itself as clMain, then looks up eight children by id in a fixed order and builds the holder only
 * when every one is found. The first missing child stops the lookups and raises a
 * NullPointerException that names its id.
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

public final class ItemDevilMenuShieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns it from the cast root rather than from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final LinearLayout llTile;

  /**
   * Declared with the app's MaskableFrameLayout type, so the layout must use that class at this
   * id, or the typed lookup fails.
   */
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

  private ItemDevilMenuShieldBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDevilMenuShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevilMenuShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the ConstraintLayout root itself, which bind expects. addView
    // attaches it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_devil_menu_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevilMenuShieldBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      // There is no lookup for clMain, since the root is that view. A root that is not a
      // ConstraintLayout fails here with a ClassCastException before any child is checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Lookups run from ivPeople through tvUserName in this order. The order decides which id is
      // reported when several views are missing.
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

      // The root is passed twice, once as rootView and once as clMain, so getRoot() and clMain
      // always return the same object.
      return new ItemDevilMenuShieldBinding((ConstraintLayout) rootView, clMain, ivPeople, llTile,
          maskLayout, tvAvgRating, tvFlag, tvPeopleName, tvPosition, tvUserName);
    }
    // Example: if ivPeople and llTile are present but maskLayout is absent, the block breaks with
    // id equal to R.id.maskLayout, and that name appears in the message. tvAvgRating and the later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
