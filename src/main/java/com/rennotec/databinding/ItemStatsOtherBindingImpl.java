/*
 * Binds the views of a stats layout for data binding, with no binding variables or expressions. A
 * static table gives each view id a slot. mapBindings fills a 132-slot array from the inflated
 * root, and the private constructor casts each slot to its widget type and passes it to the
 * ItemStatsOtherBinding superclass. One dirty flag, guarded by the instance lock, tracks pending
 * work: invalidateAll sets it and requests a rebind, and executeBindings only clears it, because
 * there is nothing to evaluate.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Concrete binding built from an inflated root, or from the root alone through the public
 * constructor. Its only mutable state is the dirty flag declared at the end of the class.
 */
public class ItemStatsOtherBindingImpl extends ItemStatsOtherBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. The constructor's casts depend on these
     * indexes, so an entry must not be renumbered without changing the matching bindings[n] cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in this table. It holds the root, which mapBindings places itself, and the
        // constructor casts it as the NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        // For example, cvMan goes to slot 1, and the constructor reads bindings[1] and casts it to
        // CardView. If the layout had a different view type under that id, the cast would throw
        // ClassCastException.
        sViewsWithIds.put(R.id.cvMan, 1);
        sViewsWithIds.put(R.id.lytTeamDetails, 2);
        sViewsWithIds.put(R.id.llmanOfMatch, 3);
        sViewsWithIds.put(R.id.tvValue, 4);
        sViewsWithIds.put(R.id.llTeamOfweek, 5);
        sViewsWithIds.put(R.id.tvWeek, 6);
        sViewsWithIds.put(R.id.llteamOfMonth, 7);
        sViewsWithIds.put(R.id.tvMonth, 8);
        sViewsWithIds.put(R.id.llBest, 9);
        sViewsWithIds.put(R.id.tvBest, 10);
        sViewsWithIds.put(R.id.manOf, 11);
        sViewsWithIds.put(R.id.teamOfMonth, 12);
        sViewsWithIds.put(R.id.teamOfWeek, 13);
        sViewsWithIds.put(R.id.cvTotalGames, 14);
        sViewsWithIds.put(R.id.tvNoShowCount, 15);
        sViewsWithIds.put(R.id.tvGames, 16);
        sViewsWithIds.put(R.id.tvGoals, 17);
        sViewsWithIds.put(R.id.tvAssists, 18);
        sViewsWithIds.put(R.id.tvNutmegs, 19);
        sViewsWithIds.put(R.id.llVerified, 20);
        sViewsWithIds.put(R.id.tvOrganizer, 21);
        sViewsWithIds.put(R.id.llNewSection, 22);
        sViewsWithIds.put(R.id.tvGameCount, 23);
        sViewsWithIds.put(R.id.rlUpcoming, 24);
        sViewsWithIds.put(R.id.tvUpcoming, 25);
        sViewsWithIds.put(R.id.tvUpcomingText, 26);
        sViewsWithIds.put(R.id.viewVerified, 27);
        sViewsWithIds.put(R.id.llRatingVerified, 28);
        sViewsWithIds.put(R.id.tvRatingVerified, 29);
        sViewsWithIds.put(R.id.tvRatedByVerified, 30);
        sViewsWithIds.put(R.id.cvTotalPlayers, 31);
        sViewsWithIds.put(R.id.tvTotalPlayers, 32);
        sViewsWithIds.put(R.id.rvAgeGroups, 33);
        sViewsWithIds.put(R.id.llVerifiedTryout, 34);
        sViewsWithIds.put(R.id.tvVerifiedTryout, 35);
        sViewsWithIds.put(R.id.cvTotalTryouts, 36);
        sViewsWithIds.put(R.id.tvTotalTryouts, 37);
        sViewsWithIds.put(R.id.tvTryoutOrganised, 38);
        sViewsWithIds.put(R.id.lytUpcomingTryouts, 39);
        sViewsWithIds.put(R.id.tvUpcomingTryouts, 40);
        // From speedRed's row onward, most entries come in threes: a RelativeLayout, a
        // FloatSeekBar and a TextView. For example, rlSpeedRed 55, speedRed 56 and tvSpeedRed 57
        // are cast in the constructor to exactly those three types. llDefence at 91 and
        // llGoalKeeping at 98 break the run with single LinearLayout slots.
        sViewsWithIds.put(R.id.cvSkills, 41);
        sViewsWithIds.put(R.id.ivGraph, 42);
        sViewsWithIds.put(R.id.llPlayer, 43);
        sViewsWithIds.put(R.id.lytGrintaLive, 44);
        sViewsWithIds.put(R.id.cbGrintaLive, 45);
        sViewsWithIds.put(R.id.tvGrinta, 46);
        sViewsWithIds.put(R.id.lytPlayer, 47);
        sViewsWithIds.put(R.id.cbPlayer, 48);
        sViewsWithIds.put(R.id.tvPlayers, 49);
        sViewsWithIds.put(R.id.llOrganizerPlayer, 50);
        sViewsWithIds.put(R.id.tvOrganizerSlider, 51);
        sViewsWithIds.put(R.id.tvPlayerSlider, 52);
        sViewsWithIds.put(R.id.tvSkill, 53);
        sViewsWithIds.put(R.id.llNormal, 54);
        sViewsWithIds.put(R.id.rlSpeedRed, 55);
        sViewsWithIds.put(R.id.speedRed, 56);
        sViewsWithIds.put(R.id.tvSpeedRed, 57);
        sViewsWithIds.put(R.id.rlSpeedBlue, 58);
        sViewsWithIds.put(R.id.speedBlue, 59);
        sViewsWithIds.put(R.id.tvSpeedBlue, 60);
        sViewsWithIds.put(R.id.rlShootingRed, 61);
        sViewsWithIds.put(R.id.shootingRed, 62);
        sViewsWithIds.put(R.id.tvShootingRed, 63);
        sViewsWithIds.put(R.id.rlShootingBlue, 64);
        sViewsWithIds.put(R.id.shootingBlue, 65);
        sViewsWithIds.put(R.id.tvShootingBlue, 66);
        sViewsWithIds.put(R.id.rlDribblingRed, 67);
        sViewsWithIds.put(R.id.dribblingRed, 68);
        sViewsWithIds.put(R.id.tvDribblingRed, 69);
        sViewsWithIds.put(R.id.rlDribblingBlue, 70);
        sViewsWithIds.put(R.id.dribblingBlue, 71);
        sViewsWithIds.put(R.id.tvDribblingBlue, 72);
        sViewsWithIds.put(R.id.rlPassingRed, 73);
        sViewsWithIds.put(R.id.passingRed, 74);
        sViewsWithIds.put(R.id.tvPassingRed, 75);
        sViewsWithIds.put(R.id.rlPassingBlue, 76);
        sViewsWithIds.put(R.id.passingBlue, 77);
        sViewsWithIds.put(R.id.tvPassingBlue, 78);
        sViewsWithIds.put(R.id.rlStaminaRed, 79);
        sViewsWithIds.put(R.id.staminaRed, 80);
        sViewsWithIds.put(R.id.tvStaminaRed, 81);
        sViewsWithIds.put(R.id.rlStaminaBlue, 82);
        sViewsWithIds.put(R.id.staminaBlue, 83);
        sViewsWithIds.put(R.id.tvStaminaBlue, 84);
        sViewsWithIds.put(R.id.rlAttitudeRed, 85);
        sViewsWithIds.put(R.id.attitudeRed, 86);
        sViewsWithIds.put(R.id.tvAttitudeRed, 87);
        sViewsWithIds.put(R.id.rlAttitudeBlue, 88);
        sViewsWithIds.put(R.id.AttitudeBlue, 89);
        sViewsWithIds.put(R.id.tvAttitudeBlue, 90);
        sViewsWithIds.put(R.id.llDefence, 91);
        sViewsWithIds.put(R.id.rlDefenceRed, 92);
        sViewsWithIds.put(R.id.defenceRed, 93);
        sViewsWithIds.put(R.id.tvDefenceRed, 94);
        sViewsWithIds.put(R.id.rlDefenceBlue, 95);
        sViewsWithIds.put(R.id.DefenceBlue, 96);
        sViewsWithIds.put(R.id.tvDefenceBlue, 97);
        sViewsWithIds.put(R.id.llGoalKeeping, 98);
        sViewsWithIds.put(R.id.rlGoalRed, 99);
        sViewsWithIds.put(R.id.goalRed, 100);
        sViewsWithIds.put(R.id.tvGoalRed, 101);
        sViewsWithIds.put(R.id.rlGoalBlue, 102);
        sViewsWithIds.put(R.id.GoalBlue, 103);
        sViewsWithIds.put(R.id.tvGoalBlue, 104);
        sViewsWithIds.put(R.id.llOrganizer, 105);
        // The organizer rows from 106 to 120 follow the same three-slot pattern, for example
        // rlGameQuality 106, gameQuality 107 and tvGameQuality 108.
        sViewsWithIds.put(R.id.rlGameQuality, 106);
        sViewsWithIds.put(R.id.gameQuality, 107);
        sViewsWithIds.put(R.id.tvGameQuality, 108);
        sViewsWithIds.put(R.id.rlCommittment, 109);
        sViewsWithIds.put(R.id.committment, 110);
        sViewsWithIds.put(R.id.tvCommittment, 111);
        sViewsWithIds.put(R.id.rlCooperativeness, 112);
        sViewsWithIds.put(R.id.cooperativeness, 113);
        sViewsWithIds.put(R.id.tvCooperativeness, 114);
        sViewsWithIds.put(R.id.rlPunctuality, 115);
        sViewsWithIds.put(R.id.punctuality, 116);
        sViewsWithIds.put(R.id.tvPunctuality, 117);
        sViewsWithIds.put(R.id.rlAttitude, 118);
        sViewsWithIds.put(R.id.attitude, 119);
        sViewsWithIds.put(R.id.tvAttitude, 120);
        sViewsWithIds.put(R.id.spider, 121);
        sViewsWithIds.put(R.id.cvPosition, 122);
        sViewsWithIds.put(R.id.ivEdit, 123);
        sViewsWithIds.put(R.id.tvPosition, 124);
        sViewsWithIds.put(R.id.rlPrim, 125);
        sViewsWithIds.put(R.id.tvCFAbb, 126);
        sViewsWithIds.put(R.id.tvCF, 127);
        sViewsWithIds.put(R.id.tvPrim, 128);
        sViewsWithIds.put(R.id.tvRBAbb, 129);
        sViewsWithIds.put(R.id.tvRB, 130);
        // 131 is the highest index used, which is why the array passed to mapBindings has 132
        // slots (0 through 131).
        sViewsWithIds.put(R.id.tvSec, 131);
    }

    /**
     * Public entry point. It builds the bindings array first, so the private constructor can
     * receive already-found views in a single call.
     */
    public ItemStatsOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 132 must stay one more than the largest index in sViewsWithIds. A smaller array
        // would give an out-of-range slot for the last ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 132, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. It casts each slot in the exact parameter order of the superclass
     * constructor, so reordering any line here passes views to the wrong fields.
     */
    private ItemStatsOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding tracks. That matches
        // onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (com.rennotec.utils.FloatSeekBar) bindings[89]
            , (com.rennotec.utils.FloatSeekBar) bindings[96]
            , (com.rennotec.utils.FloatSeekBar) bindings[103]
            , (com.rennotec.utils.FloatSeekBar) bindings[119]
            , (com.rennotec.utils.FloatSeekBar) bindings[86]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[45]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[48]
            , (com.rennotec.utils.FloatSeekBar) bindings[110]
            , (com.rennotec.utils.FloatSeekBar) bindings[113]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[122]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (com.rennotec.utils.FloatSeekBar) bindings[93]
            , (com.rennotec.utils.FloatSeekBar) bindings[71]
            , (com.rennotec.utils.FloatSeekBar) bindings[68]
            , (com.rennotec.utils.FloatSeekBar) bindings[107]
            , (com.rennotec.utils.FloatSeekBar) bindings[100]
            , (android.widget.ImageView) bindings[123]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[39]
            , (android.view.View) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.rennotec.utils.FloatSeekBar) bindings[77]
            , (com.rennotec.utils.FloatSeekBar) bindings[74]
            , (com.rennotec.utils.FloatSeekBar) bindings[116]
            , (android.widget.RelativeLayout) bindings[118]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.RelativeLayout) bindings[112]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[106]
            , (android.widget.RelativeLayout) bindings[102]
            , (android.widget.RelativeLayout) bindings[99]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[125]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.rennotec.utils.FloatSeekBar) bindings[65]
            , (com.rennotec.utils.FloatSeekBar) bindings[62]
            , (com.rennotec.utils.FloatSeekBar) bindings[59]
            , (com.rennotec.utils.FloatSeekBar) bindings[56]
            , (com.github.mikephil.charting.charts.RadarChart) bindings[121]
            , (com.rennotec.utils.FloatSeekBar) bindings[83]
            , (com.rennotec.utils.FloatSeekBar) bindings[80]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[27]
            );
        // Clears the view tag on nested now that the mapping is done. setRootTag then tags the
        // root with this binding, so the binding can be found from the view later.
        this.nested.setTag(null);
        setRootTag(root);
        // Called last, after the superclass fields are set. It schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones dirty value with the single bit this layout uses, then asks
     * for a rebind.
     */
    @Override
    public void invalidateAll() {
        // The flag is written here and cleared in executeBindings under the same lock, so a
        // request and a binding pass running on different threads see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind never holds the monitor.
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, and again after each
     * invalidateAll until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag reads zero inside the lock.
        return false;
    }

    /**
     * Accepts any variableId and keeps nothing, because this layout declares no variables. It
     * therefore returns true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the superclass got a count of 0), so no change can mark
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist to evaluate, so a binding pass consists only of clearing the flag.
     * Afterwards hasPendingBindings returns false.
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
