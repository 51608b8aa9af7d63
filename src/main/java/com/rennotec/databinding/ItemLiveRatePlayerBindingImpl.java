/*
 * Fills ItemLiveRatePlayerBinding's view fields from an inflated tree whose root is a
 * RelativeLayout, and tracks rebinding with one dirty flag. mapBindings first gathers the root and
 * seven ID'd views into eight slots. The private constructor hands them to the parent in its
 * parameter order, and the root is kept as mboundView0. No data is bound, so executeBindings only
 * clears the flag.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public class ItemLiveRatePlayerBindingImpl extends ItemLiveRatePlayerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slots 1 to 7 fixed here are the indexes the private constructor reads; changing one
     * means changing its cast.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivReview, 1);
        sViewsWithIds.put(R.id.viewShield, 2);
        sViewsWithIds.put(R.id.tvPeopleName, 3);
        sViewsWithIds.put(R.id.tvRateValueReview, 4);
        sViewsWithIds.put(R.id.ratingBar, 5);
        sViewsWithIds.put(R.id.tvPosition, 6);
        sViewsWithIds.put(R.id.tvRate, 7);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with all bits set, so the binding reports pending until it is first executed.
     */
    private long mDirtyFlags = -1L;

    public ItemLiveRatePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLiveRatePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order, e.g. ratingBar is slot 5 but the second view
        // argument, and viewShield, slot 2, comes last.
        super(bindingComponent, root, 0, (ShapedDraweeView) bindings[1], (android.widget.RatingBar) bindings[5]
            , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, since nothing else can become dirty.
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
            // Reset under the lock so hasPendingBindings sees a consistent value.
            mDirtyFlags = 0;
        }
    }
}
