/*
 * Concrete data binding for the discover-player item, which declares no variables or observable
 * fields. Class loading fills a table from view id to slot number. The public constructor uses
 * mapBindings to collect the views into a 30-slot array, and the private constructor casts each
 * slot and passes it to the superclass. A single long of dirty flags, guarded by synchronizing on
 * this, links invalidateAll, hasPendingBindings and executeBindings: it is set to request a rebind
 * and cleared once the bind has run.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

public class ItemDiscoverPlayerBindingImpl extends ItemDiscoverPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 29 map ids to array positions. Slot 0 is left for the root, so
        // mapBindings is sized 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvCreate, 1);
        sViewsWithIds.put(R.id.ivBgShield, 2);
        sViewsWithIds.put(R.id.lytShare, 3);
        sViewsWithIds.put(R.id.ivShare, 4);
        sViewsWithIds.put(R.id.ivPromoted, 5);
        sViewsWithIds.put(R.id.rlUser, 6);
        sViewsWithIds.put(R.id.ivPlayer, 7);
        sViewsWithIds.put(R.id.viewShield, 8);
        sViewsWithIds.put(R.id.frameLayout, 9);
        sViewsWithIds.put(R.id.tvPosition, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.ratingBar, 13);
        sViewsWithIds.put(R.id.tvRating, 14);
        sViewsWithIds.put(R.id.tvRatingValue, 15);
        sViewsWithIds.put(R.id.tvAddress, 16);
        sViewsWithIds.put(R.id.lytPerformance, 17);
        sViewsWithIds.put(R.id.llUpper, 18);
        sViewsWithIds.put(R.id.tvGames, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.tvGoals, 21);
        sViewsWithIds.put(R.id.llLower, 22);
        sViewsWithIds.put(R.id.tvAssists, 23);
        sViewsWithIds.put(R.id.view2, 24);
        sViewsWithIds.put(R.id.tvNutmegs, 25);
        sViewsWithIds.put(R.id.flFollow, 26);
        sViewsWithIds.put(R.id.tvFollow, 27);
        sViewsWithIds.put(R.id.tvInvite, 28);
        sViewsWithIds.put(R.id.progress, 29);
    }

    public ItemDiscoverPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views once: for example, the view with id tvName ends up in bindings[12]
        // because of the table entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change. Slot 0, the root RelativeLayout, goes in the tenth position, among the other
        // casts.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[29]
            , (android.widget.RatingBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[8]
            );
        // Clears the tag on llView after the views have been mapped.
        this.llView.setTag(null);
        // Records this binding on the root view, so later binding lookups on the same root can
        // find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a bind is pending. Only bit 0 is used, because there are
                // no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flags, so a caller
            // sees either the pending or the cleared state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist. Any id and value are reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding work is just clearing the flags, since no expressions are attached to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
