/*
 * Gives typed access to the dialog_withdraw_reasons layout: a RecyclerView and two text views held
 * as final fields. Static factories inflate the layout or attach to an existing view. Overloads
 * without a component use DataBindingUtil's default one and delegate to the deprecated forms.
 * Those call ViewDataBinding to inflate or bind and let it choose the concrete subclass for that
 * layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class DialogWithdrawReasonsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView tvNoJustDecline;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The concrete binding locates the three views and passes them here with its observable field
   * count.
   */
  protected DialogWithdrawReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReasons, TextView tvNoJustDecline, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReasons = rvReasons;
    this.tvNoJustDecline = tvNoJustDecline;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogWithdrawReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when true, the new view is
    // also added to root.
    return ViewDataBinding.<DialogWithdrawReasonsBinding>inflateInternal(inflater, R.layout.dialog_withdraw_reasons, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<DialogWithdrawReasonsBinding>inflateInternal(inflater, R.layout.dialog_withdraw_reasons, null, false, component);
  }

  public static DialogWithdrawReasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawReasonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_withdraw_reasons; the result is cast to this type.
    return (DialogWithdrawReasonsBinding)bind(component, view, R.layout.dialog_withdraw_reasons);
  }
}
