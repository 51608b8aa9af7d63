/*
 * Concrete binding that fills the view fields of FragmentGameDetailPlayedNewBinding. A static
 * table maps view ids to slot indices. The public constructor walks the inflated tree once with
 * mapBindings, filling an 80-slot array, and the private constructor casts each slot and passes it
 * to the abstract constructor. No variables or observable fields are held, so setVariable,
 * onFieldChange and executeBindings do no binding work. The only mutable state is mDirtyFlags,
 * which invalidateAll sets and executeBindings clears, and hasPendingBindings reports true between
 * those two calls.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

public class FragmentGameDetailPlayedNewBindingImpl extends FragmentGameDetailPlayedNewBinding  {

    /**
     * Null because no included layouts have bindings that must be created alongside this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its index in the bindings array. Indices run from 1 to 79; slot
     * 0 is left for the layout root, which mapBindings finds by its tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id R.id.toolbar is stored at bindings[1], and the private
        // constructor casts that slot to Toolbar for the toolbar field.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitleToolbar, 2);
        sViewsWithIds.put(R.id.nested, 3);
        sViewsWithIds.put(R.id.ivReceipt, 4);
        sViewsWithIds.put(R.id.ivChatSupport, 5);
        sViewsWithIds.put(R.id.rlbanner, 6);
        sViewsWithIds.put(R.id.ivBanner, 7);
        sViewsWithIds.put(R.id.ivCross, 8);
        sViewsWithIds.put(R.id.ivGlive, 9);
        sViewsWithIds.put(R.id.ivStcPay, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvDate, 12);
        // The resource id tvPrice_Dis reaches the field tvPriceDis only through index 13, which
        // the private constructor reads back as bindings[13].
        sViewsWithIds.put(R.id.tvPrice_Dis, 13);
        sViewsWithIds.put(R.id.tvBroadcasts, 14);
        sViewsWithIds.put(R.id.tvChatGroups, 15);
        sViewsWithIds.put(R.id.horizontalLine, 16);
        sViewsWithIds.put(R.id.tvGameStatus, 17);
        sViewsWithIds.put(R.id.tvViewDetails, 18);
        sViewsWithIds.put(R.id.tvMarkNoShow, 19);
        sViewsWithIds.put(R.id.tvManOf, 20);
        sViewsWithIds.put(R.id.tvManResult, 21);
        sViewsWithIds.put(R.id.ivManBg, 22);
        sViewsWithIds.put(R.id.rlMan, 23);
        sViewsWithIds.put(R.id.viewBG, 24);
        sViewsWithIds.put(R.id.ivNoMOTM, 25);
        sViewsWithIds.put(R.id.lytPercent, 26);
        sViewsWithIds.put(R.id.ivMOTM, 27);
        sViewsWithIds.put(R.id.lytPro, 28);
        sViewsWithIds.put(R.id.circularProgressBar, 29);
        sViewsWithIds.put(R.id.tvPercent, 30);
        sViewsWithIds.put(R.id.tvCount, 31);
        sViewsWithIds.put(R.id.frame, 32);
        sViewsWithIds.put(R.id.ivCrown, 33);
        sViewsWithIds.put(R.id.ivFrame, 34);
        sViewsWithIds.put(R.id.ivQuestionMark, 35);
        sViewsWithIds.put(R.id.main, 36);
        sViewsWithIds.put(R.id.referenceView, 37);
        sViewsWithIds.put(R.id.tvAvgRating, 38);
        sViewsWithIds.put(R.id.ivAvgRating, 39);
        sViewsWithIds.put(R.id.tvPosition, 40);
        sViewsWithIds.put(R.id.tvFlag, 41);
        sViewsWithIds.put(R.id.ivPlayer, 42);
        sViewsWithIds.put(R.id.llName, 43);
        sViewsWithIds.put(R.id.tvName, 44);
        sViewsWithIds.put(R.id.tvUname, 45);
        sViewsWithIds.put(R.id.tvPAC, 46);
        sViewsWithIds.put(R.id.tvDRI, 47);
        sViewsWithIds.put(R.id.tvSTM, 48);
        sViewsWithIds.put(R.id.tvSHO, 49);
        sViewsWithIds.put(R.id.tvPAS, 50);
        sViewsWithIds.put(R.id.tvGRT, 51);
        sViewsWithIds.put(R.id.ivLogo, 52);
        sViewsWithIds.put(R.id.tvNoMan, 53);
        sViewsWithIds.put(R.id.tvRatePlayers, 54);
        sViewsWithIds.put(R.id.ivRateBg, 55);
        sViewsWithIds.put(R.id.tvRating, 56);
        sViewsWithIds.put(R.id.tvRateOtherPlayers, 57);
        sViewsWithIds.put(R.id.tvSelectMan, 58);
        sViewsWithIds.put(R.id.tvVote, 59);
        sViewsWithIds.put(R.id.tvVoteText, 60);
        sViewsWithIds.put(R.id.ivVoteBg, 61);
        sViewsWithIds.put(R.id.tvInProcessVote, 62);
        sViewsWithIds.put(R.id.tvScoreCard, 63);
        sViewsWithIds.put(R.id.ivScoreBg, 64);
        sViewsWithIds.put(R.id.tvScoreCardTitile, 65);
        sViewsWithIds.put(R.id.tvScorecardSubTitle, 66);
        sViewsWithIds.put(R.id.tvRateField, 67);
        sViewsWithIds.put(R.id.tvField, 68);
        sViewsWithIds.put(R.id.tvShareText, 69);
        sViewsWithIds.put(R.id.ivRateFieldsBg, 70);
        sViewsWithIds.put(R.id.tvInProcess, 71);
        sViewsWithIds.put(R.id.rlRateOrganizer, 72);
        sViewsWithIds.put(R.id.ivRateOrganizer, 73);
        sViewsWithIds.put(R.id.tvOrganizer, 74);
        sViewsWithIds.put(R.id.tvOrganizerText, 75);
        sViewsWithIds.put(R.id.tvInProcessOrganizer, 76);
        sViewsWithIds.put(R.id.tvRequest, 77);
        sViewsWithIds.put(R.id.tvCopy, 78);
        sViewsWithIds.put(R.id.ivCopyBg, 79);
    }
    /**
     * Bit 0 marks a pending rebind. The field starts with every bit set, so hasPendingBindings is
     * already true before the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Gives mapBindings 80 slots: one for each index up to 79 in sViewsWithIds, plus slot 0 for
     * the root. Each view found by id is stored at its mapped index, and all slots are filled in a
     * single pass over the tree.
     */
    public FragmentGameDetailPlayedNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each bindings entry to the type of the matching constructor parameter. An index that
     * pointed at a view of another type would throw ClassCastException here, during construction.
     * For example, bindings[29] holds the view with id circularProgressBar and is cast to
     * CircularProgressBar as the first view argument.
     */
    private FragmentGameDetailPlayedNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.rennotec.utils.MyFrameLayout) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.sdsmdg.harjot.vectormaster.VectorMasterView) bindings[37]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.TextView) bindings[57]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.view.View) bindings[24]
            );
        // Clears the tag that marked this view as the layout root once mapping has used it.
        this.rlGone.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can retrieve it from
        // that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding so that a flag write from one thread is seen by hasPendingBindings
        // or executeBindings running on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It asks the base class to run executeBindings later rather than
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not run since the last invalidation. Once it has
            // run the flags are 0, and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the superclass was given 0 local fields, so no field id
        // can arrive here. Every call returns false, which means no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: there are no expressions to evaluate.
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
