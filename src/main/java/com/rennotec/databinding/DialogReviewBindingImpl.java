/*
 * Concrete binding for the review dialog layout. It fills three slots through mapBindings: slot 0
 * for the LinearLayout root and slots 1 and 2 for the id'd views. It then passes the id'd views to
 * the base constructor. With no variables declared, mDirtyFlags only signals a pending rebind, and
 * executeBindings clears it.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public class DialogReviewBindingImpl extends DialogReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices start at 1 because index 0 holds the root view, which is why mapBindings is
        // sized 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReviewCount, 1);
        sViewsWithIds.put(R.id.rvReview, 2);
    }
    /**
     * Keeps the root LinearLayout from slot 0, which has no public field in the base class.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public DialogReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base constructor: rvReview from slot 2 and tvReviewCount from slot 1,
        // as mapped in sViewsWithIds.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding there for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, because nothing else is tracked.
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
        // No variables exist, so every id is reported as set and the value is dropped.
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
            // Clearing the flags means hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones and is set to 0x1 by the constructor's invalidateAll; any nonzero value
     * means pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
