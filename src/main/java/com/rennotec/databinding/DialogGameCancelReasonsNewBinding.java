/*
 * Exposes four views of dialog_game_cancel_reasons_new as final fields and offers static factories
 * for the binding. The four views are a Material auto-complete field, an EditText, and two text
 * views. The four-argument and two-argument inflate overloads go straight to
 * ViewDataBinding.inflateInternal with this layout id, and the shorter ones add
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that already holds this layout, and its
 * cast assumes the base bind returns this binding type for that id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.rennotec.R;

public abstract class DialogGameCancelReasonsNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView etReason;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameter order fixes how subclasses pass views; tvCancel and tvSubmit share a type, so
   * swapping them would still compile and quietly exchange the two fields.
   */
  protected DialogGameCancelReasonsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialAutoCompleteTextView etReason, EditText etRemark,
      TextView tvCancel, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.etRemark = etRemark;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogGameCancelReasonsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameCancelReasonsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // lends its layout params.
    return ViewDataBinding.<DialogGameCancelReasonsNewBinding>inflateInternal(inflater, R.layout.dialog_game_cancel_reasons_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameCancelReasonsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameCancelReasonsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameCancelReasonsNewBinding>inflateInternal(inflater, R.layout.dialog_game_cancel_reasons_new, null, false, component);
  }

  public static DialogGameCancelReasonsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameCancelReasonsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameCancelReasonsNewBinding)bind(component, view, R.layout.dialog_game_cancel_reasons_new);
  }
}
