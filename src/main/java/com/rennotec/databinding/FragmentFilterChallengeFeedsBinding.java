/*
 * Declares the typed view fields for the challenge-feeds filter layout and the static entry points
 * that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_filter_challenge_feeds, and both bind
 * overloads wrap a view that is already inflated. A concrete subclass fills every field once
 * through the protected constructor, and the fields never change after that.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.wefika.flowlayout.FlowLayout;

public abstract class FragmentFilterChallengeFeedsBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final LinearLayout lytCity;

  @NonNull
  public final RelativeLayout lytSpinner;

  @NonNull
  public final RecyclerView rvAgeGroups;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Toolbar toolBarFab;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView tvAgeGroup;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvReset;

  /**
   * Fields are final and set only here. Parameters run in ASCII name order, with toolBarFab before
   * toolbarLayout, so a subclass must pass views in exactly this sequence. _localFieldCount goes
   * to the parent unchanged.
   */
  protected FragmentFilterChallengeFeedsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowlayout, ImageView ivCity, LinearLayout lytCity,
      RelativeLayout lytSpinner, RecyclerView rvAgeGroups, RecyclerView rvCategories,
      Spinner spinnerCity, Toolbar toolBarFab, LinearLayout toolbarLayout, TextView tvAgeGroup,
      TextView tvApply, TextView tvCity, TextView tvPosition, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowlayout = flowlayout;
    this.ivCity = ivCity;
    this.lytCity = lytCity;
    this.lytSpinner = lytSpinner;
    this.rvAgeGroups = rvAgeGroups;
    this.rvCategories = rvCategories;
    this.spinnerCity = spinnerCity;
    this.toolBarFab = toolBarFab;
    this.toolbarLayout = toolbarLayout;
    this.tvAgeGroup = tvAgeGroup;
    this.tvApply = tvApply;
    this.tvCity = tvCity;
    this.tvPosition = tvPosition;
    this.tvReset = tvReset;
  }

  @NonNull
  public static FragmentFilterChallengeFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true the new view is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterChallengeFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result as this class, and the layout id decides which binding
    // comes back.
    return ViewDataBinding.<FragmentFilterChallengeFeedsBinding>inflateInternal(inflater, R.layout.fragment_filter_challenge_feeds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterChallengeFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterChallengeFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentFilterChallengeFeedsBinding>inflateInternal(inflater, R.layout.fragment_filter_challenge_feeds, null, false, component);
  }

  public static FragmentFilterChallengeFeedsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterChallengeFeedsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_filter_challenge_feeds.
    return (FragmentFilterChallengeFeedsBinding)bind(component, view, R.layout.fragment_filter_challenge_feeds);
  }
}
