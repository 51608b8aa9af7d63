/*
 * Gives typed access to the four views of an inflated item_points layout: ivPoints and the three
 * earned-text views. The static inflate and bind methods hand off to ViewDataBinding, which builds
 * the binding and passes those views to the protected constructor. The constructor stores each
 * view in a final field, so callers read the fields only after inflating or binding. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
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
 * Data binding for the item_points layout. The layout declares no variables, so the binding only
 * holds the views with ids, set once by ItemPointsBindingImpl.
 */
public abstract class ItemPointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final TextView tvEarnedDate;

  @NonNull
  public final TextView tvEarnedPoints;

  @NonNull
  public final TextView tvEarnedTitle;

  /**
   * _localFieldCount is the number of observed fields. The views are given in the order ivPoints,
   * tvEarnedDate, tvEarnedPoints, tvEarnedTitle, and each is stored unchanged.
   */
  protected ItemPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoints, TextView tvEarnedDate, TextView tvEarnedPoints, TextView tvEarnedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoints = ivPoints;
    this.tvEarnedDate = tvEarnedDate;
    this.tvEarnedPoints = tvEarnedPoints;
    this.tvEarnedTitle = tvEarnedTitle;
  }

  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointsBinding>inflateInternal(inflater, R.layout.item_points, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointsBinding>inflateInternal(inflater, R.layout.item_points, null, false, component);
  }

  public static ItemPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_points tree, and the layout id decides which
    // binding is built for it.
    return (ItemPointsBinding)bind(component, view, R.layout.item_points);
  }
}
