/*
 * Declares the typed binding for layout_recyclerview: seven public final view fields, a
 * constructor that stores them, and static inflate and bind overloads. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * forms. Those forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_recyclerview. The fields are final and set only in the constructor, so they keep
 * pointing at the views of one inflated tree.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

/**
 * Data binding for the layout_recyclerview layout. The layout declares no variables, so the
 * binding only holds the views with ids, set once by LayoutRecyclerviewBindingImpl.
 */
public abstract class LayoutRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreateGame;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDiscoverGame;

  @NonNull
  public final TextView tvNoData;

  /**
   * Arguments after _localFieldCount arrive in the order LayoutRecyclerviewBindingImpl reads them
   * from bindings slots 1 to 7. Swapping two views of the same type, such as the four TextViews,
   * would still compile but would bind the wrong view.
   */
  protected LayoutRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llView, RecyclerView recyclerview, Toolbar toolbar, TextView tvCreateGame,
      TextView tvDes, TextView tvDiscoverGame, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llView = llView;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvCreateGame = tvCreateGame;
    this.tvDes = tvDes;
    this.tvDiscoverGame = tvDiscoverGame;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, so a component set there applies
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_recyclerview, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_recyclerview, using the default component.
   */
  public static LayoutRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRecyclerviewBinding)bind(component, view, R.layout.layout_recyclerview);
  }
}
