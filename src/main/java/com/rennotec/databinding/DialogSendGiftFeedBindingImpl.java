/*
 * Concrete binding for the gift-sending layout. mapBindings fills six slots: 0 for the
 * ConstraintLayout root and 1 to 5 for the id'd views. The constructor forwards slots 1 to 5 to
 * the base class and keeps the root privately. The layout has no variables, so mDirtyFlags only
 * marks a pending rebind, which executeBindings clears.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

public class DialogSendGiftFeedBindingImpl extends DialogSendGiftFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices begin at 1 since slot 0 is the root; five ids plus the root give the array size
        // of 6.
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.cvCoins, 2);
        sViewsWithIds.put(R.id.txtCoin, 3);
        sViewsWithIds.put(R.id.rvGift, 4);
        sViewsWithIds.put(R.id.tvSend, 5);
    }
    /**
     * Root ConstraintLayout from slot 0, which the base class does not expose as a field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogSendGiftFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSendGiftFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base constructor. For example, cvCoins is slot 2
        // because R.id.cvCoins maps to 2, and layoutToolbar is slot 1.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can attach this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit suffices because there are no variables or observed fields.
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
        // No variables are declared, so every id reports true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset so hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones at first, then set to 0x1 by the constructor's invalidateAll; any nonzero value
     * means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
