/*
 * Declares typed references to the four views of item_broadcast for data binding, filled by a
 * subclass through the protected constructor. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.item_broadcast. It uses DataBindingUtil.getDefaultComponent() when
 * no component is passed and casts the result to ItemBroadcastBinding.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class ItemBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected ItemBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu, TextView tvDes, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated four-argument form with the default component, so both paths
    // share one inflateInternal call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemBroadcastBinding>inflateInternal(inflater, R.layout.item_broadcast, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back unattached and without container
    // LayoutParams.
    return ViewDataBinding.<ItemBroadcastBinding>inflateInternal(inflater, R.layout.item_broadcast, null, false, component);
  }

  public static ItemBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind choose the binding class for view; the cast expects an
    // ItemBroadcastBinding.
    return (ItemBroadcastBinding)bind(component, view, R.layout.item_broadcast);
  }
}
