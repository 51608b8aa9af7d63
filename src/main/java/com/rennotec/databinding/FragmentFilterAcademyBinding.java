/*
 * Exposes the views of the academy filter layout as typed final fields and offers static ways to
 * get an instance. The inflate overloads build a new view tree from
 * R.layout.fragment_filter_academy, while bind wraps a tree that already exists. Each path goes
 * through a ViewDataBinding helper that returns a concrete subclass, and the constructor here
 * assigns every field once. Callers then use the range sliders, spinner, list and text views
 * directly, and reach the toolbar views through a nested binding.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.utils.RangeSeekBarFilter;

public abstract class FragmentFilterAcademyBinding extends ViewDataBinding {
  @NonNull
  public final RangeSeekBarFilter distance;

  @NonNull
  public final RangeSeekBarFilter range;

  @NonNull
  public final RecyclerView rvAgeGroups;

  @NonNull
  public final Spinner spinnerCity;

  /**
   * Holds the binding of the included toolbar layout, not a view, so its views are reached through
   * that binding's own fields.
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

  protected FragmentFilterAcademyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RangeSeekBarFilter distance, RangeSeekBarFilter range, RecyclerView rvAgeGroups,
      Spinner spinnerCity, ToolbarBinding toolbarLayout, TextView tvApply, TextView tvDistance,
      TextView tvPriceMin, TextView tvReset) {
    // The local field count sizes the base class table of observed fields; the concrete subclass
    // passes 1, for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.range = range;
    this.rvAgeGroups = rvAgeGroups;
    this.spinnerCity = spinnerCity;
    this.toolbarLayout = toolbarLayout;
    this.tvApply = tvApply;
    this.tvDistance = tvDistance;
    this.tvPriceMin = tvPriceMin;
    this.tvReset = tvReset;
  }

  @NonNull
  public static FragmentFilterAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this gives the same result as the four-argument
    // overload called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterAcademyBinding>inflateInternal(inflater, R.layout.fragment_filter_academy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterAcademyBinding>inflateInternal(inflater, R.layout.fragment_filter_academy, null, false, component);
  }

  public static FragmentFilterAcademyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterAcademyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree built from this layout; the base helper makes the
    // binding for that layout id, and the result is cast to this type.
    return (FragmentFilterAcademyBinding)bind(component, view, R.layout.fragment_filter_academy);
  }
}
