/*
 * Implements the achievement fragment binding for a layout with no includes, no variables and no
 * observed fields. The constructor asks mapBindings to fill a 25-slot array, with slot 0 holding
 * the root ConstraintLayout and slots 1 to 24 holding the views listed in sViewsWithIds, then
 * hands those slots to the superclass. After that, the only state is one dirty bit. invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is set.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAchievementBindingImpl extends FragmentAchievementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so mapBindings receives null for them.
        sIncludes = null;
        // Each entry pairs a view ID with its array slot. For example, guildline3 goes to slot 18,
        // which the constructor passes as the third Guideline argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennotec.R.id.nsvAchievement, 1);
        sViewsWithIds.put(com.rennotec.R.id.cvMan, 2);
        sViewsWithIds.put(com.rennotec.R.id.guildline1, 3);
        sViewsWithIds.put(com.rennotec.R.id.guildline2, 4);
        sViewsWithIds.put(com.rennotec.R.id.tvAchSummary, 5);
        sViewsWithIds.put(com.rennotec.R.id.ivInfoAch, 6);
        sViewsWithIds.put(com.rennotec.R.id.layoutTask, 7);
        sViewsWithIds.put(com.rennotec.R.id.ivTask, 8);
        sViewsWithIds.put(com.rennotec.R.id.tvCompletedCount, 9);
        sViewsWithIds.put(com.rennotec.R.id.tvTotalTask, 10);
        sViewsWithIds.put(com.rennotec.R.id.tvTaskCompl, 11);
        sViewsWithIds.put(com.rennotec.R.id.layoutXP, 12);
        sViewsWithIds.put(com.rennotec.R.id.ivXP, 13);
        sViewsWithIds.put(com.rennotec.R.id.tvCompletedCountXP, 14);
        sViewsWithIds.put(com.rennotec.R.id.tvTotalTaskXP, 15);
        sViewsWithIds.put(com.rennotec.R.id.ivXPNext, 16);
        sViewsWithIds.put(com.rennotec.R.id.tvTaskComplXP, 17);
        sViewsWithIds.put(com.rennotec.R.id.guildline3, 18);
        sViewsWithIds.put(com.rennotec.R.id.guildline4, 19);
        sViewsWithIds.put(com.rennotec.R.id.tvAchJourney, 20);
        sViewsWithIds.put(com.rennotec.R.id.ivInfoAchJour, 21);
        sViewsWithIds.put(com.rennotec.R.id.rvJourney, 22);
        sViewsWithIds.put(com.rennotec.R.id.rvAchievementCat, 23);
        sViewsWithIds.put(com.rennotec.R.id.spaceAchievement, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAchievementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one slot for the root plus the 24 ID entries. The count must stay in step with the
        // highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange returns false. Slots are passed
        // in the superclass's alphabetical parameter order, so slot 23 comes before slot 22.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.Space) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // The superclass has no field for the root, so it is kept privately here only to clear its
        // tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // No variables exist. Any ID is accepted and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, because there are no expressions to apply.
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
