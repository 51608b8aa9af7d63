/*
 * Binds the views of the broadcast fragment layout. A static table gives each view id a slot
 * number. mapBindings fills an Object array from the root view using that table, and the private
 * constructor casts each slot to its widget type and passes it to the superclass fields. The
 * binding has no variables and no observed fields, so dirtyFlags only records whether a rebind was
 * requested. invalidateAll sets the flag, executeBindings clears it and hasPendingBindings reads
 * it, each under the instance lock.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentBroadcastBindingImpl extends FragmentBroadcastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root LinearLayout and the ids take slots 1 to 13, which is why
        // the array size passed to mapBindings is 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvToolBarFab, 2);
        sViewsWithIds.put(R.id.llSend, 3);
        sViewsWithIds.put(R.id.tilTitle, 4);
        sViewsWithIds.put(R.id.etTitle, 5);
        sViewsWithIds.put(R.id.tilWrite, 6);
        sViewsWithIds.put(R.id.etWrite, 7);
        sViewsWithIds.put(R.id.rgTypeBroadcast, 8);
        sViewsWithIds.put(R.id.rbAll, 9);
        sViewsWithIds.put(R.id.rbPending, 10);
        sViewsWithIds.put(R.id.tvPost, 11);
        sViewsWithIds.put(R.id.rvBroadcast, 12);
        sViewsWithIds.put(R.id.tvNoData, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x1;
     * any nonzero value means a binding pass is pending.
     */
    private long dirtyFlags = -1L;
    
    public FragmentBroadcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 mapped views, and the null sIncludes means the layout
        // has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBroadcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed. Each cast index must equal the slot
        // given in the static table; for example, etTitle is put at 5 and read from bindings[5]. A
        // mismatch would give a ClassCastException or a wrong view.
        super(bindingComponent, root, 0
            , (com.rennotec.utils.ClearFocusTextInputEditText) bindings[5]
            , (com.rennotec.utils.ClearFocusTextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's own tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags across threads, and requestRebind is called only after the
        // lock is released.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because there are no expressions to push into views.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
