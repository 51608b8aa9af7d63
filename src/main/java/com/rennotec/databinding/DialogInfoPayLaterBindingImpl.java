/*
 * Concrete binding for the pay-later info dialog. Twenty view ids are numbered 1 to 20 in a static
 * table, and the root RelativeLayout takes slot 0. mapBindings fills a twenty-one-slot array from
 * the inflated tree, and the private constructor casts slots into the parent's fields in the
 * parent's parameter order. With no variables or observed fields, executeBindings only clears
 * mDirtyFlags, so the views keep what the layout and the caller set on them. hasPendingBindings is
 * true between invalidateAll and that clear.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class DialogInfoPayLaterBindingImpl extends DialogInfoPayLaterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, not field names: for example tvTermsAndPolicy is slot 20 and
        // becomes the thirteenth view argument below, right after tvPriceTitle from slot 4.
        sViewsWithIds.put(R.id.clMain, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivInfo, 3);
        sViewsWithIds.put(R.id.tvPriceTitle, 4);
        sViewsWithIds.put(R.id.tvGamePrice, 5);
        sViewsWithIds.put(R.id.llProcessingFee, 6);
        sViewsWithIds.put(R.id.tvOnlineFeeTitle, 7);
        sViewsWithIds.put(R.id.tvOnlinePayment, 8);
        sViewsWithIds.put(R.id.ivDrop, 9);
        sViewsWithIds.put(R.id.vatTitle, 10);
        sViewsWithIds.put(R.id.tvVat, 11);
        sViewsWithIds.put(R.id.tvTotal, 12);
        sViewsWithIds.put(R.id.viewSafe, 13);
        sViewsWithIds.put(R.id.ivCancelSafe, 14);
        sViewsWithIds.put(R.id.tvOne, 15);
        sViewsWithIds.put(R.id.ivWithdrawSafe, 16);
        sViewsWithIds.put(R.id.tvTwo, 17);
        sViewsWithIds.put(R.id.ivProblemSafe, 18);
        sViewsWithIds.put(R.id.tvThree, 19);
        sViewsWithIds.put(R.id.tvTermsAndPolicy, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogInfoPayLaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must exceed the highest slot, 20, so that the array mapBindings fills has room
        // for tvTermsAndPolicy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogInfoPayLaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast must match the parent parameter type at its
        // position; slot 13 is cast only to View because viewSafe is declared as View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's tag and then calling setRootTag stores this binding on the root, so
        // the library can find it from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call here replaces the all-ones starting value with bit 0, the
                // only flag this layout defines.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
