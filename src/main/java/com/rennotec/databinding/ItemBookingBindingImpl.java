/*
 * Fills ItemBookingBinding's fields from an inflated item_booking tree and tracks rebinding with a
 * single dirty-flag word. mapBindings walks the tree once into a 12-slot array. Slot 0 is the
 * root, and slots 1 to 11 follow the sViewsWithIds table. The private constructor then casts each
 * slot to its field. With no variables or observed fields, a binding pass only clears the flags.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class ItemBookingBindingImpl extends ItemBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array. For example, R.id.tvDate maps to 11, which
        // the constructor casts to TextView for tvDate.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.ivField, 2);
        sViewsWithIds.put(R.id.rlName, 3);
        sViewsWithIds.put(R.id.tvMatchType, 4);
        sViewsWithIds.put(R.id.tvJoined, 5);
        sViewsWithIds.put(R.id.clView, 6);
        sViewsWithIds.put(R.id.tvFieldName, 7);
        sViewsWithIds.put(R.id.tvInProcess, 8);
        sViewsWithIds.put(R.id.lytDayTime, 9);
        sViewsWithIds.put(R.id.tvDayTime, 10);
        sViewsWithIds.put(R.id.tvDate, 11);
    }

    public ItemBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus the 11 entries in sViewsWithIds. It must cover the
        // highest index in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        // invalidateAll then marks the first binding pass as pending.
        this.llView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value means a pass is pending. It is set under the same lock that
            // hasPendingBindings and executeBindings use.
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
        // Stores nothing; every call reports true whatever variableId is.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the 0 local fields registered in the constructor, so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view values are written. After this, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
