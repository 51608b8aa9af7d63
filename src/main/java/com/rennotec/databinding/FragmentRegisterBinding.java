/*
 * Declares the typed view fields of the registration layout and the static entry points that
 * produce a binding for it. Each inflate overload inflates R.layout.fragment_register, while bind
 * wraps a view that is already inflated; both delegate to ViewDataBinding together with a binding
 * component. The overloads that take no component use DataBindingUtil's default one. The
 * constructor only stores the views it is handed, so the subclass calling it decides which view
 * goes into which field.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final CheckBox cbRePasswordVisibility;

  @NonNull
  public final CheckBox cbRegPassVisibility;

  @NonNull
  public final AppCompatEditText etDob;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPasswordReg;

  @NonNull
  public final AppCompatEditText etRePasswordReg;

  @NonNull
  public final AppCompatEditText etUsername;

  /**
   * Holds the binding of the embedded progress layout rather than a plain view, so the views
   * inside that layout are reached through this object.
   */
  @NonNull
  public final ItemRegisterProgressBinding itemProgress;

  @NonNull
  public final LinearLayout lytGender;

  @NonNull
  public final LinearLayout lytSuggestion;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final LinearLayout rlLogin;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlRePassword;

  @NonNull
  public final Toolbar toolbarRegister;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it.
   * Every view argument is assigned to its field exactly as received.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRegister, TextView btnSkip, AppCompatCheckBox cbAgree,
      CheckBox cbRePasswordVisibility, CheckBox cbRegPassVisibility, AppCompatEditText etDob,
      EditText etEmail, AppCompatEditText etName, AppCompatEditText etPasswordReg,
      AppCompatEditText etRePasswordReg, AppCompatEditText etUsername,
      ItemRegisterProgressBinding itemProgress, LinearLayout lytGender, LinearLayout lytSuggestion,
      RadioGroup radioGroup, RadioButton rbFemale, RadioButton rbMale, RelativeLayout rlAgree,
      LinearLayout rlLogin, RelativeLayout rlPassword, RelativeLayout rlRePassword,
      Toolbar toolbarRegister, TextView tvAgree, TextView tvHint, TextView tvSuggestion,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.btnSkip = btnSkip;
    this.cbAgree = cbAgree;
    this.cbRePasswordVisibility = cbRePasswordVisibility;
    this.cbRegPassVisibility = cbRegPassVisibility;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPasswordReg = etPasswordReg;
    this.etRePasswordReg = etRePasswordReg;
    this.etUsername = etUsername;
    this.itemProgress = itemProgress;
    this.lytGender = lytGender;
    this.lytSuggestion = lytSuggestion;
    this.radioGroup = radioGroup;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rlAgree = rlAgree;
    this.rlLogin = rlLogin;
    this.rlPassword = rlPassword;
    this.rlRePassword = rlRePassword;
    this.toolbarRegister = toolbarRegister;
    this.tvAgree = tvAgree;
    this.tvHint = tvHint;
    this.tvSuggestion = tvSuggestion;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. A non-null root also supplies the
    // layout params for the layout's top view.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root element are not applied
    // until the view is added to a parent.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Relies on the default component, the same way the inflate overloads above do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view must be the root of. The result is
    // cast to this class for callers.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
