/*
 * Holds typed references to the toolbar and the two text views of the
 * fragment_forgot_password_step_one layout, and offers static factories that produce them. Each
 * inflate or bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands the layout id to ViewDataBinding, which
 * inflates or binds the views and returns the concrete binding. The view fields are set once in
 * the constructor and cannot change afterwards.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentForgotPasswordStepOneBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbarForgotPass;

  @NonNull
  public final TextView tvViaEmail;

  @NonNull
  public final TextView tvViaNumber;

  /**
   * Only subclasses call this, passing views already looked up from the inflated tree; the base
   * class records the component, the root and the count of observed fields, and then the views are
   * stored.
   */
  protected FragmentForgotPasswordStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbarForgotPass, TextView tvViaEmail, TextView tvViaNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarForgotPass = toolbarForgotPass;
    this.tvViaEmail = tvViaEmail;
    this.tvViaNumber = tvViaNumber;
  }

  @NonNull
  public static FragmentForgotPasswordStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasswordStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordStepOneBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasswordStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root view to a container itself.
    return ViewDataBinding.<FragmentForgotPasswordStepOneBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_step_one, null, false, component);
  }

  public static FragmentForgotPasswordStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentForgotPasswordStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type, so the view passed
    // in must be the root of this layout.
    return (FragmentForgotPasswordStepOneBinding)bind(component, view, R.layout.fragment_forgot_password_step_one);
  }
}
