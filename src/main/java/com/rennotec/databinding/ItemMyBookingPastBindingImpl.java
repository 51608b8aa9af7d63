/*
 * Concrete binding for item_my_booking_past that maps the inflated view tree into an array and
 * passes its slots to the abstract parent's view fields. A static table maps each view id to a
 * slot index; slot 0 is the root card, which the table does not list. One dirty bit tracks pending
 * work. Construction sets that bit and requests a rebind, and executeBindings clears it, since
 * this class binds no variables or observable fields.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

@SuppressWarnings("unchecked")
public class ItemMyBookingPastBindingImpl extends ItemMyBookingPastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 1 through 18. mapBindings uses it to place each found view at
     * its index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivField, 1);
        sViewsWithIds.put(R.id.rlDate, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvFieldName, 5);
        sViewsWithIds.put(R.id.tvPaySuccess, 6);
        sViewsWithIds.put(R.id.llPayLeft, 7);
        sViewsWithIds.put(R.id.tvPaid, 8);
        sViewsWithIds.put(R.id.tvLeft, 9);
        sViewsWithIds.put(R.id.rlMatchType, 10);
        sViewsWithIds.put(R.id.tvMatchType, 11);
        sViewsWithIds.put(R.id.tvJoined, 12);
        sViewsWithIds.put(R.id.tvRateExp, 13);
        sViewsWithIds.put(R.id.tvInProcess, 14);
        sViewsWithIds.put(R.id.llRate, 15);
        sViewsWithIds.put(R.id.tvReview, 16);
        sViewsWithIds.put(R.id.tvRatingValue, 17);
        sViewsWithIds.put(R.id.rating, 18);
    }

    public ItemMyBookingPastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 19 slots, one more than the table's highest index, because
        // slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemMyBookingPastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count, since nothing is observed. Each cast reads the slot
        // the table assigned, e.g. llPayLeft comes from slot 7 because R.id.llPayLeft maps to 7,
        // and rating from slot 18.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RatingBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the root card, then setRootTag stores this binding on the root so
        // later lookups on that view can find it.
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, as the flag mapping below records, so any invalidation sets
                // exactly this bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so the check
            // sees their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, so no change can make it rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated. Clearing the flags is all a rebind does, and it ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
