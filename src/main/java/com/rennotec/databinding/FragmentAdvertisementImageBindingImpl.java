/*
 * Implements the advertisement image binding over a four-slot array filled by mapBindings. The
 * root FrameLayout is in slot 0, and the included vote layout, the image and the play icon are in
 * slots 1 to 3. No includes are registered and nothing is observed. The binding therefore keeps a
 * single dirty bit, which invalidateAll sets and executeBindings clears.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAdvertisementImageBindingImpl extends FragmentAdvertisementImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layout is found by its ID below, not through include tags, so none are
        // listed.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennotec.R.id.acceptLayout, 1);
        sViewsWithIds.put(com.rennotec.R.id.imageView, 2);
        sViewsWithIds.put(com.rennotec.R.id.imgPlay, 3);
    }

    public FragmentAdvertisementImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAdvertisementImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds only the include's root view, which VoteUserLayoutBinding.bind wraps, and a
        // missing view yields null instead of a bind call. The include is not registered as
        // contained, so this binding's invalidateAll and executeBindings leave it untouched.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.rennotec.databinding.VoteUserLayoutBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The root is exposed as lytMain, so its tag is cleared through that field rather than a
        // private one.
        this.lytMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for the whole layout.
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
        // No variables exist. Every ID returns true and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so resetting the flag completes the bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
