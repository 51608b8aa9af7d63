/*
 * Exposes the views of the fragment_login layout as typed final fields, set once by the protected
 * constructor from views a subclass has already located. Creation goes through the static
 * factories: inflate builds the tree from the layout resource, bind wraps an existing tree, and
 * both end in ViewDataBinding helpers called with the fragment_login layout id. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that
 * accept the component as an Object. The layout root has no field here, so callers reach it
 * through getRoot().
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.hbb20.CountryCodePicker;

/**
 * Abstract, so instances come only from the inflate and bind factories. Field types follow the
 * casts in the subclass rather than the name prefixes.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * btnLogin is typed as a TextView, so Button-specific APIs are not available through this field.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final CheckBox cbPassVisiblity;

  @NonNull
  public final AppCompatCheckBox cbRemeberMe;

  /**
   * Typed as the com.hbb20 CountryCodePicker class, so this binding needs that library to compile
   * and load.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final AppCompatEditText etMobileNo;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final ImageView ivAppIconRegister;

  @NonNull
  public final ImageView ivApple;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final RelativeLayout lytSeperator;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPhoneNumber;

  @NonNull
  public final RelativeLayout rlRemenber;

  /**
   * Named with rl but typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rlSkip;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDontacc;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvlanguage;

  /**
   * view, viewPhone and viewUsername are plain View instances, so only View methods can be used on
   * them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewPhone;

  @NonNull
  public final View viewUsername;

  /**
   * The argument order must match the subclass's cast list one for one. Neighbouring parameters of
   * the same type, such as rlPassword, rlPhone and rlPhoneNumber, would accept each other's views
   * without a compile error if that order drifted.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, AppCompatCheckBox cbAgree, CheckBox cbPassVisiblity,
      AppCompatCheckBox cbRemeberMe, CountryCodePicker ccp, AppCompatEditText etMobileNo,
      AppCompatEditText etPassword, AppCompatEditText etUsername, ImageView ivAppIconRegister,
      ImageView ivApple, ImageView ivBack, ImageView ivFacebook, ImageView ivGoogle,
      LinearLayout llChange, RelativeLayout lytSeperator, RelativeLayout rlAgree,
      RelativeLayout rlLanguage, RelativeLayout rlLogin, RelativeLayout rlPassword,
      RelativeLayout rlPhone, RelativeLayout rlPhoneNumber, RelativeLayout rlRemenber,
      LinearLayout rlSkip, RelativeLayout rlUserName, TextView tvAgree, TextView tvCountry,
      TextView tvDontacc, TextView tvForgotPass, TextView tvLogin, TextView tvOr, TextView tvPhone,
      TextView tvSignUp, TextView tvSkip, TextView tvUserName, TextView tvlanguage, View view,
      View viewPhone, View viewUsername) {
    // Hands the observable-field count to the base class; FragmentLoginBindingImpl supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.cbPassVisiblity = cbPassVisiblity;
    this.cbRemeberMe = cbRemeberMe;
    this.ccp = ccp;
    this.etMobileNo = etMobileNo;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivAppIconRegister = ivAppIconRegister;
    this.ivApple = ivApple;
    this.ivBack = ivBack;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.llChange = llChange;
    this.lytSeperator = lytSeperator;
    this.rlAgree = rlAgree;
    this.rlLanguage = rlLanguage;
    this.rlLogin = rlLogin;
    this.rlPassword = rlPassword;
    this.rlPhone = rlPhone;
    this.rlPhoneNumber = rlPhoneNumber;
    this.rlRemenber = rlRemenber;
    this.rlSkip = rlSkip;
    this.rlUserName = rlUserName;
    this.tvAgree = tvAgree;
    this.tvCountry = tvCountry;
    this.tvDontacc = tvDontacc;
    this.tvForgotPass = tvForgotPass;
    this.tvLogin = tvLogin;
    this.tvOr = tvOr;
    this.tvPhone = tvPhone;
    this.tvSignUp = tvSignUp;
    this.tvSkip = tvSkip;
    this.tvUserName = tvUserName;
    this.tvlanguage = tvlanguage;
    this.view = view;
    this.viewPhone = viewPhone;
    this.viewUsername = viewUsername;
  }

  /**
   * With a parent and attachToRoot false, root only supplies layout params and the caller adds
   * getRoot() to a parent itself; with true the tree is attached to root during inflation.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called, and
    // either value is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fragment_login id selects the binding the library builds, and the object is returned
    // typed as this abstract class.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the tree is returned unattached and without parent-derived layout
    // params; the caller must add it to a ViewGroup.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_login; view must be the root of that tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns a plain ViewDataBinding.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
