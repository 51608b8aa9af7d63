/*
 * Binds the item_blue_shark_menu layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up fifteen child views by id. bind then hands them, with the root
 * cast to FrameLayout, to the private constructor. Every field is final, so a binding's view
 * references never change after it is built. If any required id is absent, bind throws a
 * NullPointerException naming that id instead of returning a partial binding.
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

public final class ItemBlueSharkMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final FrameLayout frameCDM;

  @NonNull
  public final MaskableFrameLayout frmMaskAnimated;

  @NonNull
  public final ImageView ivGrintafyPlusLogo;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivSharkLogoBottomLogo;

  @NonNull
  public final ImageView ivTail;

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

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ItemBlueSharkMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMain,
      @NonNull FrameLayout frameCDM, @NonNull MaskableFrameLayout frmMaskAnimated,
      @NonNull ImageView ivGrintafyPlusLogo, @NonNull ImageView ivPeople,
      @NonNull ImageView ivSharkLogoBottomLogo, @NonNull ImageView ivTail,
      @NonNull LinearLayout llTile, @NonNull RelativeLayout rlProfilePic,
      @NonNull TextView tvAgeBadge, @NonNull TextView tvAvgRating, @NonNull TextView tvFlag,
      @NonNull TextView tvPeopleName, @NonNull TextView tvPosition, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.frameCDM = frameCDM;
    this.frmMaskAnimated = frmMaskAnimated;
    this.ivGrintafyPlusLogo = ivGrintafyPlusLogo;
    this.ivPeople = ivPeople;
    this.ivSharkLogoBottomLogo = ivSharkLogoBottomLogo;
    this.ivTail = ivTail;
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
  public static ItemBlueSharkMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueSharkMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build LayoutParams suited to it. attachToRoot is always
    // false, so the returned view is the layout root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_blue_shark_menu, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueSharkMenuBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed; only the full success path returns from inside it.
    missingId: {
      id = R.id.flMain;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.frameCDM;
      FrameLayout frameCDM = ViewBindings.findChildViewById(rootView, id);
      if (frameCDM == null) {
        break missingId;
      }

      id = R.id.frm_mask_animated;
      MaskableFrameLayout frmMaskAnimated = ViewBindings.findChildViewById(rootView, id);
      if (frmMaskAnimated == null) {
        break missingId;
      }

      id = R.id.ivGrintafyPlusLogo;
      ImageView ivGrintafyPlusLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGrintafyPlusLogo == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.ivSharkLogoBottomLogo;
      ImageView ivSharkLogoBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSharkLogoBottomLogo == null) {
        break missingId;
      }

      id = R.id.ivTail;
      ImageView ivTail = ViewBindings.findChildViewById(rootView, id);
      if (ivTail == null) {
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

      // Reached only after all fifteen lookups found a view, so every constructor argument is
      // non-null.
      return new ItemBlueSharkMenuBinding((FrameLayout) rootView, flMain, frameCDM,
          frmMaskAnimated, ivGrintafyPlusLogo, ivPeople, ivSharkLogoBottomLogo, ivTail, llTile,
          rlProfilePic, tvAgeBadge, tvAvgRating, tvFlag, tvPeopleName, tvPosition, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // tvFlag gives a message ending in id/tvFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
