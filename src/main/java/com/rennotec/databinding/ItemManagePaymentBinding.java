/*
 * Holds references to the six TextViews of the item_manage_payment layout, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * and bind path ends in a ViewDataBinding helper that is given R.layout.item_manage_payment. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the component-taking ones. The constructor is protected, so instances come from a
 * subclass that resolves the views and passes them in.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class ItemManagePaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookingType;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStadiumTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * The subclass looks up the views and passes them in; the base constructor takes the component,
   * the root and the count of observed local fields, then each view is stored in its final field.
   */
  protected ItemManagePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBookingType, TextView tvDateTime, TextView tvPaymentType, TextView tvPrice,
      TextView tvStadiumTime, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookingType = tvBookingType;
    this.tvDateTime = tvDateTime;
    this.tvPaymentType = tvPaymentType;
    this.tvPrice = tvPrice;
    this.tvStadiumTime = tvStadiumTime;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemManagePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with true the inflated layout is added to root
    // as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManagePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManagePaymentBinding>inflateInternal(inflater, R.layout.item_manage_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManagePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManagePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the new view comes back detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemManagePaymentBinding>inflateInternal(inflater, R.layout.item_manage_payment, null, false, component);
  }

  public static ItemManagePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManagePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_manage_payment; the layout id tells the helper
    // which binding class to build for it.
    return (ItemManagePaymentBinding)bind(component, view, R.layout.item_manage_payment);
  }
}
