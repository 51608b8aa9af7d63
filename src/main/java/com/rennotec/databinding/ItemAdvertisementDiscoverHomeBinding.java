/*
 * Gives typed entry points for the item_advertisement_discover_home data binding: the inflate
 * overloads build the layout, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component fetch the library's default binding component and forward to the
 * deprecated ones, which hand the layout id to ViewDataBinding to create the object.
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
 * Data binding for the item_advertisement_discover_home layout. The layout declares no variables
 * and no views with ids, so the binding only holds the root.
 */
public abstract class ItemAdvertisementDiscoverHomeBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; _localFieldCount is how many observable slots the subclass tracks.
   */
  protected ItemAdvertisementDiscoverHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAdvertisementDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvertisementDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdvertisementDiscoverHomeBinding>inflateInternal(inflater, R.layout.item_advertisement_discover_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvertisementDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvertisementDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<ItemAdvertisementDiscoverHomeBinding>inflateInternal(inflater, R.layout.item_advertisement_discover_home, null, false, component);
  }

  public static ItemAdvertisementDiscoverHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvertisementDiscoverHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_advertisement_discover_home layout.
    return (ItemAdvertisementDiscoverHomeBinding)bind(component, view, R.layout.item_advertisement_discover_home);
  }
}
