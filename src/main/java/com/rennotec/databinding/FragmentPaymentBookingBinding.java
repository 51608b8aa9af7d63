/*
 * Declares the data-binding holder for the fragment_payment_booking layout: eight public final
 * view fields plus static factories that produce instances. The overloads without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's ID. The class is abstract, so
 * returned objects come from a subclass that supplies the constructor's view arguments.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentPaymentBookingBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDwnPmt;

  @NonNull
  public final TextView tvDwnPmtValue;

  @NonNull
  public final TextView tvTotalAmt;

  @NonNull
  public final TextView tvTotalAmtValue;

  @NonNull
  public final TextView tvstadiumName;

  @NonNull
  public final View vOne;

  protected FragmentPaymentBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvDateValue, TextView tvDwnPmt, TextView tvDwnPmtValue,
      TextView tvTotalAmt, TextView tvTotalAmtValue, TextView tvstadiumName, View vOne) {
    // The base class receives the component, the root and the number of observable local fields.
    // The view fields set below then stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvDateValue = tvDateValue;
    this.tvDwnPmt = tvDwnPmt;
    this.tvDwnPmtValue = tvDwnPmtValue;
    this.tvTotalAmt = tvTotalAmt;
    this.tvTotalAmtValue = tvTotalAmtValue;
    this.tvstadiumName = tvstadiumName;
    this.vOne = vOne;
  }

  @NonNull
  public static FragmentPaymentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout into parent, attaches it only when attachToParent is
    // true, and returns the binding built for it.
    return ViewDataBinding.<FragmentPaymentBookingBinding>inflateInternal(inflater, R.layout.fragment_payment_booking, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPaymentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentPaymentBookingBinding>inflateInternal(inflater, R.layout.fragment_payment_booking, null, false, component);
  }

  public static FragmentPaymentBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_payment_booking. The layout ID passed here
    // decides which binding class is built for it.
    return (FragmentPaymentBookingBinding)bind(component, view, R.layout.fragment_payment_booking);
  }
}
