/*
 * Typed access to the fragment_agree_policy layout: a continue button, an agree checkbox and a
 * WebView, held as final fields. Static inflate overloads create the layout, and bind overloads
 * attach to an inflated view. Each overload without a component uses DataBindingUtil's default
 * component and forwards to the deprecated form. That form relies on ViewDataBinding to build the
 * concrete subclass for the layout.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentAgreePolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final CheckBox cbIAgree;

  @NonNull
  public final WebView wvUrl;

  /**
   * The concrete binding passes the three located views plus its observable field count.
   */
  protected FragmentAgreePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, CheckBox cbIAgree, WebView wvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cbIAgree = cbIAgree;
    this.wvUrl = wvUrl;
  }

  @NonNull
  public static FragmentAgreePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgreePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only used for layout parameters unless attachToRoot is true, in which case the view
    // is added to it.
    return ViewDataBinding.<FragmentAgreePolicyBinding>inflateInternal(inflater, R.layout.fragment_agree_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgreePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgreePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the returned root where needed.
    return ViewDataBinding.<FragmentAgreePolicyBinding>inflateInternal(inflater, R.layout.fragment_agree_policy, null, false, component);
  }

  public static FragmentAgreePolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgreePolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from fragment_agree_policy; the binding is cast to this type.
    return (FragmentAgreePolicyBinding)bind(component, view, R.layout.fragment_agree_policy);
  }
}
