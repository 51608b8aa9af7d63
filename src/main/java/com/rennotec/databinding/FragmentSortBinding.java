/*
 * Holds typed references for the fragment_sort layout: an apply button, a RadioGroup, seven radio
 * buttons and a ToolbarBinding for an included toolbar layout. The static inflate and bind methods
 * pass that layout id to ViewDataBinding, and a concrete subclass supplies each view, along with
 * the included binding, through the protected constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentSortBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  /**
   * The seven RadioButton fields all share one type, so the constructor's argument order alone
   * decides which button each field holds.
   */
  @NonNull
  public final RadioButton rbAvg;

  @NonNull
  public final RadioButton rbDistance;

  @NonNull
  public final RadioButton rbLargest;

  @NonNull
  public final RadioButton rbPriceHigh;

  @NonNull
  public final RadioButton rbPriceLow;

  @NonNull
  public final RadioButton rbRating;

  @NonNull
  public final RadioButton rbSize;

  /**
   * rgSort is the RadioGroup, the container that reports which checked button is selected.
   */
  @NonNull
  public final RadioGroup rgSort;

  /**
   * A nested binding object for the included toolbar layout, not a View; reach its views through
   * this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbarSort;

  /**
   * Arguments follow field order, with toolbarSort last as a binding object rather than a view.
   */
  protected FragmentSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, RadioButton rbAvg, RadioButton rbDistance, RadioButton rbLargest,
      RadioButton rbPriceHigh, RadioButton rbPriceLow, RadioButton rbRating, RadioButton rbSize,
      RadioGroup rgSort, ToolbarBinding toolbarSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.rbAvg = rbAvg;
    this.rbDistance = rbDistance;
    this.rbLargest = rbLargest;
    this.rbPriceHigh = rbPriceHigh;
    this.rbPriceLow = rbPriceLow;
    this.rbRating = rbRating;
    this.rbSize = rbSize;
    this.rgSort = rgSort;
    this.toolbarSort = toolbarSort;
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return ViewDataBinding.<FragmentSortBinding>inflateInternal(inflater, R.layout.fragment_sort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the root view.
    return ViewDataBinding.<FragmentSortBinding>inflateInternal(inflater, R.layout.fragment_sort, null, false, component);
  }

  public static FragmentSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_sort and casts the library's result to this type.
    return (FragmentSortBinding)bind(component, view, R.layout.fragment_sort);
  }
}
