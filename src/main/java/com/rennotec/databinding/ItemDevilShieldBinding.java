/*
 * Holds typed references to the item_devil_shield layout, whose root is a ConstraintLayout. It has
 * the same nine names and types as ItemDevilMenuShieldBinding and adds lytSkills, a group of six
 * text views, tvNotSet, viewNotSet, viewBtm and viewName. Inflating loads the layout and hands its
 * root to bind. bind reuses the root as clMain and looks up the other nineteen views one at a
 * time. It returns a holder only when every lookup succeeds and otherwise throws a
 * NullPointerException for the first id it cannot find.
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

public final class ItemDevilShieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns it from the cast root with no id lookup.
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
   * Declared with the app's MaskableFrameLayout type, so the layout must use that class at the
   * maskLayout id.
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
   * Typed as a plain View, so any widget class declared at this id satisfies the lookup. The same
   * holds for viewName.
   */
  @NonNull
  public final View viewBtm;

  @NonNull
  public final View viewName;

  /**
   * A FrameLayout, unlike the TextView tvNotSet, so the layout must use these two distinct classes
   * at their two ids.
   */
  @NonNull
  public final FrameLayout viewNotSet;

  /**
   * Private: instances come only from bind, which passes non-null values for every argument after
   * its checks.
   */
  private ItemDevilShieldBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDevilShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevilShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own ConstraintLayout root, which bind expects, and
    // still uses parent for layout params. addView attaches it afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_devil_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevilShieldBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      // The root itself is clMain. A root of another type fails here with a ClassCastException
      // before any of the nineteen lookups run.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Lookups follow a fixed order from ivPeople to viewNotSet. If several views are missing,
      // only the earliest in this order is reported.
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

      // Arguments must follow the constructor's parameter order exactly. Most of them are
      // TextViews, so swapping two still compiles but leaves the fields pointing at the wrong
      // views.
      return new ItemDevilShieldBinding((ConstraintLayout) rootView, clMain, ivPeople, llTile,
          lytSkills, maskLayout, tvAvgRating, tvDRI, tvFlag, tvGRT, tvNotSet, tvPAC, tvPAS,
          tvPeopleName, tvPosition, tvSHO, tvSTM, tvUserName, viewBtm, viewName, viewNotSet);
    }
    // Example: if every view up to tvGRT is found but tvNotSet is missing, id holds R.id.tvNotSet
    // when the block breaks. The message names that entry, and tvPAC and the later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
