/*
 * Gives typed access to the views of item_start_shield, a ConstraintLayout root with nineteen
 * required children plus the root itself exposed as clMain. bind casts the root and then resolves
 * every child by id in declaration order. Each lookup records its id first, so the first missing
 * view stops the process. That view's resource name is reported in a NullPointerException, and
 * nothing is built. Both inflate overloads inflate the layout and hand the view to bind, so the
 * fields are filled only after every lookup succeeds.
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

@SuppressWarnings("PMD")
public final class ItemStartShieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view again, taken from the cast in bind rather than found as a child.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final LinearLayout llTile;

  @NonNull
  public final LinearLayout lytSkills;

  /**
   * A project view class, located by id like the standard widgets.
   */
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

  /**
   * Declared as a plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View viewBtm;

  /**
   * Also a plain View, so its lookup cannot fail on type, only on absence.
   */
  @NonNull
  public final View viewName;

  /**
   * A FrameLayout, which is different from maskLayout's class even though both are frame
   * containers.
   */
  @NonNull
  public final FrameLayout viewNotSet;

  /**
   * Private, so every instance comes from bind with all twenty child references non-null.
   */
  private ItemStartShieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivPeople, @NonNull LinearLayout llTile,
      @NonNull LinearLayout lytSkills, @NonNull MaskableFrameLayout maskLayout,
      @NonNull TextView tvAvgRating, @NonNull TextView tvDRI, @NonNull TextView tvFlag,
      @NonNull TextView tvGRT, @NonNull TextView tvNotSet, @NonNull TextView tvPAC,
      @NonNull TextView tvPAS, @NonNull TextView tvPeopleName, @NonNull TextView tvPosition,
      @NonNull TextView tvSHO, @NonNull TextView tvSTM, @NonNull TextView tvUserName,
      @NonNull View viewBtm, @NonNull View viewName, @NonNull FrameLayout viewNotSet) {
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

  @NonNull
  public static ItemStartShieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the view detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attachment happens once through addView. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_start_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartShieldBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it holds the id of the view that was not
    // found.
    int id;
    // Any break skips the constructor call at the end and falls to the exception below. For
    // example, if the first six lookups succeed and tvGRT is absent, id equals R.id.tvGRT on exit.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivPeople;
      // The generic result is cast to the declared type on assignment. A view with the right id
      // but the wrong class therefore throws ClassCastException instead of reaching the break.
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
      // A view with this id must be present as well, even if it is not shown.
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
      // With the plain View type, only a missing id ends the block here.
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

      // Reached only after all nineteen child lookups have returned views.
      return new ItemStartShieldBinding((ConstraintLayout) rootView, clMain, ivPeople, llTile,
          lytSkills, maskLayout, tvAvgRating, tvDRI, tvFlag, tvGRT, tvNotSet, tvPAC, tvPAS,
          tvPeopleName, tvPosition, tvSHO, tvSTM, tvUserName, viewBtm, viewName, viewNotSet);
    }
    // Converts the recorded id into its resource name, so the message points to the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
