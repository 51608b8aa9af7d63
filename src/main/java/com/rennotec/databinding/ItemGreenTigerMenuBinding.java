/*
 * Binds the views of the item_green_tiger_menu layout into typed fields. Either inflate overload
 * inflates the layout and hands its root to bind, or bind can be called on a root that is already
 * inflated. bind finds eleven child views by resource ID in a fixed order, casts the root to
 * FrameLayout, and passes them all to the private constructor. A missing child stops the lookups
 * and raises a NullPointerException that names its ID.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.utils.MaskableFrameLayout;

/**
 * Every field is final and is set only by the private constructor, which only bind calls, so each
 * public view here is non-null for the life of the binding.
 */
public final class ItemGreenTigerMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameCDM;

  @NonNull
  public final MaskableFrameLayout frmMaskAnimated;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final LinearLayout llTile;

  @NonNull
  public final RelativeLayout rlProfilePic;

  @NonNull
  public final TextView tvAgeBadge;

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

  private ItemGreenTigerMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameCDM,
      @NonNull MaskableFrameLayout frmMaskAnimated, @NonNull ImageView ivPeople,
      @NonNull LinearLayout llTile, @NonNull RelativeLayout rlProfilePic,
      @NonNull TextView tvAgeBadge, @NonNull TextView tvAvgRating, @NonNull TextView tvFlag,
      @NonNull TextView tvPeopleName, @NonNull TextView tvPosition, @NonNull TextView tvUserName) {
    // Assigns without checking; bind has already ensured that none of these arguments is null.
    this.rootView = rootView;
    this.frameCDM = frameCDM;
    this.frmMaskAnimated = frmMaskAnimated;
    this.ivPeople = ivPeople;
    this.llTile = llTile;
    this.rlProfilePic = rlProfilePic;
    this.tvAgeBadge = tvAgeBadge;
    this.tvAvgRating = tvAvgRating;
    this.tvFlag = tvFlag;
    this.tvPeopleName = tvPeopleName;
    this.tvPosition = tvPosition;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreenTigerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout params from the XML are not applied; pass a
    // parent through the other overload when this matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreenTigerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given the parent only to derive layout params and never attaches, so it returns
    // the new root, which bind needs in order to find the children.
    View root = inflater.inflate(R.layout.item_green_tiger_menu, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreenTigerMenuBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Each lookup sets id first, so when a break leaves the block, id names the view that was not
    // found.
    missingId: {
      id = R.id.frameCDM;
      FrameLayout frameCDM = ViewBindings.findChildViewById(rootView, id);
      if (frameCDM == null) {
        break missingId;
      }

      // The resource ID is frm_mask_animated; the field frmMaskAnimated is only the Java name it
      // is stored under.
      id = R.id.frm_mask_animated;
      MaskableFrameLayout frmMaskAnimated = ViewBindings.findChildViewById(rootView, id);
      if (frmMaskAnimated == null) {
        break missingId;
      }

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

      id = R.id.rlProfilePic;
      RelativeLayout rlProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (rlProfilePic == null) {
        break missingId;
      }

      id = R.id.tvAgeBadge;
      TextView tvAgeBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeBadge == null) {
        break missingId;
      }

      id = R.id.tvAvgRating;
      TextView tvAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgRating == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      // Lookups stop at the first null, so if tvFlag and tvUserName were both absent, only
      // R.id.tvFlag would be reported.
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

      // The root is cast to FrameLayout without a lookup; a different root type throws
      // ClassCastException here.
      return new ItemGreenTigerMenuBinding((FrameLayout) rootView, frameCDM, frmMaskAnimated,
          ivPeople, llTile, rlProfilePic, tvAgeBadge, tvAvgRating, tvFlag, tvPeopleName, tvPosition,
          tvUserName);
    }
    // getResourceName converts the numeric ID into its readable resource name, and throws
    // Resources.NotFoundException if the ID is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
