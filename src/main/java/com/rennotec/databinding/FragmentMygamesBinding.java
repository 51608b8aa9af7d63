/*
 * Holds typed, final references to the swipe-refresh container, tab strip and view pager of the
 * fragment_mygames layout, plus static factories that produce a binding for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_mygames, and every bind
 * overload ends in ViewDataBinding.bind with the same id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() instead.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

public abstract class FragmentMygamesBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpMyGames;

  /**
   * Only a subclass can construct this, passing the views it located; _localFieldCount, the number
   * of observed fields, goes straight to ViewDataBinding.
   */
  protected FragmentMygamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipe, TabLayout tabLayout, ViewPager vpMyGames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipe = swipe;
    this.tabLayout = tabLayout;
    this.vpMyGames = vpMyGames;
  }

  @NonNull
  public static FragmentMygamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMygamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the new hierarchy is added to root; otherwise
    // root, when given, only provides layout parameters.
    return (FragmentMygamesBinding) ViewDataBinding.<FragmentMygamesBinding>inflateInternal(inflater, R.layout.fragment_mygames, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMygamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMygamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMygamesBinding) ViewDataBinding.<FragmentMygamesBinding>inflateInternal(inflater, R.layout.fragment_mygames, null, false, component);
  }

  public static FragmentMygamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMygamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a hierarchy inflated from fragment_mygames, since
    // that layout id is what the binder is asked for.
    return (FragmentMygamesBinding)bind(component, view, R.layout.fragment_mygames);
  }
}
