/*
 * Declares the view fields for dialog_register_academy on the data binding base class (two image
 * views, two relative layouts and three text views), plus the static ways to obtain an instance.
 * The inflate overloads go to inflateInternal with this layout id, and the bind overloads go to
 * the base bind; those without a component use the default from DataBindingUtil. The fields are
 * set only through the protected constructor, which a subclass calls with views it has already
 * found.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class DialogRegisterAcademyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivPaymentOption;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvSubscriptionPeriod;

  protected DialogRegisterAcademyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCross, ImageView ivPaymentOption, RelativeLayout rlDate,
      RelativeLayout rlSub, TextView tvDate, TextView tvProceed, TextView tvSubscriptionPeriod) {
    // _localFieldCount goes to the base class as the number of observable fields; the view
    // parameters then map one to one onto the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.ivPaymentOption = ivPaymentOption;
    this.rlDate = rlDate;
    this.rlSub = rlSub;
    this.tvDate = tvDate;
    this.tvProceed = tvProceed;
    this.tvSubscriptionPeriod = tvSubscriptionPeriod;
  }

  @NonNull
  public static DialogRegisterAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRegisterAcademyBinding>inflateInternal(inflater, R.layout.dialog_register_academy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegisterAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with no parent and no attaching, so the root gets no
    // layout params from a container.
    return ViewDataBinding.<DialogRegisterAcademyBinding>inflateInternal(inflater, R.layout.dialog_register_academy, null, false, component);
  }

  public static DialogRegisterAcademyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterAcademyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type inside the base bind.
    return (DialogRegisterAcademyBinding)bind(component, view, R.layout.dialog_register_academy);
  }
}
