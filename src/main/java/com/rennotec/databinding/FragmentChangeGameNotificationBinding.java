/*
 * Exposes three views of the game notification setting layout: a RelativeLayout, a SwitchCompat
 * and a Toolbar. It also provides static helpers that inflate or bind that layout through the data
 * binding library. Every inflate overload passes the fragment_change_game_notification layout id
 * to inflateInternal, and both bind overloads pass it to ViewDataBinding.bind. The overloads
 * without a component argument use DataBindingUtil's default component and delegate to the
 * deprecated overloads that accept one.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentChangeGameNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lytSwitch;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The fields are final and set only here; a concrete subclass must pass the views in this
   * parameter order.
   */
  protected FragmentChangeGameNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout lytSwitch, SwitchCompat swNotification, Toolbar toolbar) {
    // _localFieldCount sizes the table of observed fields in the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.lytSwitch = lytSwitch;
    this.swNotification = swNotification;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentChangeGameNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeGameNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast by the type argument.
    return ViewDataBinding.<FragmentChangeGameNotificationBinding>inflateInternal(inflater, R.layout.fragment_change_game_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeGameNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeGameNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeGameNotificationBinding>inflateInternal(inflater, R.layout.fragment_change_game_notification, null, false, component);
  }

  public static FragmentChangeGameNotificationBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_change_game_notification layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeGameNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentChangeGameNotificationBinding)bind(component, view, R.layout.fragment_change_game_notification);
  }
}
