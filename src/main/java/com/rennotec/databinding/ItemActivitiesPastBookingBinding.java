/*
 * Holds the twelve views with ids in the item_activities_past_booking layout as final fields: a
 * card, an image, a nested LinearLayout and nine text views. It provides static inflate and bind
 * methods for that layout. Each method without a component passes DataBindingUtil's default
 * component to the deprecated form that takes one. That form calls the ViewDataBinding helpers
 * with R.layout.item_activities_past_booking, and the concrete subclass fills every field from the
 * mapped tree.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_activities_past_booking layout. The layout declares no variables, so
 * the binding only holds the views with ids, set once by ItemActivitiesPastBookingBindingImpl.
 */
public abstract class ItemActivitiesPastBookingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivField;

  /**
   * A LinearLayout with its own id in slot 3, separate from the root LinearLayout that the
   * subclass keeps in slot 0.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvInProcess;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvMatchType;

  @NonNull
  public final TextView tvRateExp;

  @NonNull
  public final TextView tvRatingValue;

  @NonNull
  public final TextView tvReview;

  /**
   * Only the concrete subclass calls this, with the views in field order; callers reach the views
   * through the fields, not this constructor.
   */
  protected ItemActivitiesPastBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView ivField, LinearLayout llView,
      TextView tvDate, TextView tvDayTime, TextView tvFieldName, TextView tvInProcess,
      TextView tvJoined, TextView tvMatchType, TextView tvRateExp, TextView tvRatingValue,
      TextView tvReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivField = ivField;
    this.llView = llView;
    this.tvDate = tvDate;
    this.tvDayTime = tvDayTime;
    this.tvFieldName = tvFieldName;
    this.tvInProcess = tvInProcess;
    this.tvJoined = tvJoined;
    this.tvMatchType = tvMatchType;
    this.tvRateExp = tvRateExp;
    this.tvRatingValue = tvRatingValue;
    this.tvReview = tvReview;
  }

  @NonNull
  public static ItemActivitiesPastBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so behaviour matches the deprecated overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitiesPastBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root lends layout params to the inflated tree; attachToRoot also adds the tree to
    // it.
    return ViewDataBinding.<ItemActivitiesPastBookingBinding>inflateInternal(inflater, R.layout.item_activities_past_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivitiesPastBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitiesPastBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so adding the returned root to a view group
    // is left to the caller.
    return ViewDataBinding.<ItemActivitiesPastBookingBinding>inflateInternal(inflater, R.layout.item_activities_past_booking, null, false, component);
  }

  public static ItemActivitiesPastBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivitiesPastBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_activities_past_booking tree; the result is cast to this binding
    // type.
    return (ItemActivitiesPastBookingBinding)bind(component, view, R.layout.item_activities_past_booking);
  }
}
