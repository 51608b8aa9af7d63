/*
 * Completes the detail binding by walking the inflated view tree once and placing each view into a
 * numbered slot. A static table maps 49 view ids to slots 1 through 49, and the root takes slot 0.
 * The public constructor collects the 50 slots, and the private one casts each slot to its field
 * type. A single long of dirty flags records whether a rebind is pending; because there are no
 * variables or observed fields, executing bindings only clears it.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

public class FragmentChallengeDetailNewBindingImpl extends FragmentChallengeDetailNewBinding {

    /**
     * There are no included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot numbers. If an id is not found in the tree, its slot
     * stays null, and the matching cast in the private constructor passes that null through to the
     * field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoTop, 1);
        sViewsWithIds.put(R.id.layoutVideos, 2);
        sViewsWithIds.put(R.id.ivPlaceHolder, 3);
        // Ids keep their layout spelling. R.id.player_view_lib fills slot 4, which the private
        // constructor casts to PlayerView and stores as playerViewLib.
        sViewsWithIds.put(R.id.player_view_lib, 4);
        sViewsWithIds.put(R.id.gradientViewOne, 5);
        sViewsWithIds.put(R.id.lytPlaceHolder, 6);
        sViewsWithIds.put(R.id.imgPlay, 7);
        sViewsWithIds.put(R.id.loader, 8);
        sViewsWithIds.put(R.id.ivExpand, 9);
        sViewsWithIds.put(R.id.imgCoinAnimationOne, 10);
        sViewsWithIds.put(R.id.layoutBottomGift, 11);
        sViewsWithIds.put(R.id.tvVote, 12);
        sViewsWithIds.put(R.id.layoutGift, 13);
        sViewsWithIds.put(R.id.player_view_libTagged, 14);
        sViewsWithIds.put(R.id.gradientViewTwo, 15);
        sViewsWithIds.put(R.id.lytPlaceHolderTagged, 16);
        sViewsWithIds.put(R.id.loaderTagged, 17);
        sViewsWithIds.put(R.id.ivExpandTagged, 18);
        sViewsWithIds.put(R.id.imgCoinAnimationTwo, 19);
        sViewsWithIds.put(R.id.layoutBottomGiftTagged, 20);
        sViewsWithIds.put(R.id.tvVoteChallenge, 21);
        sViewsWithIds.put(R.id.layoutUserGift, 22);
        sViewsWithIds.put(R.id.rlToAdjust, 23);
        sViewsWithIds.put(R.id.loading, 24);
        sViewsWithIds.put(R.id.loadingTagged, 25);
        sViewsWithIds.put(R.id.rlUserLayout, 26);
        sViewsWithIds.put(R.id.ivBgShield, 27);
        sViewsWithIds.put(R.id.ivUser, 28);
        sViewsWithIds.put(R.id.viewShield, 29);
        sViewsWithIds.put(R.id.frameLayout, 30);
        sViewsWithIds.put(R.id.creatorWinner, 31);
        sViewsWithIds.put(R.id.txtVote, 32);
        sViewsWithIds.put(R.id.txtVotePercentage, 33);
        sViewsWithIds.put(R.id.winnerTagged, 34);
        sViewsWithIds.put(R.id.txtVote2, 35);
        sViewsWithIds.put(R.id.txtVotePercentage2, 36);
        sViewsWithIds.put(R.id.rlUserLayout2, 37);
        sViewsWithIds.put(R.id.ivBgShield2, 38);
        sViewsWithIds.put(R.id.ivUser2, 39);
        sViewsWithIds.put(R.id.viewShield2, 40);
        sViewsWithIds.put(R.id.frameLayout2, 41);
        sViewsWithIds.put(R.id.layoutTop, 42);
        sViewsWithIds.put(R.id.layoutTime, 43);
        sViewsWithIds.put(R.id.tvTimeVote, 44);
        sViewsWithIds.put(R.id.layoutComment, 45);
        sViewsWithIds.put(R.id.etComment, 46);
        sViewsWithIds.put(R.id.imgSend, 47);
        sViewsWithIds.put(R.id.imgShareComment, 48);
        sViewsWithIds.put(R.id.imgGift, 49);
    }

    /**
     * The slot array has 50 entries: one for the root plus the 49 registered ids, whose highest
     * slot is 49.
     */
    public FragmentChallengeDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the super call can receive the views. That is why this
        // constructor chains to a private one that takes the finished array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot whose id matches the parameter. For example, R.id.creatorWinner is
     * registered as 31, so bindings[31] becomes the ImageView creatorWinner, while bindings[0],
     * the root, becomes activityPostFeedAtivity.
     */
    private FragmentChallengeDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[46]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[41]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[28]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[39]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.media3.ui.PlayerView) bindings[4]
            , (androidx.media3.ui.PlayerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[40]
            , (android.widget.ImageView) bindings[34]
            );
        // Clears the root's plain tag, which the mapping step used to identify it. setRootTag then
        // records this binding under a separate keyed tag, so the two do not collide.
        this.activityPostFeedAtivity.setTag(null);
        setRootTag(root);
        // Starts with a rebind requested, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the one flag this layout uses, then schedules a rebind through
     * requestRebind.
     */
    @Override
    public void invalidateAll() {
        // Taking the lock keeps this write and the clear in executeBindings from interleaving when
        // they run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because mDirtyFlags starts
     * with all bits set, and true again after each invalidateAll.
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
     * Accepts any id and stores nothing, reporting success either way.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never requests a rebind, since with zero local fields no observable reports here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags and writes no view values. Views keep whatever callers set through the
     * fields.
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
