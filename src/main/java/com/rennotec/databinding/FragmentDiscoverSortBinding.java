/*
 * Declares typed references for the discover sort layout: a radio group, five radio buttons, an
 * apply button and the binding of an included toolbar. It also declares the static factories that
 * produce this binding. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_discover_sort, using DataBindingUtil's default component when the caller
 * passes none.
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

public abstract class FragmentDiscoverSortBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbDate;

  @NonNull
  public final RadioButton rbDateSonoer;

  @NonNull
  public final RadioButton rbDistance;

  @NonNull
  public final RadioButton rbPriceHighLow;

  @NonNull
  public final RadioButton rbPriceLowHigh;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarSort;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * are stored exactly as given.
   */
  protected FragmentDiscoverSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, RadioGroup radioGroup, RadioButton rbDate, RadioButton rbDateSonoer,
      RadioButton rbDistance, RadioButton rbPriceHighLow, RadioButton rbPriceLowHigh,
      ToolbarBinding toolbarSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.radioGroup = radioGroup;
    this.rbDate = rbDate;
    this.rbDateSonoer = rbDateSonoer;
    this.rbDistance = rbDistance;
    this.rbPriceHighLow = rbPriceHighLow;
    this.rbPriceLowHigh = rbPriceLowHigh;
    this.toolbarSort = toolbarSort;
  }

  /**
   * Inflates the layout under root. With attachToRoot false, root only supplies layout parameters
   * and the returned view is not added to it.
   */
  @NonNull
  public static FragmentDiscoverSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverSortBinding>inflateInternal(inflater, R.layout.fragment_discover_sort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a parent
    // until the caller adds it to one.
    return ViewDataBinding.<FragmentDiscoverSortBinding>inflateInternal(inflater, R.layout.fragment_discover_sort, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated fragment_discover_sort, using the default
   * component.
   */
  public static FragmentDiscoverSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout id.
    return (FragmentDiscoverSortBinding)bind(component, view, R.layout.fragment_discover_sort);
  }
}
