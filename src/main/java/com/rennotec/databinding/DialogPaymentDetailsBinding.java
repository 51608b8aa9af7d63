/*
 * Declares the data-binding type for dialog_payment_details, whose thirty-four public fields hold
 * the layout's views by id. It is abstract: a subclass supplies the views from the mapped tree.
 * The static factories reach that subclass through ViewDataBinding, either inflating the layout or
 * binding a tree that already exists. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that accept one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class DialogPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnApplyPromo;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView etPromoCode;

  @NonNull
  public final ImageView ivCancelSafe;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivProblemSafe;

  @NonNull
  public final ImageView ivWithdrawSafe;

  @NonNull
  public final RelativeLayout llProcessingFee;

  @NonNull
  public final RelativeLayout llPromo;

  @NonNull
  public final LinearLayout llPromoCode;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final RelativeLayout rlAfterDiscount;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGamePrice;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final TextView tvOnlineFeeTitle;

  @NonNull
  public final TextView tvOnlinePayment;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvPromoApplied;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNew;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAfterDiscount;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView vatTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewSafe;

  /**
   * The thirty-four view arguments arrive in the same order as the fields. _bindingComponent,
   * _root and _localFieldCount go straight to ViewDataBinding, where _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected DialogPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnApplyPromo, ConstraintLayout clMain, TextView etPromoCode,
      ImageView ivCancelSafe, ImageView ivCross, ImageView ivDrop, ImageView ivInfo,
      ImageView ivProblemSafe, ImageView ivWithdrawSafe, RelativeLayout llProcessingFee,
      RelativeLayout llPromo, LinearLayout llPromoCode, LinearLayout llRefund,
      RelativeLayout rlAfterDiscount, RelativeLayout rlDiscount, TextView tvCancel,
      TextView tvDiscount, TextView tvGamePrice, AppCompatTextView tvOne, TextView tvOnlineFeeTitle,
      TextView tvOnlinePayment, TextView tvPriceTitle, TextView tvProceed, TextView tvPromoApplied,
      AppCompatTextView tvThree, TextView tvTitle, TextView tvTitleNew, TextView tvTotal,
      TextView tvTotalAfterDiscount, AppCompatTextView tvTwo, TextView tvVat, TextView vatTitle,
      View view, View viewSafe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyPromo = btnApplyPromo;
    this.clMain = clMain;
    this.etPromoCode = etPromoCode;
    this.ivCancelSafe = ivCancelSafe;
    this.ivCross = ivCross;
    this.ivDrop = ivDrop;
    this.ivInfo = ivInfo;
    this.ivProblemSafe = ivProblemSafe;
    this.ivWithdrawSafe = ivWithdrawSafe;
    this.llProcessingFee = llProcessingFee;
    this.llPromo = llPromo;
    this.llPromoCode = llPromoCode;
    this.llRefund = llRefund;
    this.rlAfterDiscount = rlAfterDiscount;
    this.rlDiscount = rlDiscount;
    this.tvCancel = tvCancel;
    this.tvDiscount = tvDiscount;
    this.tvGamePrice = tvGamePrice;
    this.tvOne = tvOne;
    this.tvOnlineFeeTitle = tvOnlineFeeTitle;
    this.tvOnlinePayment = tvOnlinePayment;
    this.tvPriceTitle = tvPriceTitle;
    this.tvProceed = tvProceed;
    this.tvPromoApplied = tvPromoApplied;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTitleNew = tvTitleNew;
    this.tvTotal = tvTotal;
    this.tvTotalAfterDiscount = tvTotalAfterDiscount;
    this.tvTwo = tvTwo;
    this.tvVat = tvVat;
    this.vatTitle = vatTitle;
    this.view = view;
    this.viewSafe = viewSafe;
  }

  /**
   * Uses the default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static DialogPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which picks the concrete
    // binding registered for this layout id; the result is typed as this class.
    return ViewDataBinding.<DialogPaymentDetailsBinding>inflateInternal(inflater, R.layout.dialog_payment_details, root, attachToRoot, component);
  }

  /**
   * Behaves like inflate(inflater, null, false) with the default component. The root is created
   * without a parent, so no container-derived layout parameters are applied.
   */
  @NonNull
  public static DialogPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Mirrors the four-argument overload with no parent and no attaching. Callers that need the
    // root attached must use that overload instead.
    return ViewDataBinding.<DialogPaymentDetailsBinding>inflateInternal(inflater, R.layout.dialog_payment_details, null, false, component);
  }

  /**
   * Maps an already inflated view tree instead of inflating one. The view is expected to be the
   * root of dialog_payment_details.
   */
  @NonNull
  public static DialogPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id so the registered mapper creates the
    // concrete binding. Its return type is the general ViewDataBinding, hence the cast.
    return (DialogPaymentDetailsBinding)bind(component, view, R.layout.dialog_payment_details);
  }
}
