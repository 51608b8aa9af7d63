/*
 * Binds the select-payment-method screen's views to the fields of its abstract parent and runs a
 * rebind cycle that has nothing to push. The static table gives each view id a slot in a 35-entry
 * array, which mapBindings fills from the inflated tree. The constructor hands slots 1 to 34 to
 * the superclass and keeps slot 0 as the root. invalidateAll sets the single dirty bit and asks
 * for a rebind, and executeBindings only clears the flags, because setVariable stores nothing and
 * onFieldChange reacts to nothing.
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

public class ActivitySelectPaymentMethodBindingImpl extends ActivitySelectPaymentMethodBinding {

    /**
     * Null tells mapBindings that there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the 35 passed to mapBindings, and slot 0 is reserved for
        // the root, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layoutSummary, 2);
        sViewsWithIds.put(R.id.tvNameOfGame, 3);
        sViewsWithIds.put(R.id.tvGameOrgDate, 4);
        sViewsWithIds.put(R.id.tvGameOrignalTotalPrice, 5);
        sViewsWithIds.put(R.id.tvGameTotalPrice, 6);
        sViewsWithIds.put(R.id.nsvMain, 7);
        sViewsWithIds.put(R.id.lytPaymentMethods, 8);
        sViewsWithIds.put(R.id.tvMethod, 9);
        sViewsWithIds.put(R.id.rgPaymentMethod, 10);
        sViewsWithIds.put(R.id.ivWalletView, 11);
        sViewsWithIds.put(R.id.txtWallet, 12);
        sViewsWithIds.put(R.id.rbWallet, 13);
        sViewsWithIds.put(R.id.tvWalletAmt, 14);
        sViewsWithIds.put(R.id.layoutStc, 15);
        sViewsWithIds.put(R.id.ivStc, 16);
        sViewsWithIds.put(R.id.tvStc, 17);
        sViewsWithIds.put(R.id.rbStcPay, 18);
        sViewsWithIds.put(R.id.layoutMada, 19);
        sViewsWithIds.put(R.id.ivMada, 20);
        sViewsWithIds.put(R.id.tvMadaCard, 21);
        sViewsWithIds.put(R.id.rbMada, 22);
        sViewsWithIds.put(R.id.tvMadaSavedCard, 23);
        sViewsWithIds.put(R.id.rvMadaSavedCard, 24);
        sViewsWithIds.put(R.id.tvAddMadaCard, 25);
        sViewsWithIds.put(R.id.layoutCreditCard, 26);
        sViewsWithIds.put(R.id.ivCardView, 27);
        sViewsWithIds.put(R.id.tvCreditCard, 28);
        sViewsWithIds.put(R.id.rbCredit, 29);
        sViewsWithIds.put(R.id.tvCreditSavedCard, 30);
        sViewsWithIds.put(R.id.rvCreditSavedCard, 31);
        sViewsWithIds.put(R.id.tvAddCreditCard, 32);
        sViewsWithIds.put(R.id.rbGPay, 33);
        sViewsWithIds.put(R.id.btnPay, 34);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySelectPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length: slot 0 for the root plus slots 1 to 34 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ActivitySelectPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and follow the superclass constructor's parameter order,
        // not slot order: btnPay (slot 34) comes first and txtWallet (slot 12) comes last. The 0
        // is the count of observed local fields, which fits onFieldChange never reacting.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[34], (android.widget.ImageView) bindings[27], (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[26], (androidx.constraintlayout.widget.ConstraintLayout) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (android.widget.RelativeLayout) bindings[2], (android.widget.LinearLayout) bindings[8], (androidx.core.widget.NestedScrollView) bindings[7], (android.widget.RadioButton) bindings[29], (android.widget.RadioButton) bindings[33], (android.widget.RadioButton) bindings[22], (android.widget.RadioButton) bindings[18], (android.widget.RadioButton) bindings[13], (android.widget.LinearLayout) bindings[10], (androidx.recyclerview.widget.RecyclerView) bindings[31], (androidx.recyclerview.widget.RecyclerView) bindings[24], (androidx.appcompat.widget.Toolbar) bindings[1], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[12]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that the inflated root carried for slot lookup.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes here and the reads and resets in the other two methods share this lock, so
        // they never interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the dirty bits, because no values exist to copy into the views.
            mDirtyFlags = 0;
        }
    }
}
