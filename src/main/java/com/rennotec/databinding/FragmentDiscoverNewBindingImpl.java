/*
 * Connects the views of the new discover screen layout to typed references and runs an empty
 * binding cycle, because the layout binds no variables or observable fields. The constructor asks
 * mapBindings to walk the inflated tree and fill an array at the indexes given by sViewsWithIds.
 * It then casts those slots to their widget types and passes them to the superclass. After that,
 * mDirtyFlags is the only mutable state: invalidateAll raises it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it, each under the object's monitor.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentDiscoverNewBindingImpl extends FragmentDiscoverNewBinding  {

    /**
     * This layout has no included layouts to bind, so null is passed to mapBindings and no nested
     * bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, from 1 to 68. Slot 0 is kept for the root
     * view, which mapBindings places without an id entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an R.id with an array index. For example, R.id.cvAcademy goes to 18, so
        // the constructor below casts bindings[18] to CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.rlGone, 2);
        sViewsWithIds.put(R.id.tvWhatLookingFor, 3);
        sViewsWithIds.put(R.id.lytCv, 4);
        sViewsWithIds.put(R.id.cvGames, 5);
        sViewsWithIds.put(R.id.txtGames, 6);
        sViewsWithIds.put(R.id.cvPlayers, 7);
        sViewsWithIds.put(R.id.txtPlayers, 8);
        sViewsWithIds.put(R.id.cvFields, 9);
        sViewsWithIds.put(R.id.txtFields, 10);
        sViewsWithIds.put(R.id.lytCvNew, 11);
        sViewsWithIds.put(R.id.cvWorkoutsNew, 12);
        sViewsWithIds.put(R.id.txtWorkouts, 13);
        sViewsWithIds.put(R.id.cvGamesNew, 14);
        sViewsWithIds.put(R.id.txtGames2, 15);
        sViewsWithIds.put(R.id.cvPlayersNew, 16);
        sViewsWithIds.put(R.id.txtPlayers2, 17);
        sViewsWithIds.put(R.id.cvAcademy, 18);
        sViewsWithIds.put(R.id.tvAcademy, 19);
        sViewsWithIds.put(R.id.cvTryOut, 20);
        sViewsWithIds.put(R.id.txtTryOut, 21);
        sViewsWithIds.put(R.id.cvFieldsNew, 22);
        sViewsWithIds.put(R.id.txtFields2, 23);
        sViewsWithIds.put(R.id.cvMarket, 24);
        sViewsWithIds.put(R.id.txtMarketPlace, 25);
        sViewsWithIds.put(R.id.tvComingSoonMarket, 26);
        sViewsWithIds.put(R.id.cvChallenges, 27);
        sViewsWithIds.put(R.id.lytChallengeBg, 28);
        sViewsWithIds.put(R.id.ivChallenge, 29);
        sViewsWithIds.put(R.id.layoutJoin, 30);
        sViewsWithIds.put(R.id.tvJoinNow, 31);
        sViewsWithIds.put(R.id.rlActive, 32);
        sViewsWithIds.put(R.id.tvActive, 33);
        sViewsWithIds.put(R.id.tvGames, 34);
        sViewsWithIds.put(R.id.rvActiveGames, 35);
        sViewsWithIds.put(R.id.lytTryouts, 36);
        sViewsWithIds.put(R.id.tvTryout, 37);
        sViewsWithIds.put(R.id.tvTryoutArrow, 38);
        sViewsWithIds.put(R.id.rvActiveTryouts, 39);
        sViewsWithIds.put(R.id.lytAds, 40);
        sViewsWithIds.put(R.id.tvAds, 41);
        sViewsWithIds.put(R.id.tvAdsArrow, 42);
        sViewsWithIds.put(R.id.vpAds, 43);
        sViewsWithIds.put(R.id.lytTopPlayers, 44);
        sViewsWithIds.put(R.id.tvTopPlayers, 45);
        sViewsWithIds.put(R.id.tvTopPlayersArrow, 46);
        sViewsWithIds.put(R.id.viewPagerTopPlayers, 47);
        sViewsWithIds.put(R.id.lytFeaturedGoals, 48);
        sViewsWithIds.put(R.id.tvGoals, 49);
        sViewsWithIds.put(R.id.tvGoalsArrow, 50);
        sViewsWithIds.put(R.id.rvFeaturedGoals, 51);
        sViewsWithIds.put(R.id.lytFeaturedSkills, 52);
        sViewsWithIds.put(R.id.tvSkills, 53);
        sViewsWithIds.put(R.id.tvSkillsArrow, 54);
        sViewsWithIds.put(R.id.rvFeaturedSkills, 55);
        sViewsWithIds.put(R.id.lytSuccessStories, 56);
        sViewsWithIds.put(R.id.tvStories, 57);
        sViewsWithIds.put(R.id.tvStoriesArrow, 58);
        sViewsWithIds.put(R.id.rvSuccessStories, 59);
        sViewsWithIds.put(R.id.lytTeams, 60);
        sViewsWithIds.put(R.id.tvTeams, 61);
        sViewsWithIds.put(R.id.tvTeamsArrow, 62);
        sViewsWithIds.put(R.id.viewClubAccount, 63);
        sViewsWithIds.put(R.id.lytPlayersNearMe, 64);
        sViewsWithIds.put(R.id.tvPlayers, 65);
        sViewsWithIds.put(R.id.tvPlayersArrow, 66);
        sViewsWithIds.put(R.id.viewPagerPlayers, 67);
        // Index 68 is the highest, which is why the array requested below has 69 slots.
        sViewsWithIds.put(R.id.icArrowDown, 68);
    }

    /**
     * Takes a root already inflated from the layout; the binding component may be null.
     * mapBindings returns 69 slots, indexes 0 to 68, so every id entry and the root have a place.
     */
    public FragmentDiscoverNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the filled array's entries in the superclass constructor's parameter order, not in
     * index order. The 0 declares that no local fields are observed, which is why onFieldChange
     * has no cases. A cast throws ClassCastException if the view found under an id is not the
     * listed type, so a view type changed in the layout must be changed here too.
     */
    private FragmentDiscoverNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (com.rennotec.utils.FixedHeightViewPager) bindings[63]
            , (com.rennotec.utils.FixedHeightViewPager) bindings[67]
            , (com.rennotec.utils.FixedHeightViewPager) bindings[47]
            , (androidx.viewpager.widget.ViewPager) bindings[43]
            );
        // Clears the tag that mapBindings read from this view. setRootTag then stores this binding
        // on the root so that later lookups of the root's binding find it.
        this.rlBlur.setTag(null);
        setRootTag(root);
        // The field initializer runs after super(...) and sets every bit of mDirtyFlags; this call
        // narrows the flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0 (0x1) is the only flag this layout has and means rebind everything. The lock
        // keeps this write from interleaving with executeBindings clearing it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // pass lead to one execution.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including 0x1 set by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No fields exist here to hold a variable, so the value is discarded and true is returned
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so nothing here can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: with no variables or expressions, no view
            // property needs updating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
