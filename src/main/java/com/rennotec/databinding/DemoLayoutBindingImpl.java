/*
 * Builds the data-binding object for a layout with 48 mapped views. A static table gives 47 view
 * ids their slots 1 through 47, and mapBindings fills a 48-entry array from the root view, with
 * slot 0 for the root itself. The private constructor casts those entries to their view types and
 * passes them to the superclass. The only mutable state is the dirty flag, read and written under
 * the instance lock: invalidateAll sets it and schedules a rebind, and executeBindings just clears
 * it, because no variable or observable field is stored.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class DemoLayoutBindingImpl extends DemoLayoutBinding {

    /**
     * Stays null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must be unique and below the 48 passed to mapBindings. For example,
        // R.id.toolbar goes to slot 1, so the constructor reads the MaterialToolbar from
        // bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.imgShare, 3);
        sViewsWithIds.put(R.id.viewTool, 4);
        sViewsWithIds.put(R.id.videoTop, 5);
        sViewsWithIds.put(R.id.layoutVideos, 6);
        sViewsWithIds.put(R.id.lytClickable, 7);
        sViewsWithIds.put(R.id.ivPlaceHolder, 8);
        sViewsWithIds.put(R.id.player_view_lib, 9);
        sViewsWithIds.put(R.id.lytPlaceHolder, 10);
        sViewsWithIds.put(R.id.imgPlay, 11);
        sViewsWithIds.put(R.id.loader, 12);
        sViewsWithIds.put(R.id.tvVote, 13);
        sViewsWithIds.put(R.id.layoutGift, 14);
        sViewsWithIds.put(R.id.lytClickableTagged, 15);
        sViewsWithIds.put(R.id.ivPlaceHolderTagged, 16);
        sViewsWithIds.put(R.id.player_view_libTagged, 17);
        sViewsWithIds.put(R.id.lytPlaceHolderTagged, 18);
        sViewsWithIds.put(R.id.imgPlayTagged, 19);
        sViewsWithIds.put(R.id.loaderTagged, 20);
        sViewsWithIds.put(R.id.loadingTagged, 21);
        sViewsWithIds.put(R.id.winnerTagged, 22);
        sViewsWithIds.put(R.id.txtVote2, 23);
        sViewsWithIds.put(R.id.txtVotePercentage2, 24);
        sViewsWithIds.put(R.id.rlUserLayout2, 25);
        sViewsWithIds.put(R.id.ivBgShield2, 26);
        sViewsWithIds.put(R.id.ivUser2, 27);
        sViewsWithIds.put(R.id.viewShield2, 28);
        sViewsWithIds.put(R.id.frameLayout2, 29);
        sViewsWithIds.put(R.id.tvVoteChallenge, 30);
        sViewsWithIds.put(R.id.layoutUserGift, 31);
        sViewsWithIds.put(R.id.loading, 32);
        sViewsWithIds.put(R.id.creatorWinner, 33);
        sViewsWithIds.put(R.id.txtVote, 34);
        sViewsWithIds.put(R.id.txtVotePercentage, 35);
        sViewsWithIds.put(R.id.rlUserLayout, 36);
        sViewsWithIds.put(R.id.ivBgShield, 37);
        sViewsWithIds.put(R.id.ivUser, 38);
        sViewsWithIds.put(R.id.viewShield, 39);
        sViewsWithIds.put(R.id.frameLayout, 40);
        sViewsWithIds.put(R.id.layoutCommentChallenge, 41);
        sViewsWithIds.put(R.id.layoutTime, 42);
        sViewsWithIds.put(R.id.tvTimeVote, 43);
        sViewsWithIds.put(R.id.rvComment, 44);
        sViewsWithIds.put(R.id.layoutComment, 45);
        sViewsWithIds.put(R.id.etComment, 46);
        sViewsWithIds.put(R.id.imgSend, 47);
    }

    /**
     * mapBindings walks the view tree under root once and returns the 48-entry array that the
     * private constructor unpacks.
     */
    public DemoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass's parameter order, not slot order: the second argument is
     * bindings[33], the creatorWinner view. A cast throws ClassCastException if the view in a slot
     * has a different type in the inflated layout.
     */
    private DemoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[33]
            , (com.hanggrian.socialview.autocomplete.SocialAutoCompleteTextView) bindings[46]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[38]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[27]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.media3.ui.PlayerView) bindings[9]
            , (androidx.media3.ui.PlayerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[22]
            );
        // Clears this view's tag so that the tag from inflation does not stay on it after mapping.
        this.activityPostFeedAtivity.setTag(null);
        // Stores this binding on the root so that it can later be looked up from the view.
        setRootTag(root);
        // Field initializers have already set the flag to all ones. This call narrows it to 1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites the flag with the single bit 1 rather than OR-ing it. This is enough because no
     * other bit is ever tested. requestRebind runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or any invalidateAll until executeBindings resets the flag to
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and keeps no reference to the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag under the lock; no view property is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
