/*
 * Declares the typed binding for layout_recyclerview_mybooking, holding five views with ids in
 * final fields set by the constructor. The static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. They forward to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_recyclerview_mybooking, so callers get a typed binding without naming the layout
 * id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

/**
 * Data binding for the layout_recyclerview_mybooking layout. The layout declares no variables, so
 * the binding only holds the views with ids, set once by LayoutRecyclerviewMybookingBindingImpl.
 */
public abstract class LayoutRecyclerviewMybookingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDiscoverField;

  @NonNull
  public final TextView tvText;

  /**
   * The view arguments follow the slot order 1 to 5 used by
   * LayoutRecyclerviewMybookingBindingImpl. tvDiscoverField and tvText share a type, so swapping
   * them would still compile.
   */
  protected LayoutRecyclerviewMybookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlaceHolder, LinearLayout llView, RecyclerView recyclerview,
      TextView tvDiscoverField, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaceHolder = ivPlaceHolder;
    this.llView = llView;
    this.recyclerview = recyclerview;
    this.tvDiscoverField = tvDiscoverField;
    this.tvText = tvText;
  }

  @NonNull
  public static LayoutRecyclerviewMybookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewMybookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties this class to layout_recyclerview_mybooking. The
    // three-argument overload reaches this call with the default component.
    return ViewDataBinding.<LayoutRecyclerviewMybookingBinding>inflateInternal(inflater, R.layout.layout_recyclerview_mybooking, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecyclerviewMybookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewMybookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<LayoutRecyclerviewMybookingBinding>inflateInternal(inflater, R.layout.layout_recyclerview_mybooking, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static LayoutRecyclerviewMybookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerviewMybookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a layout_recyclerview_mybooking tree.
    return (LayoutRecyclerviewMybookingBinding)bind(component, view, R.layout.layout_recyclerview_mybooking);
  }
}
