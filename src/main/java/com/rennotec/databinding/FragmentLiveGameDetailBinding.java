/*
 * Gives typed access to the live-game-detail layout through inflate and bind factories. The class
 * has no view fields of its own, so callers reach the layout only through getRoot(). Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to @Deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_live_game_detail.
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

public abstract class FragmentLiveGameDetailBinding extends ViewDataBinding {
  /**
   * Takes no views, so a concrete subclass passes only the component, the root and the
   * observed-field count.
   */
  protected FragmentLiveGameDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLiveGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveGameDetailBinding>inflateInternal(inflater, R.layout.fragment_live_game_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<FragmentLiveGameDetailBinding>inflateInternal(inflater, R.layout.fragment_live_game_detail, null, false, component);
  }

  public static FragmentLiveGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout id to the library so it builds the fragment_live_game_detail binding
    // around view.
    return (FragmentLiveGameDetailBinding)bind(component, view, R.layout.fragment_live_game_detail);
  }
}
