/*
 * Holds typed references to the seven named views of the item_live_rate_player data-binding
 * layout, among them a RatingBar, and the static factories that create a binding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload
 * ends in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields once through the
 * protected constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class ItemLiveRatePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ShapedDraweeView ivReview;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateValueReview;

  /**
   * Typed only as View, so nothing beyond View's own behaviour is assumed for it.
   */
  @NonNull
  public final View viewShield;

  /**
   * Parameters are in field declaration order; several share the TextView type, so subclasses must
   * pass the views in exactly this order.
   */
  protected ItemLiveRatePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedDraweeView ivReview, RatingBar ratingBar, TextView tvPeopleName, TextView tvPosition,
      TextView tvRate, TextView tvRateValueReview, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReview = ivReview;
    this.ratingBar = ratingBar;
    this.tvPeopleName = tvPeopleName;
    this.tvPosition = tvPosition;
    this.tvRate = tvRate;
    this.tvRateValueReview = tvRateValueReview;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemLiveRatePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRatePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveRatePlayerBinding>inflateInternal(inflater, R.layout.item_live_rate_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveRatePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRatePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveRatePlayerBinding>inflateInternal(inflater, R.layout.item_live_rate_player, null, false, component);
  }

  public static ItemLiveRatePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRatePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding made for item_live_rate_player before the
    // cast.
    return (ItemLiveRatePlayerBinding)bind(component, view, R.layout.item_live_rate_player);
  }
}
