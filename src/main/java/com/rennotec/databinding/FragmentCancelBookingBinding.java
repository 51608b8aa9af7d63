/*
 * Declares the typed view fields for the fragment_cancel_booking layout on top of the data-binding
 * runtime, ViewDataBinding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, passing this layout id. The runtime
 * creates the returned object for that id; this abstract class only fixes which fields it has.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentCancelBookingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelMsg;

  @NonNull
  public final TextView tvLabel;

  /**
   * Protected, so only subclasses supply the views they resolved. _localFieldCount is the number
   * of observable fields the subclass tracks, and it is handed unchanged to ViewDataBinding.
   */
  protected FragmentCancelBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, Toolbar toolbar, TextView tvAmountPaid, TextView tvAmountTotal,
      TextView tvBottom, TextView tvCancel, TextView tvCancelMsg, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.toolbar = toolbar;
    this.tvAmountPaid = tvAmountPaid;
    this.tvAmountTotal = tvAmountTotal;
    this.tvBottom = tvBottom;
    this.tvCancel = tvCancel;
    this.tvCancelMsg = tvCancelMsg;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static FragmentCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, so the result follows whatever was last set through
    // DataBindingUtil.setDefaultComponent, or none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attachToParent goes straight to the runtime, which does the
    // attaching itself.
    return ViewDataBinding.<FragmentCancelBookingBinding>inflateInternal(inflater, R.layout.fragment_cancel_booking, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelBookingBinding>inflateInternal(inflater, R.layout.fragment_cancel_booking, null, false, component);
  }

  @NonNull
  public static FragmentCancelBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps this layout id to a FragmentCancelBookingBinding subclass.
    // The view must be the root of an inflated fragment_cancel_booking.
    return (FragmentCancelBookingBinding)bind(component, view, R.layout.fragment_cancel_booking);
  }
}
