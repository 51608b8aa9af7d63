/*
 * Abstract binding type for the dialog_active_registration layout. It exposes an image, a refund
 * container, a subscription spinner and three text views as final fields. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dialog_active_registration, and every bind
 * overload ends in the library's bind. The shorter forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class DialogActiveRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final Spinner spinnerSubscription;

  @NonNull
  public final TextView tt1;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProceed;

  /**
   * The root view has no field here, so subclasses that need it keep it themselves. The six views
   * are assigned once, in this parameter order.
   */
  protected DialogActiveRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv2, LinearLayout llRefund, Spinner spinnerSubscription,
      TextView tt1, TextView tvMessage, TextView tvProceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv2 = iv2;
    this.llRefund = llRefund;
    this.spinnerSubscription = spinnerSubscription;
    this.tt1 = tt1;
    this.tvMessage = tvMessage;
    this.tvProceed = tvProceed;
  }

  /**
   * Fills in the default component and delegates to the four-argument form.
   */
  @NonNull
  public static DialogActiveRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogActiveRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates into parent, attaching only when attachToParent is true, and returns
    // the binding it creates for this layout id.
    return ViewDataBinding.<DialogActiveRegistrationBinding>inflateInternal(inflater, R.layout.dialog_active_registration, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static DialogActiveRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogActiveRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActiveRegistrationBinding>inflateInternal(inflater, R.layout.dialog_active_registration, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static DialogActiveRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogActiveRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the library maps the view's layout to this binding type.
    return (DialogActiveRegistrationBinding)bind(component, view, R.layout.dialog_active_registration);
  }
}
