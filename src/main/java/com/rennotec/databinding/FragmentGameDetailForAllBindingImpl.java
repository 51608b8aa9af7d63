/*
 * Concrete binding for fragment_game_detail_for_all. A static table maps view ids to slots, the
 * public constructor has mapBindings scan the inflated tree once into a 77-slot array, and the
 * private constructor casts each slot into the superclass's view fields. The class stores no
 * variables and observes no fields, so its dirty-flag protocol is minimal: invalidateAll sets a
 * flag and requests a rebind, hasPendingBindings reports that flag, and executeBindings only
 * clears it. mDirtyFlags is always read and written under the instance's own monitor.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

/**
 * Adds to the abstract holder only the id-to-slot mapping and the dirty-flag bookkeeping; all view
 * fields live in the superclass.
 */
public class FragmentGameDetailForAllBindingImpl extends FragmentGameDetailForAllBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to turn into child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's R.id to its index in the bindings array. Slot 0 has no entry here; it is
     * the root, and it ends up in rlGone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load. The indices run from 1 to 76 with no gaps or repeats, so
        // together with slot 0 every index below 77 is used exactly once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvToolBarTitle, 2);
        sViewsWithIds.put(R.id.ivShare, 3);
        sViewsWithIds.put(R.id.ivMenu, 4);
        sViewsWithIds.put(R.id.nested, 5);
        sViewsWithIds.put(R.id.ivReceipt, 6);
        sViewsWithIds.put(R.id.ivChatSupport, 7);
        sViewsWithIds.put(R.id.llCreated, 8);
        sViewsWithIds.put(R.id.llJoined, 9);
        sViewsWithIds.put(R.id.tvJoinedValue, 10);
        sViewsWithIds.put(R.id.llRequest, 11);
        sViewsWithIds.put(R.id.tvRequestValue, 12);
        sViewsWithIds.put(R.id.llInvite, 13);
        sViewsWithIds.put(R.id.tvInviteValue, 14);
        sViewsWithIds.put(R.id.llStandBy, 15);
        sViewsWithIds.put(R.id.tvStandBy, 16);
        sViewsWithIds.put(R.id.tvStandByHeader, 17);
        sViewsWithIds.put(R.id.ivGlive, 18);
        sViewsWithIds.put(R.id.ivStcPay, 19);
        sViewsWithIds.put(R.id.ivPinnedGame, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        sViewsWithIds.put(R.id.tvDate, 22);
        // The id is tvPrice_Dis while the field it fills is tvPriceDis; only this slot number, 23,
        // links them, so renaming either side must keep this entry and the matching cast in step.
        sViewsWithIds.put(R.id.tvPrice_Dis, 23);
        sViewsWithIds.put(R.id.tvAge, 24);
        sViewsWithIds.put(R.id.tvGameType, 25);
        sViewsWithIds.put(R.id.tvGroundType, 26);
        sViewsWithIds.put(R.id.lytYears, 27);
        sViewsWithIds.put(R.id.tvCalendar, 28);
        sViewsWithIds.put(R.id.tvYears, 29);
        sViewsWithIds.put(R.id.ivBgShield, 30);
        sViewsWithIds.put(R.id.rlOwner, 31);
        sViewsWithIds.put(R.id.rlUser, 32);
        sViewsWithIds.put(R.id.ivPeople, 33);
        sViewsWithIds.put(R.id.viewShield, 34);
        sViewsWithIds.put(R.id.frameLayout, 35);
        sViewsWithIds.put(R.id.tvOrganizer, 36);
        sViewsWithIds.put(R.id.tvOrgName, 37);
        sViewsWithIds.put(R.id.llEnd, 38);
        sViewsWithIds.put(R.id.ivChat, 39);
        sViewsWithIds.put(R.id.tvCall, 40);
        sViewsWithIds.put(R.id.tvDiscount, 41);
        sViewsWithIds.put(R.id.ivGrintafyPlus, 42);
        sViewsWithIds.put(R.id.ivMap, 43);
        sViewsWithIds.put(R.id.viewGradient, 44);
        sViewsWithIds.put(R.id.llMenu, 45);
        sViewsWithIds.put(R.id.tvBroadcasts, 46);
        sViewsWithIds.put(R.id.tvChat, 47);
        sViewsWithIds.put(R.id.tvTeamSorting, 48);
        sViewsWithIds.put(R.id.lytAddress, 49);
        sViewsWithIds.put(R.id.cvAddress, 50);
        sViewsWithIds.put(R.id.tvNameCard, 51);
        sViewsWithIds.put(R.id.tvLocationNameCard, 52);
        sViewsWithIds.put(R.id.tvSelectField, 53);
        sViewsWithIds.put(R.id.tvViewAllDetails, 54);
        sViewsWithIds.put(R.id.cvCity, 55);
        sViewsWithIds.put(R.id.tvCityName, 56);
        sViewsWithIds.put(R.id.cvViewDirections, 57);
        sViewsWithIds.put(R.id.tvEnter, 58);
        sViewsWithIds.put(R.id.tvDescription, 59);
        sViewsWithIds.put(R.id.tvPositionLeft, 60);
        sViewsWithIds.put(R.id.tvViewPosition, 61);
        sViewsWithIds.put(R.id.rlBg, 62);
        sViewsWithIds.put(R.id.wrapView, 63);
        sViewsWithIds.put(R.id.rlTop, 64);
        sViewsWithIds.put(R.id.tvJoinedPlayer, 65);
        sViewsWithIds.put(R.id.ivView, 66);
        sViewsWithIds.put(R.id.viewPager, 67);
        sViewsWithIds.put(R.id.rvJoinedPlayers, 68);
        sViewsWithIds.put(R.id.tvStandByPlayers, 69);
        sViewsWithIds.put(R.id.rvStandBy, 70);
        sViewsWithIds.put(R.id.llBottom, 71);
        sViewsWithIds.put(R.id.tvDecline, 72);
        sViewsWithIds.put(R.id.tvInvitePeople, 73);
        sViewsWithIds.put(R.id.lytStcProceed, 74);
        sViewsWithIds.put(R.id.ivProceedStcPay, 75);
        sViewsWithIds.put(R.id.tvText, 76);
    }

    /**
     * mapBindings walks root once and stores each view whose id appears in sViewsWithIds at its
     * slot, in an array of length 77, so 76 is the highest valid index.
     */
    public FragmentGameDetailForAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the array always comes from mapBindings. Each cast below must match the type of
     * the super parameter at the same position, or a ClassCastException is thrown here.
     */
    private FragmentGameDetailForAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields, which matches onFieldChange always returning
        // false. Arguments follow the superclass's field-name order, so slots are taken out of
        // sequence: cvAddress gets bindings[50], and rlGone gets bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[4]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[59]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[44]
            , (com.rennotec.utils.FixedHeightViewPager) bindings[67]
            , (android.view.View) bindings[34]
            , (android.widget.RelativeLayout) bindings[63]
            );
        // rlGone holds the root. Its plain tag is cleared only now, after mapBindings has finished
        // reading tags during the scan.
        this.rlGone.setTag(null);
        // Stores this binding on root, so that a later DataBindingUtil bind on the same view
        // returns this instance instead of building another.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with 0x1L, the only bit this class ever sets, which replaces the
     * all-ones starting value. requestRebind then schedules executeBindings through
     * ViewDataBinding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Placed outside the synchronized block, so the monitor is held only while the flag is
        // written.
        requestRebind();
    }

    /**
     * Returns true while any bit is set: after invalidateAll, or from the all-ones initial value,
     * until executeBindings resets the flags to 0.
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
     * Ignores both arguments and reports true for every variableId; nothing passed here is stored
     * or reaches executeBindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for any field change, so no observed change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets mDirtyFlags to 0. There are no expressions to evaluate, so a rebind leaves every
     * view as it was inflated, and afterwards hasPendingBindings returns false.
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
