/*
 * Declares the data-binding type for the activity_select_payment_method_new layout, with forty-two
 * final view references filled once by a subclass constructor. The views include layouts, image
 * views, radio buttons, two RecyclerViews and many TextViews. The static inflate and bind
 * overloads resolve a binding for this layout id through the ViewDataBinding helpers and downcast
 * the result. Overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component. The class has no state beyond these references.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

public abstract class ActivitySelectPaymentMethodNewBinding extends ViewDataBinding {

  /**
   * Every view field is public and final. Callers read and configure the views directly, but
   * cannot swap a reference after construction.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final MaterialCardView cvCoins;

  @NonNull
  public final ImageView ivCardView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivMada;

  @NonNull
  public final ImageView ivStc;

  @NonNull
  public final ImageView ivWalletView;

  @NonNull
  public final ConstraintLayout layoutCoin;

  @NonNull
  public final ConstraintLayout layoutCoinTop;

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
   * Six RadioButton fields follow. Their checked states are not tied together by any code here, so
   * keeping a single selection falls to the code that uses this binding.
   */
  @NonNull
  public final RadioButton rbCoin;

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
   * Typed as a LinearLayout, not a RadioGroup, so it gives no single-choice behavior to radio
   * buttons placed inside it.
   */
  @NonNull
  public final LinearLayout rgPaymentMethod;

  /**
   * Two RecyclerViews are exposed as bare views. Adapters and layout managers must be attached by
   * the caller before they show any items.
   */
  @NonNull
  public final RecyclerView rvCreditSavedCard;

  @NonNull
  public final RecyclerView rvMadaSavedCard;

  @NonNull
  public final TextView tvAddCreditCard;

  @NonNull
  public final TextView tvAddMadaCard;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCoinValue;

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

  @NonNull
  public final TextView tvWalletCoin;

  /**
   * The only text field typed as AppCompatTextView. The subclass casts its slot to this class, so
   * the XML element must stay an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView txtCoin;

  @NonNull
  public final TextView txtWallet;

  /**
   * Parameters come in the same order as the fields. The subclass fills them by position from its
   * bindings array, so two neighboring TextView parameters could be swapped with no compile error,
   * and each field would then hold the other's view.
   */
  protected ActivitySelectPaymentMethodNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPay, MaterialCardView cvCoins, ImageView ivCardView,
      ImageView ivCoin, ImageView ivMada, ImageView ivStc, ImageView ivWalletView,
      ConstraintLayout layoutCoin, ConstraintLayout layoutCoinTop,
      ConstraintLayout layoutCreditCard, ConstraintLayout layoutMada, ConstraintLayout layoutStc,
      RelativeLayout layoutSummary, LinearLayout lytPaymentMethods, NestedScrollView nsvMain,
      RadioButton rbCoin, RadioButton rbCredit, RadioButton rbGPay, RadioButton rbMada,
      RadioButton rbStcPay, RadioButton rbWallet, LinearLayout rgPaymentMethod,
      RecyclerView rvCreditSavedCard, RecyclerView rvMadaSavedCard, TextView tvAddCreditCard,
      TextView tvAddMadaCard, TextView tvCancel, TextView tvCoinValue, TextView tvCreditCard,
      TextView tvCreditSavedCard, TextView tvGameOrgDate, TextView tvGameOrignalTotalPrice,
      TextView tvGameTotalPrice, TextView tvMadaCard, TextView tvMadaSavedCard, TextView tvMethod,
      TextView tvNameOfGame, TextView tvStc, TextView tvWalletAmt, TextView tvWalletCoin,
      AppCompatTextView txtCoin, TextView txtWallet) {
    // _localFieldCount is passed through to the base class, which uses it to size observer
    // tracking. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cvCoins = cvCoins;
    this.ivCardView = ivCardView;
    this.ivCoin = ivCoin;
    this.ivMada = ivMada;
    this.ivStc = ivStc;
    this.ivWalletView = ivWalletView;
    this.layoutCoin = layoutCoin;
    this.layoutCoinTop = layoutCoinTop;
    this.layoutCreditCard = layoutCreditCard;
    this.layoutMada = layoutMada;
    this.layoutStc = layoutStc;
    this.layoutSummary = layoutSummary;
    this.lytPaymentMethods = lytPaymentMethods;
    this.nsvMain = nsvMain;
    this.rbCoin = rbCoin;
    this.rbCredit = rbCredit;
    this.rbGPay = rbGPay;
    this.rbMada = rbMada;
    this.rbStcPay = rbStcPay;
    this.rbWallet = rbWallet;
    this.rgPaymentMethod = rgPaymentMethod;
    this.rvCreditSavedCard = rvCreditSavedCard;
    this.rvMadaSavedCard = rvMadaSavedCard;
    this.tvAddCreditCard = tvAddCreditCard;
    this.tvAddMadaCard = tvAddMadaCard;
    this.tvCancel = tvCancel;
    this.tvCoinValue = tvCoinValue;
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
    this.tvWalletCoin = tvWalletCoin;
    this.txtCoin = txtCoin;
    this.txtWallet = txtWallet;
  }

  @NonNull
  public static ActivitySelectPaymentMethodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component configured app-wide, the default is null, and this call behaves like the
    // deprecated overload called with null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPaymentMethodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. The returned binding still
    // points to the layout's own root view, not to the container.
    return ViewDataBinding.<ActivitySelectPaymentMethodNewBinding>inflateInternal(inflater, R.layout.activity_select_payment_method_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPaymentMethodNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPaymentMethodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller decides where the root view goes.
    return ViewDataBinding.<ActivitySelectPaymentMethodNewBinding>inflateInternal(inflater, R.layout.activity_select_payment_method_new, null, false, component);
  }

  public static ActivitySelectPaymentMethodNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPaymentMethodNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for the view under this layout id. The downcast assumes the
    // view was inflated from activity_select_payment_method_new.
    return (ActivitySelectPaymentMethodNewBinding)bind(component, view, R.layout.activity_select_payment_method_new);
  }
}
