/*
 * Binds the views of the item_green_tiger layout into typed fields, so callers reach them without
 * their own findViewById calls. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a root that is already
 * inflated. bind looks up twenty-two child views by resource ID in a fixed order and hands them,
 * with the root cast to FrameLayout, to the private constructor. If any child is missing, no
 * binding is built and a NullPointerException naming the first missing ID is thrown.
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
 * An instance does not change after construction: every field is final and set once by the private
 * constructor, and only bind calls that constructor, so a binding keeps the views found when it
 * was bound.
 */
public final class ItemGreenTigerBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * No public view field below can be null, because bind throws instead of passing a lookup that
   * returned null.
   */
  @NonNull
  public final FrameLayout frameCDM;

  @NonNull
  public final MaskableFrameLayout frmMaskAnimated;

  @NonNull
  public final ImageView ivPeople;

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

  @NonNull
  public final FrameLayout viewNotSet;

  private ItemGreenTigerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameCDM,
      @NonNull MaskableFrameLayout frmMaskAnimated, @NonNull ImageView ivPeople,
      @NonNull LinearLayout llTile, @NonNull LinearLayout lytSkills,
      @NonNull RelativeLayout rlProfilePic, @NonNull TextView tvAgeBadge,
      @NonNull TextView tvAvgRating, @NonNull TextView tvDRI, @NonNull TextView tvFlag,
      @NonNull TextView tvGRT, @NonNull TextView tvNotSet, @NonNull TextView tvPAC,
      @NonNull TextView tvPAS, @NonNull TextView tvPeopleName, @NonNull TextView tvPosition,
      @NonNull TextView tvSHO, @NonNull TextView tvSTM, @NonNull TextView tvUserName,
      @NonNull View viewBtm, @NonNull View viewName, @NonNull FrameLayout viewNotSet) {
    // Plain assignment with no checks of its own; the non-null guarantee comes from bind, which
    // has already rejected every null lookup.
    this.rootView = rootView;
    this.frameCDM = frameCDM;
    this.frmMaskAnimated = frmMaskAnimated;
    this.ivPeople = ivPeople;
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
  public static ItemGreenTigerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root element's layout_width and
    // layout_height as layout params, so use the three-argument form when the view will be placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreenTigerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params for the root.
    // attachToRoot is false so that inflate returns the new root rather than the parent, which is
    // what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_green_tiger, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreenTigerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. The
    // labeled block lets break skip the return and fall through to the error code.
    missingId: {
      id = R.id.frameCDM;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself. A view that has the ID but a different class fails here with ClassCastException at
      // the assignment, not with the missing-ID error.
      FrameLayout frameCDM = ViewBindings.findChildViewById(rootView, id);
      if (frameCDM == null) {
        break missingId;
      }

      // The lookup uses the XML ID frm_mask_animated; the field name frmMaskAnimated does not take
      // part in it.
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

      // Lookups run in this fixed order, so when several views are missing, only the earliest is
      // reported. For example, if tvDRI and tvGRT are both absent, id still holds R.id.tvDRI when
      // the block breaks.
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
      FrameLayout viewNotSet = ViewBindings.findChildViewById(rootView, id);
      if (viewNotSet == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a FrameLayout throws
      // ClassCastException here, after every child was found.
      return new ItemGreenTigerBinding((FrameLayout) rootView, frameCDM, frmMaskAnimated, ivPeople,
          llTile, lytSkills, rlProfilePic, tvAgeBadge, tvAvgRating, tvDRI, tvFlag, tvGRT, tvNotSet,
          tvPAC, tvPAS, tvPeopleName, tvPosition, tvSHO, tvSTM, tvUserName, viewBtm, viewName,
          viewNotSet);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // can itself throw Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown explicitly at bind time, so a layout that lacks a required view
    // fails here and does not leave a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
