/*
 * Data binding implementation for a journey timeline item layout whose root is a FrameLayout. The
 * static table gives each view with an id a slot in the array that mapBindings fills from the
 * inflated tree, and the private constructor hands those slots to the superclass fields. The
 * layout declares no variables or expressions, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a flag.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class ItemJourneyTimelineBindingImpl extends ItemJourneyTimelineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeline, 1);
        sViewsWithIds.put(R.id.tvProgress3, 2);
        sViewsWithIds.put(R.id.rlSeekbarJourney, 3);
        sViewsWithIds.put(R.id.seekBarJourney, 4);
        sViewsWithIds.put(R.id.rlSeekbarJourney2, 5);
        sViewsWithIds.put(R.id.seekBarJourney2, 6);
        sViewsWithIds.put(R.id.cvMain, 7);
        sViewsWithIds.put(R.id.layoutShieldCat, 8);
        sViewsWithIds.put(R.id.frame, 9);
        sViewsWithIds.put(R.id.ivStatus, 10);
        sViewsWithIds.put(R.id.tvXP, 11);
        sViewsWithIds.put(R.id.tvCompXP, 12);
        sViewsWithIds.put(R.id.ivStatusCompl, 13);
        sViewsWithIds.put(R.id.tvJourneyHeader, 14);
        sViewsWithIds.put(R.id.tvProgress, 15);
        sViewsWithIds.put(R.id.tvProgress2, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemJourneyTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: slot 0 for the root plus the 16 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemJourneyTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, and the arguments must keep the superclass constructor's
        // parameter order; the 0 is the local field count, since nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (com.github.vipulasri.timelineview.TimelineView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root gets no tag of its own, and setRootTag then ties the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded by this binding's lock because hasPendingBindings and
        // executeBindings also read and clear them.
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
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
