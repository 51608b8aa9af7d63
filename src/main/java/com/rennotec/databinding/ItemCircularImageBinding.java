/*
 * Holds the views with ids from item_circular_image and offers the static ways to get a binding
 * for that layout. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds the
 * layout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and calls the deprecated one that takes it. The instance
 * returned is an ItemCircularImageBindingImpl, whose constructor maps the views and passes them to
 * the protected constructor here, where each final field is set once.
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
 * Data binding for the item_circular_image layout. The layout declares no variables, so the
 * binding only holds the views with ids, set once by ItemCircularImageBindingImpl.
 */
public abstract class ItemCircularImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final ShapedDraweeView ivReviewOrganiser;

  @NonNull
  public final RelativeLayout llPeople;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View viewShield;

  /**
   * The view arguments arrive in the order of the implementation's slots 1 to 7, and
   * _localFieldCount is the number of observable fields watched, which the implementation passes
   * as 0.
   */
  protected ItemCircularImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBgShield, ImageView ivOverlay,
      ShapedDraweeView ivReviewOrganiser, RelativeLayout llPeople, TextView tvCount, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivOverlay = ivOverlay;
    this.ivReviewOrganiser = ivReviewOrganiser;
    this.llPeople = llPeople;
    this.tvCount = tvCount;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemCircularImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the returned root stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircularImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircularImageBinding>inflateInternal(inflater, R.layout.item_circular_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircularImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircularImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere.
    return ViewDataBinding.<ItemCircularImageBinding>inflateInternal(inflater, R.layout.item_circular_image, null, false, component);
  }

  public static ItemCircularImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircularImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general binding type, so the result is cast to
    // this class.
    return (ItemCircularImageBinding)bind(component, view, R.layout.item_circular_image);
  }
}
