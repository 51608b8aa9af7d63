/*
 * Declares the twelve TextView fields of the fragment_setting layout for use with the data binding
 * runtime. A concrete subclass sets them once through the protected constructor. Each public
 * inflate and bind overload that takes no component supplies DataBindingUtil.getDefaultComponent()
 * and forwards to its deprecated counterpart. Those counterparts call
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind with R.layout.fragment_setting.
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

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBlockedUsers;

  @NonNull
  public final TextView tvChangeAppMode;

  @NonNull
  public final TextView tvChangeLanguage;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvDeactivateAccount;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvManageSubscription;

  @NonNull
  public final TextView tvNearByPush;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTerms;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass views in exactly this
   * order. All twelve are TextViews, so a swapped argument would still compile.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBlockedUsers, TextView tvChangeAppMode, TextView tvChangeLanguage,
      TextView tvChangePassword, TextView tvDeactivateAccount, TextView tvEditProfile,
      TextView tvManage, TextView tvManageSubscription, TextView tvNearByPush, TextView tvPolicy,
      TextView tvReport, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlockedUsers = tvBlockedUsers;
    this.tvChangeAppMode = tvChangeAppMode;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvChangePassword = tvChangePassword;
    this.tvDeactivateAccount = tvDeactivateAccount;
    this.tvEditProfile = tvEditProfile;
    this.tvManage = tvManage;
    this.tvManageSubscription = tvManageSubscription;
    this.tvNearByPush = tvNearByPush;
    this.tvPolicy = tvPolicy;
    this.tvReport = tvReport;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no container's layout params.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_setting; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result is cast to this type, relying on the layout id to produce a
    // FragmentSettingBinding.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
