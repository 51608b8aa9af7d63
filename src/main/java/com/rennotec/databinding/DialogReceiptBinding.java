/*
 * Declares the typed view fields for the dialog_receipt layout on top of the data binding base
 * class, and offers static factory methods that inflate or bind that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_receipt, and both bind
 * overloads end in the base class's bind, whose result is cast to this type. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so the
 * fields are filled only through a subclass constructor, which receives views already found in the
 * hierarchy.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class DialogReceiptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout lytThankYou;

  @NonNull
  public final RelativeLayout rlAfterDiscount;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlProcessing;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGamePrice;

  @NonNull
  public final TextView tvGamePriceTitle;

  @NonNull
  public final TextView tvOnlineFeeTitle;

  @NonNull
  public final TextView tvOnlineFees;

  @NonNull
  public final TextView tvOrganiserName;

  @NonNull
  public final TextView tvPaymentId;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAfterDiscount;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final View vOne;

  @NonNull
  public final TextView vatTitle;

  /**
   * _localFieldCount is handed to the base class as the number of observable fields it watches;
   * the remaining parameters are assigned one to one to the public fields.
   */
  protected DialogReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icLogo, ImageView ivBottom, ImageView ivDownload, ImageView ivTop,
      LinearLayout llRefund, LinearLayout lytThankYou, RelativeLayout rlAfterDiscount,
      RelativeLayout rlDiscount, RelativeLayout rlProcessing, TextView tvDateTime,
      TextView tvDiscount, TextView tvGamePrice, TextView tvGamePriceTitle,
      TextView tvOnlineFeeTitle, TextView tvOnlineFees, TextView tvOrganiserName,
      TextView tvPaymentId, TextView tvTitle, TextView tvTotal, TextView tvTotalAfterDiscount,
      TextView tvVat, View vOne, TextView vatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icLogo = icLogo;
    this.ivBottom = ivBottom;
    this.ivDownload = ivDownload;
    this.ivTop = ivTop;
    this.llRefund = llRefund;
    this.lytThankYou = lytThankYou;
    this.rlAfterDiscount = rlAfterDiscount;
    this.rlDiscount = rlDiscount;
    this.rlProcessing = rlProcessing;
    this.tvDateTime = tvDateTime;
    this.tvDiscount = tvDiscount;
    this.tvGamePrice = tvGamePrice;
    this.tvGamePriceTitle = tvGamePriceTitle;
    this.tvOnlineFeeTitle = tvOnlineFeeTitle;
    this.tvOnlineFees = tvOnlineFees;
    this.tvOrganiserName = tvOrganiserName;
    this.tvPaymentId = tvPaymentId;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalAfterDiscount = tvTotalAfterDiscount;
    this.tvVat = tvVat;
    this.vOne = vOne;
    this.vatTitle = vatTitle;
  }

  @NonNull
  public static DialogReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This shortcut uses the process-wide default component, set through
    // DataBindingUtil.setDefaultComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through data binding, so the returned object is the binding for the
    // new hierarchy rather than a plain View.
    return ViewDataBinding.<DialogReceiptBinding>inflateInternal(inflater, R.layout.dialog_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without layout params from a container and is
    // not attached anywhere.
    return ViewDataBinding.<DialogReceiptBinding>inflateInternal(inflater, R.layout.dialog_receipt, null, false, component);
  }

  public static DialogReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind builds for the view; the result is then
    // cast back to this type.
    return (DialogReceiptBinding)bind(component, view, R.layout.dialog_receipt);
  }
}
