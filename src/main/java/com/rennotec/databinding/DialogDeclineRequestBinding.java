/*
 * Gives typed access to the close icon and three text views of the dialog_decline_request layout,
 * with static helpers to inflate it or bind to an existing view. Every inflate path reaches
 * ViewDataBinding.inflateInternal with R.layout.dialog_decline_request. Every bind path reaches
 * the base class bind. The concrete binding that comes back sets these four final fields once in
 * its constructor.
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

public abstract class DialogDeclineRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvAddRemark;

  @NonNull
  public final TextView tvNoJustDecline;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters arrive in alphabetical field order; the concrete subclass maps its slots onto this
   * order.
   */
  protected DialogDeclineRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCross, TextView tvAddRemark, TextView tvNoJustDecline, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.tvAddRemark = tvAddRemark;
    this.tvNoJustDecline = tvNoJustDecline;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogDeclineRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, which is null unless one was set, and
    // forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeclineRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater semantics for the parent: attached only when attachToRoot is true,
    // otherwise used just for layout parameters.
    return ViewDataBinding.<DialogDeclineRequestBinding>inflateInternal(inflater, R.layout.dialog_decline_request, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeclineRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeclineRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the root comes back unattached and the caller must
    // add getRoot().
    return ViewDataBinding.<DialogDeclineRequestBinding>inflateInternal(inflater, R.layout.dialog_decline_request, null, false, component);
  }

  public static DialogDeclineRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeclineRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from dialog_decline_request, because that layout id chooses
    // the concrete binding.
    return (DialogDeclineRequestBinding)bind(component, view, R.layout.dialog_decline_request);
  }
}
