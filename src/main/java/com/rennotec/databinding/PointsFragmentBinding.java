/*
 * Holds typed references to the eight views of the points_fragment layout. Static factories either
 * inflate that layout or attach to a view tree that is already inflated. Every inflate and bind
 * overload ends in the ViewDataBinding base class, which finds the layout by
 * R.layout.points_fragment and builds the concrete subclass. The protected constructor only stores
 * the views it receives. Overloads that take no component pass DataBindingUtil's default
 * component, so both kinds of overload reach the same base call.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

/**
 * Abstract, so an instance only exists through a subclass that supplies the views. Callers read
 * the public final fields and cannot reassign them.
 */
public abstract class PointsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPointsBack;

  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final TabLayout tabLayoutPoints;

  @NonNull
  public final ConstraintLayout toolbarPoints;

  @NonNull
  public final TextView tvHeaderPoints;

  @NonNull
  public final TextView tvNoDataPoints;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final View vOne;

  /**
   * _localFieldCount goes straight to the base class. The eight views must be passed in this exact
   * order, because a subclass fills each parameter positionally.
   */
  protected PointsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPointsBack, RecyclerView rvPoints, TabLayout tabLayoutPoints,
      ConstraintLayout toolbarPoints, TextView tvHeaderPoints, TextView tvNoDataPoints,
      TextView tvPoints, View vOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPointsBack = ivPointsBack;
    this.rvPoints = rvPoints;
    this.tabLayoutPoints = tabLayoutPoints;
    this.toolbarPoints = toolbarPoints;
    this.tvHeaderPoints = tvHeaderPoints;
    this.tvNoDataPoints = tvNoDataPoints;
    this.tvPoints = tvPoints;
    this.vOne = vOne;
  }

  @NonNull
  public static PointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both overloads reach
    // the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsFragmentBinding>inflateInternal(inflater, R.layout.points_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PointsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the returned root gets no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointsFragmentBinding>inflateInternal(inflater, R.layout.points_fragment, null, false, component);
  }

  /**
   * Does not inflate anything. It wraps a view tree that was already inflated from
   * points_fragment.
   */
  public static PointsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base lookup for points_fragment yields this binding type.
    return (PointsFragmentBinding)bind(component, view, R.layout.points_fragment);
  }
}
