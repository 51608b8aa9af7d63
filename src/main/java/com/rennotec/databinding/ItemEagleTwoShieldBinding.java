/*
 * Binds the item_eagle_two_shield layout into one object of final, typed references so callers can
 * reach each child view without their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind resolves nineteen child views in a fixed order and only then
 * runs the private constructor; the root itself also serves as clMain. If any lookup comes back
 * empty, bind stops at that view and throws, so a returned instance never holds a null child
 * reference.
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

public final class ItemEagleTwoShieldBinding implements ViewBinding {
  /**
   * Layout root passed to bind; getRoot returns it, and clMain refers to the same object.
   */
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind stores the cast root here, so changing clMain's properties affects
   * the whole item.
   */
  public final ConstraintLayout clMain;

  public final ImageView ivPeople;

  public final LinearLayout llTile;

  public final LinearLayout lytSkills;

  /**
   * Typed as the project's MaskableFrameLayout, so the layout must declare that class for
   * maskLayout or bind's typed assignment throws ClassCastException.
   */
  public final MaskableFrameLayout maskLayout;

  public final TextView tvAvgRating;

  public final TextView tvDRI;

  public final TextView tvFlag;

  public final TextView tvGRT;

  public final TextView tvNotSet;

  public final TextView tvPAC;

  public final TextView tvPAS;

  public final TextView tvPeopleName;

  public final TextView tvPosition;

  public final TextView tvSHO;

  public final TextView tvSTM;

  public final TextView tvUserName;

  public final View viewBtm;

  public final View viewName;

  public final FrameLayout viewNotSet;

  /**
   * Reached only from bind after every lookup has succeeded; it stores the references as given
   * without checking them again.
   */
  private ItemEagleTwoShieldBinding(ConstraintLayout rootView, ConstraintLayout clMain,
      ImageView ivPeople, LinearLayout llTile, LinearLayout lytSkills,
      MaskableFrameLayout maskLayout, TextView tvAvgRating, TextView tvDRI, TextView tvFlag,
      TextView tvGRT, TextView tvNotSet, TextView tvPAC, TextView tvPAS, TextView tvPeopleName,
      TextView tvPosition, TextView tvSHO, TextView tvSTM, TextView tvUserName, View viewBtm,
      View viewName, FrameLayout viewNotSet) {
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
  public static ItemEagleTwoShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEagleTwoShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater would return the parent rather
    // than the new root, and bind needs the layout's own root; passing the parent still lets its
    // layout params apply.
    View root = inflater.inflate(R.layout.item_eagle_two_shield, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException; the view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEagleTwoShieldBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it names the first
    // missing one.
    int id;
    // Leaving this block by break skips the constructor and falls through to the exception below;
    // the only normal exit is the return.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout; this same object is later
      // stored as the binding root.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // id is set before each lookup so a failed check needs no extra assignment; for example, if
      // ivPeople and llTile resolve but lytSkills does not, id holds R.id.lytSkills at the break
      // and the remaining sixteen lookups never run.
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

      // Last check; reaching the return below means all nineteen children were found.
      id = R.id.viewNotSet;
      FrameLayout viewNotSet = ViewBindings.findChildViewById(rootView, id);
      if (viewNotSet == null) {
        break missingId;
      }

      return new ItemEagleTwoShieldBinding((ConstraintLayout) rootView, clMain, ivPeople, llTile,
          lytSkills, maskLayout, tvAvgRating, tvDRI, tvFlag, tvGRT, tvNotSet, tvPAC, tvPAS,
          tvPeopleName, tvPosition, tvSHO, tvSTM, tvUserName, viewBtm, viewName, viewNotSet);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
