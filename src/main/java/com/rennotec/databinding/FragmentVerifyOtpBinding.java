/*
 * Declares typed view fields for the OTP verification fragment layout and the static factory
 * methods that produce them. Six MonitoringEditText fields, etOTP1 to etOTP6, sit alongside the
 * resend, info and toolbar views. Every inflate path reaches inflateInternal with
 * R.layout.fragment_verify_otp, and every bind path reaches the library's bind with that id, so
 * the concrete subclass is chosen by layout and calls the protected constructor once with views
 * already cast.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.MonitoringEditText;

public abstract class FragmentVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreateAcct;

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
  public final LinearLayout llcode;

  @NonNull
  public final RelativeLayout lytOtpText;

  @NonNull
  public final LinearLayout lytResend;

  @NonNull
  public final Toolbar toolbarVerifyOTP;

  @NonNull
  public final TextView tvEntercode;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvResendSms;

  @NonNull
  public final TextView tvResendTimer;

  @NonNull
  public final TextView tvVerify;

  /**
   * The six etOTP parameters share one type, so the order here must match the casts in the
   * subclass. Swapping two would compile but put each view in the wrong field.
   */
  protected FragmentVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCreateAcct, MonitoringEditText etOTP1, MonitoringEditText etOTP2,
      MonitoringEditText etOTP3, MonitoringEditText etOTP4, MonitoringEditText etOTP5,
      MonitoringEditText etOTP6, ImageView ivAppIconRegister, LinearLayout llcode,
      RelativeLayout lytOtpText, LinearLayout lytResend, Toolbar toolbarVerifyOTP,
      TextView tvEntercode, TextView tvInfo, TextView tvResendSms, TextView tvResendTimer,
      TextView tvVerify) {
    // Stores the component and root in the base class before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAcct = btnCreateAcct;
    this.etOTP1 = etOTP1;
    this.etOTP2 = etOTP2;
    this.etOTP3 = etOTP3;
    this.etOTP4 = etOTP4;
    this.etOTP5 = etOTP5;
    this.etOTP6 = etOTP6;
    this.ivAppIconRegister = ivAppIconRegister;
    this.llcode = llcode;
    this.lytOtpText = lytOtpText;
    this.lytResend = lytResend;
    this.toolbarVerifyOTP = toolbarVerifyOTP;
    this.tvEntercode = tvEntercode;
    this.tvInfo = tvInfo;
    this.tvResendSms = tvResendSms;
    this.tvResendTimer = tvResendTimer;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, and with attachToRoot true the view is added to
    // root.
    return ViewDataBinding.<FragmentVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root view is inflated detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_otp, null, false, component);
  }

  @NonNull
  public static FragmentVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view's tag to fragment_verify_otp before building the binding, and
    // the cast relies on that match.
    return (FragmentVerifyOtpBinding)bind(component, view, R.layout.fragment_verify_otp);
  }
}
