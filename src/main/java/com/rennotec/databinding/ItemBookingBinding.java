/*
 * Declares typed references to the views of item_booking for data binding. A subclass passes the
 * views in through the protected constructor. Every static inflate and bind method routes into
 * ViewDataBinding with R.layout.item_booking. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones accept an explicit component.
 * Results are cast to ItemBookingBinding, so the layout must map to a subclass of it.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class ItemBookingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivField;

  /**
   * ItemBookingBindingImpl fills this from the layout root (slot 0), not from a child view.
   */
  @NonNull
  public final ConstraintLayout llView;

  @NonNull
  public final RelativeLayout lytDayTime;

  @NonNull
  public final RelativeLayout rlName;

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

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * ItemBookingBindingImpl passes 0.
   */
  protected ItemBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clView, ImageView ivField, ConstraintLayout llView,
      RelativeLayout lytDayTime, RelativeLayout rlName, TextView tvDate, TextView tvDayTime,
      TextView tvFieldName, TextView tvInProcess, TextView tvJoined, TextView tvMatchType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clView = clView;
    this.ivField = ivField;
    this.llView = llView;
    this.lytDayTime = lytDayTime;
    this.rlName = rlName;
    this.tvDate = tvDate;
    this.tvDayTime = tvDayTime;
    this.tvFieldName = tvFieldName;
    this.tvInProcess = tvInProcess;
    this.tvJoined = tvJoined;
    this.tvMatchType = tvMatchType;
  }

  @NonNull
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, so callers need not carry one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through unchanged, leaving any attaching to
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ItemBookingBinding>inflateInternal(inflater, R.layout.item_booking, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and without container LayoutParams.
    return ViewDataBinding.<ItemBookingBinding>inflateInternal(inflater, R.layout.item_booking, null, false, component);
  }

  public static ItemBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind choose the binding class for view; the cast expects that class to be
    // an ItemBookingBinding.
    return (ItemBookingBinding)bind(component, view, R.layout.item_booking);
  }
}
