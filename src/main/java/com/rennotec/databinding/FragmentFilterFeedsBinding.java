/*
 * Holds final references to the fourteen views of the fragment_filter_feeds layout: a check box, a
 * FlowLayout, two LinearLayouts, two RecyclerViews, two spinners, a Toolbar and five text views.
 * Here the toolbar is a plain Toolbar view, not an included binding, so nothing in this layout is
 * observed. The static inflate and bind methods all pass this layout ID to ViewDataBinding, which
 * returns a subclass instance that sets these fields through the protected constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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

public abstract class FragmentFilterFeedsBinding extends ViewDataBinding {
  /**
   * Like every field here, it is set once in the constructor and is final, so it always refers to
   * the view found when the layout was bound.
   */
  @NonNull
  public final CheckBox cbNearBy;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final LinearLayout lytCity;

  @NonNull
  public final LinearLayout lytCountry;

  @NonNull
  public final RecyclerView rvAgeGroups;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Toolbar toolBarFab;

  @NonNull
  public final TextView tvAllFeed;

  @NonNull
  public final TextView tvAllImageFeed;

  @NonNull
  public final TextView tvAllVideoFeed;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvReset;

  protected FragmentFilterFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbNearBy, FlowLayout flowlayout, LinearLayout lytCity, LinearLayout lytCountry,
      RecyclerView rvAgeGroups, RecyclerView rvCategories, Spinner spinnerCity,
      Spinner spinnerCountry, Toolbar toolBarFab, TextView tvAllFeed, TextView tvAllImageFeed,
      TextView tvAllVideoFeed, TextView tvApply, TextView tvReset) {
    // The local field count tells the base class how many observed fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNearBy = cbNearBy;
    this.flowlayout = flowlayout;
    this.lytCity = lytCity;
    this.lytCountry = lytCountry;
    this.rvAgeGroups = rvAgeGroups;
    this.rvCategories = rvCategories;
    this.spinnerCity = spinnerCity;
    this.spinnerCountry = spinnerCountry;
    this.toolBarFab = toolBarFab;
    this.tvAllFeed = tvAllFeed;
    this.tvAllImageFeed = tvAllImageFeed;
    this.tvAllVideoFeed = tvAllVideoFeed;
    this.tvApply = tvApply;
    this.tvReset = tvReset;
  }

  @NonNull
  public static FragmentFilterFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params to the top view; only with attachToRoot true is the
    // view also added to root.
    return ViewDataBinding.<FragmentFilterFeedsBinding>inflateInternal(inflater, R.layout.fragment_filter_feeds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the top view detached and without parent layout params.
    return ViewDataBinding.<FragmentFilterFeedsBinding>inflateInternal(inflater, R.layout.fragment_filter_feeds, null, false, component);
  }

  public static FragmentFilterFeedsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_filter_feeds, this returns its binding using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterFeedsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's general result, which is looked up by this layout ID.
    return (FragmentFilterFeedsBinding)bind(component, view, R.layout.fragment_filter_feeds);
  }
}
