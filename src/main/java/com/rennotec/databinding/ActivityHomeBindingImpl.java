/*
 * Binds the home screen's drawer layout and the two layouts included in it: app_bar_main is
 * included into the drawer view and navigation into the NavigationView, and each gets its own
 * child binding. The constructor maps the view tree into a four-slot array. It passes the drawer,
 * the nav view and both child bindings to the superclass, then forces a first rebind.
 * Invalidation, pending checks, lifecycle owner and execution all fan out to both children. A
 * three-bit dirty mask records which child reported a change.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennotec.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the drawer, 1 the nav view, 2 and 3 the included bindings. In each
        // setIncludes the first argument is the slot of the parent view the layout goes into, and
        // the int array gives the slot the child binding lands in.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {2},
            new int[] {R.layout.app_bar_main});
        sIncludes.setIncludes(1, 
            new String[] {"navigation"},
            new int[] {3},
            new int[] {R.layout.navigation});
        // No id-to-slot table is used for this layout.
        sViewsWithIds = null;
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the four-element array that the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields: field 0 is the app bar binding and field 1
        // the navigation binding, the same order onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.rennotec.databinding.AppBarMainBinding) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            , (com.rennotec.databinding.NavigationBinding) bindings[3]
            );
        // Tags used to find views while mapping are cleared so they do not stay on the live views.
        this.drawerLayout.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.layout);
        this.navView.setTag(null);
        setContainedBinding(this.navigation);
        setRootTag(root);
        // Marks everything stale so the first frame binds both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit tied to neither child; setting only it, then invalidating each
                // child, marks the whole tree stale.
                mDirtyFlags = 0x4L;
        }
        layout.invalidateAll();
        navigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under this object's lock; the children are asked outside it, each
        // guarding its own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        if (navigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and true comes back for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
        navigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order fixed in the constructor; any other id is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.rennotec.databinding.AppBarMainBinding) object, fieldId);
            case 1 :
                return onChangeNavigation((com.rennotec.databinding.NavigationBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeLayout(com.rennotec.databinding.AppBarMainBinding Layout, int fieldId) {
        // Other field ids are not tracked, so they return false and do not mark this binding
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigation(com.rennotec.databinding.NavigationBinding Navigation, int fieldId) {
        // Same rule as onChangeLayout, recorded in bit 0x2 instead of 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change they report during execution
            // sets a bit again and is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
        executeBindingsOn(navigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): navigation
        flag 2 (0x4L): null
    flag mapping end*/
}
