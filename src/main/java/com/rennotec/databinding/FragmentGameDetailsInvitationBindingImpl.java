/*
 * Connects the fragment_game_details_invitation view tree to the abstract binding by finding every
 * id-bearing view once and handing it to the superclass. A static table assigns each view id a
 * slot. mapBindings walks the root and fills an array of 39 slots, and the private constructor
 * casts each slot to its field's type in the superclass's parameter order. No variable or observed
 * field is kept here, so the remaining methods only record and clear a pending rebind without
 * touching any view.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentGameDetailsInvitationBindingImpl extends FragmentGameDetailsInvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Each value is an index into the bindings array. Slot 0 is kept for the root, which has
        // no entry in this table. For example, R.id.tvPrice_Dis maps to slot 20, and bindings[20]
        // is what the constructor passes as tvPriceDis.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvCancelRequest, 2);
        sViewsWithIds.put(R.id.llrequest, 3);
        sViewsWithIds.put(R.id.tvDecline, 4);
        sViewsWithIds.put(R.id.tvJoin, 5);
        sViewsWithIds.put(R.id.llGone, 6);
        sViewsWithIds.put(R.id.llBroadcast, 7);
        sViewsWithIds.put(R.id.tvBroadCount, 8);
        sViewsWithIds.put(R.id.tvBroadcasts, 9);
        sViewsWithIds.put(R.id.tvChat, 10);
        sViewsWithIds.put(R.id.tvTeamSorting, 11);
        sViewsWithIds.put(R.id.rlOwner, 12);
        sViewsWithIds.put(R.id.ivPeople, 13);
        sViewsWithIds.put(R.id.tvOrganizer, 14);
        sViewsWithIds.put(R.id.tvOrgName, 15);
        sViewsWithIds.put(R.id.ivChat, 16);
        sViewsWithIds.put(R.id.tvCall, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.tvDate, 19);
        sViewsWithIds.put(R.id.tvPrice_Dis, 20);
        sViewsWithIds.put(R.id.tvAddress, 21);
        sViewsWithIds.put(R.id.tvAge, 22);
        sViewsWithIds.put(R.id.tvGameType, 23);
        sViewsWithIds.put(R.id.tvGroundType, 24);
        sViewsWithIds.put(R.id.rlMap, 25);
        sViewsWithIds.put(R.id.ivMap, 26);
        sViewsWithIds.put(R.id.cvAddress, 27);
        sViewsWithIds.put(R.id.tvNameCard, 28);
        sViewsWithIds.put(R.id.tvLocationNameCard, 29);
        sViewsWithIds.put(R.id.tvDescription, 30);
        sViewsWithIds.put(R.id.tvPositionLeft, 31);
        sViewsWithIds.put(R.id.tvViewPosition, 32);
        sViewsWithIds.put(R.id.tvAvailable, 33);
        sViewsWithIds.put(R.id.rvPosition, 34);
        sViewsWithIds.put(R.id.tvJoinedPlayer, 35);
        sViewsWithIds.put(R.id.rvCircularImage, 36);
        sViewsWithIds.put(R.id.tvStandByPlayer, 37);
        sViewsWithIds.put(R.id.rvStanbyCircularImage, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The 39 is the length of the bindings array and must stay above the highest slot in the
     * table, 38, or rvStanbyCircularImage has no place in the array.
     */
    public FragmentGameDetailsInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs a slot with the superclass parameter at the same position. For instance
     * tvJoin is the twenty-seventh view argument and receives bindings[5], the slot given to
     * R.id.tvJoin. The leading 0 is the observable field count.
     */
    private FragmentGameDetailsInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            );
        // Slot 0 holds the root RelativeLayout itself. Its tag is cleared, then setRootTag records
        // this binding on the root so a later bind call on the same view can find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a first pass of executeBindings gets scheduled.
        invalidateAll();
    }

    /**
     * Writes the single dirty bit under the lock and then asks ViewDataBinding to schedule a
     * rebind. The lock keeps this write from racing with executeBindings clearing the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run. The field starts with all bits
     * set and invalidateAll narrows it to 0x1, so any nonzero value means a pass is still pending.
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
     * Reports every variable id as set but stores nothing, so a value passed here never reaches a
     * view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is observed, so a change is never reported as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to write into views; it only clears the flags, after which
     * hasPendingBindings returns false.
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
