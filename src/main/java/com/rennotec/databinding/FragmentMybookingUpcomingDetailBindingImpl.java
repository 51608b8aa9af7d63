/*
 * Implements the fragment_mybooking_upcoming_detail binding by walking the inflated tree once and
 * passing each id'd view to the base class constructor. A static id-to-slot table drives
 * mapBindings, which fills a 27-slot array. The private constructor casts each slot to its field
 * type, and slot 0, the root LinearLayout, is kept in a private field. No variables or expressions
 * exist, so the binding lifecycle only sets and clears a single dirty flag.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentMybookingUpcomingDetailBindingImpl extends FragmentMybookingUpcomingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Each id's slot must match the index the private constructor reads and stay below 27.
        // Slot 0 is reserved for the root. For example, R.id.tvCancelBooking maps to 26, so
        // bindings[26] becomes the tvCancelBooking argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.ivField, 4);
        sViewsWithIds.put(R.id.rlUpper, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvVenue, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvPayment, 10);
        sViewsWithIds.put(R.id.llPayLeft, 11);
        sViewsWithIds.put(R.id.tvPaid, 12);
        sViewsWithIds.put(R.id.tvLeft, 13);
        sViewsWithIds.put(R.id.tvGames, 14);
        sViewsWithIds.put(R.id.tvSelection, 15);
        sViewsWithIds.put(R.id.cvFields, 16);
        sViewsWithIds.put(R.id.ivFieldDetails, 17);
        sViewsWithIds.put(R.id.tvField, 18);
        sViewsWithIds.put(R.id.cvPayment, 19);
        sViewsWithIds.put(R.id.ivPaymentDetails, 20);
        sViewsWithIds.put(R.id.tvPaymentTitle, 21);
        sViewsWithIds.put(R.id.cvGame, 22);
        sViewsWithIds.put(R.id.ivGameDetails, 23);
        sViewsWithIds.put(R.id.tvSelectGame, 24);
        sViewsWithIds.put(R.id.cvBooking, 25);
        sViewsWithIds.put(R.id.tvCancelBooking, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMybookingUpcomingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover the root at 0 plus the 26 ids above. The array is filled before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMybookingUpcomingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // cardView takes bindings[3] and toolbar takes bindings[1]. The leading 0 means no
        // observable fields are tracked. A cast to the wrong widget type throws a
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // The root LinearLayout gets no public field in the base class, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation tag on the root. setRootTag then records this binding on the root
        // view so the library can find it again for that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules its first rebind during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. A single bit suffices because no variables
                // exist.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
