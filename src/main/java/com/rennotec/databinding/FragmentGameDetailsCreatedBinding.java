/*
 * Offers the inflate and bind entry points for layout fragment_game_details_created, a layout with
 * no named views. The binding exposes nothing beyond the root ViewDataBinding keeps. Every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the
 * overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentGameDetailsCreatedBinding extends ViewDataBinding {
  /**
   * Only the root and the observable field count go to the library, since no view fields exist.
   */
  protected FragmentGameDetailsCreatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGameDetailsCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailsCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailsCreatedBinding>inflateInternal(inflater, R.layout.fragment_game_details_created, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * container.
   */
  @NonNull
  public static FragmentGameDetailsCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailsCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailsCreatedBinding>inflateInternal(inflater, R.layout.fragment_game_details_created, null, false, component);
  }

  /**
   * The view must be the root of fragment_game_details_created, because the layout id given to the
   * library is fixed.
   */
  public static FragmentGameDetailsCreatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailsCreatedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameDetailsCreatedBinding)bind(component, view, R.layout.fragment_game_details_created);
  }
}
