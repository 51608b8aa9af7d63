/*
 * Holds typed references to the views of the item_rate_list layout, including a loading indicator,
 * a rating bar and the text views for a rated person. Static factories either inflate that layout
 * or bind a view already inflated from it. Every path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.item_rate_list, using DataBindingUtil's default component
 * when none is given. The concrete subclass locates the views and passes them to the protected
 * constructor, which stores each one once in a final field.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class ItemRateListBinding extends ViewDataBinding {
  @NonNull
  public final ShapedDraweeView ivReview;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRateValueReview;

  @NonNull
  public final View viewShield;

  /**
   * Takes the views in a fixed order that the subclass must match. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields.
   */
  protected ItemRateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedDraweeView ivReview, AVLoadingIndicatorView progress, RatingBar ratingBar,
      RelativeLayout rlMain, RelativeLayout rlMessage, TextView tvNumber, TextView tvPeopleName,
      TextView tvPosition, TextView tvRateValueReview, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReview = ivReview;
    this.progress = progress;
    this.ratingBar = ratingBar;
    this.rlMain = rlMain;
    this.rlMessage = rlMessage;
    this.tvNumber = tvNumber;
    this.tvPeopleName = tvPeopleName;
    this.tvPosition = tvPosition;
    this.tvRateValueReview = tvRateValueReview;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemRateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, the parent supplies layout params, but adding the row is
   * left to the caller, for example a RecyclerView.
   */
  @NonNull
  public static ItemRateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRateListBinding>inflateInternal(inflater, R.layout.item_rate_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  @Deprecated
  public static ItemRateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRateListBinding>inflateInternal(inflater, R.layout.item_rate_list, null, false, component);
  }

  public static ItemRateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_rate_list for the lookup by that layout id to return this binding
   * type.
   */
  @Deprecated
  public static ItemRateListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRateListBinding)bind(component, view, R.layout.item_rate_list);
  }
}
