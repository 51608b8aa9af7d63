/*
 * Binds the item_fcb_menu_shield layout, whose children carry the same ids as eight of those bound
 * by ItemEagleTwoShieldBinding: an image, a tile container, a masking frame and five text views.
 * The inflate overloads create the tree and call bind, which casts the root for both the binding
 * root and clMain, then resolves the eight children in a fixed order. A returned binding has every
 * reference set; a missing view stops bind with a NullPointerException naming the first absent id.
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

public final class ItemFcbMenuShieldBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, not a separate child.
   */
  public final ConstraintLayout clMain;

  public final ImageView ivPeople;

  public final LinearLayout llTile;

  /**
   * Must be declared as the project's MaskableFrameLayout in the layout, or bind's typed
   * assignment throws ClassCastException.
   */
  public final MaskableFrameLayout maskLayout;

  public final TextView tvAvgRating;

  public final TextView tvFlag;

  public final TextView tvPeopleName;

  public final TextView tvPosition;

  public final TextView tvUserName;

  /**
   * Called only once all lookups in bind have succeeded; stores the references without further
   * checks.
   */
  private ItemFcbMenuShieldBinding(ConstraintLayout rootView, ConstraintLayout clMain,
      ImageView ivPeople, LinearLayout llTile, MaskableFrameLayout maskLayout, TextView tvAvgRating,
      TextView tvFlag, TextView tvPeopleName, TextView tvPosition, TextView tvUserName) {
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
  public static ItemFcbMenuShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFcbMenuShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent; the
    // parent is still passed so its layout params can be used.
    View root = inflater.inflate(R.layout.item_fcb_menu_shield, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFcbMenuShieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // id is updated before each lookup; for example, with ivPeople, llTile and maskLayout
      // present but tvAvgRating absent, the break leaves id as R.id.tvAvgRating and the last four
      // lookups are skipped.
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

      return new ItemFcbMenuShieldBinding((ConstraintLayout) rootView, clMain, ivPeople, llTile,
          maskLayout, tvAvgRating, tvFlag, tvPeopleName, tvPosition, tvUserName);
    }
    // Converts the numeric id into its package:type/entry name for the message, so the error names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
