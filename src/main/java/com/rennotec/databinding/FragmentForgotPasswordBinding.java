/*
 * Declares typed, non-null fields for seven named views of layout fragment_forgot_password. These
 * cover a reset button image, a CountryCodePicker, email and mobile-number EditTexts, the
 * RelativeLayout around the phone input, a TextView and a Toolbar. It also declares static inflate
 * and bind methods. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and the concrete subclass fills the fields. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.rennotec.R;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnResetPassword;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbarForgotPass;

  /**
   * Subclasses pass the views they found; the fields are final, so they are set only here and stay
   * fixed for the life of the binding.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnResetPassword, CountryCodePicker ccp, EditText etEmail,
      EditText etMobileNo, RelativeLayout rlPhone, TextView textView2, Toolbar toolbarForgotPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPassword = btnResetPassword;
    this.ccp = ccp;
    this.etEmail = etEmail;
    this.etMobileNo = etMobileNo;
    this.rlPhone = rlPhone;
    this.textView2 = textView2;
    this.toolbarForgotPass = toolbarForgotPass;
  }

  /**
   * root provides the layout params, and when attachToRoot is true the inflated view is also added
   * to it.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root belongs to no container yet.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the two-argument form except that the caller picks the binding component instead of
   * the default.
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  /**
   * The view must come from fragment_forgot_password, since the layout id sent to the library is
   * fixed.
   */
  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
