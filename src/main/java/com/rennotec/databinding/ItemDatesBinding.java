/*
 * Declares the data-binding holder for the item_dates layout, which exposes its single tvDate
 * view. The static inflate and bind methods hand the work to ViewDataBinding, which inflates or
 * binds the layout and returns a concrete subclass such as ItemDatesBindingImpl. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that take one explicitly.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class ItemDatesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * Protected, so only subclasses create it. _localFieldCount tells the base class how many
   * observable fields the binding tracks.
   */
  protected ItemDatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so root may be null only when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDatesBinding>inflateInternal(inflater, R.layout.item_dates, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the inflated root has no parent layout params until a
    // caller adds it somewhere.
    return ViewDataBinding.<ItemDatesBinding>inflateInternal(inflater, R.layout.item_dates, null, false, component);
  }

  public static ItemDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind is keyed by R.layout.item_dates, and its result is cast to this type for
    // the caller.
    return (ItemDatesBinding)bind(component, view, R.layout.item_dates);
  }
}
