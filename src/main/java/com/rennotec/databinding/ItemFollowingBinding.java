/*
 * Declares the typed view fields of the item_following layout on top of ViewDataBinding, plus the
 * static entry points that create a binding for it. The subclass ItemFollowingBindingImpl supplies
 * the views through the protected constructor. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to its deprecated counterpart.
 * That counterpart calls ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_following layout. The layout declares no variables, so the binding
 * only holds the views with ids, set once by ItemFollowingBindingImpl.
 */
public abstract class ItemFollowingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvPeopleFullname;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final View view;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * subclass tracks. The view parameters are stored unchanged.
   */
  protected ItemFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBgShield, ImageView ivPeople, TextView tvInvite,
      TextView tvPeopleFullname, TextView tvPosition, TextView tvRate, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivPeople = ivPeople;
    this.tvInvite = tvInvite;
    this.tvPeopleFullname = tvPeopleFullname;
    this.tvPosition = tvPosition;
    this.tvRate = tvRate;
    this.view = view;
  }

  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to ViewDataBinding.inflateInternal with the item_following
    // id. root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ItemFollowingBinding>inflateInternal(inflater, R.layout.item_following, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment.
    return ViewDataBinding.<ItemFollowingBinding>inflateInternal(inflater, R.layout.item_following, null, false, component);
  }

  public static ItemFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the view is bound as item_following, then casts the result to
    // this type.
    return (ItemFollowingBinding)bind(component, view, R.layout.item_following);
  }
}
