/*
 * Connects the views of one updated vote-player item to typed fields. It maps the inflated tree
 * into 19 slots, with a CardView root in slot 0, and passes the other 18 slots to the
 * ItemVotePlayerUpdatedBinding constructor. No variables or observable fields exist, so
 * mDirtyFlags is the only state: the constructor sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it under the same lock.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class ItemVotePlayerUpdatedBindingImpl extends ItemVotePlayerUpdatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must line up with the indexes cast in the constructor below; rlUpper
        // takes slot 1 and viewCard slot 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlUpper, 1);
        sViewsWithIds.put(R.id.ivBgShield, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.viewShield, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.tvText, 6);
        sViewsWithIds.put(R.id.tvRating, 7);
        sViewsWithIds.put(R.id.ivStar, 8);
        sViewsWithIds.put(R.id.tvPosition, 9);
        sViewsWithIds.put(R.id.rbCheck, 10);
        sViewsWithIds.put(R.id.tvPercentage, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.viewGrey, 13);
        sViewsWithIds.put(R.id.rlViewVoters, 14);
        sViewsWithIds.put(R.id.rvCircularImage, 15);
        sViewsWithIds.put(R.id.tvView, 16);
        sViewsWithIds.put(R.id.tvNoVoters, 17);
        sViewsWithIds.put(R.id.viewCard, 18);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemVotePlayerUpdatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the CardView root plus the 18 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemVotePlayerUpdatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: progress comes from slot 12
        // and rlUpper from slot 1. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            );
        // The root must be a CardView; a different root view type would fail this cast.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view, after the root's own
        // tag has been cleared.
        setRootTag(root);
        // Sets the dirty flag so the first rebind runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // Returns true for every id without keeping the value; nothing here reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set initially; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
