/*
 * Declares typed view fields for the fragment_select_player_rate layout under the data binding
 * runtime. FragmentSelectPlayerRateBindingImpl passes the four views into the protected
 * constructor. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those call ViewDataBinding.inflateInternal, or ViewDataBinding's bind for an already inflated
 * view, with this layout's id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class FragmentSelectPlayerRateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0. The views arrive in
   * alphabetical order of field name, and the Impl casts its slots to match.
   */
  protected FragmentSelectPlayerRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPlayers, Toolbar toolbar, TextView tvNoData,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlayers = rvPlayers;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSelectPlayerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the inflated root layout params from that
    // container without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPlayerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPlayerRateBinding>inflateInternal(inflater, R.layout.fragment_select_player_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPlayerRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPlayerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned binding's root is not attached to any
    // container.
    return ViewDataBinding.<FragmentSelectPlayerRateBinding>inflateInternal(inflater, R.layout.fragment_select_player_rate, null, false, component);
  }

  public static FragmentSelectPlayerRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPlayerRateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the result is cast; the layout id passed
    // along tells it which layout the view belongs to.
    return (FragmentSelectPlayerRateBinding)bind(component, view, R.layout.fragment_select_player_rate);
  }
}
