/*
 * Holds final references to the sixteen id'd views of the fragment_register_phone_no layout and
 * offers static factories that either inflate that layout or attach to a root already inflated
 * from it. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload
 * ends in ViewDataBinding.bind, with the layout id. Both return a binding of this type for the new
 * or given views. The fields are set once in the constructor and never reassigned.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.rennotec.R;

/**
 * Binding for R.layout.fragment_register_phone_no: mobile number or e-mail sign-up with the
 * terms check box and the social sign-in buttons. It has no variables.
 */
public abstract class FragmentRegisterPhoneNoBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and is set once from the argument the subclass passes
   * to the constructor.
   */
  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final AppCompatCheckBox cbIAgree;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etMobileNo;

  @NonNull
  public final ImageView ivApple;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTermCondn;

  @NonNull
  public final TextView tvlanguage;

  /**
   * Views arrive sorted by field name, not in layout order, so a subclass must match each view to
   * its parameter by name. _localFieldCount is the number of observable fields the binding
   * watches.
   */
  protected FragmentRegisterPhoneNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSendCode,
      AppCompatCheckBox cbIAgree,
      CountryCodePicker ccp,
      AppCompatEditText etEmail,
      AppCompatEditText etMobileNo,
      ImageView ivApple,
      ImageView ivBack,
      ImageView ivEmail,
      ImageView ivFacebook,
      ImageView ivGoogle,
      RelativeLayout rlPhone,
      TextView tvLogin,
      TextView tvPhone,
      TextView tvSkip,
      TextView tvTermCondn,
      TextView tvlanguage) {
    // The parent records the component, the root and the field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCode = btnSendCode;
    this.cbIAgree = cbIAgree;
    this.ccp = ccp;
    this.etEmail = etEmail;
    this.etMobileNo = etMobileNo;
    this.ivApple = ivApple;
    this.ivBack = ivBack;
    this.ivEmail = ivEmail;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.rlPhone = rlPhone;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvSkip = tvSkip;
    this.tvTermCondn = tvTermCondn;
    this.tvlanguage = tvlanguage;
  }

  @NonNull
  public static FragmentRegisterPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching the result only when attachToRoot is true, and
    // returns the binding for the new views.
    return ViewDataBinding.<FragmentRegisterPhoneNoBinding>inflateInternal(inflater, R.layout.fragment_register_phone_no, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no layout params from a parent are applied and the view stays
    // detached, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentRegisterPhoneNoBinding>inflateInternal(inflater, R.layout.fragment_register_phone_no, null, false, component);
  }

  public static FragmentRegisterPhoneNoBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed to the binding as its DataBindingComponent, and null means none.
   */
  @Deprecated
  public static FragmentRegisterPhoneNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_register_phone_no layout, tagged layout/fragment_register_phone_no_0.
    return (FragmentRegisterPhoneNoBinding)bind(component, view, R.layout.fragment_register_phone_no);
  }
}
