/*
 * Connects the views of item_image_small to its binding and records whether a rebind is pending.
 * The public constructor collects the inflated tree into 18 slots through mapBindings. The private
 * one casts slots 1 to 17 to the types the superclass expects, takes slot 0 as the LinearLayout
 * root, tags it and calls invalidateAll. The layout holds no variables, so mDirtyFlags is the only
 * changing state: invalidateAll sets it and executeBindings clears it.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

/**
 * Binds item_image_small: slot 0 is the root, and each view with an id has the slot given in
 * sViewsWithIds.
 */
public class ItemImageSmallBindingImpl extends ItemImageSmallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the bindings indexes read in the private constructor;
        // for example, R.id.rlScore maps to slot 8, which is cast to RelativeLayout there.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.ivType, 2);
        sViewsWithIds.put(R.id.llAssist, 3);
        sViewsWithIds.put(R.id.llGoals, 4);
        sViewsWithIds.put(R.id.llNutmegs, 5);
        sViewsWithIds.put(R.id.llScore, 6);
        sViewsWithIds.put(R.id.llScoreMain, 7);
        sViewsWithIds.put(R.id.rlScore, 8);
        sViewsWithIds.put(R.id.tvAssist, 9);
        sViewsWithIds.put(R.id.tvGameName, 10);
        sViewsWithIds.put(R.id.tvGoal, 11);
        sViewsWithIds.put(R.id.tvMyTeam, 12);
        sViewsWithIds.put(R.id.tvNutmegs, 13);
        sViewsWithIds.put(R.id.tvOpponent, 14);
        sViewsWithIds.put(R.id.tvTimeDate, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.viewOverlay, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemImageSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus the 17 ids above at 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemImageSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set all bits; this lowers the flags to 1 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // Always false: with 0 local fields passed to the superclass, no observable is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without writing to any view, since nothing in the layout is bound to
        // data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
