/*
 * Binds the views of the player rating layout to typed fields without computing any view values. A
 * static table gives each identified view a slot number. The public constructor has mapBindings
 * walk the inflated tree once and fill a 39-entry array. The private constructor casts each slot
 * to its widget type and hands it to the superclass. A single long of dirty flags, guarded by
 * synchronizing on the instance, records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

public class FragmentPlayerRatingNewBindingImpl extends FragmentPlayerRatingNewBinding {

    /**
     * Null because no other layouts are included, so mapBindings has no included-layout slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root view.
        // The numbers must match the indices the private constructor reads: for example
        // R.id.etComment goes to slot 37, and bindings[37] is cast to EditText and passed first to
        // the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rlUpper, 3);
        sViewsWithIds.put(R.id.ivBgShield, 4);
        sViewsWithIds.put(R.id.rlUser, 5);
        sViewsWithIds.put(R.id.ivPlayer, 6);
        sViewsWithIds.put(R.id.viewShield, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.tvPosition, 9);
        sViewsWithIds.put(R.id.tvUserName, 10);
        sViewsWithIds.put(R.id.tvGameName, 11);
        sViewsWithIds.put(R.id.tvDateTime, 12);
        sViewsWithIds.put(R.id.tvRatingOverall, 13);
        sViewsWithIds.put(R.id.lytDetailedRating, 14);
        sViewsWithIds.put(R.id.tvSpeed, 15);
        sViewsWithIds.put(R.id.ratingSpeed, 16);
        sViewsWithIds.put(R.id.tvRatingSpeed, 17);
        sViewsWithIds.put(R.id.tvStamina, 18);
        sViewsWithIds.put(R.id.ratingStamina, 19);
        sViewsWithIds.put(R.id.tvRatingStamina, 20);
        sViewsWithIds.put(R.id.ratingDribbling, 21);
        sViewsWithIds.put(R.id.tvRatingDribbling, 22);
        sViewsWithIds.put(R.id.ratingPassing, 23);
        sViewsWithIds.put(R.id.tvRatingPassing, 24);
        sViewsWithIds.put(R.id.ratingShooting, 25);
        sViewsWithIds.put(R.id.tvRatingShooting, 26);
        sViewsWithIds.put(R.id.ratingAttitude, 27);
        sViewsWithIds.put(R.id.tvRatingAttitude, 28);
        sViewsWithIds.put(R.id.llDefence, 29);
        sViewsWithIds.put(R.id.ratingDefense, 30);
        sViewsWithIds.put(R.id.tvRatingDefense, 31);
        sViewsWithIds.put(R.id.llGoalKeeping, 32);
        sViewsWithIds.put(R.id.ratingGoalKeeping, 33);
        sViewsWithIds.put(R.id.tvRatingGoalKeeping, 34);
        sViewsWithIds.put(R.id.lytSummaryRating, 35);
        sViewsWithIds.put(R.id.ratingSummary, 36);
        sViewsWithIds.put(R.id.etComment, 37);
        sViewsWithIds.put(R.id.tvSubmit, 38);
    }
    /**
     * The root RelativeLayout from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout boundView0;

    public FragmentPlayerRatingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array size: slot 0 for the root plus slots 1 to 38 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerRatingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast index must be the slot mapped for that view. The 0 is the count of observed local
        // fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[37]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RatingBar) bindings[27]
            , (android.widget.RatingBar) bindings[30]
            , (android.widget.RatingBar) bindings[21]
            , (android.widget.RatingBar) bindings[33]
            , (android.widget.RatingBar) bindings[23]
            , (android.widget.RatingBar) bindings[25]
            , (android.widget.RatingBar) bindings[16]
            , (android.widget.RatingBar) bindings[19]
            , (android.widget.RatingBar) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings relied on to find the root; setRootTag then stores this
        // binding on the root so it can be fetched from the view later.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks a bind as pending so executeBindings runs on the next rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing finer-grained to track; any nonzero
                // value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use, so a concurrent set
        // or clear is seen consistently.
        synchronized(this) {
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
        // No observable fields are registered (local field count 0), so no field change can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; nothing is evaluated and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
