/*
 * Data-binding implementation for a layout whose RelativeLayout root holds an included toolbar
 * binding, a radio group of sort choices and an apply button. The static tables tell mapBindings
 * which slot of an 11-entry array each view lands in, and the constructor hands those slots to the
 * base class. No expressions are bound here. The dirty flags only record a full invalidation or a
 * change of the toolbar binding, and every invalidate, pending check, lifecycle owner and binding
 * pass is passed on to that child.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.BR;
import com.rennotec.R;

public class FragmentAcademySortBindingImpl extends FragmentAcademySortBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the count given to mapBindings: slot 0 is the root, slot 1 the
        // included toolbar and slots 2 to 10 the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The layout tagged "toolbar", included inside the view at slot 0, is bound from
        // R.layout.toolbar and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rgSort, 2);
        sViewsWithIds.put(R.id.rbPriceLow, 3);
        sViewsWithIds.put(R.id.rbPriceHigh, 4);
        sViewsWithIds.put(R.id.rbRating, 5);
        sViewsWithIds.put(R.id.rbAvg, 6);
        sViewsWithIds.put(R.id.rbDistance, 7);
        sViewsWithIds.put(R.id.rbSize, 8);
        sViewsWithIds.put(R.id.rbLargest, 9);
        sViewsWithIds.put(R.id.btnApply, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAcademySortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAcademySortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the toolbar binding, watched
        // as local field 0; each argument casts the slot fixed by the tables above.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[2]
            , (com.rennotec.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that mapBindings used to find this view, which is not needed once the view
        // sits in its slot.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so rebind requests from the child go
        // through this binding.
        setContainedBinding(this.toolbarSort);
        // Stores this binding as the root's tag so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 1 (0x2) marks a full invalidation; plain assignment replaces any earlier flags
        // because a full pass covers them.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarSort.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty flag or the toolbar still has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarSort.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Gives the included toolbar binding the same owner, so its observers follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSort.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSort((com.rennotec.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0; any other field id is left unhandled and
     * reported with false.
     */
    private boolean onChangeToolbarSort(com.rennotec.databinding.ToolbarBinding ToolbarSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
    protected void executeBindings() {
        // Flags are cleared under the lock before the pass, so a change arriving during the pass
        // is kept for a later pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the pass only runs the toolbar's pending
        // bindings.
        executeBindingsOn(toolbarSort);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSort
        flag 1 (0x2L): null
    flag mapping end*/
}
