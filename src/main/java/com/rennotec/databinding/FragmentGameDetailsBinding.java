/*
 * Provides the static entry points for layout fragment_game_details, which has no named views. The
 * binding therefore carries only the root that ViewDataBinding already holds. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentGameDetailsBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, so only the root and the observable field count go to the
   * library.
   */
  protected FragmentGameDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailsBinding>inflateInternal(inflater, R.layout.fragment_game_details, root, attachToRoot, component);
  }

  /**
   * Null parent and attachToRoot false: the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailsBinding>inflateInternal(inflater, R.layout.fragment_game_details, null, false, component);
  }

  /**
   * The view must be the root of a fragment_game_details layout, as the layout id passed along is
   * fixed.
   */
  public static FragmentGameDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameDetailsBinding)bind(component, view, R.layout.fragment_game_details);
  }
}
