/*
 * Declares the typed view fields of the item_my_booking_past layout as an abstract data binding.
 * The static inflate and bind methods hand the layout id to ViewDataBinding, which inflates or
 * maps the views and returns a concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads take an explicit component. The
 * constructor only forwards three values to the superclass and stores the view references, which
 * are final and fixed from then on.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class ItemMyBookingPastBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivField;

  @NonNull
  public final LinearLayout llPayLeft;

  @NonNull
  public final RelativeLayout llRate;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlMatchType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvInProcess;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMatchType;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaySuccess;

  @NonNull
  public final TextView tvRateExp;

  @NonNull
  public final TextView tvRatingValue;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvTime;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. The view
   * arguments must arrive in parameter order, because they are assigned by position, not by id.
   */
  protected ItemMyBookingPastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivField, LinearLayout llPayLeft, RelativeLayout llRate,
      RatingBar rating, RelativeLayout rlDate, RelativeLayout rlMatchType, TextView tvDate,
      TextView tvFieldName, TextView tvInProcess, TextView tvJoined, TextView tvLeft,
      TextView tvMatchType, TextView tvPaid, TextView tvPaySuccess, TextView tvRateExp,
      TextView tvRatingValue, TextView tvReview, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivField = ivField;
    this.llPayLeft = llPayLeft;
    this.llRate = llRate;
    this.rating = rating;
    this.rlDate = rlDate;
    this.rlMatchType = rlMatchType;
    this.tvDate = tvDate;
    this.tvFieldName = tvFieldName;
    this.tvInProcess = tvInProcess;
    this.tvJoined = tvJoined;
    this.tvLeft = tvLeft;
    this.tvMatchType = tvMatchType;
    this.tvPaid = tvPaid;
    this.tvPaySuccess = tvPaySuccess;
    this.tvRateExp = tvRateExp;
    this.tvRatingValue = tvRatingValue;
    this.tvReview = tvReview;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMyBookingPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBookingPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, then returns the
    // binding for it, cast to this type by the type argument.
    return ViewDataBinding.<ItemMyBookingPastBinding>inflateInternal(inflater, R.layout.item_my_booking_past, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyBookingPastBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the one-argument form with parent and attach handled as null and false in the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBookingPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the view is inflated detached, matching the
    // single-argument inflate.
    return ViewDataBinding.<ItemMyBookingPastBinding>inflateInternal(inflater, R.layout.item_my_booking_past, null, false, component);
  }

  public static ItemMyBookingPastBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyBookingPastBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind maps an already inflated view against this layout id. Its result
    // is cast here, so the view must come from item_my_booking_past.
    return (ItemMyBookingPastBinding)bind(component, view, R.layout.item_my_booking_past);
  }
}
