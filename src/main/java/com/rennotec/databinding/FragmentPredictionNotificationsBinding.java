/*
 * Binds the prediction-notifications fragment layout to typed view references. inflate builds the
 * tree from R.layout.fragment_prediction_notifications, and bind resolves each required child by
 * ID before calling the private constructor. The root itself fills both rootView and clMain, so it
 * must be a RelativeLayout. A missing child stops bind with an exception that names that child's
 * resource.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Fields are set only through bind, so each holds a non-null view from the same inflated tree.
 */
public final class FragmentPredictionNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clMain;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvNoDataSecond;

  @NonNull
  public final View viewShield;

  private FragmentPredictionNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clMain, @NonNull ShapedDraweeView ivPeople,
      @NonNull LinearLayout llNoData, @NonNull RelativeLayout rlUser,
      @NonNull RecyclerView rvMatches, @NonNull SwipeRefreshLayout swipe,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvNoDataSecond, @NonNull View viewShield) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivPeople = ivPeople;
    this.llNoData = llNoData;
    this.rlUser = rlUser;
    this.rvMatches = rvMatches;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvNoDataSecond = tvNoDataSecond;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictionNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictionNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The view is added by hand only when attachToParent is
    // true, which then requires a non-null parent. The returned binding wraps the inflated root in
    // either case.
    View root = inflater.inflate(R.layout.fragment_prediction_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictionNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, before any ID check.
      RelativeLayout clMain = (RelativeLayout) rootView;

      // Each lookup first records its ID in id, so a failed check can report which view was
      // missing.
      id = R.id.ivPeople;
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rvMatches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoDataSecond;
      TextView tvNoDataSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSecond == null) {
        break missingId;
      }

      id = R.id.viewShield;
      // Looked up as a plain View, so a widget of any type with this ID is accepted.
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed.
      return new FragmentPredictionNotificationsBinding((RelativeLayout) rootView, clMain, ivPeople,
          llNoData, rlUser, rvMatches, swipe, toolbar, tvNoDataSecond, viewShield);
    }
    // For example, with no R.id.swipe in the tree, id still holds that ID and the message ends
    // with its full resource name. The exception is a NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
