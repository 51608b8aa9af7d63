/*
 * Gives typed access to the views of the team sorting layout, so each one is found by id once and
 * not on every use. Callers get an instance from one of the inflate overloads, which inflate
 * R.layout.fragment_team_sorting and pass its root to bind, or they call bind on a view that is
 * already inflated. bind looks up all 24 child views and builds the object only when every one is
 * present; otherwise it throws, naming the first missing id. All fields are final, so the
 * references are fixed once bind returns.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;

public final class FragmentTeamSortingBinding implements ViewBinding {
  /**
   * The layout's own top view, returned by getRoot; it is not among the child views that bind
   * looks up.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStepOne;

  @NonNull
  public final ImageView ivStepTwo;

  @NonNull
  public final ImageView ivTeamOne;

  @NonNull
  public final ImageView ivTeamTwo;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final LinearLayout rlDetail;

  @NonNull
  public final RelativeLayout rlStepTwo;

  @NonNull
  public final RelativeLayout rlTeamOne;

  @NonNull
  public final RelativeLayout rlTeamOneClick;

  @NonNull
  public final RelativeLayout rlTeamTwo;

  @NonNull
  public final RelativeLayout rlTeamTwoClick;

  @NonNull
  public final RecyclerView rvTeamOne;

  @NonNull
  public final RecyclerView rvTeamTwo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvPriceDis;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTap;

  @NonNull
  public final TextView tvTeamOne;

  @NonNull
  public final TextView tvTeamTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final View viewTool;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentTeamSortingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStepOne,
      @NonNull ImageView ivStepTwo, @NonNull ImageView ivTeamOne,
      @NonNull ImageView ivTeamTwo, @NonNull NestedScrollView nested,
      @NonNull LinearLayout rlDetail, @NonNull RelativeLayout rlStepTwo,
      @NonNull RelativeLayout rlTeamOne,
      @NonNull RelativeLayout rlTeamOneClick, @NonNull RelativeLayout rlTeamTwo,
      @NonNull RelativeLayout rlTeamTwoClick, @NonNull RecyclerView rvTeamOne,
      @NonNull RecyclerView rvTeamTwo, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvAuto, @NonNull TextView tvPriceDis,
      @NonNull TextView tvSave, @NonNull TextView tvTap, @NonNull TextView tvTeamOne,
      @NonNull TextView tvTeamTwo, @NonNull TextView tvTitle, @NonNull TextView tvTitleToolbar,
      @NonNull View viewTool) {
    this.rootView = rootView;
    this.ivStepOne = ivStepOne;
    this.ivStepTwo = ivStepTwo;
    this.ivTeamOne = ivTeamOne;
    this.ivTeamTwo = ivTeamTwo;
    this.nested = nested;
    this.rlDetail = rlDetail;
    this.rlStepTwo = rlStepTwo;
    this.rlTeamOne = rlTeamOne;
    this.rlTeamOneClick = rlTeamOneClick;
    this.rlTeamTwo = rlTeamTwo;
    this.rlTeamTwoClick = rlTeamTwoClick;
    this.rvTeamOne = rvTeamOne;
    this.rvTeamTwo = rvTeamTwo;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAuto = tvAuto;
    this.tvPriceDis = tvPriceDis;
    this.tvSave = tvSave;
    this.tvTap = tvTap;
    this.tvTeamOne = tvTeamOne;
    this.tvTeamTwo = tvTeamTwo;
    this.tvTitle = tvTitle;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewTool = viewTool;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use it as that type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters in the root's XML that depend on a parent are
   * not applied.
   */
  @NonNull
  public static FragmentTeamSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added to it directly.
   */
  @NonNull
  public static FragmentTeamSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, because LayoutInflater would otherwise return the
    // parent instead of the new root, and bind needs the new root. Attaching is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_team_sorting, parent, false);
    // Adding the view after inflating attaches the same root that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The check order below decides which id is reported. For example, if both tvSave and tvTap are
   * absent, the lookup for tvSave fails first, and the message names only tvSave.
   */
  @NonNull
  public static FragmentTeamSortingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivStepOne;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id, which is what each null check tests.
      ImageView ivStepOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStepOne == null) {
        break missingId;
      }

      id = R.id.ivStepTwo;
      ImageView ivStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStepTwo == null) {
        break missingId;
      }

      id = R.id.ivTeamOne;
      ImageView ivTeamOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamOne == null) {
        break missingId;
      }

      id = R.id.ivTeamTwo;
      ImageView ivTeamTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamTwo == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.rlDetail;
      LinearLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rlStepTwo;
      RelativeLayout rlStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlStepTwo == null) {
        break missingId;
      }

      id = R.id.rlTeamOne;
      RelativeLayout rlTeamOne = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamOne == null) {
        break missingId;
      }

      id = R.id.rlTeamOneClick;
      RelativeLayout rlTeamOneClick = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamOneClick == null) {
        break missingId;
      }

      id = R.id.rlTeamTwo;
      RelativeLayout rlTeamTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamTwo == null) {
        break missingId;
      }

      id = R.id.rlTeamTwoClick;
      RelativeLayout rlTeamTwoClick = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamTwoClick == null) {
        break missingId;
      }

      id = R.id.rvTeamOne;
      RecyclerView rvTeamOne = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamOne == null) {
        break missingId;
      }

      id = R.id.rvTeamTwo;
      RecyclerView rvTeamTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAuto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      // The resource id keeps its underscore (tvPrice_Dis), but the field it fills is named
      // tvPriceDis.
      id = R.id.tvPrice_Dis;
      TextView tvPriceDis = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDis == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTap;
      TextView tvTap = ViewBindings.findChildViewById(rootView, id);
      if (tvTap == null) {
        break missingId;
      }

      id = R.id.tvTeamOne;
      TextView tvTeamOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamOne == null) {
        break missingId;
      }

      id = R.id.tvTeamTwo;
      TextView tvTeamTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.viewTool;
      // Looked up as a plain View, so any view type with this id is accepted here.
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      // This is reached only when all 24 lookups succeeded. The cast requires rootView itself to
      // be a RelativeLayout, or it throws ClassCastException.
      return new FragmentTeamSortingBinding((RelativeLayout) rootView, ivStepOne, ivStepTwo,
          ivTeamOne, ivTeamTwo, nested, rlDetail, rlStepTwo, rlTeamOne, rlTeamOneClick, rlTeamTwo, rlTeamTwoClick, rvTeamOne,
          rvTeamTwo, toolbar, tvAddress, tvAuto, tvPriceDis, tvSave, tvTap, tvTeamOne, tvTeamTwo,
          tvTitle, tvTitleToolbar, viewTool);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into its full
    // resource name so the message can be read without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
