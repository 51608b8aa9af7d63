/*
 * Implements the advertisement video binding. mapBindings fills a 13-slot array whose slot 0 is
 * the root RelativeLayout and whose slots 1 to 12 are the views found by the IDs in sViewsWithIds.
 * The constructor passes those slots to the superclass in field order, clears the root's tag and
 * schedules a first bind. The layout has no includes, variables or observed fields, so one dirty
 * bit is all the state: invalidateAll sets it and executeBindings clears it.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAdvertisementVideoBindingImpl extends FragmentAdvertisementVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, playerView sits in slot 5 and reaches the superclass as the eleventh view
        // argument.
        sViewsWithIds.put(com.rennotec.R.id.layoutLogo, 1);
        sViewsWithIds.put(com.rennotec.R.id.ivBackground, 2);
        sViewsWithIds.put(com.rennotec.R.id.ivLogo, 3);
        sViewsWithIds.put(com.rennotec.R.id.flParent, 4);
        sViewsWithIds.put(com.rennotec.R.id.playerView, 5);
        sViewsWithIds.put(com.rennotec.R.id.imgExpand, 6);
        sViewsWithIds.put(com.rennotec.R.id.lytPlaceHolder, 7);
        sViewsWithIds.put(com.rennotec.R.id.ivPlaceHolder, 8);
        sViewsWithIds.put(com.rennotec.R.id.imgPlay, 9);
        sViewsWithIds.put(com.rennotec.R.id.loader, 10);
        sViewsWithIds.put(com.rennotec.R.id.tvTime, 11);
        sViewsWithIds.put(com.rennotec.R.id.lytClickable, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAdvertisementVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the 12 ID entries, and it must cover the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAdvertisementVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order. flParent, from slot 4, comes first because fields are
        // ordered by name.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.media3.ui.PlayerView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // The superclass has no field for this root, so it is held privately to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for the whole layout.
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
        // The layout has no variables, so the value is discarded and true is returned for any ID.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so clearing the flag is all a bind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
