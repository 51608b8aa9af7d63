/*
 * Gives typed access to the six views of item_live_stream and builds instances through the data
 * binding runtime. Each inflate or bind overload without a component fills in DataBindingUtil's
 * default one and forwards to a deprecated overload. That overload asks ViewDataBinding for the
 * binding of the item_live_stream layout id.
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

/**
 * Data binding for the item_live_stream layout. The layout declares no variables, so the binding
 * only holds the views with ids, set once by ItemLiveStreamBindingImpl.
 */
public abstract class ItemLiveStreamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvFields;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGames;

  /**
   * Typed only as View, so callers get none of a widget's own methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Receives views already mapped and cast by the subclass. _localFieldCount goes straight to
   * ViewDataBinding, and ItemLiveStreamBindingImpl passes 0.
   */
  protected ItemLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGame, TextView tvDateTime, TextView tvFields, TextView tvGameName,
      TextView tvGames, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGame = ivGame;
    this.tvDateTime = tvDateTime;
    this.tvFields = tvFields;
    this.tvGameName = tvGameName;
    this.tvGames = tvGames;
    this.view = view;
  }

  @NonNull
  public static ItemLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the new root is added to root as well as taking
    // its layout parameters.
    return ViewDataBinding.<ItemLiveStreamBinding>inflateInternal(inflater, R.layout.item_live_stream, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ItemLiveStreamBinding>inflateInternal(inflater, R.layout.item_live_stream, null, false, component);
  }

  public static ItemLiveStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the runtime builds for view, and the result is
    // cast to this type.
    return (ItemLiveStreamBinding)bind(component, view, R.layout.item_live_stream);
  }
}
