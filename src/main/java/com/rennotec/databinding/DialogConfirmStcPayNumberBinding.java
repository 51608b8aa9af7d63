/*
 * Wraps the four views of the dialog_confirm_stc_pay_number layout, a close icon and three text
 * views, and supplies static factories for them. Inflation always goes through
 * ViewDataBinding.inflateInternal with R.layout.dialog_confirm_stc_pay_number. Binding an existing
 * view goes through the base class bind. Either route yields the concrete binding registered for
 * this layout, whose constructor fills these final fields once.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class DialogConfirmStcPayNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEditNumber;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * The concrete subclass supplies the views in this fixed parameter order, which differs from
   * their order in the layout.
   */
  protected DialogConfirmStcPayNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCross, TextView tvConfirm, TextView tvEditNumber,
      TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.tvConfirm = tvConfirm;
    this.tvEditNumber = tvEditNumber;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static DialogConfirmStcPayNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up DataBindingUtil's default component, null when none is registered, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmStcPayNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent immediately; false only borrows
    // the parent's layout parameters.
    return ViewDataBinding.<DialogConfirmStcPayNumberBinding>inflateInternal(inflater, R.layout.dialog_confirm_stc_pay_number, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmStcPayNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmStcPayNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach getRoot(), for example to a dialog
    // window.
    return ViewDataBinding.<DialogConfirmStcPayNumberBinding>inflateInternal(inflater, R.layout.dialog_confirm_stc_pay_number, null, false, component);
  }

  public static DialogConfirmStcPayNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmStcPayNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_confirm_stc_pay_number, since the layout id
    // decides which binding class the library produces.
    return (DialogConfirmStcPayNumberBinding)bind(component, view, R.layout.dialog_confirm_stc_pay_number);
  }
}
