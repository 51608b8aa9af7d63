/*
 * Implements the fragment_book_field binding, whose only dynamic content is one included layout,
 * so its work is forwarding to that inner binding. The constructor maps the root and the include
 * into a two-slot array, registers the inner binding as a contained field, and marks everything
 * dirty. A change reported by the inner binding sets a dirty bit, and executeBindings clears the
 * bits and runs the inner binding's pending work.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentBookFieldBindingImpl extends FragmentBookFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include named layout_book_field, whose binding goes into
        // slot 1; no other views are kept, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_book_field"},
            new int[] {1},
            new int[] {R.layout.layout_book_field});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBookFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBookFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: field 0 is the included binding, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (com.rennotec.databinding.LayoutBookFieldBinding) bindings[1]
            );
        // Registers the include so that its changes reach onFieldChange.
        setContainedBinding(this.bookFieldLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x2 and also invalidates the include, so both redo their work on the next
        // pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bookFieldLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings is what runs
        // it.
        if (bookFieldLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bookFieldLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBookFieldLayout((com.rennotec.databinding.LayoutBookFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookFieldLayout(com.rennotec.databinding.LayoutBookFieldBinding BookFieldLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the include sets bit 0x1; any other field id reports no
                        // change.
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
            // Flags are cleared before the include runs, so a change raised during that run marks
            // this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bookFieldLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookFieldLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
