/*
 * Exposes the three views of dialog_agree_payment_terms_game (an image and two text views) and
 * static factories that inflate that layout or bind an existing view to it. Overloads without a
 * component use DataBindingUtil's default and defer to the component-taking versions, which pass
 * the layout id to ViewDataBinding.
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

public abstract class DialogAgreePaymentTermsGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  /**
   * A subclass must pass the views in this order: the image first, then tvAgree, then tvCancel.
   */
  protected DialogAgreePaymentTermsGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCross, TextView tvAgree, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogAgreePaymentTermsGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, root must be non-null because the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreePaymentTermsGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAgreePaymentTermsGameBinding>inflateInternal(inflater, R.layout.dialog_agree_payment_terms_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgreePaymentTermsGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreePaymentTermsGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAgreePaymentTermsGameBinding>inflateInternal(inflater, R.layout.dialog_agree_payment_terms_game, null, false, component);
  }

  public static DialogAgreePaymentTermsGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreePaymentTermsGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_agree_payment_terms_game, since the cast depends on the
    // library resolving that id to a subclass of this type.
    return (DialogAgreePaymentTermsGameBinding)bind(component, view, R.layout.dialog_agree_payment_terms_game);
  }
}
