/*
 * Connects the fields-map layout to its data-binding object, including a nested binding for an
 * included tabs layout. The static tables place that include at slot 6 under the root (index 0)
 * and thirteen views with IDs in the other slots of a 15-slot array. The constructor hands these
 * slots to the superclass and registers the tabs binding as local field 0, so its changes reach
 * onFieldChange. Invalidation, pending checks, the lifecycle owner and each binding pass are all
 * forwarded to that nested binding, so the two stay in step.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.BR;
import com.rennotec.R;

public class FragmentFieldsMapBindingImpl extends FragmentFieldsMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is one more than the highest slot, 14. setIncludes(0, …) puts the tabs layout
        // directly under the root view at slot 6, which is why sViewsWithIds skips 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"tabs"},
            new int[] {6},
            new int[] {R.layout.tabs});
        // The thirteen ID slots are 1 to 5 and 7 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivChangeView, 2);
        sViewsWithIds.put(R.id.ivMenu, 3);
        sViewsWithIds.put(R.id.llCal, 4);
        sViewsWithIds.put(R.id.llMapField, 5);
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.rvCalender, 9);
        sViewsWithIds.put(R.id.rvFieldMap, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tvLocation, 12);
        sViewsWithIds.put(R.id.tvMonthName, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFieldsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count here must equal the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFieldsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the one tracked field is the included tabs binding, local
        // field 0, which onFieldChange matches. The slots are passed alphabetically by ID name,
        // with llTopBar taking slot 6.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.rennotec.databinding.TabsBinding) bindings[6]
            , (com.google.android.gms.maps.MapView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so that it is tracked as local field 0 and
        // notifies this binding of changes.
        setContainedBinding(this.llTopBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which is not tied to any field. The tabs flag 0x1 is set only by
                // onChangeLlTopBar.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both rebind on the next pass.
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
        // A clean parent still reports pending work while the included tabs binding has its own,
        // so the result covers both.
        if (llTopBar.hasPendingBindings()) {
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
        // Forwarded so that the included tabs binding observes the same lifecycle owner as this
        // one.
        llTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the tabs binding, is tracked; any other id returns false and leaves
        // the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTopBar((com.rennotec.databinding.TabsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTopBar(com.rennotec.databinding.TabsBinding LlTopBar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1. A change to a single property of the
        // tabs binding returns false and leaves this binding clean.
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
        // The flags are cleared under the lock before the child runs, so a change that arrives
        // during the child's pass stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass, so the tabs layout is updated
        // together with the parent.
        executeBindingsOn(llTopBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTopBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
