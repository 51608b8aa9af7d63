/*
 * Fills the parent's view fields from an array of views and tracks whether a rebind is pending.
 * The public constructor has mapBindings collect the root and the views listed in sViewsWithIds
 * into a nine-slot array. The private constructor reads those slots into fields and calls
 * invalidateAll. No variables or observable fields exist here, so a rebind only clears
 * mDirtyFlags.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentPaymentBookingBindingImpl extends FragmentPaymentBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array mapBindings fills. Slot 0 is the root, so
        // these run from 1 to 8. The constructor reads each field from its own slot, not in
        // parameter order; for example, tvstadiumName is the seventh parameter but comes from slot
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvstadiumName, 2);
        sViewsWithIds.put(R.id.tvDateValue, 3);
        sViewsWithIds.put(R.id.tvDwnPmt, 4);
        sViewsWithIds.put(R.id.tvDwnPmtValue, 5);
        sViewsWithIds.put(R.id.vOne, 6);
        sViewsWithIds.put(R.id.tvTotalAmt, 7);
        sViewsWithIds.put(R.id.tvTotalAmtValue, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 0x1 marks a pending full rebind. The value is -1 until the constructor calls invalidateAll,
     * and zero after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentPaymentBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding in the root view's tag so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with those in hasPendingBindings and executeBindings, so reads and
        // writes of the flag from different threads see one value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and true is returned for
        // any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
