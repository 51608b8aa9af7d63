/*
 * Exposes the payment-method screen's views as final typed fields and supplies static inflate and
 * bind entry points for activity_select_payment_method. The fields span buttons, image views,
 * radio buttons, constraint and linear layouts, a scroll view, two recycler views and many text
 * views. All of them are set once in the constructor from views a subclass passes in. The inflate
 * overloads build a new tree, attached to a parent or detached, and the bind overloads wrap an
 * existing one; those without a component argument use DataBindingUtil's default.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class ActivitySelectPaymentMethodBinding extends ViewDataBinding {
  /**
   * An AppCompatButton, so AppCompat styling and tint calls apply to it.
   */
  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ImageView ivCardView;

  @NonNull
  public final ImageView ivMada;

  @NonNull
  public final ImageView ivStc;

  @NonNull
  public final ImageView ivWalletView;

  @NonNull
  public final ConstraintLayout layoutCreditCard;

  @NonNull
  public final ConstraintLayout layoutMada;

  @NonNull
  public final ConstraintLayout layoutStc;

  @NonNull
  public final RelativeLayout layoutSummary;

  @NonNull
  public final LinearLayout lytPaymentMethods;

  @NonNull
  public final NestedScrollView nsvMain;

  /**
   * Each radio button is its own field; this class does nothing to group them or keep only one
   * checked.
   */
  @NonNull
  public final RadioButton rbCredit;

  @NonNull
  public final RadioButton rbGPay;

  @NonNull
  public final RadioButton rbMada;

  @NonNull
  public final RadioButton rbStcPay;

  @NonNull
  public final RadioButton rbWallet;

  /**
   * Typed LinearLayout, not RadioGroup, so RadioGroup calls such as check or
   * getCheckedRadioButtonId are not available on this field.
   */
  @NonNull
  public final LinearLayout rgPaymentMethod;

  /**
   * Each of the two RecyclerViews shows nothing until it is given its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvCreditSavedCard;

  @NonNull
  public final RecyclerView rvMadaSavedCard;

  /**
   * An androidx Toolbar, not the framework one, which matters when passing it to
   * setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddCreditCard;

  @NonNull
  public final TextView tvAddMadaCard;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvCreditSavedCard;

  @NonNull
  public final TextView tvGameOrgDate;

  @NonNull
  public final TextView tvGameOrignalTotalPrice;

  @NonNull
  public final TextView tvGameTotalPrice;

  @NonNull
  public final TextView tvMadaCard;

  @NonNull
  public final TextView tvMadaSavedCard;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvNameOfGame;

  @NonNull
  public final TextView tvStc;

  @NonNull
  public final TextView tvWalletAmt;

  /**
   * The last of the text view handles; field order here matches the constructor's parameter order.
   */
  @NonNull
  public final TextView txtWallet;

  /**
   * A subclass passes every view already cast, in this exact order; _localFieldCount goes to the
   * superclass as the number of watched fields.
   */
  protected ActivitySelectPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPay, ImageView ivCardView, ImageView ivMada,
      ImageView ivStc, ImageView ivWalletView, ConstraintLayout layoutCreditCard,
      ConstraintLayout layoutMada, ConstraintLayout layoutStc, RelativeLayout layoutSummary,
      LinearLayout lytPaymentMethods, NestedScrollView nsvMain, RadioButton rbCredit,
      RadioButton rbGPay, RadioButton rbMada, RadioButton rbStcPay, RadioButton rbWallet,
      LinearLayout rgPaymentMethod, RecyclerView rvCreditSavedCard, RecyclerView rvMadaSavedCard,
      Toolbar toolbar, TextView tvAddCreditCard, TextView tvAddMadaCard, TextView tvCreditCard,
      TextView tvCreditSavedCard, TextView tvGameOrgDate, TextView tvGameOrignalTotalPrice,
      TextView tvGameTotalPrice, TextView tvMadaCard, TextView tvMadaSavedCard, TextView tvMethod,
      TextView tvNameOfGame, TextView tvStc, TextView tvWalletAmt, TextView txtWallet) {
    // The superclass receives the component, root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivCardView = ivCardView;
    this.ivMada = ivMada;
    this.ivStc = ivStc;
    this.ivWalletView = ivWalletView;
    this.layoutCreditCard = layoutCreditCard;
    this.layoutMada = layoutMada;
    this.layoutStc = layoutStc;
    this.layoutSummary = layoutSummary;
    this.lytPaymentMethods = lytPaymentMethods;
    this.nsvMain = nsvMain;
    this.rbCredit = rbCredit;
    this.rbGPay = rbGPay;
    this.rbMada = rbMada;
    this.rbStcPay = rbStcPay;
    this.rbWallet = rbWallet;
    this.rgPaymentMethod = rgPaymentMethod;
    this.rvCreditSavedCard = rvCreditSavedCard;
    this.rvMadaSavedCard = rvMadaSavedCard;
    this.toolbar = toolbar;
    this.tvAddCreditCard = tvAddCreditCard;
    this.tvAddMadaCard = tvAddMadaCard;
    this.tvCreditCard = tvCreditCard;
    this.tvCreditSavedCard = tvCreditSavedCard;
    this.tvGameOrgDate = tvGameOrgDate;
    this.tvGameOrignalTotalPrice = tvGameOrignalTotalPrice;
    this.tvGameTotalPrice = tvGameTotalPrice;
    this.tvMadaCard = tvMadaCard;
    this.tvMadaSavedCard = tvMadaSavedCard;
    this.tvMethod = tvMethod;
    this.tvNameOfGame = tvNameOfGame;
    this.tvStc = tvStc;
    this.tvWalletAmt = tvWalletAmt;
    this.txtWallet = txtWallet;
  }

  @NonNull
  public static ActivitySelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the new tree is added to root, and
    // when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_select_payment_method and returns the binding built for
    // it.
    return ViewDataBinding.<ActivitySelectPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_select_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the tree is returned detached with no parent layout parameters.
    return ViewDataBinding.<ActivitySelectPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_select_payment_method, null, false, component);
  }

  public static ActivitySelectPaymentMethodBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_select_payment_method tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds a binding for this layout id, and the cast narrows it to this type.
    return (ActivitySelectPaymentMethodBinding)bind(component, view, R.layout.activity_select_payment_method);
  }
}
