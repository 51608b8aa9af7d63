/*
 * Concrete binding for item_notification_like_post that resolves each view once, at construction.
 * The public constructor passes the root to mapBindings with the id-to-slot table sViewsWithIds,
 * which yields a 76-entry array: slot 0 holds the root and slots 1 to 75 hold the listed views.
 * The private constructor then casts those slots into the superclass fields. mDirtyFlags is the
 * only mutable state: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the binding's own lock. With no variables or observed fields, a rebind
 * changes no view.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

public class ItemNotificationLikePostBindingImpl extends ItemNotificationLikePostBinding  {

    /**
     * Null because no included layouts are mapped, so mapBindings has nothing to nest.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to its slot in the bindings array. The slots run from 1 to 75 with no gaps or
     * repeats, and slot 0 is reserved for the root, which needs no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // mapBindings looks up each view's id here while walking the tree. A view whose id is
        // absent is not stored, and an id listed here but missing from the inflated layout leaves
        // its slot null.
        sViewsWithIds.put(R.id.rlClick, 1);
        sViewsWithIds.put(R.id.horizontalLine, 2);
        sViewsWithIds.put(R.id.ivBgShield, 3);
        sViewsWithIds.put(R.id.rlUpper, 4);
        sViewsWithIds.put(R.id.flUser, 5);
        sViewsWithIds.put(R.id.ivUserPic, 6);
        sViewsWithIds.put(R.id.viewShield, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.llAdmin, 9);
        sViewsWithIds.put(R.id.tvSubject, 10);
        sViewsWithIds.put(R.id.tvAdminMsg, 11);
        sViewsWithIds.put(R.id.ivPostImage, 12);
        sViewsWithIds.put(R.id.rlAdver, 13);
        sViewsWithIds.put(R.id.rlGameCard, 14);
        sViewsWithIds.put(R.id.ivGame, 15);
        sViewsWithIds.put(R.id.viewImage, 16);
        sViewsWithIds.put(R.id.cvFlag, 17);
        sViewsWithIds.put(R.id.tvFlag, 18);
        sViewsWithIds.put(R.id.tvFlag2, 19);
        sViewsWithIds.put(R.id.tvGameLevel, 20);
        sViewsWithIds.put(R.id.clVs, 21);
        sViewsWithIds.put(R.id.TeamAThree, 22);
        sViewsWithIds.put(R.id.ivTeamAPlayerThree, 23);
        sViewsWithIds.put(R.id.viewTeamAThree, 24);
        sViewsWithIds.put(R.id.TeamATwo, 25);
        sViewsWithIds.put(R.id.ivTeamAPlayerTwo, 26);
        sViewsWithIds.put(R.id.viewTeamATwo, 27);
        // Worked example: R.id.TeamAOne goes to slot 28, and the private constructor passes
        // bindings[28] as its first view argument, which becomes the superclass field TeamAOne.
        sViewsWithIds.put(R.id.TeamAOne, 28);
        sViewsWithIds.put(R.id.ivTeamAPlayerOne, 29);
        sViewsWithIds.put(R.id.viewTeamAOne, 30);
        sViewsWithIds.put(R.id.tvScoreA, 31);
        sViewsWithIds.put(R.id.tvVsText, 32);
        sViewsWithIds.put(R.id.tvScoreB, 33);
        sViewsWithIds.put(R.id.TeamBThree, 34);
        sViewsWithIds.put(R.id.ivTeamBPlayerThree, 35);
        sViewsWithIds.put(R.id.viewTeamBThree, 36);
        sViewsWithIds.put(R.id.TeamBTwo, 37);
        sViewsWithIds.put(R.id.ivTeamBPlayerTwo, 38);
        sViewsWithIds.put(R.id.viewTeamBTwo, 39);
        sViewsWithIds.put(R.id.TeamBOne, 40);
        sViewsWithIds.put(R.id.ivTeamBPlayerOne, 41);
        sViewsWithIds.put(R.id.viewTeamBOne, 42);
        sViewsWithIds.put(R.id.ivQuestionMark, 43);
        sViewsWithIds.put(R.id.tvJoinNow, 44);
        sViewsWithIds.put(R.id.clGameTitle, 45);
        sViewsWithIds.put(R.id.ivPremium, 46);
        sViewsWithIds.put(R.id.tvDistance, 47);
        sViewsWithIds.put(R.id.tvTitleNoShow, 48);
        sViewsWithIds.put(R.id.tvNoShowCount, 49);
        sViewsWithIds.put(R.id.tvDescription, 50);
        sViewsWithIds.put(R.id.tvName, 51);
        sViewsWithIds.put(R.id.rlBottomView, 52);
        sViewsWithIds.put(R.id.llDate, 53);
        sViewsWithIds.put(R.id.tvDateTime, 54);
        sViewsWithIds.put(R.id.dotAddress, 55);
        sViewsWithIds.put(R.id.tvTime, 56);
        sViewsWithIds.put(R.id.tvPrice, 57);
        sViewsWithIds.put(R.id.tvJoinedCount, 58);
        sViewsWithIds.put(R.id.tvMessage, 59);
        sViewsWithIds.put(R.id.tvtime, 60);
        sViewsWithIds.put(R.id.tvSubscribe, 61);
        sViewsWithIds.put(R.id.rlText, 62);
        sViewsWithIds.put(R.id.ivField, 63);
        sViewsWithIds.put(R.id.tvPost, 64);
        sViewsWithIds.put(R.id.lytBirthday, 65);
        sViewsWithIds.put(R.id.lytEtBirthday, 66);
        sViewsWithIds.put(R.id.etBirthday, 67);
        sViewsWithIds.put(R.id.tvConfirm, 68);
        sViewsWithIds.put(R.id.lytContactRegistered, 69);
        sViewsWithIds.put(R.id.tvFollow, 70);
        sViewsWithIds.put(R.id.tvNotYet, 71);
        sViewsWithIds.put(R.id.progress, 72);
        sViewsWithIds.put(R.id.cvAcceptReject, 73);
        sViewsWithIds.put(R.id.tvAccept, 74);
        sViewsWithIds.put(R.id.tvReject, 75);
    }
    /**
     * Root of the layout, taken from slot 0; it is held here only so its tag can be cleared,
     * because no expression updates it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 76 is the slot count: 75 mapped ids plus the root. The array is built in this call so that
     * it can be passed as an argument to the private constructor's super call.
     */
    public ItemNotificationLikePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's class in the layout, or it throws ClassCastException here.
     * The 0 passed as local field count means no observable fields are watched, which is why
     * onFieldChange returns false.
     */
    private ItemNotificationLikePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 28
        // (TeamAOne), the second slot 22 (TeamAThree), the third slot 25 (TeamATwo), and so on
        // down to slot 39 (viewTeamBTwo).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[73]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.view.View) bindings[55]
            , (android.widget.EditText) bindings[67]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[29]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[23]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[26]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[41]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[35]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[38]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[66]
            , (com.rennotec.custom.loader.AVLoadingIndicatorView) bindings[72]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[60]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
        );
        // Slot 0 holds the root passed to mapBindings, so this cast requires the layout's top view
        // to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to place this view, so the view's plain tag is free
        // after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that later lookups from the view, such as
        // DataBindingUtil.getBinding, return it.
        setRootTag(root);
        // mDirtyFlags starts as all ones and this call narrows it to 1; both values are non-zero,
        // so hasPendingBindings reports true until the first rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single dirty bit this binding uses. requestRebind then schedules
     * executeBindings for later instead of running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Example: right after construction mDirtyFlags is 1, so this returns true; once
     * executePendingBindings has run executeBindings, it is 0 and this returns false. The read is
     * locked to match the writes in invalidateAll and executeBindings.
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
     * No variables are declared, so every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so there is nothing to react to
     * and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags, since there are no expressions to evaluate; the views keep
     * whatever callers set through the fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
