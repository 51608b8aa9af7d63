/*
 * Binds the profile layout's views to typed fields by finding each one through a fixed map from
 * view id to array slot. The static block fills that map once. The public constructor hands it to
 * mapBindings, which walks the inflated tree and returns a 99-slot array, and the private
 * constructor casts each slot to its view type and passes it to the superclass. The layout has no
 * variables and no observed fields, so rebinding only manages mDirtyFlags: invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it. All reads and writes of
 * that flag hold the binding's own lock.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentProfileOtherNewBindingImpl extends FragmentProfileOtherNewBinding {

    /**
     * Stays null because this layout includes no other layouts, so mapBindings has no nested
     * bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to the slot that mapBindings stores it in. The slots run from 1 to
     * 98 with no gaps or repeats, and slot 0 is left for the root, which never appears here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvText, 1);
        sViewsWithIds.put(R.id.clProfileOther, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.crescentoContainer, 5);
        sViewsWithIds.put(R.id.ivProfilePic, 6);
        sViewsWithIds.put(R.id.rlFollowing, 7);
        sViewsWithIds.put(R.id.llRating, 8);
        sViewsWithIds.put(R.id.tvPlayer, 9);
        sViewsWithIds.put(R.id.ratingOne, 10);
        // For example, the view with id ratingBar is found in the tree, looked up here as 11, and
        // stored in bindings[11], which the private constructor casts to RatingBar.
        sViewsWithIds.put(R.id.ratingBar, 11);
        sViewsWithIds.put(R.id.tvNumber, 12);
        sViewsWithIds.put(R.id.tvGliveTitle, 13);
        sViewsWithIds.put(R.id.ratingLive, 14);
        sViewsWithIds.put(R.id.tvNumberLive, 15);
        sViewsWithIds.put(R.id.llStatus, 16);
        sViewsWithIds.put(R.id.btnFollow, 17);
        sViewsWithIds.put(R.id.tvInvite, 18);
        sViewsWithIds.put(R.id.linearLayout, 19);
        sViewsWithIds.put(R.id.tvPostCount, 20);
        sViewsWithIds.put(R.id.tvPost, 21);
        sViewsWithIds.put(R.id.tvFollowingCount, 22);
        sViewsWithIds.put(R.id.tvFollowing, 23);
        sViewsWithIds.put(R.id.tvFollowersCount, 24);
        sViewsWithIds.put(R.id.tvFollowers, 25);
        sViewsWithIds.put(R.id.lytPlayerCount, 26);
        sViewsWithIds.put(R.id.tvPlayersCount, 27);
        sViewsWithIds.put(R.id.tvPlayers, 28);
        sViewsWithIds.put(R.id.lytViewCount, 29);
        sViewsWithIds.put(R.id.tvViewCount, 30);
        sViewsWithIds.put(R.id.tvViews, 31);
        sViewsWithIds.put(R.id.lytCompleteProfile, 32);
        sViewsWithIds.put(R.id.tvCompleteProfile, 33);
        sViewsWithIds.put(R.id.lytProgress, 34);
        sViewsWithIds.put(R.id.seekbarCompleteProfile, 35);
        sViewsWithIds.put(R.id.tvPercentage, 36);
        sViewsWithIds.put(R.id.rvPendingProfile, 37);
        sViewsWithIds.put(R.id.mainCard, 38);
        sViewsWithIds.put(R.id.clMain, 39);
        sViewsWithIds.put(R.id.rlMainLayout, 40);
        sViewsWithIds.put(R.id.frame, 41);
        sViewsWithIds.put(R.id.cvCard, 42);
        sViewsWithIds.put(R.id.referenceView, 43);
        sViewsWithIds.put(R.id.ivBgWithInShield, 44);
        sViewsWithIds.put(R.id.ivBgWithInShield2, 45);
        sViewsWithIds.put(R.id.tvAvgRating, 46);
        sViewsWithIds.put(R.id.ivAvgRating, 47);
        sViewsWithIds.put(R.id.tvPosition, 48);
        sViewsWithIds.put(R.id.tvFlag, 49);
        sViewsWithIds.put(R.id.rlProfilePic, 50);
        sViewsWithIds.put(R.id.ivPeople, 51);
        sViewsWithIds.put(R.id.frameCDM, 52);
        sViewsWithIds.put(R.id.tvAgeBadge, 53);
        sViewsWithIds.put(R.id.layoutJourneyInfo, 54);
        sViewsWithIds.put(R.id.ivJourney, 55);
        sViewsWithIds.put(R.id.tvJourneyStatus, 56);
        sViewsWithIds.put(R.id.llName, 57);
        sViewsWithIds.put(R.id.tvPeopleName, 58);
        sViewsWithIds.put(R.id.tvUname, 59);
        sViewsWithIds.put(R.id.viewBottom, 60);
        sViewsWithIds.put(R.id.lytSkills, 61);
        sViewsWithIds.put(R.id.tvPAC, 62);
        sViewsWithIds.put(R.id.tvDRI, 63);
        sViewsWithIds.put(R.id.tvSTM, 64);
        sViewsWithIds.put(R.id.viewBtm, 65);
        sViewsWithIds.put(R.id.tvSHO, 66);
        sViewsWithIds.put(R.id.tvPAS, 67);
        sViewsWithIds.put(R.id.tvGRT, 68);
        sViewsWithIds.put(R.id.tvFlagClub, 69);
        sViewsWithIds.put(R.id.viewNotSet, 70);
        sViewsWithIds.put(R.id.blurView, 71);
        sViewsWithIds.put(R.id.tvNotSet, 72);
        sViewsWithIds.put(R.id.ivlight, 73);
        sViewsWithIds.put(R.id.ivlight2, 74);
        sViewsWithIds.put(R.id.rlChat, 75);
        sViewsWithIds.put(R.id.layoutLogo, 76);
        sViewsWithIds.put(R.id.ivClubLogo, 77);
        sViewsWithIds.put(R.id.seperator, 78);
        sViewsWithIds.put(R.id.ivLogo, 79);
        sViewsWithIds.put(R.id.ivGoatTop, 80);
        sViewsWithIds.put(R.id.rlNotification, 81);
        sViewsWithIds.put(R.id.rlPremium, 82);
        sViewsWithIds.put(R.id.frameLayout, 83);
        sViewsWithIds.put(R.id.rlChatPremium, 84);
        sViewsWithIds.put(R.id.rlNotificationPremium, 85);
        sViewsWithIds.put(R.id.ivKing, 86);
        sViewsWithIds.put(R.id.tvClickHere, 87);
        sViewsWithIds.put(R.id.ivPremiumStar, 88);
        sViewsWithIds.put(R.id.rlPeople, 89);
        sViewsWithIds.put(R.id.tvAge, 90);
        sViewsWithIds.put(R.id.tvCity, 91);
        sViewsWithIds.put(R.id.toolbar, 92);
        sViewsWithIds.put(R.id.ivEdit, 93);
        sViewsWithIds.put(R.id.ivShare, 94);
        sViewsWithIds.put(R.id.ivMenu, 95);
        sViewsWithIds.put(R.id.tabLayout, 96);
        sViewsWithIds.put(R.id.tabLayoutTv, 97);
        sViewsWithIds.put(R.id.vpPost, 98);
    }

    public FragmentProfileOtherNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 99 is one more than the highest slot, 98, so that index 0 and every mapped id
        // fit. Adding an id to the map with a new slot means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 99, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. A slot whose id was not found in the inflated tree keeps its
     * default null and is passed on as null.
     */
    private FragmentProfileOtherNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing in this layout is observed. Each cast
        // picks its view only by slot number, so the argument order must match the superclass
        // constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (eightbitlab.com.blurview.BlurView) bindings[71]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (developer.shivam.crescento.CrescentoContainer) bindings[5]
            , (com.rennotec.utils.MyFrameLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[83]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.RatingBar) bindings[11]
            , (android.widget.RatingBar) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.sdsmdg.harjot.vectormaster.VectorMasterView) bindings[43]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.rennotec.utils.FloatSeekBar) bindings[35]
            , (android.view.View) bindings[78]
            , (com.rennotec.utils.CustomFullWidthTabLayout) bindings[96]
            , (com.google.android.material.tabs.TabLayout) bindings[97]
            , (androidx.appcompat.widget.Toolbar) bindings[92]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[91]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[65]
            , (android.widget.FrameLayout) bindings[70]
            , (androidx.viewpager.widget.ViewPager) bindings[98]
            );
        // Removes the tag that data binding reads while mapping, so the view keeps no mapping tag
        // once the fields are set.
        this.rlGone.setTag(null);
        // Stores this binding on the root view, so a later bind lookup for that view returns this
        // same object.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use. It stands for a full rebind because there are
                // no variables to track one by one.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. requestRebind schedules executeBindings for a later
        // frame rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass is still owed, including the all-ones starting value
            // of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled here, yet true is returned for every id and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
