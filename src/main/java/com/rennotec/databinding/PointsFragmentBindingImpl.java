/*
 * Concrete binding for points_fragment that resolves its views from an existing root and tracks
 * pending rebinds in a single long of dirty bits. The public constructor calls mapBindings to fill
 * a nine-slot array: the root LinearLayout in slot 0 and the eight IDs listed in sViewsWithIds in
 * slots 1 to 8. The private constructor casts each slot into its field and then calls
 * invalidateAll. executeBindings makes no view updates; it only clears the flags that
 * invalidateAll set.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class PointsFragmentBindingImpl extends PointsFragmentBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the
        // values run from 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarPoints, 1);
        sViewsWithIds.put(R.id.ivPointsBack, 2);
        sViewsWithIds.put(R.id.tvHeaderPoints, 3);
        sViewsWithIds.put(R.id.tvPoints, 4);
        sViewsWithIds.put(R.id.tabLayoutPoints, 5);
        sViewsWithIds.put(R.id.vOne, 6);
        sViewsWithIds.put(R.id.rvPoints, 7);
        sViewsWithIds.put(R.id.tvNoDataPoints, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PointsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root plus eight views with IDs. It must stay above the
        // largest slot value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PointsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root view. Its tag is cleared here, and setRootTag then tags the root with
        // this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so a pass of executeBindings follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this lock in hasPendingBindings and executeBindings
        // as well.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
