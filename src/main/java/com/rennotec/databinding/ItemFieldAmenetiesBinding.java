/*
 * Declares the typed view field for the item_field_ameneties layout and the static entry points
 * that create a binding for it. Every inflate and bind overload ends in a ViewDataBinding helper
 * keyed by R.layout.item_field_ameneties. The overloads without a component pass DataBindingUtil's
 * default component. The only field, ivAmenity, is assigned once by the protected constructor that
 * ItemFieldAmenetiesBindingImpl calls with the view it mapped by id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_field_ameneties layout. The layout declares no variables, so the
 * binding only holds the views with ids, set once by ItemFieldAmenetiesBindingImpl.
 */
public abstract class ItemFieldAmenetiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAmenity;

  /**
   * _localFieldCount sets how many observable fields the runtime tracks; the subclass passes 0
   * because nothing in the layout is observed.
   */
  protected ItemFieldAmenetiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAmenity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAmenity = ivAmenity;
  }

  @NonNull
  public static ItemFieldAmenetiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot straight to the runtime, so with attachToRoot false root only
   * supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ItemFieldAmenetiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFieldAmenetiesBinding>inflateInternal(inflater, R.layout.item_field_ameneties, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFieldAmenetiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFieldAmenetiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemFieldAmenetiesBinding>inflateInternal(inflater, R.layout.item_field_ameneties, null, false, component);
  }

  /**
   * Uses the default component, which is null unless the app has set one.
   */
  public static ItemFieldAmenetiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFieldAmenetiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the runtime builds the matching binding over a view that is already
    // inflated, then casts the result to this type.
    return (ItemFieldAmenetiesBinding)bind(component, view, R.layout.item_field_ameneties);
  }
}
