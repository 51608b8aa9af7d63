/*
 * Concrete binding for activity_select_payment_method_new. The public constructor has the base
 * class collect views into a 43-slot array, using sViewsWithIds to map each of 42 ids to a slot,
 * with the root in slot 0. The private constructor casts each slot and passes them to the parent
 * by position, then stores this binding on the root and marks it dirty. No variables or
 * expressions are bound, so executeBindings only clears the single dirty bit, and setVariable,
 * onFieldChange and the dirty flag never update a view.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class ActivitySelectPaymentMethodNewBindingImpl extends ActivitySelectPaymentMethodNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 42 are handed out in view order, and each number is reused as a bindings[...]
        // index in the private constructor. For example, btnPay maps to 41, and the first argument
        // after the 0 reads bindings[41]. Renumbering here without matching the casts there gives
        // a field the wrong view, or throws ClassCastException when the types differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSummary, 1);
        sViewsWithIds.put(R.id.tvNameOfGame, 2);
        sViewsWithIds.put(R.id.tvGameOrgDate, 3);
        sViewsWithIds.put(R.id.tvGameOrignalTotalPrice, 4);
        sViewsWithIds.put(R.id.tvGameTotalPrice, 5);
        sViewsWithIds.put(R.id.nsvMain, 6);
        sViewsWithIds.put(R.id.lytPaymentMethods, 7);
        sViewsWithIds.put(R.id.tvMethod, 8);
        sViewsWithIds.put(R.id.cvCoins, 9);
        sViewsWithIds.put(R.id.txtCoin, 10);
        sViewsWithIds.put(R.id.rgPaymentMethod, 11);
        sViewsWithIds.put(R.id.ivWalletView, 12);
        sViewsWithIds.put(R.id.txtWallet, 13);
        sViewsWithIds.put(R.id.rbWallet, 14);
        sViewsWithIds.put(R.id.tvWalletAmt, 15);
        sViewsWithIds.put(R.id.layoutStc, 16);
        sViewsWithIds.put(R.id.ivStc, 17);
        sViewsWithIds.put(R.id.tvStc, 18);
        sViewsWithIds.put(R.id.rbStcPay, 19);
        sViewsWithIds.put(R.id.layoutMada, 20);
        sViewsWithIds.put(R.id.ivMada, 21);
        sViewsWithIds.put(R.id.tvMadaCard, 22);
        sViewsWithIds.put(R.id.rbMada, 23);
        sViewsWithIds.put(R.id.tvMadaSavedCard, 24);
        sViewsWithIds.put(R.id.rvMadaSavedCard, 25);
        sViewsWithIds.put(R.id.tvAddMadaCard, 26);
        sViewsWithIds.put(R.id.layoutCreditCard, 27);
        sViewsWithIds.put(R.id.ivCardView, 28);
        sViewsWithIds.put(R.id.tvCreditCard, 29);
        sViewsWithIds.put(R.id.rbCredit, 30);
        sViewsWithIds.put(R.id.tvCreditSavedCard, 31);
        sViewsWithIds.put(R.id.rvCreditSavedCard, 32);
        sViewsWithIds.put(R.id.tvAddCreditCard, 33);
        sViewsWithIds.put(R.id.rbGPay, 34);
        sViewsWithIds.put(R.id.layoutCoinTop, 35);
        sViewsWithIds.put(R.id.layoutCoin, 36);
        sViewsWithIds.put(R.id.ivCoin, 37);
        sViewsWithIds.put(R.id.tvWalletCoin, 38);
        sViewsWithIds.put(R.id.rbCoin, 39);
        sViewsWithIds.put(R.id.tvCoinValue, 40);
        sViewsWithIds.put(R.id.btnPay, 41);
        sViewsWithIds.put(R.id.tvCancel, 42);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelectPaymentMethodNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the 42 mapped ids plus slot 0 for the root. A smaller count would leave the
        // highest slots unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPaymentMethodNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameters, not slot order. That is why
        // the indices jump around, such as 41, 9, 28, 37 and so on, and each index must be the
        // slot of the view the parameter names.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared so that setRootTag can then record
        // this binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit used here, since there are no variables that would need their own
                // dirty bits. requestRebind then schedules executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock used for writes, so another thread sees either 0x1 or 0
            // and never a torn long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the rebind does. After it, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
