/*
 * Holds typed references to the views of the item_grey_lion_shield layout, so callers can reach
 * them without repeated id searches. Callers either use an inflate overload or call bind on a view
 * they already have, and inflate builds the view tree and hands its root to bind. bind looks up
 * nineteen child views by id in a fixed order and passes them, with the root, to the private
 * constructor, so every public field is set once and is never null. If any lookup fails, bind
 * throws a NullPointerException naming the first missing id instead of returning a partial
 * binding.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemGreyLionShieldBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a child: bind passes the same cast root for both this
   * field and rootView, so changes made through either affect the same layout.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final LinearLayout llTile;

  @NonNull
  public final LinearLayout lytSkills;

  @NonNull
  public final MaskableFrameLayout maskLayout;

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

  /**
   * Private, so an instance only comes from bind after every view has been found; it stores the
   * references without checking them again.
   */
  private ItemGreyLionShieldBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull ImageView ivPeople, @NonNull LinearLayout llTile, @NonNull LinearLayout lytSkills,
      @NonNull MaskableFrameLayout maskLayout, @NonNull TextView tvAvgRating,
      @NonNull TextView tvDRI, @NonNull TextView tvFlag, @NonNull TextView tvGRT,
      @NonNull TextView tvNotSet, @NonNull TextView tvPAC, @NonNull TextView tvPAS,
      @NonNull TextView tvPeopleName, @NonNull TextView tvPosition, @NonNull TextView tvSHO,
      @NonNull TextView tvSTM, @NonNull TextView tvUserName, @NonNull View viewBtm,
      @NonNull View viewName, @NonNull FrameLayout viewNotSet) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivPeople = ivPeople;
    this.llTile = llTile;
    this.lytSkills = lytSkills;
    this.maskLayout = maskLayout;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to build layout
   * params from and the view is left detached for the caller to add.
   */
  @NonNull
  public static ItemGreyLionShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used to add the view.
   */
  @NonNull
  public static ItemGreyLionShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below so that bind receives the inflated root and not the parent, which the
    // inflater would return if it attached the view itself.
    View root = inflater.inflate(R.layout.item_grey_lion_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only views from inflate. The root must be a
   * ConstraintLayout, or the cast throws ClassCastException. Each child must also have its field's
   * type, or the assignment from the generic lookup fails with the same exception.
   */
  @NonNull
  public static ItemGreyLionShieldBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block, skips the return and falls through to the error
    // path, with id still holding the id that failed.
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups run in field order. If both tvDRI and tvSTM were absent, the error would name
      // tvDRI, because its check comes first.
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

      // Reached only when all nineteen lookups found a view. rootView is cast a second time for
      // the root field, while the earlier cast fills clMain.
      return new ItemGreyLionShieldBinding((ConstraintLayout) rootView, root, ivPeople, llTile,
          lytSkills, maskLayout, tvAvgRating, tvDRI, tvFlag, tvGRT, tvNotSet, tvPAC, tvPAS,
          tvPeopleName, tvPosition, tvSHO, tvSTM, tvUserName, viewBtm, viewName, viewNotSet);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which ends in id/tvFlag when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports the missing view to the caller, so no value is returned and no partial
    // binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
