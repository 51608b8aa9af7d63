/*
 * Gives the state dialog layout its bound views. A static table assigns each of three view ids a
 * slot in the array that mapBindings fills, and the private constructor casts those slots into the
 * EditText, RecyclerView and View that the base class exposes. The layout has no binding
 * variables, so mDirtyFlags only records whether a rebind is pending. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public class DialogStateBindingImpl extends DialogStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is always the root, so these three ids fill slots 1 to 3. That is why four is the
        // array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.viewSearch, 2);
        sViewsWithIds.put(R.id.rvData, 3);
    }

    public DialogStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers in these casts must match the table above. Here the EditText comes from
        // slot 1, the View from 2 and the RecyclerView from 3. Changing one without the other puts
        // the wrong view in a field or fails the cast.
        super(bindingComponent, root, 0, (EditText) bindings[1], (RecyclerView) bindings[3], (View) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag records this binding on the root, so a
        // later bind call on the same view can reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variables or observed fields need their own flags.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
