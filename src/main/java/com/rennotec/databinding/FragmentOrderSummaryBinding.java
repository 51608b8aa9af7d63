/*
 * Gives code typed access to each view listed in this class for the fragment_order_summary layout,
 * through one object per inflated tree. Callers get an instance in one of two ways. They can
 * inflate the layout through an inflate overload, or they can wrap an already inflated view with
 * bind. Both paths go through the ViewDataBinding helpers of the Android Data Binding library,
 * which return the concrete binding for this layout with its view references filled. The
 * constructor receives the views in one fixed parameter order and stores them in public final
 * fields, so the fields never change after construction and can be read directly by the owning
 * screen.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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

/**
 * Abstract holder for the layout's views. A subclass supplies the view instances through the
 * protected constructor, and the static factories return whatever binding the library creates for
 * this layout id.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentOrderSummaryBinding extends ViewDataBinding {
    /**
     * Each field from here down is final and annotated non-null. It is assigned exactly once in
     * the constructor and is expected to reference a view found in the inflated tree. Removing a
     * view therefore means removing its field, its constructor parameter and the argument a
     * subclass passes for it.
     */
    @NonNull
    public final TextView btnApplyPromo;

    @NonNull
    public final AppCompatButton btnPay;

    @NonNull
    public final EditText etPromoCode;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivCardView;

    @NonNull
    public final ImageView ivCash;

    @NonNull
    public final ImageView ivMada;

    @NonNull
    public final ImageView ivStc;

    @NonNull
    public final ImageView ivWalletView;

    @NonNull
    public final ConstraintLayout layoutCash;

    @NonNull
    public final ConstraintLayout layoutCreditCard;

    @NonNull
    public final ConstraintLayout layoutMada;

    @NonNull
    public final ConstraintLayout layoutMainCredit;

    @NonNull
    public final ConstraintLayout layoutMainMada;

    @NonNull
    public final ConstraintLayout layoutStc;

    @NonNull
    public final LinearLayout llPromoCode;

    @NonNull
    public final LinearLayout lytDiscount;

    @NonNull
    public final LinearLayout lytDownPayment;

    @NonNull
    public final LinearLayout lytEnableGlive;

    @NonNull
    public final LinearLayout lytOnlineHandling;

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

    @NonNull
    public final RadioButton rbCash;

    @NonNull
    public final RadioButton rbCredit;

    @NonNull
    public final RadioButton rbDownAmt;

    @NonNull
    public final RadioButton rbEnableGlive;

    @NonNull
    public final RadioButton rbFullAmt;

    @NonNull
    public final RadioButton rbGPay;

    @NonNull
    public final RadioButton rbMada;

    @NonNull
    public final RadioButton rbNoPay;

    @NonNull
    public final RadioButton rbStcPay;

    @NonNull
    public final RadioButton rbWallet;

    @NonNull
    public final RadioGroup rgTypeAmt;

    /**
     * Declared as a LinearLayout. Whatever view a subclass passes here must be castable to that
     * type, or building the binding fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rlOrder;

    @NonNull
    public final RelativeLayout rlbanner;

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
    public final TextView tvCash;

    @NonNull
    public final TextView tvCashStm;

    @NonNull
    public final TextView tvCreditCard;

    @NonNull
    public final TextView tvCreditSavedCard;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateValue;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvDurationValue;

    @NonNull
    public final TextView tvDwnPmt;

    @NonNull
    public final TextView tvDwnPmtStmt;

    @NonNull
    public final TextView tvDwnPmtValue;

    @NonNull
    public final TextView tvEnableGlive;

    @NonNull
    public final TextView tvMadaCard;

    @NonNull
    public final TextView tvMadaSavedCard;

    @NonNull
    public final TextView tvMethod;

    @NonNull
    public final TextView tvOnlineFees;

    @NonNull
    public final TextView tvOnlineFeesValue;

    @NonNull
    public final TextView tvPaymentMethods;

    @NonNull
    public final TextView tvPaymentSummary;

    @NonNull
    public final TextView tvPromoApplied;

    @NonNull
    public final TextView tvPromoCode2;

    @NonNull
    public final TextView tvStadium;

    @NonNull
    public final TextView tvStc;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeValue;

    @NonNull
    public final TextView tvTotalAmt;

    @NonNull
    public final TextView tvTotalAmtValue;

    @NonNull
    public final TextView tvTotalDiscountValue;

    @NonNull
    public final TextView tvTotalPayable;

    @NonNull
    public final TextView tvTotalPayableValue;

    @NonNull
    public final TextView tvTotalPayableValue2;

    @NonNull
    public final TextView tvVat;

    @NonNull
    public final TextView tvWalletAmt;

    @NonNull
    public final TextView tvstadiumName;

    @NonNull
    public final TextView txtWallet;

    @NonNull
    public final LinearLayout vatLayout;

    @NonNull
    public final TextView vatTitle;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Typed only as View, so any widget with this id fits. Callers must cast it to reach
     * widget-specific methods.
     */
    @NonNull
    public final View viewPaymentMethods;

    @NonNull
    public final View viewPaymentSummary;

    /**
     * Receives the binding component, the root view and the count of observable local fields the
     * binding will track, then one argument per view field. The view parameters are positional.
     * Passing two views of the same type in swapped order still compiles, but it leaves both
     * fields pointing at the wrong widgets, so a subclass must pass arguments in exactly this
     * order.
     */
    protected FragmentOrderSummaryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnApplyPromo, AppCompatButton btnPay,
            EditText etPromoCode, ImageView ivBanner, ImageView ivCardView, ImageView ivCash,
            ImageView ivMada, ImageView ivStc, ImageView ivWalletView, ConstraintLayout layoutCash,
            ConstraintLayout layoutCreditCard, ConstraintLayout layoutMada,
            ConstraintLayout layoutMainCredit, ConstraintLayout layoutMainMada,
            ConstraintLayout layoutStc, LinearLayout llPromoCode, LinearLayout lytDiscount,
            LinearLayout lytDownPayment, LinearLayout lytEnableGlive, LinearLayout lytOnlineHandling,
            LinearLayout lytPaymentMethods, LinearLayout lytPaymentSummary, LinearLayout lytTabs,
            LinearLayout lytTotalAmount, LinearLayout lytVat, RadioButton rbCash, RadioButton rbCredit,
            RadioButton rbDownAmt, RadioButton rbEnableGlive, RadioButton rbFullAmt,
            RadioButton rbGPay, RadioButton rbMada, RadioButton rbNoPay, RadioButton rbStcPay,
            RadioButton rbWallet, RadioGroup rgTypeAmt, LinearLayout rlOrder,
            RelativeLayout rlbanner, RecyclerView rvCreditSavedCard, RecyclerView rvMadaSavedCard,
            Toolbar toolbarOrder, TextView tvAddCreditCard, TextView tvAddMadaCard, TextView tvCash,
            TextView tvCashStm, TextView tvCreditCard, TextView tvCreditSavedCard, TextView tvDate,
            TextView tvDateValue, TextView tvDiscount, TextView tvDuration, TextView tvDurationValue,
            TextView tvDwnPmt, TextView tvDwnPmtStmt, TextView tvDwnPmtValue,
            TextView tvEnableGlive, TextView tvMadaCard, TextView tvMadaSavedCard, TextView tvMethod,
            TextView tvOnlineFees, TextView tvOnlineFeesValue, TextView tvPaymentMethods,
            TextView tvPaymentSummary, TextView tvPromoApplied, TextView tvPromoCode2,
            TextView tvStadium, TextView tvStc, TextView tvTime, TextView tvTimeValue,
            TextView tvTotalAmt, TextView tvTotalAmtValue, TextView tvTotalDiscountValue,
            TextView tvTotalPayable, TextView tvTotalPayableValue, TextView tvTotalPayableValue2,
            TextView tvVat, TextView tvWalletAmt, TextView tvstadiumName, TextView txtWallet,
            LinearLayout vatLayout, TextView vatTitle, ViewFlipper viewFlipper,
            View viewPaymentMethods, View viewPaymentSummary) {
        // The base class is initialised first. It keeps the root and component, and it uses
        // _localFieldCount to size its per-field listener storage.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain reference stores. No view is created or looked up here, so whatever reference is
        // passed, null included, is kept as given despite the annotation.
        this.btnApplyPromo = btnApplyPromo;
        this.btnPay = btnPay;
        this.etPromoCode = etPromoCode;
        this.ivBanner = ivBanner;
        this.ivCardView = ivCardView;
        this.ivCash = ivCash;
        this.ivMada = ivMada;
        this.ivStc = ivStc;
        this.ivWalletView = ivWalletView;
        this.layoutCash = layoutCash;
        this.layoutCreditCard = layoutCreditCard;
        this.layoutMada = layoutMada;
        this.layoutMainCredit = layoutMainCredit;
        this.layoutMainMada = layoutMainMada;
        this.layoutStc = layoutStc;
        this.llPromoCode = llPromoCode;
        this.lytDiscount = lytDiscount;
        this.lytDownPayment = lytDownPayment;
        this.lytEnableGlive = lytEnableGlive;
        this.lytOnlineHandling = lytOnlineHandling;
        this.lytPaymentMethods = lytPaymentMethods;
        this.lytPaymentSummary = lytPaymentSummary;
        this.lytTabs = lytTabs;
        this.lytTotalAmount = lytTotalAmount;
        this.lytVat = lytVat;
        this.rbCash = rbCash;
        this.rbCredit = rbCredit;
        this.rbDownAmt = rbDownAmt;
        this.rbEnableGlive = rbEnableGlive;
        this.rbFullAmt = rbFullAmt;
        this.rbGPay = rbGPay;
        this.rbMada = rbMada;
        this.rbNoPay = rbNoPay;
        this.rbStcPay = rbStcPay;
        this.rbWallet = rbWallet;
        this.rgTypeAmt = rgTypeAmt;
        this.rlOrder = rlOrder;
        this.rlbanner = rlbanner;
        this.rvCreditSavedCard = rvCreditSavedCard;
        this.rvMadaSavedCard = rvMadaSavedCard;
        this.toolbarOrder = toolbarOrder;
        this.tvAddCreditCard = tvAddCreditCard;
        this.tvAddMadaCard = tvAddMadaCard;
        this.tvCash = tvCash;
        this.tvCashStm = tvCashStm;
        this.tvCreditCard = tvCreditCard;
        this.tvCreditSavedCard = tvCreditSavedCard;
        this.tvDate = tvDate;
        this.tvDateValue = tvDateValue;
        this.tvDiscount = tvDiscount;
        this.tvDuration = tvDuration;
        this.tvDurationValue = tvDurationValue;
        this.tvDwnPmt = tvDwnPmt;
        this.tvDwnPmtStmt = tvDwnPmtStmt;
        this.tvDwnPmtValue = tvDwnPmtValue;
        this.tvEnableGlive = tvEnableGlive;
        this.tvMadaCard = tvMadaCard;
        this.tvMadaSavedCard = tvMadaSavedCard;
        this.tvMethod = tvMethod;
        this.tvOnlineFees = tvOnlineFees;
        this.tvOnlineFeesValue = tvOnlineFeesValue;
        this.tvPaymentMethods = tvPaymentMethods;
        this.tvPaymentSummary = tvPaymentSummary;
        this.tvPromoApplied = tvPromoApplied;
        this.tvPromoCode2 = tvPromoCode2;
        this.tvStadium = tvStadium;
        this.tvStc = tvStc;
        this.tvTime = tvTime;
        this.tvTimeValue = tvTimeValue;
        this.tvTotalAmt = tvTotalAmt;
        this.tvTotalAmtValue = tvTotalAmtValue;
        this.tvTotalDiscountValue = tvTotalDiscountValue;
        this.tvTotalPayable = tvTotalPayable;
        this.tvTotalPayableValue = tvTotalPayableValue;
        this.tvTotalPayableValue2 = tvTotalPayableValue2;
        this.tvVat = tvVat;
        this.tvWalletAmt = tvWalletAmt;
        this.tvstadiumName = tvstadiumName;
        this.txtWallet = txtWallet;
        this.vatLayout = vatLayout;
        this.vatTitle = vatTitle;
        this.viewFlipper = viewFlipper;
        this.viewPaymentMethods = viewPaymentMethods;
        this.viewPaymentSummary = viewPaymentSummary;
    }

    /**
     * Inflates the layout using the app-wide default binding component. With attachToRoot true the
     * new tree is added to root. With false, a non-null root only supplies layout parameters,
     * following the usual LayoutInflater contract.
     */
    @NonNull
    public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload so that inflation happens in one place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that lets the caller supply its own binding component instead of the default one.
     * Otherwise it behaves like the overload above.
     */
    @Deprecated
    @NonNull
    public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns the binding for the
        // resulting tree, typed through the explicit type argument.
        return ViewDataBinding.<FragmentOrderSummaryBinding>inflateInternal(inflater, R.layout.fragment_order_summary, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, for callers that place the root view
     * themselves, for example as the view a fragment returns.
     */
    @NonNull
    public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Component-taking variant of the parent-less inflate.
     */
    @Deprecated
    @NonNull
    public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means LayoutInflater does not turn the layout_
        // attributes of the root element into LayoutParams. Those only take effect once the view
        // is added to a parent that supplies them.
        return ViewDataBinding.<FragmentOrderSummaryBinding>inflateInternal(inflater, R.layout.fragment_order_summary, null, false, component);
    }

    /**
     * Wraps a view tree that already exists instead of inflating a new one, using the default
     * component.
     */
    public static FragmentOrderSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Component-taking variant of bind.
     */
    @Deprecated
    public static FragmentOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class bind resolves the binding for this layout id and view. It returns the
        // general ViewDataBinding type, hence the cast.
        return (FragmentOrderSummaryBinding)bind(component, view, R.layout.fragment_order_summary);
    }
}
