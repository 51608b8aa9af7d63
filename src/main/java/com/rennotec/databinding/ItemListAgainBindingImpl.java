/*
 * Binds the views of a RelativeLayout-rooted row to the parent class's fields by ID, and tracks
 * with one dirty flag whether a rebind is due. The public constructor has mapBindings walk the
 * root into a five-slot array. The private constructor then casts each slot to the type the parent
 * expects and marks everything dirty so a rebind is requested. No data variables are bound, so
 * executeBindings only clears the flag.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public class ItemListAgainBindingImpl extends ItemListAgainBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view ID to its slot in the bindings array; slot 0 is left for the root,
     * which has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivUser, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvInvite, 4);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ItemListAgainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four mapped IDs at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListAgainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, e.g. bindings[1] is ivUser and
        // bindings[0], the root RelativeLayout, becomes rlClick.
        super(bindingComponent, root, 0, (ShapedDraweeView) bindings[1], (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.rlClick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables or observable fields that would
                // need other bits.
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
        synchronized(this) {
            // Nothing is pushed to the views, so running bindings just marks them clean;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
