/*
 * Exposes the two text views of the dialog_withdraw_elite layout as final fields. Static factories
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart.
 * That counterpart delegates to ViewDataBinding, which creates the concrete binding registered for
 * the layout.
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

public abstract class DialogWithdrawEliteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoJustDecline;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Called by the concrete binding with the views already located. _localFieldCount is how many
   * observable fields that binding watches.
   */
  protected DialogWithdrawEliteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoJustDecline, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoJustDecline = tvNoJustDecline;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogWithdrawEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<DialogWithdrawEliteBinding>inflateInternal(inflater, R.layout.dialog_withdraw_elite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawEliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<DialogWithdrawEliteBinding>inflateInternal(inflater, R.layout.dialog_withdraw_elite, null, false, component);
  }

  public static DialogWithdrawEliteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawEliteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_withdraw_elite; the binding found for it is cast to this
    // type.
    return (DialogWithdrawEliteBinding)bind(component, view, R.layout.dialog_withdraw_elite);
  }
}
