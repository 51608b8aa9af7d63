/*
 * Concrete binding for item_open_gallery. The public constructor maps the root into a two-slot
 * array, with slot 0 the MaterialCardView root and slot 1 ivIcon, and the private constructor
 * casts those slots into fields. mDirtyFlags is set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings. With no variables or expressions, a rebind leaves the views
 * unchanged.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

public class ItemOpenGalleryBindingImpl extends ItemOpenGalleryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ivIcon is the only listed id, so it takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.ivIcon, 1);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemOpenGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus ivIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOpenGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
        );
        // The layout's top view must be a MaterialCardView, or this cast throws
        // ClassCastException.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so lookups from the view return it.
        setRootTag(root);
        // Sets the dirty flag to 1 so that a rebind is scheduled; until that rebind runs,
        // hasPendingBindings returns true.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag set in the constructor, so hasPendingBindings turns false; nothing else
     * runs.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
