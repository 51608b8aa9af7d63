/*
 * Declares the data-binding holder for the item_feed_age_group layout, with two view fields.
 * Unlike the view-binding holders, it is abstract and extends ViewDataBinding. Each inflate and
 * bind overload without a component argument fills in DataBindingUtil.getDefaultComponent(). It
 * then delegates to the deprecated overload that takes a component, which calls into
 * ViewDataBinding to create the binding for this layout.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class ItemFeedAgeGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView tvAgeBadge;

  /**
   * Passes _localFieldCount to ViewDataBinding, which uses it to size its tracking of observed
   * fields; the two views are stored as final fields.
   */
  protected ItemFeedAgeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, TextView tvAgeBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.tvAgeBadge = tvAgeBadge;
  }

  @NonNull
  public static ItemFeedAgeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAgeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, and returns the
    // binding created for it, cast to this type.
    return ViewDataBinding.<ItemFeedAgeGroupBinding>inflateInternal(inflater, R.layout.item_feed_age_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedAgeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAgeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attaching.
    return ViewDataBinding.<ItemFeedAgeGroupBinding>inflateInternal(inflater, R.layout.item_feed_age_group, null, false, component);
  }

  @NonNull
  public static ItemFeedAgeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedAgeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's protected static bind, which looks up the binding for this layout id;
    // the cast assumes the view was inflated from item_feed_age_group.
    return (ItemFeedAgeGroupBinding)bind(component, view, R.layout.item_feed_age_group);
  }
}
