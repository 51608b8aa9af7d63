/*
 * Finds every view of the player rating layout and stores it in the fields of
 * FragmentShowPlayerRatingBinding. sViewsWithIds assigns each view id a slot in an array,
 * mapBindings fills that array from the root view, and the private constructor passes each slot to
 * the superclass with the matching cast. The layout declares no variables, so the rebinding cycle
 * (invalidateAll, requestRebind, executeBindings) only sets and clears a dirty flag. That flag is
 * shared state and is read and written only under the instance lock.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

/**
 * The public constructor expects a root already inflated from fragment_show_player_rating, because
 * the view lookup relies on that layout's ids.
 */
public class FragmentShowPlayerRatingBindingImpl extends FragmentShowPlayerRatingBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 45, and each number here must match the index read in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rlGone, 3);
        sViewsWithIds.put(R.id.tvGameName, 4);
        sViewsWithIds.put(R.id.tvDateTime, 5);
        sViewsWithIds.put(R.id.ivBgShield, 6);
        sViewsWithIds.put(R.id.rlUserOne, 7);
        sViewsWithIds.put(R.id.ivPlayer, 8);
        sViewsWithIds.put(R.id.viewShieldPlayer, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
        sViewsWithIds.put(R.id.tvPosition, 11);
        sViewsWithIds.put(R.id.tvUserName, 12);
        sViewsWithIds.put(R.id.ivArrow, 13);
        sViewsWithIds.put(R.id.ivBgShield2, 14);
        sViewsWithIds.put(R.id.rlUserTwo, 15);
        sViewsWithIds.put(R.id.ivMe, 16);
        sViewsWithIds.put(R.id.viewShieldMe, 17);
        sViewsWithIds.put(R.id.frameLayoutMe, 18);
        sViewsWithIds.put(R.id.tvPositionMe, 19);
        sViewsWithIds.put(R.id.tvMe, 20);
        sViewsWithIds.put(R.id.tvMsg, 21);
        sViewsWithIds.put(R.id.lytDetails, 22);
        sViewsWithIds.put(R.id.ratingSpeed, 23);
        sViewsWithIds.put(R.id.tvRatingSpeed, 24);
        sViewsWithIds.put(R.id.ratingStamina, 25);
        sViewsWithIds.put(R.id.tvRatingStamina, 26);
        sViewsWithIds.put(R.id.ratingDribbling, 27);
        sViewsWithIds.put(R.id.tvRatingDribbling, 28);
        sViewsWithIds.put(R.id.ratingPassing, 29);
        sViewsWithIds.put(R.id.tvRatingPassing, 30);
        sViewsWithIds.put(R.id.ratingShooting, 31);
        sViewsWithIds.put(R.id.tvRatingShooting, 32);
        sViewsWithIds.put(R.id.ratingAttitude, 33);
        sViewsWithIds.put(R.id.tvRatingAttitude, 34);
        sViewsWithIds.put(R.id.llDefence, 35);
        sViewsWithIds.put(R.id.ratingDefense, 36);
        sViewsWithIds.put(R.id.tvRatingDefense, 37);
        sViewsWithIds.put(R.id.llGoalKeeping, 38);
        sViewsWithIds.put(R.id.ratingGoalKeeping, 39);
        sViewsWithIds.put(R.id.tvRatingGoalKeeping, 40);
        sViewsWithIds.put(R.id.lytTotal, 41);
        sViewsWithIds.put(R.id.tvRatingOverall, 42);
        sViewsWithIds.put(R.id.tvReviewHeader, 43);
        sViewsWithIds.put(R.id.tvReview, 44);
        sViewsWithIds.put(R.id.tvSubmit, 45);
    }
    /**
     * Root RelativeLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentShowPlayerRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the array size: the root in slot 0 plus the 45 ids in sViewsWithIds. Adding a view
        // id without enlarging this count would put its slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentShowPlayerRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed. Each argument reads the slot assigned to its
        // id; for example, frameLayout reads bindings[10] because R.id.frameLayout is mapped to 10
        // above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[16]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[8]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RatingBar) bindings[33]
            , (android.widget.RatingBar) bindings[36]
            , (android.widget.RatingBar) bindings[27]
            , (android.widget.RatingBar) bindings[39]
            , (android.widget.RatingBar) bindings[29]
            , (android.widget.RatingBar) bindings[31]
            , (android.widget.RatingBar) bindings[23]
            , (android.widget.RatingBar) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so it does not keep the tag value from the inflated layout.
        this.mboundView0.setTag(null);
        // Marks the root view with this binding, so later bind calls on that view can find this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting flag with 1 and schedules a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables whose changes need
                // separate tracking.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still due; executeBindings is the only method
            // here that resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored; the method returns true for
        // every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change callbacks never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the dirty flag under
            // the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
