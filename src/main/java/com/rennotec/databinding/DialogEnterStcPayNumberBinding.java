/*
 * Exposes eight views of the dialog_enter_stc_pay_number layout and static factories that inflate
 * the layout or attach to an existing view. The views are a CountryCodePicker, an
 * AppCompatEditText for the number, a close icon, two layout containers and three text views. All
 * inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_enter_stc_pay_number. Both bind overloads reach the base class bind, so the
 * result is the concrete binding the library registers for this layout.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.rennotec.R;

public abstract class DialogEnterStcPayNumberBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final AppCompatEditText etMobileNo;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvAddRemark;

  @NonNull
  public final TextView tvClickHere;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Receives all eight views from the concrete subclass in alphabetical field order, regardless of
   * layout order. Each is stored once in a final field.
   */
  protected DialogEnterStcPayNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountryCodePicker ccp, AppCompatEditText etMobileNo, ImageView ivCross,
      LinearLayout llRefund, RelativeLayout rlPhone, TextView tvAddRemark, TextView tvClickHere,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    // etMobileNo is an AppCompatEditText, so its text can be read from this field directly. It
    // sits separately from the ccp picker.
    this.etMobileNo = etMobileNo;
    this.ivCross = ivCross;
    // The two containers, llRefund and rlPhone, are exposed as well, so callers can change
    // visibility or layout of a whole group at once.
    this.llRefund = llRefund;
    this.rlPhone = rlPhone;
    this.tvAddRemark = tvAddRemark;
    this.tvClickHere = tvClickHere;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogEnterStcPayNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, null unless the app set one, and delegates to
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterStcPayNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to the parent right away; when false the parent
    // only supplies layout parameters.
    return ViewDataBinding.<DialogEnterStcPayNumberBinding>inflateInternal(inflater, R.layout.dialog_enter_stc_pay_number, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnterStcPayNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterStcPayNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself, for example as
    // a dialog's content view.
    return ViewDataBinding.<DialogEnterStcPayNumberBinding>inflateInternal(inflater, R.layout.dialog_enter_stc_pay_number, null, false, component);
  }

  public static DialogEnterStcPayNumberBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterStcPayNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds, so the view must have been
    // inflated from dialog_enter_stc_pay_number for the cast to succeed.
    return (DialogEnterStcPayNumberBinding)bind(component, view, R.layout.dialog_enter_stc_pay_number);
  }
}
