/*
 * Declares the typed views of the email verification dialog: a mobile number field, six
 * MonitoringEditText code fields each paired with a TextInputLayout, two images, a ViewFlipper,
 * several text views and containers. The constructor only stores views a subclass hands in, so the
 * implementation class must find and cast them. The static inflate and bind methods go through
 * ViewDataBinding for the dialog_verify_email layout. The overloads without a component argument
 * pass DataBindingUtil's default component, and the rest are marked deprecated.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.customViews.MonitoringEditText;

public abstract class DialogVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etMobileNo;

  /**
   * etOTP1 to etOTP6 share a type and a numbering with tilOTP1 to tilOTP6, and a caller picks a
   * field by its number.
   */
  @NonNull
  public final MonitoringEditText etOTP1;

  @NonNull
  public final MonitoringEditText etOTP2;

  @NonNull
  public final MonitoringEditText etOTP3;

  @NonNull
  public final MonitoringEditText etOTP4;

  @NonNull
  public final MonitoringEditText etOTP5;

  @NonNull
  public final MonitoringEditText etOTP6;

  @NonNull
  public final ImageView ivAppIconRegister;

  @NonNull
  public final ImageView ivCross;

  /**
   * Despite its prefix, ivNext is a TextView, not an ImageView, so image calls do not apply to it.
   */
  @NonNull
  public final TextView ivNext;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llcode;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextInputLayout tilOTP1;

  @NonNull
  public final TextInputLayout tilOTP2;

  @NonNull
  public final TextInputLayout tilOTP3;

  @NonNull
  public final TextInputLayout tilOTP4;

  @NonNull
  public final TextInputLayout tilOTP5;

  @NonNull
  public final TextInputLayout tilOTP6;

  @NonNull
  public final TextView tvAddRemark;

  @NonNull
  public final TextView tvOtp;

  @NonNull
  public final TextView tvResendSms;

  /**
   * Callers reach the dialog's alternate panels through this ViewFlipper; the binding itself never
   * switches them.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  protected DialogVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etMobileNo, MonitoringEditText etOTP1, MonitoringEditText etOTP2,
      MonitoringEditText etOTP3, MonitoringEditText etOTP4, MonitoringEditText etOTP5,
      MonitoringEditText etOTP6, ImageView ivAppIconRegister, ImageView ivCross, TextView ivNext,
      LinearLayout llRefund, LinearLayout llcode, RelativeLayout rlPhone, TextInputLayout tilOTP1,
      TextInputLayout tilOTP2, TextInputLayout tilOTP3, TextInputLayout tilOTP4,
      TextInputLayout tilOTP5, TextInputLayout tilOTP6, TextView tvAddRemark, TextView tvOtp,
      TextView tvResendSms, ViewFlipper viewFlipper) {
    // _localFieldCount is how many observable fields the base class tracks. The implementation
    // passes 0 because the layout binds no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobileNo = etMobileNo;
    this.etOTP1 = etOTP1;
    this.etOTP2 = etOTP2;
    this.etOTP3 = etOTP3;
    this.etOTP4 = etOTP4;
    this.etOTP5 = etOTP5;
    this.etOTP6 = etOTP6;
    this.ivAppIconRegister = ivAppIconRegister;
    this.ivCross = ivCross;
    this.ivNext = ivNext;
    this.llRefund = llRefund;
    this.llcode = llcode;
    this.rlPhone = rlPhone;
    this.tilOTP1 = tilOTP1;
    this.tilOTP2 = tilOTP2;
    this.tilOTP3 = tilOTP3;
    this.tilOTP4 = tilOTP4;
    this.tilOTP5 = tilOTP5;
    this.tilOTP6 = tilOTP6;
    this.tvAddRemark = tvAddRemark;
    this.tvOtp = tvOtp;
    this.tvResendSms = tvResendSms;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static DialogVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never set one get the same result as the
    // four-argument form with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog_verify_email layout and returns the binding created for
    // it. root and attachToRoot behave as in LayoutInflater.inflate, so a null root means the
    // layout's own root layout parameters are not applied.
    return ViewDataBinding.<DialogVerifyEmailBinding>inflateInternal(inflater, R.layout.dialog_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a window
    // or view group itself.
    return ViewDataBinding.<DialogVerifyEmailBinding>inflateInternal(inflater, R.layout.dialog_verify_email, null, false, component);
  }

  public static DialogVerifyEmailBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this view under the dialog_verify_email
    // layout id. The cast requires the view to come from that layout.
    return (DialogVerifyEmailBinding)bind(component, view, R.layout.dialog_verify_email);
  }
}
