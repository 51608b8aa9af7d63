/*
 * Concrete binding for activity_challenge_detail: it finds the layout's views once, hands them to
 * the abstract parent's constructor, and keeps a dirty flag that the binding framework checks and
 * clears. A static table maps each view id to a slot in the array that mapBindings fills from the
 * root's view tree. The private constructor then casts each slot to its field's type. No variables
 * or observable fields are bound, so executeBindings only resets the flag, and invalidateAll only
 * sets it and requests a rebind.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class ActivityChallengeDetailBindingImpl extends ActivityChallengeDetailBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are indices into the bindings array. Slot 0 is kept for the
     * root, so the ids use slots 1 through 61.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * 0x1 means a rebind is pending and 0 means up to date. The field is read and written only
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // Example: R.id.tvTitle maps to 2, so mapBindings places that view at bindings[2], and the
        // constructor casts it to TextView and passes it as tvTitle. Adding a view needs three
        // changes that agree: a new entry here, a larger array size, and a cast in the right
        // argument position.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.cvCoins, 3);
        sViewsWithIds.put(R.id.tvEarnedCoins, 4);
        sViewsWithIds.put(R.id.imgShare, 5);
        sViewsWithIds.put(R.id.viewTool, 6);
        sViewsWithIds.put(R.id.videoTop, 7);
        sViewsWithIds.put(R.id.layoutVideos, 8);
        sViewsWithIds.put(R.id.lytClickable, 9);
        sViewsWithIds.put(R.id.ivPlaceHolder, 10);
        sViewsWithIds.put(R.id.player_view_lib, 11);
        sViewsWithIds.put(R.id.gradientViewOne, 12);
        sViewsWithIds.put(R.id.lytPlaceHolder, 13);
        sViewsWithIds.put(R.id.imgPlay, 14);
        sViewsWithIds.put(R.id.loader, 15);
        sViewsWithIds.put(R.id.ivExpand, 16);
        sViewsWithIds.put(R.id.imgCoinAnimationOne, 17);
        sViewsWithIds.put(R.id.layoutBottomGift, 18);
        sViewsWithIds.put(R.id.tvVote, 19);
        sViewsWithIds.put(R.id.layoutGift, 20);
        sViewsWithIds.put(R.id.lytClickableTagged, 21);
        sViewsWithIds.put(R.id.ivPlaceHolderTagged, 22);
        sViewsWithIds.put(R.id.player_view_libTagged, 23);
        sViewsWithIds.put(R.id.gradientViewTwo, 24);
        sViewsWithIds.put(R.id.lytPlaceHolderTagged, 25);
        sViewsWithIds.put(R.id.imgPlayTagged, 26);
        sViewsWithIds.put(R.id.loaderTagged, 27);
        sViewsWithIds.put(R.id.ivExpandTagged, 28);
        sViewsWithIds.put(R.id.imgCoinAnimationTwo, 29);
        sViewsWithIds.put(R.id.layoutBottomGiftTagged, 30);
        sViewsWithIds.put(R.id.tvVoteChallenge, 31);
        sViewsWithIds.put(R.id.layoutUserGift, 32);
        sViewsWithIds.put(R.id.rlToAdjust, 33);
        sViewsWithIds.put(R.id.loading, 34);
        sViewsWithIds.put(R.id.loadingTagged, 35);
        sViewsWithIds.put(R.id.rlUserLayout, 36);
        sViewsWithIds.put(R.id.ivBgShield, 37);
        sViewsWithIds.put(R.id.ivUser, 38);
        sViewsWithIds.put(R.id.viewShield, 39);
        sViewsWithIds.put(R.id.frameLayout, 40);
        sViewsWithIds.put(R.id.creatorWinner, 41);
        sViewsWithIds.put(R.id.txtVote, 42);
        sViewsWithIds.put(R.id.txtVotePercentage, 43);
        sViewsWithIds.put(R.id.winnerTagged, 44);
        sViewsWithIds.put(R.id.txtVote2, 45);
        sViewsWithIds.put(R.id.txtVotePercentage2, 46);
        sViewsWithIds.put(R.id.rlUserLayout2, 47);
        sViewsWithIds.put(R.id.ivBgShield2, 48);
        sViewsWithIds.put(R.id.ivUser2, 49);
        sViewsWithIds.put(R.id.viewShield2, 50);
        sViewsWithIds.put(R.id.frameLayout2, 51);
        sViewsWithIds.put(R.id.layoutCommentChallenge, 52);
        sViewsWithIds.put(R.id.layoutTop, 53);
        sViewsWithIds.put(R.id.layoutTime, 54);
        sViewsWithIds.put(R.id.tvTimeVote, 55);
        sViewsWithIds.put(R.id.rvComment, 56);
        sViewsWithIds.put(R.id.layoutComment, 57);
        sViewsWithIds.put(R.id.etComment, 58);
        sViewsWithIds.put(R.id.imgSend, 59);
        sViewsWithIds.put(R.id.imgShareComment, 60);
        sViewsWithIds.put(R.id.imgGift, 61);
    }

    public ActivityChallengeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 is the root slot plus the 61 mapped ids. The size must stay greater than the largest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Each bindings[i] index must match the static
        // table. For example, bindings[41] is the view registered under R.id.creatorWinner and
        // goes to the creatorWinner parameter. A wrong index either fails its cast or quietly
        // assigns another view of the same type.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.hanggrian.socialview.autocomplete.SocialAutoCompleteTextView) bindings[58]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[51]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[38]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[49]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.media3.ui.PlayerView) bindings[11]
            , (androidx.media3.ui.PlayerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[44]
            );
        // bindings[0] is the root and arrives as activityPostFeedAtivity. Its plain tag is cleared
        // before setRootTag attaches this binding to the root view.
        this.activityPostFeedAtivity.setTag(null);
        setRootTag(root);
        // Replaces the -1L start value with 0x1 and requests a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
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
            // Any nonzero value counts as pending, including the initial -1L.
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
            mDirtyFlags = 0;
        }
    }
}
