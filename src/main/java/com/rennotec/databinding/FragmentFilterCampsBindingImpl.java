/*
 * Binds the camp filter layout to typed view fields and keeps the included toolbar binding in step
 * with this one. The static tables tell mapBindings which view goes into each slot of a 13-entry
 * array, and the private constructor hands those slots to the parent. The included toolbar is the
 * one observed field: a change there sets a dirty bit, and executeBindings clears the bits and
 * rebinds the toolbar, since this layout has no expressions of its own.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentFilterCampsBindingImpl extends FragmentFilterCampsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and it includes one layout tagged toolbar whose binding lands in
        // slot 1, so plain views start at slot 2 and the array needs 13 entries (0 to 12).
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.rennotec.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPriceMin, 2);
        sViewsWithIds.put(R.id.range, 3);
        sViewsWithIds.put(R.id.tvDistance, 4);
        sViewsWithIds.put(R.id.distance, 5);
        sViewsWithIds.put(R.id.tvAgeGroup, 6);
        sViewsWithIds.put(R.id.rvAgeGroups, 7);
        sViewsWithIds.put(R.id.tvGender, 8);
        sViewsWithIds.put(R.id.spinnerGender, 9);
        sViewsWithIds.put(R.id.rlButton, 10);
        sViewsWithIds.put(R.id.tvApply, 11);
        sViewsWithIds.put(R.id.tvReset, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFilterCampsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 must exceed the highest slot used in either table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFilterCampsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the toolbar only. Casts follow the
        // parent's parameter order, not slot order: bindings[5] is the view with id distance, and
        // bindings[3] the one with id range.
        super(bindingComponent, root, 1
            , (com.rennotec.utils.RangeSeekBarFilter) bindings[5]
            , (com.rennotec.utils.RangeSeekBarFilter) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Spinner) bindings[9]
            , (com.rennotec.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the included toolbar binding to this one so it is treated as part of this binding.
        setContainedBinding(this.toolbarFilter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding stale. Assigning it drops any pending toolbar
                // bit, which the next line covers by invalidating the toolbar itself.
                mDirtyFlags = 0x2L;
        }
        toolbarFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so this returns true until both
        // bindings are clean.
        if (toolbarFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarFilter((com.rennotec.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1, and any other id returns false with the flags unchanged; for
     * example, flags of 0x2 become 0x3.
     */
    private boolean onChangeToolbarFilter(com.rennotec.databinding.ToolbarBinding ToolbarFilter, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar rebinds, so a change during
            // executeBindingsOn sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarFilter
        flag 1 (0x2L): null
    flag mapping end*/
}
