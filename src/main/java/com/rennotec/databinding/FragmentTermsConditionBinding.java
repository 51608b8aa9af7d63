/*
 * Declares the typed fields for the terms and conditions layout, a button and a checkbox, and the
 * static ways to obtain a binding for it. Each inflate overload fills in the default data binding
 * component when none is given and ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_terms_condition. Each bind overload ends in ViewDataBinding.bind with the same
 * layout id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentTermsConditionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final CheckBox cbTermCondn;

  /**
   * The button and checkbox come from the subclass, which takes them out of its mapped bindings
   * array.
   */
  protected FragmentTermsConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDone, CheckBox cbTermCondn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cbTermCondn = cbTermCondn;
  }

  /**
   * attachToRoot is handed to the inflater, so the new view is added to root only when it is true
   * and root is non-null.
   */
  @NonNull
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type directly.
    return ViewDataBinding.<FragmentTermsConditionBinding>inflateInternal(inflater, R.layout.fragment_terms_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag leave the inflated view detached.
    return ViewDataBinding.<FragmentTermsConditionBinding>inflateInternal(inflater, R.layout.fragment_terms_condition, null, false, component);
  }

  /**
   * For views that are already inflated, such as those inflated without the data binding helpers.
   */
  public static FragmentTermsConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to this binding type.
    return (FragmentTermsConditionBinding)bind(component, view, R.layout.fragment_terms_condition);
  }
}
