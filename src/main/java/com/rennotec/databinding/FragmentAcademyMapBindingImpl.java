/*
 * Connects the academy map fragment's layout to typed view references and runs its refresh cycle.
 * The constructor has mapBindings walk the inflated tree once into a 16-slot array. Slot 0 is the
 * root LinearLayout, slot 1 is the container that holds an included tabs layout, slot 2 is that
 * include's TabsBinding, and slots 3 to 15 are views found by ID. The include is the only observed
 * field. So invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the
 * call on to it as well as handling this binding's own dirty bits, which they read and write under
 * a lock on this.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAcademyMapBindingImpl extends FragmentAcademyMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 16 slots that mapBindings fills. The entry says the view in slot 1
        // contains one include, tagged tabs, whose binding is stored in slot 2 and inflated from
        // R.layout.tabs.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"tabs"},
            new int[] {2},
            new int[] {com.rennotec.R.layout.tabs});
        // Maps each view ID to its slot in the bindings array, and mapBindings uses it to place
        // views that carry no binding tag. For example, mapView lands in slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennotec.R.id.toolbar, 3);
        sViewsWithIds.put(com.rennotec.R.id.ivBack, 4);
        sViewsWithIds.put(com.rennotec.R.id.tvTitleCamp, 5);
        sViewsWithIds.put(com.rennotec.R.id.tvTitle, 6);
        sViewsWithIds.put(com.rennotec.R.id.tvLocation, 7);
        sViewsWithIds.put(com.rennotec.R.id.ivMenu, 8);
        sViewsWithIds.put(com.rennotec.R.id.llCal, 9);
        sViewsWithIds.put(com.rennotec.R.id.tvMonthName, 10);
        sViewsWithIds.put(com.rennotec.R.id.rvCalender, 11);
        sViewsWithIds.put(com.rennotec.R.id.mapView, 12);
        sViewsWithIds.put(com.rennotec.R.id.ivChangeView, 13);
        sViewsWithIds.put(com.rennotec.R.id.progress, 14);
        sViewsWithIds.put(com.rennotec.R.id.rvFieldMap, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAcademyMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAcademyMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single case in
        // onFieldChange. Slots are passed in the order the superclass constructor declares, not in
        // slot order. Same-typed entries, such as the RecyclerViews from slots 11 and 15, must not
        // be swapped, because a swap still compiles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.rennotec.databinding.TabsBinding) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tag the layout left on this view, so it no longer carries a marker
        // after mapping.
        this.llMapField.setTag(null);
        // Registers the include as a child binding, so changes it reports arrive in onFieldChange
        // as local field 0.
        setContainedBinding(this.llTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the whole-layout flag. Bit 0 is only set when the include reports a
                // change.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh here also redoes the tabs bindings.
        llTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending for this binding as well.
        if (llTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so any LiveData it observes follows the same lifecycle
        // as this layout.
        llTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlTopBar((com.rennotec.databinding.TabsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field ID 0 means the include reported a change to all its fields. Only then is bit 0 set and
     * true returned, which lets the base class schedule a rebind. Any other field ID returns
     * false.
     */
    private boolean onChangeLlTopBar(com.rennotec.databinding.TabsBinding LlTopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. The value is dropped and true is returned for every
        // ID.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work starts, so a change that arrives during the bind
            // marks them again instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is running the include's
        // pending bindings.
        executeBindingsOn(llTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
