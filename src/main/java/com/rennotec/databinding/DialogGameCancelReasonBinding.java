/*
 * Exposes the views of the dialog_game_cancel_reason layout as final fields and supplies the
 * static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload hands an existing view,
 * with the same id, to the base class's bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is a
 * subclass instance that fills the fields through the protected constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class DialogGameCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView tvAddRemark;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Each reference is stored once in a final field, so a binding keeps pointing at the same views
   * for its whole life; _localFieldCount goes to the base class, which sizes its observed-field
   * tracking from it.
   */
  protected DialogGameCancelReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRemark, ImageView ivCross, Spinner spinnerType,
      TextView tvAddRemark, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivCross = ivCross;
    this.spinnerType = spinnerType;
    this.tvAddRemark = tvAddRemark;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogGameCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameCancelReasonBinding>inflateInternal(inflater, R.layout.dialog_game_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is attached to nothing, so the caller must
    // place it, for example as a dialog's content view.
    return ViewDataBinding.<DialogGameCancelReasonBinding>inflateInternal(inflater, R.layout.dialog_game_cancel_reason, null, false, component);
  }

  public static DialogGameCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameCancelReasonBinding)bind(component, view, R.layout.dialog_game_cancel_reason);
  }
}
