/*
 * Wraps the item_blue_shark layout, whose FrameLayout root holds a masked frame, logo and picture
 * images, a skills row, many text views and several plain views. bind resolves twenty-six children
 * by id, one after another, and returns a binding only when every one of them is present;
 * otherwise it throws a NullPointerException naming the first absent id. inflate creates the tree,
 * optionally attaches it to a parent, then defers to bind, so both entry points enforce the same
 * check. Fields are final and set once in the private constructor, which bind alone calls.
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

public final class ItemBlueSharkBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final FrameLayout frameCDM;

  /**
   * Typed as MaskableFrameLayout, so the layout's view with id frm_mask_animated must be of that
   * class or a subclass for bind to succeed.
   */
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
  public final LinearLayout lytSkills;

  @NonNull
  public final RelativeLayout rlProfilePic;

  @NonNull
  public final TextView tvAgeBadge;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvDRI;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvGRT;

  @NonNull
  public final TextView tvNotSet;

  @NonNull
  public final TextView tvPAC;

  @NonNull
  public final TextView tvPAS;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSHO;

  @NonNull
  public final TextView tvSTM;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewBtm;

  @NonNull
  public final View viewName;

  /**
   * Despite the view prefix, this field is typed FrameLayout, and bind requires the view with this
   * id to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout viewNotSet;

  /**
   * Private so instances come only from bind, which has already confirmed all twenty-six children
   * exist; the parameter order matches the argument order in the return at the end of bind.
   */
  private ItemBlueSharkBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMain,
      @NonNull FrameLayout frameCDM, @NonNull MaskableFrameLayout frmMaskAnimated,
      @NonNull ImageView ivGrintafyPlusLogo, @NonNull ImageView ivPeople,
      @NonNull ImageView ivSharkLogoBottomLogo, @NonNull ImageView ivTail,
      @NonNull LinearLayout llTile, @NonNull LinearLayout lytSkills,
      @NonNull RelativeLayout rlProfilePic, @NonNull TextView tvAgeBadge,
      @NonNull TextView tvAvgRating, @NonNull TextView tvDRI, @NonNull TextView tvFlag,
      @NonNull TextView tvGRT, @NonNull TextView tvNotSet, @NonNull TextView tvPAC,
      @NonNull TextView tvPAS, @NonNull TextView tvPeopleName, @NonNull TextView tvPosition,
      @NonNull TextView tvSHO, @NonNull TextView tvSTM, @NonNull TextView tvUserName,
      @NonNull View viewBtm, @NonNull View viewName, @NonNull FrameLayout viewNotSet) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.frameCDM = frameCDM;
    this.frmMaskAnimated = frmMaskAnimated;
    this.ivGrintafyPlusLogo = ivGrintafyPlusLogo;
    this.ivPeople = ivPeople;
    this.ivSharkLogoBottomLogo = ivSharkLogoBottomLogo;
    this.ivTail = ivTail;
    this.llTile = llTile;
    this.lytSkills = lytSkills;
    this.rlProfilePic = rlProfilePic;
    this.tvAgeBadge = tvAgeBadge;
    this.tvAvgRating = tvAvgRating;
    this.tvDRI = tvDRI;
    this.tvFlag = tvFlag;
    this.tvGRT = tvGRT;
    this.tvNotSet = tvNotSet;
    this.tvPAC = tvPAC;
    this.tvPAS = tvPAS;
    this.tvPeopleName = tvPeopleName;
    this.tvPosition = tvPosition;
    this.tvSHO = tvSHO;
    this.tvSTM = tvSTM;
    this.tvUserName = tvUserName;
    this.viewBtm = viewBtm;
    this.viewName = viewName;
    this.viewNotSet = viewNotSet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueSharkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving layout params to the caller or the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueSharkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; with a parent, it still uses it to build
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_blue_shark, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueSharkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each check below either continues or breaks out of this block to the throw at the end,
    // leaving id set to the view that failed, so the error names one specific view.
    missingId: {
      id = R.id.flMain;
      // findChildViewById searches rootView's child views for the id and returns null when none
      // matches.
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.frameCDM;
      FrameLayout frameCDM = ViewBindings.findChildViewById(rootView, id);
      if (frameCDM == null) {
        break missingId;
      }

      // The resource id uses snake case while the field is camel case; the lookup uses the id
      // exactly as declared in the layout.
      id = R.id.frm_mask_animated;
      // The result is assigned to MaskableFrameLayout, so a view with this id of another class
      // fails with ClassCastException here instead of breaking to the throw.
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

      id = R.id.lytSkills;
      LinearLayout lytSkills = ViewBindings.findChildViewById(rootView, id);
      if (lytSkills == null) {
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

      id = R.id.tvDRI;
      TextView tvDRI = ViewBindings.findChildViewById(rootView, id);
      if (tvDRI == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvGRT;
      TextView tvGRT = ViewBindings.findChildViewById(rootView, id);
      if (tvGRT == null) {
        break missingId;
      }

      id = R.id.tvNotSet;
      // tvNotSet and viewNotSet are looked up independently; both must be present even though only
      // one may be shown at a time.
      TextView tvNotSet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSet == null) {
        break missingId;
      }

      id = R.id.tvPAC;
      TextView tvPAC = ViewBindings.findChildViewById(rootView, id);
      if (tvPAC == null) {
        break missingId;
      }

      id = R.id.tvPAS;
      TextView tvPAS = ViewBindings.findChildViewById(rootView, id);
      if (tvPAS == null) {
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

      id = R.id.tvSHO;
      TextView tvSHO = ViewBindings.findChildViewById(rootView, id);
      if (tvSHO == null) {
        break missingId;
      }

      id = R.id.tvSTM;
      TextView tvSTM = ViewBindings.findChildViewById(rootView, id);
      if (tvSTM == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewBtm;
      View viewBtm = ViewBindings.findChildViewById(rootView, id);
      if (viewBtm == null) {
        break missingId;
      }

      id = R.id.viewName;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.viewNotSet;
      // Last lookup; if every earlier view was found but this one is absent, the error names
      // viewNotSet.
      FrameLayout viewNotSet = ViewBindings.findChildViewById(rootView, id);
      if (viewNotSet == null) {
        break missingId;
      }

      // Runs only when all twenty-six lookups succeeded; casting the root to FrameLayout throws
      // ClassCastException if bind was handed a root of another type.
      return new ItemBlueSharkBinding((FrameLayout) rootView, flMain, frameCDM, frmMaskAnimated,
          ivGrintafyPlusLogo, ivPeople, ivSharkLogoBottomLogo, ivTail, llTile, lytSkills,
          rlProfilePic, tvAgeBadge, tvAvgRating, tvDRI, tvFlag, tvGRT, tvNotSet, tvPAC, tvPAS,
          tvPeopleName, tvPosition, tvSHO, tvSTM, tvUserName, viewBtm, viewName, viewNotSet);
    }
    // getResourceName converts the failing numeric id into its resource name and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException, so a layout that lacks any required view
    // fails at binding time and never produces an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
