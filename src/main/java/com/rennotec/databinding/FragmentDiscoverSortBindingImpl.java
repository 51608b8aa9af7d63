/*
 * Binds the discover sort layout, whose root contains an included toolbar with its own binding,
 * and keeps that nested binding in step with this one. Views are mapped into nine slots, and slot
 * 1 holds the toolbar binding built from the include declaration. That binding is registered as
 * contained and observed as local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each handle this object's mDirtyFlags or superclass state and then pass the
 * call on to toolbarSort.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.BR;
import com.rennotec.R;

public class FragmentDiscoverSortBindingImpl extends FragmentDiscoverSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the view at index 0 contains one include tagged toolbar, inflated from
        // R.layout.toolbar and bound at index 1, so mapBindings stores a ToolbarBinding there
        // instead of a bare view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.rennotec.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.rbPriceLowHigh, 3);
        sViewsWithIds.put(R.id.rbPriceHighLow, 4);
        sViewsWithIds.put(R.id.rbDistance, 5);
        sViewsWithIds.put(R.id.rbDate, 6);
        sViewsWithIds.put(R.id.rbDateSonoer, 7);
        // btnApply at 8 is the highest index, so nine slots are requested below.
        sViewsWithIds.put(R.id.btnApply, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDiscoverSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the toolbar binding, which onFieldChange
        // handles as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (com.rennotec.databinding.ToolbarBinding) bindings[1]
            );
        // bindings[0] is the root RelativeLayout, which has no id entry. It is kept here, and its
        // tag is cleared once mapBindings has read it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links toolbarSort to this binding as its container, so the nested binding's rebinds are
        // driven from here.
        setContainedBinding(this.toolbarSort);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-rebind flag. After construction the flags read 0x2
                // instead of the all-ones value set by the initializer.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind also covers its views.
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
        // Pending work in the toolbar counts as pending here, even when this object's own flags
        // are 0.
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
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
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
    private boolean onChangeToolbarSort(com.rennotec.databinding.ToolbarBinding ToolbarSort, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true. For example, flags 0
        // become 0x1. Any other field id returns false and causes no rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the toolbar applies its own pending work inside
        // this pass.
        executeBindingsOn(toolbarSort);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSort
        flag 1 (0x2L): null
        flag mapping end*/
}
