/*
 * Holds the views of the fragment_academt_registration_summary layout. These include a toolbar, a
 * tab row with summary and payment-method headers, a ViewFlipper, and the amount, VAT and payable
 * totals. They also include wallet, credit, Mada, STC Pay and GPay radio buttons, plus saved-card
 * lists and add-card links for credit and Mada cards. The inflate overloads build this tree from
 * the layout and the bind overloads wrap a tree already inflated. Each goes through a
 * ViewDataBinding helper that returns the concrete subclass, which fills every field through the
 * protected constructor. Forms without a component argument pass DataBindingUtil's default
 * component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class FragmentAcademtRegistrationSummaryBinding extends ViewDataBinding {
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

  /**
   * layoutCreditCard, layoutMada and layoutStc are ConstraintLayouts, unlike the LinearLayout
   * groups that follow, so their children are placed by constraints.
   */
  @NonNull
  public final ConstraintLayout layoutCreditCard;

  @NonNull
  public final ConstraintLayout layoutMada;

  @NonNull
  public final ConstraintLayout layoutStc;

  @NonNull
  public final LinearLayout lytPaymentMethods;

  @NonNull
  public final LinearLayout lytPaymentSummary;

  @NonNull
  public final LinearLayout lytTabs;

  @NonNull
  public final LinearLayout lytTotalAmount;

  @NonNull
  public final LinearLayout lytVat;

  /**
   * No RadioGroup is exposed alongside the five RadioButtons, so they are read and set one by one
   * through these fields.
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

  @NonNull
  public final LinearLayout rlOrder;

  /**
   * The saved credit cards and saved Mada cards sit in two separate RecyclerViews, so each list is
   * filled on its own.
   */
  @NonNull
  public final RecyclerView rvCreditSavedCard;

  @NonNull
  public final RecyclerView rvMadaSavedCard;

  @NonNull
  public final Toolbar toolbarOrder;

  @NonNull
  public final TextView tvAddCreditCard;

  @NonNull
  public final TextView tvAddMadaCard;

  @NonNull
  public final TextView tvCashStm;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvCreditSavedCard;

  @NonNull
  public final TextView tvMadaCard;

  @NonNull
  public final TextView tvMadaSavedCard;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvPaymentMethods;

  @NonNull
  public final TextView tvPaymentSummary;

  @NonNull
  public final TextView tvPromoCode2;

  @NonNull
  public final TextView tvStc;

  @NonNull
  public final TextView tvTotalAmt;

  @NonNull
  public final TextView tvTotalAmtValue;

  @NonNull
  public final TextView tvTotalPayable;

  /**
   * tvTotalPayableValue and tvTotalPayableValue2 are distinct TextViews; setting text on one
   * leaves the other as it was.
   */
  @NonNull
  public final TextView tvTotalPayableValue;

  @NonNull
  public final TextView tvTotalPayableValue2;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView tvWalletAmt;

  @NonNull
  public final TextView txtWallet;

  @NonNull
  public final TextView vatTitle;

  /**
   * The ViewFlipper shows one child at a time, and nothing in this class links the tab headers to
   * it.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * viewPaymentMethods and viewPaymentSummary are typed as plain View, so only View methods reach
   * them without a cast.
   */
  @NonNull
  public final View viewPaymentMethods;

  @NonNull
  public final View viewPaymentSummary;

  /**
   * View arguments arrive in field order and each is stored once in its final field. A subclass
   * must keep exactly this order, because swapping two views of the same type would compile but
   * put them in the wrong fields.
   */
  protected FragmentAcademtRegistrationSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPay, ImageView ivCardView, ImageView ivMada,
      ImageView ivStc, ImageView ivWalletView, ConstraintLayout layoutCreditCard,
      ConstraintLayout layoutMada, ConstraintLayout layoutStc, LinearLayout lytPaymentMethods,
      LinearLayout lytPaymentSummary, LinearLayout lytTabs, LinearLayout lytTotalAmount,
      LinearLayout lytVat, RadioButton rbCredit, RadioButton rbGPay, RadioButton rbMada,
      RadioButton rbStcPay, RadioButton rbWallet, LinearLayout rlOrder,
      RecyclerView rvCreditSavedCard, RecyclerView rvMadaSavedCard, Toolbar toolbarOrder,
      TextView tvAddCreditCard, TextView tvAddMadaCard, TextView tvCashStm, TextView tvCreditCard,
      TextView tvCreditSavedCard, TextView tvMadaCard, TextView tvMadaSavedCard, TextView tvMethod,
      TextView tvPaymentMethods, TextView tvPaymentSummary, TextView tvPromoCode2, TextView tvStc,
      TextView tvTotalAmt, TextView tvTotalAmtValue, TextView tvTotalPayable,
      TextView tvTotalPayableValue, TextView tvTotalPayableValue2, TextView tvVat,
      TextView tvWalletAmt, TextView txtWallet, TextView vatTitle, ViewFlipper viewFlipper,
      View viewPaymentMethods, View viewPaymentSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivCardView = ivCardView;
    this.ivMada = ivMada;
    this.ivStc = ivStc;
    this.ivWalletView = ivWalletView;
    this.layoutCreditCard = layoutCreditCard;
    this.layoutMada = layoutMada;
    this.layoutStc = layoutStc;
    this.lytPaymentMethods = lytPaymentMethods;
    this.lytPaymentSummary = lytPaymentSummary;
    this.lytTabs = lytTabs;
    this.lytTotalAmount = lytTotalAmount;
    this.lytVat = lytVat;
    this.rbCredit = rbCredit;
    this.rbGPay = rbGPay;
    this.rbMada = rbMada;
    this.rbStcPay = rbStcPay;
    this.rbWallet = rbWallet;
    this.rlOrder = rlOrder;
    this.rvCreditSavedCard = rvCreditSavedCard;
    this.rvMadaSavedCard = rvMadaSavedCard;
    this.toolbarOrder = toolbarOrder;
    this.tvAddCreditCard = tvAddCreditCard;
    this.tvAddMadaCard = tvAddMadaCard;
    this.tvCashStm = tvCashStm;
    this.tvCreditCard = tvCreditCard;
    this.tvCreditSavedCard = tvCreditSavedCard;
    this.tvMadaCard = tvMadaCard;
    this.tvMadaSavedCard = tvMadaSavedCard;
    this.tvMethod = tvMethod;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvPaymentSummary = tvPaymentSummary;
    this.tvPromoCode2 = tvPromoCode2;
    this.tvStc = tvStc;
    this.tvTotalAmt = tvTotalAmt;
    this.tvTotalAmtValue = tvTotalAmtValue;
    this.tvTotalPayable = tvTotalPayable;
    this.tvTotalPayableValue = tvTotalPayableValue;
    this.tvTotalPayableValue2 = tvTotalPayableValue2;
    this.tvVat = tvVat;
    this.tvWalletAmt = tvWalletAmt;
    this.txtWallet = txtWallet;
    this.vatTitle = vatTitle;
    this.viewFlipper = viewFlipper;
    this.viewPaymentMethods = viewPaymentMethods;
    this.viewPaymentSummary = viewPaymentSummary;
  }

  @NonNull
  public static FragmentAcademtRegistrationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the inflated root layout params from that
    // parent without adding it there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAcademtRegistrationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The non-deprecated three-argument overload routes through here, so removing it breaks that
    // path too.
    return inflateInternal(inflater, R.layout.fragment_academt_registration_summary, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAcademtRegistrationSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAcademtRegistrationSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the caller must add the returned binding's root to the hierarchy
    // itself.
    return inflateInternal(inflater, R.layout.fragment_academt_registration_summary, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAcademtRegistrationSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAcademtRegistrationSummaryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an inflated fragment_academt_registration_summary tree.
    return (FragmentAcademtRegistrationSummaryBinding)bind(bindingComponent, view, R.layout.fragment_academt_registration_summary);
  }
}
