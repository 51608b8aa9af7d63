/*
 * Concrete binding for fragment_filter_player that has no variables and passes refresh work on to
 * the included toolbar binding. The constructor maps the tree into seventeen slots, casts them
 * into the base fields in alphabetical parameter order and watches the toolbar as field 0.
 * mDirtyFlags is guarded by a lock on this object. invalidateAll sets bit 1, a full toolbar change
 * sets bit 0, and executeBindings clears them and runs the toolbar's pending bindings.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.BR;
import com.rennotec.R;

public class FragmentFilterPlayerBindingImpl extends FragmentFilterPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 is the included toolbar (layout R.layout.toolbar,
        // declared under slot 0), and 2 to 16 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // IDs are numbered in the layout's order, so each text view and the control after it get
        // neighbouring slots, for example tvAge 2 and range 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAge, 2);
        sViewsWithIds.put(R.id.range, 3);
        sViewsWithIds.put(R.id.tvRating, 4);
        sViewsWithIds.put(R.id.rating, 5);
        sViewsWithIds.put(R.id.tvNumberGoals, 6);
        sViewsWithIds.put(R.id.numberGoals, 7);
        sViewsWithIds.put(R.id.tvNumberAssists, 8);
        sViewsWithIds.put(R.id.numberAssists, 9);
        sViewsWithIds.put(R.id.tvNumberRating, 10);
        sViewsWithIds.put(R.id.numberRating, 11);
        sViewsWithIds.put(R.id.spinnerCity, 12);
        sViewsWithIds.put(R.id.spinnerPri, 13);
        sViewsWithIds.put(R.id.spinnerSec, 14);
        sViewsWithIds.put(R.id.tvApply, 15);
        sViewsWithIds.put(R.id.tvReset, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFilterPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 matches slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFilterPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched field, the toolbar. The casts follow the base parameter order, so slots are
        // not read in sequence: numberAssists is slot 9, numberGoals slot 7 and numberRating slot
        // 11.
        super(bindingComponent, root, 1
            , (com.rennotec.utils.RangeSeekBarFilter) bindings[9]
            , (com.rennotec.utils.RangeSeekBarFilter) bindings[7]
            , (com.rennotec.utils.RangeSeekBarFilter) bindings[11]
            , (com.rennotec.utils.RangeSeekBarFilter) bindings[3]
            , (com.rennotec.utils.RangeSeekBarFilter) bindings[5]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[14]
            , (com.rennotec.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as local field 0, which is where onFieldChange expects it.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the full-refresh flag, remains set after this; earlier bits are
                // replaced.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too, so a full refresh reaches its views.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work makes this binding report pending, even with no bits set
        // here.
        if (toolbarLayout.hasPendingBindings()) {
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
        // Passes the same owner to the toolbar binding, so its observed data follows this
        // lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the toolbar, is watched; other ids return false.
                return onChangeToolbarLayout((com.rennotec.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.rennotec.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
        // Example: fieldId BR._all sets bit 0x1 and returns true; a report naming one property
        // returns false and changes nothing.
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
            // Swapping the bits to zero under the lock lets changes made during the pass schedule
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings are executed on every pass.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
