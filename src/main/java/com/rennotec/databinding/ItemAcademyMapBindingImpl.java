/*
 * Collects the map item's twenty views from an inflated tree through an id-to-slot table, passes
 * them to the parent class, then runs a rebind cycle controlled by one dirty flag. The layout has
 * no variables and no observed fields, so no view values are written. invalidateAll raises the
 * flag, hasPendingBindings reads it, and executeBindings clears it, all under the same lock.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class ItemAcademyMapBindingImpl extends ItemAcademyMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 cover every view with an id. Slot 0 is for the root card, which gives an
        // array size of 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.rlMain, 2);
        sViewsWithIds.put(R.id.rlField, 3);
        sViewsWithIds.put(R.id.ivField, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.ivShare, 6);
        sViewsWithIds.put(R.id.ivPromoted, 7);
        sViewsWithIds.put(R.id.lytStartFrom, 8);
        sViewsWithIds.put(R.id.tvStartFrom, 9);
        sViewsWithIds.put(R.id.tvPrice, 10);
        sViewsWithIds.put(R.id.tvClassName, 11);
        sViewsWithIds.put(R.id.tvFiledName, 12);
        sViewsWithIds.put(R.id.tvDistance, 13);
        sViewsWithIds.put(R.id.tvAddress, 14);
        sViewsWithIds.put(R.id.rvAgeGroups, 15);
        sViewsWithIds.put(R.id.llPlace, 16);
        sViewsWithIds.put(R.id.tvBookField, 17);
        sViewsWithIds.put(R.id.tvExplore, 18);
        sViewsWithIds.put(R.id.lytBg, 19);
    }

    public ItemAcademyMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is one more than the highest slot, 19, which belongs to lytBg, so every mapped
        // view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemAcademyMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read from the slot of its id. For example, lytBg is registered under
        // 19, so it comes from bindings[19] and is passed seventh. tvBookField, at 17, is passed
        // fourteenth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (com.rennotec.custom.loader.AVLoadingIndicatorView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root card. Its marker tag is removed, and setRootTag then stores this
        // binding on the root.
        this.cardViewFieldResult.setTag(null);
        setRootTag(root);
        // Called last so that every view field is set before the rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 replaces the initial all-ones value. Any nonzero value reads as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields given to the parent, there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so the rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
