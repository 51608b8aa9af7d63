/*
 * Holds the twenty views of the item_week_challenge layout in one slot array. The static table
 * maps each view id to its slot, mapBindings fills the array from the inflated root, and the
 * private constructor passes slots 1 to 19 to the parent constructor in table order while keeping
 * slot 0 as the root. The layout has no variables and no observed fields, so the dirty flag only
 * records that a rebind was requested, and executeBindings just clears it.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

/**
 * Binds item_week_challenge: slot 0 is the root, and each view with an id has the slot given in
 * sViewsWithIds.
 */
public class ItemWeekChallengeBindingImpl extends ItemWeekChallengeBinding  {

    /**
     * With no included layouts, mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot must be unique and smaller than the array size given to mapBindings. The
        // highest slot here is 19, so the array needs 20 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutRlTimer, 1);
        sViewsWithIds.put(R.id.layoutTimer, 2);
        sViewsWithIds.put(R.id.layoutVotingText, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.tvDay, 5);
        sViewsWithIds.put(R.id.tvHr, 6);
        sViewsWithIds.put(R.id.tvLeftForVoting, 7);
        sViewsWithIds.put(R.id.tvLeftForVoting2, 8);
        sViewsWithIds.put(R.id.tvMin, 9);
        sViewsWithIds.put(R.id.tvSec, 10);
        sViewsWithIds.put(R.id.tvTimer, 11);
        sViewsWithIds.put(R.id.tvWeek, 12);
        sViewsWithIds.put(R.id.txtDay, 13);
        sViewsWithIds.put(R.id.txtDayView, 14);
        sViewsWithIds.put(R.id.txtHr, 15);
        sViewsWithIds.put(R.id.txtHrView, 16);
        sViewsWithIds.put(R.id.txtMin, 17);
        sViewsWithIds.put(R.id.txtMinView, 18);
        sViewsWithIds.put(R.id.txtSec, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWeekChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is slot 0 for the root plus the 19 slots in sViewsWithIds. A smaller count would put
        // bindings[19] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemWeekChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. The casts follow the slot numbers, so
        // renumbering the table without reordering these arguments would hand views to the wrong
        // parameters or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Mapping has already read the root's tag, so it is cleared here. setRootTag then stores
        // this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and asks for a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // clear under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays nonzero from invalidateAll until executeBindings resets it to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
