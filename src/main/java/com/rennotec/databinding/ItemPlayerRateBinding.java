/*
 * Gives typed access to the views of an inflated item_player_rate layout. The static inflate and
 * bind methods hand off to ViewDataBinding, which builds the concrete binding, and that binding
 * passes the seven views to the protected constructor. The constructor stores them in final fields
 * that stay fixed for the life of the binding. Callers read fields such as ivUser, tvUserName or
 * rlClick after inflating or binding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Data binding for the item_player_rate layout. The layout declares no variables, so the binding
 * only holds the views with ids, set once by ItemPlayerRateBindingImpl.
 */
public abstract class ItemPlayerRateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  /**
   * Custom image view from com.rennotec.customViews; the Impl casts slot 3 to it, so the view with
   * id ivUser must be a ShapedDraweeView.
   */
  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewShield;

  /**
   * _localFieldCount is 0 from the Impl, since nothing is observed. The views arrive from bindings
   * slots 1 to 7 in this order, which must stay in step with the Impl's casts.
   */
  protected ItemPlayerRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBgShield, ShapedDraweeView ivUser,
      RelativeLayout rlClick, TextView tvPosition, TextView tvUserName, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivUser = ivUser;
    this.rlClick = rlClick;
    this.tvPosition = tvPosition;
    this.tvUserName = tvUserName;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemPlayerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerRateBinding>inflateInternal(inflater, R.layout.item_player_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayerRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerRateBinding>inflateInternal(inflater, R.layout.item_player_rate, null, false, component);
  }

  public static ItemPlayerRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayerRateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_player_rate tree, and the layout id decides which
    // binding is built.
    return (ItemPlayerRateBinding)bind(component, view, R.layout.item_player_rate);
  }
}
