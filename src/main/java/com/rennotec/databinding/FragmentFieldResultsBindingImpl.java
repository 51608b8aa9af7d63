/*
 * Concrete binding for the field results layout that also drives the included tab bar binding. The
 * constructor maps the views into nine slots, reads slot 1 as a TabsBinding and makes this binding
 * its container. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on the tab binding as well as on this one. A change reported by the tab
 * binding arrives in onFieldChange as local field 0 and sets a dirty bit.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentFieldResultsBindingImpl extends FragmentFieldResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; setIncludes(0, ...) records that the root in slot 0 holds one include
        // of the tabs layout whose binding goes to slot 1, which is why slot 1 has no entry in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"tabs"},
            new int[] {1},
            new int[] {com.rennotec.R.layout.tabs});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarFab, 2);
        sViewsWithIds.put(R.id.tvToolBarFab, 3);
        sViewsWithIds.put(R.id.viewTool, 4);
        sViewsWithIds.put(R.id.cvChangeDate, 5);
        sViewsWithIds.put(R.id.tvCount, 6);
        sViewsWithIds.put(R.id.rvFieldResult, 7);
        sViewsWithIds.put(R.id.tvNoData, 8);
    }

    public FragmentFieldResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFieldResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included tab binding, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.rennotec.databinding.TabsBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.llFieldResult.setTag(null);
        // Makes this binding the container of the tab binding, so the tab binding's rebinds are
        // driven from here.
        setContainedBinding(this.tabsLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit and invalidates the tab binding too, so the next
                // pass refreshes both.
                mDirtyFlags = 0x2L;
        }
        tabsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the tab binding counts as pending here, because this binding's pass is
        // what runs it.
        if (tabsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Sets the lifecycle owner to observe the life cycle of data binding.
     * @param lifecycleOwner the lifecycleOwner to observe
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included tab binding observes the same lifecycle as this one.
        tabsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabsLayout((com.rennotec.databinding.TabsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabsLayout(com.rennotec.databinding.TabsBinding TabsLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the tab binding changed; any other fieldId returns
                    // false and sets nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first and then the tab binding's pending bindings run; no bit
            // is read, so 0x1 and 0x2 lead to the same work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tabsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
