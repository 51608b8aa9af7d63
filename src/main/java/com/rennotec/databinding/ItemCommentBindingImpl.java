/*
 * Concrete item_comment binding that maps views into the fields of ItemCommentBinding and
 * evaluates no variables or expressions. The public constructor walks the root once with
 * mapBindings. sViewsWithIds places each view with an id at a fixed index of a 29-slot array, and
 * the private constructor passes those slots to the superclass. mDirtyFlags, guarded by the
 * instance lock, tracks whether a rebind is pending. invalidateAll sets it and requestRebind
 * schedules executeBindings, which only clears it.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class ItemCommentBindingImpl extends ItemCommentBinding   {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so ids
        // start at 1; for example, R.id.tvTime goes to slot 8 and reaches the tvTime field through
        // bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.flLayoutCardUser, 14);
        sViewsWithIds.put(R.id.layoutCardUser, 15);
        sViewsWithIds.put(R.id.ivComment, 16);
        sViewsWithIds.put(R.id.layoutCardUserForGif, 17);
        sViewsWithIds.put(R.id.ivForGif, 18);
        sViewsWithIds.put(R.id.tvReply, 19);
        sViewsWithIds.put(R.id.layoutComments, 20);
        sViewsWithIds.put(R.id.ivLike, 21);
        sViewsWithIds.put(R.id.tvLikes, 22);
        sViewsWithIds.put(R.id.layoutView, 23);
        sViewsWithIds.put(R.id.llMore, 24);
        sViewsWithIds.put(R.id.tvMore, 25);
        sViewsWithIds.put(R.id.topHorizontalView, 26);
        sViewsWithIds.put(R.id.rvReplies, 27);
        sViewsWithIds.put(R.id.viewNew, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: slot 0 for the root plus the 28 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (com.like.LikeButton) bindings[21]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (com.hanggrian.socialview.SocialTextView) bindings[11]
            , (com.hanggrian.socialview.SocialTextView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then stores this binding on
        // root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit. After construction
                // mDirtyFlags is 1, and hasPendingBindings stays true until executeBindings sets
                // it to 0.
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
        // Stores nothing; any id and any value yield true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change in an observed object triggers a rebind. The constructor
        // also registers 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags and sets no view values, so all view content is left
            // to callers.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run before the constructor body, so
     * invalidateAll in the constructor overwrites this value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
