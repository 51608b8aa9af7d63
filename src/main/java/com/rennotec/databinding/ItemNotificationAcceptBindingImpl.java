/*
 * Resolves the views of item_notification_accept by id into an index array and passes them, cast
 * to their concrete types, to the abstract parent's constructor. A static table maps each view id
 * to a slot from 1 to 73, and slot 0 holds the layout's root. The public constructor asks
 * mapBindings to fill 74 slots, then the private constructor casts each slot in the order the
 * parent expects. No variables or observable fields are bound, so the dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears a flag.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * The only state added beyond the parent's view fields is the root reference and the dirty flag.
 */
public class ItemNotificationAcceptBindingImpl extends ItemNotificationAcceptBinding  {

    /**
     * Null because this layout registers no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is the view's R.id and value is its slot in the bindings array. Each slot must be
        // unique and below 74, and the private constructor must read the same slot for the
        // matching parameter. For example, TeamAOne is stored at 31, so bindings[31] is passed
        // first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlClick, 1);
        sViewsWithIds.put(R.id.horizontalLine, 2);
        sViewsWithIds.put(R.id.rlUpper, 3);
        sViewsWithIds.put(R.id.ivBgShield, 4);
        sViewsWithIds.put(R.id.rlUser, 5);
        sViewsWithIds.put(R.id.ivUserPic, 6);
        sViewsWithIds.put(R.id.viewShield, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.tvMessage, 9);
        sViewsWithIds.put(R.id.tvtime, 10);
        sViewsWithIds.put(R.id.rlAdver, 11);
        sViewsWithIds.put(R.id.rlGameCard, 12);
        sViewsWithIds.put(R.id.ivField, 13);
        sViewsWithIds.put(R.id.viewImage, 14);
        sViewsWithIds.put(R.id.cvFlag, 15);
        sViewsWithIds.put(R.id.tvFlag, 16);
        sViewsWithIds.put(R.id.tvFlag2, 17);
        sViewsWithIds.put(R.id.tvGameLevel, 18);
        sViewsWithIds.put(R.id.clVs, 19);
        sViewsWithIds.put(R.id.rlTeamAThree, 20);
        sViewsWithIds.put(R.id.TeamAThree, 21);
        sViewsWithIds.put(R.id.ivTeamAPlayerThree, 22);
        sViewsWithIds.put(R.id.viewTeamAThree, 23);
        sViewsWithIds.put(R.id.frameLayoutAThree, 24);
        sViewsWithIds.put(R.id.rlTeamATwo, 25);
        sViewsWithIds.put(R.id.TeamATwo, 26);
        sViewsWithIds.put(R.id.ivTeamAPlayerTwo, 27);
        sViewsWithIds.put(R.id.viewTeamATwo, 28);
        sViewsWithIds.put(R.id.frameLayoutATwo, 29);
        sViewsWithIds.put(R.id.rlTeamAOne, 30);
        sViewsWithIds.put(R.id.TeamAOne, 31);
        sViewsWithIds.put(R.id.ivTeamAPlayerOne, 32);
        sViewsWithIds.put(R.id.viewTeamAOne, 33);
        sViewsWithIds.put(R.id.frameLayoutAOne, 34);
        sViewsWithIds.put(R.id.tvScoreA, 35);
        sViewsWithIds.put(R.id.tvVsText, 36);
        sViewsWithIds.put(R.id.tvScoreB, 37);
        sViewsWithIds.put(R.id.rlTeamBThree, 38);
        sViewsWithIds.put(R.id.TeamBThree, 39);
        sViewsWithIds.put(R.id.ivTeamBPlayerThree, 40);
        sViewsWithIds.put(R.id.viewTeamBThree, 41);
        sViewsWithIds.put(R.id.frameLayoutBThree, 42);
        sViewsWithIds.put(R.id.rlTeamBTwo, 43);
        sViewsWithIds.put(R.id.TeamBTwo, 44);
        sViewsWithIds.put(R.id.ivTeamBPlayerTwo, 45);
        sViewsWithIds.put(R.id.viewTeamBTwo, 46);
        sViewsWithIds.put(R.id.frameLayoutBTwo, 47);
        sViewsWithIds.put(R.id.rlTeamBOne, 48);
        sViewsWithIds.put(R.id.TeamBOne, 49);
        sViewsWithIds.put(R.id.ivTeamBPlayerOne, 50);
        sViewsWithIds.put(R.id.viewTeamBOne, 51);
        sViewsWithIds.put(R.id.frameLayoutBOne, 52);
        sViewsWithIds.put(R.id.ivQuestionMark, 53);
        sViewsWithIds.put(R.id.tvJoinNow, 54);
        sViewsWithIds.put(R.id.clGameTitle, 55);
        sViewsWithIds.put(R.id.ivPremium, 56);
        sViewsWithIds.put(R.id.tvDistance, 57);
        sViewsWithIds.put(R.id.tvTitleNoShow, 58);
        sViewsWithIds.put(R.id.tvNoShowCount, 59);
        sViewsWithIds.put(R.id.tvDescription, 60);
        sViewsWithIds.put(R.id.tvName, 61);
        sViewsWithIds.put(R.id.rlBottomView, 62);
        sViewsWithIds.put(R.id.llDate, 63);
        sViewsWithIds.put(R.id.tvDateTime, 64);
        sViewsWithIds.put(R.id.dotAddress, 65);
        sViewsWithIds.put(R.id.tvTime, 66);
        sViewsWithIds.put(R.id.tvPrice, 67);
        sViewsWithIds.put(R.id.tvJoinedCount, 68);
        sViewsWithIds.put(R.id.rlButton, 69);
        sViewsWithIds.put(R.id.tvAccept, 70);
        sViewsWithIds.put(R.id.ivStcPay, 71);
        sViewsWithIds.put(R.id.tvReject, 72);
        sViewsWithIds.put(R.id.tvSubscribe, 73);
    }
    /**
     * The layout's root RelativeLayout, kept only here because the parent declares no field for
     * it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemNotificationAcceptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 74 slots are the 73 ids listed in sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Separate from the public constructor so that mapBindings runs before super is called,
     * letting its result feed the super arguments.
     */
    private ItemNotificationAcceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing here is observed. Each cast follows the
        // parent constructor's parameter order, not slot order. For example, the second argument
        // is bindings[21] because TeamAThree was mapped to 21.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.view.View) bindings[65]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[47]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[71]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[32]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[22]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[27]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[50]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[40]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[45]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[6]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[46]
            );
        // Slot 0 is the root by mapBindings' convention. It is cast to RelativeLayout, so the
        // layout root must stay that type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on root so it
        // can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the dirty flag is set only after every view field is assigned.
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
    /**
     * The initializer runs after the super call returns, setting all bits. The constructor's
     * invalidateAll then replaces them with 1, and every later access shown is inside
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
