/*
 * Exposes the views of the camps filter layout as typed final fields and offers static factories.
 * inflate builds a new tree from R.layout.fragment_filter_camps, and bind wraps a tree built from
 * that same layout. Both go through ViewDataBinding helpers that return a concrete subclass, which
 * passes the views to the constructor here; each field is then fixed for the life of the binding.
 * Callers reach two range sliders, a gender spinner, an age group list, a button row and text
 * views directly, and reach the toolbar through toolbarFilter.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.utils.RangeSeekBarFilter;

public abstract class FragmentFilterCampsBinding extends ViewDataBinding {
  @NonNull
  public final RangeSeekBarFilter distance;

  @NonNull
  public final RangeSeekBarFilter range;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final RecyclerView rvAgeGroups;

  @NonNull
  public final Spinner spinnerGender;

  /**
   * A nested binding for the included toolbar layout, not a view; in this layout the toolbar
   * binding is named toolbarFilter.
   */
  @NonNull
  public final ToolbarBinding toolbarFilter;

  @NonNull
  public final TextView tvAgeGroup;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvPriceMin;

  @NonNull
  public final TextView tvReset;

  protected FragmentFilterCampsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RangeSeekBarFilter distance, RangeSeekBarFilter range, RelativeLayout rlButton,
      RecyclerView rvAgeGroups, Spinner spinnerGender, ToolbarBinding toolbarFilter,
      TextView tvAgeGroup, TextView tvApply, TextView tvDistance, TextView tvGender,
      TextView tvPriceMin, TextView tvReset) {
    // The local field count sizes the base class table of observed fields that the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.range = range;
    this.rlButton = rlButton;
    this.rvAgeGroups = rvAgeGroups;
    this.spinnerGender = spinnerGender;
    this.toolbarFilter = toolbarFilter;
    this.tvAgeGroup = tvAgeGroup;
    this.tvApply = tvApply;
    this.tvDistance = tvDistance;
    this.tvGender = tvGender;
    this.tvPriceMin = tvPriceMin;
    this.tvReset = tvReset;
  }

  @NonNull
  public static FragmentFilterCampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterCampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<FragmentFilterCampsBinding>inflateInternal(inflater, R.layout.fragment_filter_camps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterCampsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterCampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterCampsBinding>inflateInternal(inflater, R.layout.fragment_filter_camps, null, false, component);
  }

  public static FragmentFilterCampsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterCampsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree built from this layout; the base helper looks up the binding for
    // that layout id, and the result is cast to this type.
    return (FragmentFilterCampsBinding)bind(component, view, R.layout.fragment_filter_camps);
  }
}
