/*
 * Binds a sort screen's apply button, radio group and seven radio buttons, plus an included
 * toolbar layout whose own binding is nested inside this one. mapBindings fills 11 slots: the
 * root, nine views with ids, and the toolbar include at slot 10. Bit 0x1 records a whole-object
 * change reported for the toolbar as local field 0, and bit 0x2 marks this binding as a whole.
 * Invalidation, pending checks, the lifecycle owner and execution are each passed on to the
 * toolbar binding, so both stay in step.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.BR;
import com.rennotec.R;

public class FragmentSortBindingImpl extends FragmentSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 0 is the root layout that holds the include; the include named "toolbar" goes into
        // slot 10 and is inflated from R.layout.toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {10},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnApply, 1);
        sViewsWithIds.put(R.id.rbAvg, 2);
        sViewsWithIds.put(R.id.rbDistance, 3);
        sViewsWithIds.put(R.id.rbLargest, 4);
        sViewsWithIds.put(R.id.rbPriceHigh, 5);
        sViewsWithIds.put(R.id.rbPriceLow, 6);
        sViewsWithIds.put(R.id.rbRating, 7);
        sViewsWithIds.put(R.id.rbSize, 8);
        sViewsWithIds.put(R.id.rgSort, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed field, which onFieldChange maps to
        // the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (com.rennotec.databinding.ToolbarBinding) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so a rebind that the toolbar
        // requests is handled through this binding.
        setContainedBinding(this.toolbarSort);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the whole-binding bit; the toolbar is marked dirty separately
                // by the next call.
                mDirtyFlags = 0x2L;
        }
        toolbarSort.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the nested toolbar has unapplied
        // bindings.
        if (toolbarSort.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSort.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id is not watched and yields
                // false.
                return onChangeToolbarSort((com.rennotec.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSort(com.rennotec.databinding.ToolbarBinding ToolbarSort, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true; a change to any single field
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's own flags are cleared, since
        // this binding has no expressions of its own.
        executeBindingsOn(toolbarSort);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSort
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
