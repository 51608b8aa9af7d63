/*
 * Fills the registration-summary binding from a view tree and tracks a dirty flag, although the
 * layout binds no variables. The public constructor lets mapBindings walk the root into a 47-slot
 * array, using sViewsWithIds to place each view that has an id. The private constructor casts
 * those slots into the base constructor's parameters, keeps slot 0 as a private root field, tags
 * the root and calls invalidateAll. That call sets the flag and requests a rebind. executeBindings
 * only clears the flag, and hasPendingBindings reports whether it is still set.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentAcademtRegistrationSummaryBindingImpl extends FragmentAcademtRegistrationSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null sIncludes means mapBindings creates no nested binding objects for this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 46 in this order, with 0 kept for the root, which is why the array
        // has 47 entries.
        sViewsWithIds.put(R.id.toolbarOrder, 1);
        sViewsWithIds.put(R.id.lytTabs, 2);
        sViewsWithIds.put(R.id.lytPaymentSummary, 3);
        sViewsWithIds.put(R.id.tvPaymentSummary, 4);
        sViewsWithIds.put(R.id.viewPaymentSummary, 5);
        sViewsWithIds.put(R.id.lytPaymentMethods, 6);
        sViewsWithIds.put(R.id.tvPaymentMethods, 7);
        sViewsWithIds.put(R.id.viewPaymentMethods, 8);
        sViewsWithIds.put(R.id.viewFlipper, 9);
        sViewsWithIds.put(R.id.rlOrder, 10);
        sViewsWithIds.put(R.id.lytTotalAmount, 11);
        sViewsWithIds.put(R.id.tvTotalAmt, 12);
        sViewsWithIds.put(R.id.tvTotalAmtValue, 13);
        sViewsWithIds.put(R.id.lytVat, 14);
        sViewsWithIds.put(R.id.vatTitle, 15);
        sViewsWithIds.put(R.id.tvVat, 16);
        sViewsWithIds.put(R.id.tvTotalPayable, 17);
        sViewsWithIds.put(R.id.tvTotalPayableValue, 18);
        sViewsWithIds.put(R.id.tvTotalPayableValue2, 19);
        sViewsWithIds.put(R.id.tvPromoCode2, 20);
        sViewsWithIds.put(R.id.tvMethod, 21);
        sViewsWithIds.put(R.id.ivWalletView, 22);
        sViewsWithIds.put(R.id.txtWallet, 23);
        sViewsWithIds.put(R.id.rbWallet, 24);
        sViewsWithIds.put(R.id.tvWalletAmt, 25);
        sViewsWithIds.put(R.id.layoutCreditCard, 26);
        sViewsWithIds.put(R.id.ivCardView, 27);
        sViewsWithIds.put(R.id.tvCreditCard, 28);
        sViewsWithIds.put(R.id.rbCredit, 29);
        sViewsWithIds.put(R.id.tvCreditSavedCard, 30);
        sViewsWithIds.put(R.id.rvCreditSavedCard, 31);
        sViewsWithIds.put(R.id.tvAddCreditCard, 32);
        sViewsWithIds.put(R.id.layoutMada, 33);
        sViewsWithIds.put(R.id.ivMada, 34);
        sViewsWithIds.put(R.id.tvMadaCard, 35);
        sViewsWithIds.put(R.id.rbMada, 36);
        sViewsWithIds.put(R.id.tvMadaSavedCard, 37);
        sViewsWithIds.put(R.id.rvMadaSavedCard, 38);
        sViewsWithIds.put(R.id.tvAddMadaCard, 39);
        sViewsWithIds.put(R.id.layoutStc, 40);
        sViewsWithIds.put(R.id.ivStc, 41);
        sViewsWithIds.put(R.id.tvStc, 42);
        sViewsWithIds.put(R.id.rbStcPay, 43);
        sViewsWithIds.put(R.id.rbGPay, 44);
        sViewsWithIds.put(R.id.tvCashStm, 45);
        sViewsWithIds.put(R.id.btnPay, 46);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentAcademtRegistrationSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 47 must be one more than the highest slot in sViewsWithIds; a smaller array would
        // leave no room for slot 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentAcademtRegistrationSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not slot order. btnPay comes first although it
        // sits in slot 46, and toolbarOrder, in slot 1, is the twenty-second view. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[46]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ViewFlipper) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        // The root is kept here because the base class declares no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag drops the layout marker used during mapping, and setRootTag then
        // stores this binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from interleaving with the reads in hasPendingBindings and
        // executeBindings across threads.
        synchronized(this) {
                // Example: right after construction the flag is 1, so hasPendingBindings returns
                // true until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change report never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
