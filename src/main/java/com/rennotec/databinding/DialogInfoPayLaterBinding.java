/*
 * Exposes the twenty views of dialog_info_pay_later as final fields. They are a main container, a
 * title with an info icon, price, online-fee, VAT and total text views, three numbered text views,
 * several images, a terms text and a plain view. Inflate overloads go to
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads attach to a view that
 * already holds the layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the returned binding is a
 * subclass that supplies all twenty views through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class DialogInfoPayLaterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCancelSafe;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivProblemSafe;

  @NonNull
  public final ImageView ivWithdrawSafe;

  /**
   * Typed as RelativeLayout, so callers get that class directly with no cast.
   */
  @NonNull
  public final RelativeLayout llProcessingFee;

  @NonNull
  public final TextView tvGamePrice;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOnlineFeeTitle;

  @NonNull
  public final TextView tvOnlinePayment;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTermsAndPolicy;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView vatTitle;

  /**
   * Typed only as View, so anything beyond View's own methods needs a cast.
   */
  @NonNull
  public final View viewSafe;

  /**
   * Parameters follow alphabetical field order, and most share the TextView or ImageView type, so
   * a subclass passing two same-typed views in swapped positions still compiles and binds each
   * field to the wrong view.
   */
  protected DialogInfoPayLaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivCancelSafe, ImageView ivDrop, ImageView ivInfo,
      ImageView ivProblemSafe, ImageView ivWithdrawSafe, RelativeLayout llProcessingFee,
      TextView tvGamePrice, TextView tvOne, TextView tvOnlineFeeTitle, TextView tvOnlinePayment,
      TextView tvPriceTitle, TextView tvTermsAndPolicy, TextView tvThree, TextView tvTitle,
      TextView tvTotal, TextView tvTwo, TextView tvVat, TextView vatTitle, View viewSafe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivCancelSafe = ivCancelSafe;
    this.ivDrop = ivDrop;
    this.ivInfo = ivInfo;
    this.ivProblemSafe = ivProblemSafe;
    this.ivWithdrawSafe = ivWithdrawSafe;
    this.llProcessingFee = llProcessingFee;
    this.tvGamePrice = tvGamePrice;
    this.tvOne = tvOne;
    this.tvOnlineFeeTitle = tvOnlineFeeTitle;
    this.tvOnlinePayment = tvOnlinePayment;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTermsAndPolicy = tvTermsAndPolicy;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTwo = tvTwo;
    this.tvVat = tvVat;
    this.vatTitle = vatTitle;
    this.viewSafe = viewSafe;
  }

  @NonNull
  public static DialogInfoPayLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoPayLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form is the one the three-argument overload routes through.
    return ViewDataBinding.<DialogInfoPayLaterBinding>inflateInternal(inflater, R.layout.dialog_info_pay_later, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoPayLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoPayLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root detached and without parent layout params,
    // so the caller decides where it goes.
    return ViewDataBinding.<DialogInfoPayLaterBinding>inflateInternal(inflater, R.layout.dialog_info_pay_later, null, false, component);
  }

  public static DialogInfoPayLaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoPayLaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns this binding type for dialog_info_pay_later.
    return (DialogInfoPayLaterBinding)bind(component, view, R.layout.dialog_info_pay_later);
  }
}
