/*
 * Concrete binding for the player rating layout: it gathers the layout's views into an array
 * indexed by ID, passes them to the abstract parent's fields and keeps the root RelativeLayout
 * itself. A long of dirty flags, guarded by synchronized(this), records whether a rebind is
 * pending. Construction marks it pending and asks the framework to rebind. executeBindings only
 * clears the flags, because this layout binds no variables or expressions, and onFieldChange has
 * no observed objects to react to.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentPlayerRatingBindingImpl extends FragmentPlayerRatingBinding {

    /**
     * No included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is kept for the root, which
        // is why the numbers start at 1 and the array size passed to mapBindings is 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivUserPic, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.tvPosition, 5);
        sViewsWithIds.put(R.id.tvGameName, 6);
        sViewsWithIds.put(R.id.tvDateTime, 7);
        sViewsWithIds.put(R.id.tvAddress, 8);
        sViewsWithIds.put(R.id.ratingSpeed, 9);
        sViewsWithIds.put(R.id.ratingStamina, 10);
        sViewsWithIds.put(R.id.ratingDribbling, 11);
        sViewsWithIds.put(R.id.ratingPassing, 12);
        sViewsWithIds.put(R.id.ratingShooting, 13);
        sViewsWithIds.put(R.id.ratingAttitude, 14);
        sViewsWithIds.put(R.id.llDefence, 15);
        sViewsWithIds.put(R.id.ratingDefense, 16);
        sViewsWithIds.put(R.id.llGoalKeeping, 17);
        sViewsWithIds.put(R.id.ratingGoalKeeping, 18);
        sViewsWithIds.put(R.id.tvSubmit, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPlayerRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[20] using sViewsWithIds, and the private
        // constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the base class tracks no observable objects; each
        // argument is the slot chosen in sViewsWithIds, cast to the parent's field type, e.g.
        // bindings[3] for ivUserPic.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RatingBar) bindings[14]
            , (android.widget.RatingBar) bindings[16]
            , (android.widget.RatingBar) bindings[11]
            , (android.widget.RatingBar) bindings[18]
            , (android.widget.RatingBar) bindings[12]
            , (android.widget.RatingBar) bindings[13]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.RatingBar) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag the layout placed on the root, then setRootTag records this binding on the
        // root view so the framework can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag and stands for the whole layout: after this write the
                // value is 0x1, and hasPendingBindings answers true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value held before
            // invalidateAll runs.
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
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, running the bindings only clears the pending state, under
            // the same lock used by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
