/*
 * Declares typed, non-null fields for four named views of layout fragment_follower_following: a
 * RecyclerView, a Toolbar and two TextViews. It also declares the static entry points that produce
 * a binding holding them. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload ends in ViewDataBinding.bind, so the library chooses the
 * concrete class that fills the fields. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentFollowerFollowingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses call this once they have located the views; _localFieldCount goes to the library as
   * the number of observable fields the binding will track.
   */
  protected FragmentFollowerFollowingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, Toolbar toolbar, TextView tvNoData,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies the layout params, and when attachToRoot is true it also receives the inflated
   * view.
   */
  @NonNull
  public static FragmentFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowerFollowingBinding>inflateInternal(inflater, R.layout.fragment_follower_following, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must add it to a container itself.
   */
  @NonNull
  public static FragmentFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowerFollowingBinding>inflateInternal(inflater, R.layout.fragment_follower_following, null, false, component);
  }

  /**
   * The view must be the root of a fragment_follower_following layout, because the layout id
   * handed to the library is fixed here.
   */
  public static FragmentFollowerFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowerFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFollowerFollowingBinding)bind(component, view, R.layout.fragment_follower_following);
  }
}
