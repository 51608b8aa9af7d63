/*
 * Concrete binding for the navigation layout: it finds the root ScrollView and 59 views with ids
 * in one pass over the tree, then hands them to NavigationBinding's constructor. A static table
 * maps each view id to a slot in the array that mapBindings fills, and the constructor reads fixed
 * slots back out, so the table and the casts must agree. No variables or expressions are bound
 * here. The dirty flag only records that a rebind was requested, and executeBindings just clears
 * it.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

public class NavigationBindingImpl extends NavigationBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings does no include handling.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot index in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids start at slot 1. For example, R.id.clMain goes to
        // slot 1, and the constructor casts bindings[1] to ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 1);
        sViewsWithIds.put(R.id.ivTopView, 2);
        sViewsWithIds.put(R.id.ivTopView2, 3);
        sViewsWithIds.put(R.id.ivTopView3, 4);
        sViewsWithIds.put(R.id.ivTopView4, 5);
        sViewsWithIds.put(R.id.frameShield, 6);
        sViewsWithIds.put(R.id.ivBgWithInShield, 7);
        sViewsWithIds.put(R.id.ivBgWithInShield2, 8);
        sViewsWithIds.put(R.id.ivBgWithInShield3, 9);
        sViewsWithIds.put(R.id.ivBgWithInShield4, 10);
        sViewsWithIds.put(R.id.tvAvgRating, 11);
        sViewsWithIds.put(R.id.ivAvgRating, 12);
        sViewsWithIds.put(R.id.tvPosition, 13);
        sViewsWithIds.put(R.id.tvFlag, 14);
        sViewsWithIds.put(R.id.rlProfilePic, 15);
        sViewsWithIds.put(R.id.ivProfilePic, 16);
        sViewsWithIds.put(R.id.frameCDM, 17);
        sViewsWithIds.put(R.id.tvAgeBadge, 18);
        sViewsWithIds.put(R.id.layoutJourneyInfo, 19);
        sViewsWithIds.put(R.id.ivJourney, 20);
        sViewsWithIds.put(R.id.tvJourneyStatus, 21);
        sViewsWithIds.put(R.id.llName, 22);
        sViewsWithIds.put(R.id.tvFullNameHome, 23);
        sViewsWithIds.put(R.id.tvUname, 24);
        sViewsWithIds.put(R.id.frame, 25);
        sViewsWithIds.put(R.id.ivGoatTop, 26);
        sViewsWithIds.put(R.id.ivlight, 27);
        sViewsWithIds.put(R.id.ivlight2, 28);
        sViewsWithIds.put(R.id.ivLogo, 29);
        sViewsWithIds.put(R.id.ivKing, 30);
        sViewsWithIds.put(R.id.frameLayoutMenu, 31);
        sViewsWithIds.put(R.id.tvPlayer, 32);
        sViewsWithIds.put(R.id.rating, 33);
        sViewsWithIds.put(R.id.tvNumber, 34);
        sViewsWithIds.put(R.id.tvGliveTitle, 35);
        sViewsWithIds.put(R.id.ratingLive, 36);
        sViewsWithIds.put(R.id.tvNumberLive, 37);
        sViewsWithIds.put(R.id.tvCounter, 38);
        sViewsWithIds.put(R.id.tvFollower, 39);
        sViewsWithIds.put(R.id.tvFollowing, 40);
        sViewsWithIds.put(R.id.tvGrintaPlus, 41);
        sViewsWithIds.put(R.id.tvRenew, 42);
        sViewsWithIds.put(R.id.tvHome, 43);
        sViewsWithIds.put(R.id.tvProfile, 44);
        sViewsWithIds.put(R.id.tvAchievement, 45);
        sViewsWithIds.put(R.id.tvPaymentHistory, 46);
        sViewsWithIds.put(R.id.tvElite, 47);
        sViewsWithIds.put(R.id.tvTop, 48);
        sViewsWithIds.put(R.id.tvMyBooking, 49);
        sViewsWithIds.put(R.id.tvLiked, 50);
        sViewsWithIds.put(R.id.tvCount, 51);
        sViewsWithIds.put(R.id.tvPromotions, 52);
        sViewsWithIds.put(R.id.tvContactUs, 53);
        sViewsWithIds.put(R.id.tvShare, 54);
        sViewsWithIds.put(R.id.tvSettings, 55);
        sViewsWithIds.put(R.id.ivChangeMode, 56);
        sViewsWithIds.put(R.id.tvLang, 57);
        sViewsWithIds.put(R.id.tvLogout, 58);
        // Slot 59 is the highest, which is why mapBindings is asked for 60 slots.
        sViewsWithIds.put(R.id.tvHelp, 59);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public NavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id appears in
        // sViewsWithIds at its slot. The array holds 60 entries: the root at 0 plus slots 1
        // through 59.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private NavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange below. Arguments
        // follow NavigationBinding's parameter order, not slot order. For example, frame is the
        // second view argument but reads bindings[25], and tvHelp reads bindings[59].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[31]
            , (com.rennotec.utils.MyFrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RatingBar) bindings[33]
            , (android.widget.RatingBar) bindings[36]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 holds the layout root. It must be a ScrollView or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Replaces the initial all-ones flags with the single constant flag and schedules a
        // rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The scheduled pass later reaches executeBindings, which clears
        // the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. This stays true from construction until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variableId, known or not, yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only resets the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constant
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change ever triggers a rebind.
        return false;
    }
}
