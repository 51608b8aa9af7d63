/*
 * Exposes the views of the book field filter layout as typed final fields and offers static ways
 * to get an instance. The inflate overloads create a new tree from
 * R.layout.fragment_filter_book_field, while bind wraps an existing one. Both paths rely on
 * ViewDataBinding helpers to return a concrete subclass, whose views reach the constructor here,
 * where each field is assigned once. Callers read three range sliders, a checkbox, two lists and
 * several text views, and reach the toolbar through a nested binding.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.utils.RangeSeekBarFilter;

public abstract class FragmentFilterBookFieldBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final RangeSeekBarFilter distance;

  @NonNull
  public final RangeSeekBarFilter range;

  @NonNull
  public final RecyclerView rvAmenities;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final RangeSeekBarFilter size;

  /**
   * A binding for the included toolbar layout rather than a view; its own fields give access to
   * the toolbar's views.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPriceMin;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSize;

  protected FragmentFilterBookFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAll, RangeSeekBarFilter distance, RangeSeekBarFilter range,
      RecyclerView rvAmenities, RecyclerView rvTypes, RangeSeekBarFilter size,
      ToolbarBinding toolbarLayout, TextView tvApply, TextView tvDistance, TextView tvPriceMin,
      TextView tvReset, TextView tvSize) {
    // The local field count sets how many observed fields the base class tracks; the concrete
    // subclass passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.distance = distance;
    this.range = range;
    this.rvAmenities = rvAmenities;
    this.rvTypes = rvTypes;
    this.size = size;
    this.toolbarLayout = toolbarLayout;
    this.tvApply = tvApply;
    this.tvDistance = tvDistance;
    this.tvPriceMin = tvPriceMin;
    this.tvReset = tvReset;
    this.tvSize = tvSize;
  }

  @NonNull
  public static FragmentFilterBookFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBookFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentFilterBookFieldBinding>inflateInternal(inflater, R.layout.fragment_filter_book_field, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBookFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the new root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBookFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterBookFieldBinding>inflateInternal(inflater, R.layout.fragment_filter_book_field, null, false, component);
  }

  public static FragmentFilterBookFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBookFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree built from this layout; the base helper
    // returns the binding for that layout id, cast here to this type.
    return (FragmentFilterBookFieldBinding)bind(component, view, R.layout.fragment_filter_book_field);
  }
}
