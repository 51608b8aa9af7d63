/*
 * Builds the item_map_result binding. mapBindings fills a 23-slot array with the root CardView and
 * the 22 views registered in sViewsWithIds, and the private constructor passes each slot to the
 * parent in its alphabetical parameter order. No variables or observed fields exist, so
 * mDirtyFlags only marks a pending rebind: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without changing any view.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class ItemMapResultBindingImpl extends ItemMapResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids 1 to 22 in layout order; slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.rlMain, 2);
        sViewsWithIds.put(R.id.rlField, 3);
        sViewsWithIds.put(R.id.ivField, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.ivGlive, 6);
        sViewsWithIds.put(R.id.ivShare, 7);
        sViewsWithIds.put(R.id.ivLike, 8);
        sViewsWithIds.put(R.id.ivPromoted, 9);
        sViewsWithIds.put(R.id.tvStartFrom, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.viewVisible, 12);
        sViewsWithIds.put(R.id.tvFiledName, 13);
        sViewsWithIds.put(R.id.tvDistance, 14);
        sViewsWithIds.put(R.id.tvRatingValueFieldResult, 15);
        sViewsWithIds.put(R.id.ratingBarFieldResult, 16);
        sViewsWithIds.put(R.id.tvSize, 17);
        sViewsWithIds.put(R.id.rvFieldAmeneties, 18);
        sViewsWithIds.put(R.id.llPlace, 19);
        sViewsWithIds.put(R.id.tvBookField, 20);
        sViewsWithIds.put(R.id.tvExplore, 21);
        sViewsWithIds.put(R.id.lytBg, 22);
    }

    public ItemMapResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 slots numbered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemMapResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to its parameter: ivField, the second parameter, comes from slot 4, and
        // rlField (slot 3) is passed before rlMain (slot 2) because the parameters are sorted by
        // name, not by layout position.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.like.LikeButton) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (com.rennotec.custom.loader.AVLoadingIndicatorView) bindings[1]
            , (android.widget.RatingBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        // cardViewFieldResult is the root from slot 0; its tag is cleared after mapping, and
        // setRootTag then links this binding to the root view.
        this.cardViewFieldResult.setTag(null);
        setRootTag(root);
        // This follows the field initializer that set every flag bit, so it leaves 1 set and
        // requests the first rebind.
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
        // Nothing is stored, and any variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset, since no view gets a bound value; hasPendingBindings is false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
