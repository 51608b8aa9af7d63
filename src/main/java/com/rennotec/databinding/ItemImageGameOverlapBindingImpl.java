/*
 * Connects the views of the item_image_game_overlap layout to its binding and tracks whether a
 * rebind is pending. The public constructor maps the inflated tree into a 13-slot array. The
 * private one casts slots 1 to 12 into the superclass fields, keeps slot 0 as the root, tags it
 * and marks the binding dirty. mDirtyFlags is the only mutable state: invalidateAll sets it and
 * executeBindings clears it without setting any view.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

/**
 * Binds item_image_game_overlap: slot 0 is the root, and each view with an id has the slot given in
 * sViewsWithIds.
 */
public class ItemImageGameOverlapBindingImpl extends ItemImageGameOverlapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the bindings index cast in the private constructor;
        // swapping two entries hands views to the wrong fields or fails a cast.
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.frameLayoutOrg, 2);
        sViewsWithIds.put(R.id.ivBgShield, 3);
        sViewsWithIds.put(R.id.ivReview, 4);
        sViewsWithIds.put(R.id.ivReviewOrganiser, 5);
        sViewsWithIds.put(R.id.llPeople, 6);
        sViewsWithIds.put(R.id.lytCount, 7);
        sViewsWithIds.put(R.id.lytOrganiser, 8);
        sViewsWithIds.put(R.id.lytUser, 9);
        sViewsWithIds.put(R.id.tvCount, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.viewOrg, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemImageGameOverlapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemImageGameOverlapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[4]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value is replaced by 1 and
        // the first rebind pass has something to clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable is ever watched and there is
        // no change to report.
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
