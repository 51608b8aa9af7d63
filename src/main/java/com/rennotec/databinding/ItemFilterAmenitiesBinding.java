/*
 * Declares the binding type for the item_filter_amenities layout and the static factories that
 * create it. Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.item_filter_amenities, with DataBindingUtil's default component when none is given. The
 * constructor only forwards to ViewDataBinding, so callers reach the views through the binding's
 * root.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_filter_amenities layout. The layout declares no variables and no views
 * with ids, so the binding only holds the root.
 */
public abstract class ItemFilterAmenitiesBinding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observable fields the runtime tracks for this binding.
   */
  protected ItemFilterAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFilterAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ItemFilterAmenitiesBinding>inflateInternal(inflater, R.layout.item_filter_amenities, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no parent-derived layout params.
    return ViewDataBinding.<ItemFilterAmenitiesBinding>inflateInternal(inflater, R.layout.item_filter_amenities, null, false, component);
  }

  public static ItemFilterAmenitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterAmenitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime built this layout's binding for the view.
    return (ItemFilterAmenitiesBinding)bind(component, view, R.layout.item_filter_amenities);
  }
}
