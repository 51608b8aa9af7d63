/*
 * Fills the bookings binding's fields from the view tree. A table gives 13 view ids slots 1 to 13,
 * and mapBindings fills a 14-slot array. The constructor hands those slots to the superclass; slot
 * 0 is the swipe-refresh root. The binding is marked dirty at construction, and a rebind only
 * clears the flags because there are no variables to apply.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

public class FragMyactivitiesBookingBindingImpl extends FragMyactivitiesBookingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots must be unique and within the array length passed to mapBindings (14, the highest
        // slot 13 plus one).
        sViewsWithIds.put(R.id.tvUpcomingBooking, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
        sViewsWithIds.put(R.id.llView, 4);
        sViewsWithIds.put(R.id.tvText, 5);
        sViewsWithIds.put(R.id.tvDiscoverField, 6);
        sViewsWithIds.put(R.id.tvPastBooking, 7);
        sViewsWithIds.put(R.id.recyclerviewPast, 8);
        sViewsWithIds.put(R.id.tvNoDataPast, 9);
        sViewsWithIds.put(R.id.llViewPast, 10);
        sViewsWithIds.put(R.id.ivPlaceHolderPast, 11);
        sViewsWithIds.put(R.id.tvTextPast, 12);
        sViewsWithIds.put(R.id.tvDiscoverFieldPast, 13);
    }

    /**
     * Nonzero means a rebind is pending; it starts with every bit set, and it is read and written
     * under the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragMyactivitiesBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragMyactivitiesBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; swipe takes slot 0, the
        // view mapBindings finds through the layout tag.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on the slot-0 view once mapping no longer needs it.
        this.swipe.setTag(null);
        // Registering the binding on the root lets a later bind on the same view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as dirty; requestRebind then schedules executeBindings.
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
        // No variables exist, so nothing is stored and true comes back for any id.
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
            // Clearing the flags ends the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
