/*
 * Concrete binding for item_challenge_comment: the constructor resolves the layout's views once
 * through mapBindings into an array, casts each slot and hands the results to the abstract parent.
 * The layout declares no variables and no observed fields, so the dirty-flag machinery holds a
 * single flag and a rebind only clears it.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class ItemChallengeCommentBindingImpl extends ItemChallengeCommentBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // is why the entries start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBgShield, 1);
        sViewsWithIds.put(R.id.rlClick, 2);
        sViewsWithIds.put(R.id.rlUser, 3);
        sViewsWithIds.put(R.id.ivPeople, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.lytDelete, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.ivDelete, 9);
        sViewsWithIds.put(R.id.tvPeopleName, 10);
        sViewsWithIds.put(R.id.tvUserComment, 11);
        sViewsWithIds.put(R.id.layoutUserComment, 12);
        sViewsWithIds.put(R.id.tvUserCommentFeed, 13);
        sViewsWithIds.put(R.id.layoutCardUser, 14);
        sViewsWithIds.put(R.id.ivComment, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChallengeCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the fifteen id-mapped views in slots 1 to
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemChallengeCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which never reports a change; the slot numbers
        // below must agree with sViewsWithIds, e.g. frameLayout is registered at 6 and read from
        // bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.hanggrian.socialview.SocialTextView) bindings[11]
            , (com.hanggrian.socialview.SocialTextView) bindings[13]
            , (android.view.View) bindings[5]
            );
        // Slot 0 holds the root ConstraintLayout; its tag is cleared once mapping has used it, and
        // setRootTag then stores this binding on the root view so a later lookup on that view
        // returns this instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single flag dirty and schedules a pass that runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag, so this value means fully dirty; writes here must
                // stay under the same lock that hasPendingBindings and executeBindings take.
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
            // With no variables there is nothing to apply, so the pass only clears the flags, and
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
