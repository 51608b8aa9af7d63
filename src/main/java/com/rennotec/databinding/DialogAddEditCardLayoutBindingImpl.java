/*
 * Concrete binding for the add/edit card dialog that finds every named view in an inflated tree
 * and hands them to the abstract parent. A static table maps each view id to a slot in the array
 * that mapBindings fills while walking the tree, with slot 0 reserved for the root. The private
 * constructor then casts each slot to its field type. The layout declares no variables or
 * expressions, so the dirty flag only tracks whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class DialogAddEditCardLayoutBindingImpl extends DialogAddEditCardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor. For example,
        // R.id.btnPay is put at 18, and the constructor passes bindings[18] as btnPay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewCancel, 1);
        sViewsWithIds.put(R.id.cvBtm, 2);
        sViewsWithIds.put(R.id.viewTop, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.tvAddCard, 5);
        sViewsWithIds.put(R.id.tvSaveCardDesc, 6);
        sViewsWithIds.put(R.id.tvSaveCardDesc2, 7);
        sViewsWithIds.put(R.id.tilCardHolderName, 8);
        sViewsWithIds.put(R.id.etCardHolderName, 9);
        sViewsWithIds.put(R.id.tilCardNumber, 10);
        sViewsWithIds.put(R.id.etCardNumber, 11);
        sViewsWithIds.put(R.id.layoutExpMnthCvv, 12);
        sViewsWithIds.put(R.id.tilExpDate, 13);
        sViewsWithIds.put(R.id.etExpDate, 14);
        sViewsWithIds.put(R.id.tilCvv, 15);
        sViewsWithIds.put(R.id.etCvv, 16);
        sViewsWithIds.put(R.id.chkSaveCard, 17);
        sViewsWithIds.put(R.id.btnPay, 18);
        sViewsWithIds.put(R.id.tvCancel, 19);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll call narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogAddEditCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 covers the 19 ids in sViewsWithIds plus slot 0 for the root, so adding
        // an id to the table also requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogAddEditCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange has nothing to react to.
        // Slot 0, the root, becomes layoutDialogSummary.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            , (com.rennotec.utils.ClearFocusTextInputEditText) bindings[9]
            , (com.rennotec.utils.ClearFocusTextInputEditText) bindings[11]
            , (com.rennotec.utils.ClearFocusTextInputEditText) bindings[16]
            , (com.rennotec.utils.ClearFocusTextInputEditText) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the tag the root carried while its views were mapped; setRootTag then records
        // this binding on the root so it can be found from the view later.
        this.layoutDialogSummary.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, while requestRebind is called
        // only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind is still outstanding.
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
            // With no expressions to evaluate, running the bindings consists only of resetting the
            // flag to zero. After that, hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
