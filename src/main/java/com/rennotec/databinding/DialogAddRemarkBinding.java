/*
 * Gives typed access to the six named views of the remark dialog layout and the factory methods
 * that produce this binding. The inflate overloads create a fresh tree from dialog_add_remark, and
 * the bind overloads attach to a tree already inflated from it. The data binding library builds
 * the concrete instance and passes the located views to the protected constructor, which stores
 * them in final fields.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class DialogAddRemarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RelativeLayout llRefund;

  @NonNull
  public final TextView tvAddRemark;

  @NonNull
  public final TextView tvNoJustDecline;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view;

  /**
   * Views follow the base-class arguments in field order. tvAddRemark, tvNoJustDecline and
   * tvSubmit are all TextViews, so their positions must be kept exact, since a swap would compile
   * unnoticed.
   */
  protected DialogAddRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, RelativeLayout llRefund, TextView tvAddRemark, TextView tvNoJustDecline,
      TextView tvSubmit, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.llRefund = llRefund;
    this.tvAddRemark = tvAddRemark;
    this.tvNoJustDecline = tvNoJustDecline;
    this.tvSubmit = tvSubmit;
    this.view = view;
  }

  @NonNull
  public static DialogAddRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_add_remark; root is attached to only when attachToRoot is true.
    return ViewDataBinding.<DialogAddRemarkBinding>inflateInternal(inflater, R.layout.dialog_add_remark, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller is responsible for adding the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddRemarkBinding>inflateInternal(inflater, R.layout.dialog_add_remark, null, false, component);
  }

  public static DialogAddRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding found for this layout id down to this class.
    return (DialogAddRemarkBinding)bind(component, view, R.layout.dialog_add_remark);
  }
}
