/*
 * Fills the abstract binding for fragment_game_details_upcoming by locating every view with an id
 * once, at construction. A static table gives each id a slot. mapBindings searches the root into a
 * 37-slot array, and the private constructor casts the slots into the superclass's parameter
 * order. Nothing is bound to data here; the dirty-flag methods only track whether a rebind is
 * pending and clear it without changing any view.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentGameDetailsUpcomingBindingImpl extends FragmentGameDetailsUpcomingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is passed for them.
        sIncludes = null;
        // Values are positions in the bindings array, and slot 0 belongs to the root, which has no
        // entry here. For example, R.id.tvPrice_Dis is slot 17, so the constructor passes
        // bindings[17] as tvPriceDis.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvWithdraw, 2);
        sViewsWithIds.put(R.id.llGone, 3);
        sViewsWithIds.put(R.id.llBroadcast, 4);
        sViewsWithIds.put(R.id.tvBroadCount, 5);
        sViewsWithIds.put(R.id.tvBroadcasts, 6);
        sViewsWithIds.put(R.id.tvChat, 7);
        sViewsWithIds.put(R.id.tvTeamSorting, 8);
        sViewsWithIds.put(R.id.rlOwner, 9);
        sViewsWithIds.put(R.id.ivPeople, 10);
        sViewsWithIds.put(R.id.tvOrganizer, 11);
        sViewsWithIds.put(R.id.tvOrgName, 12);
        sViewsWithIds.put(R.id.ivChat, 13);
        sViewsWithIds.put(R.id.tvCall, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.tvDate, 16);
        sViewsWithIds.put(R.id.tvPrice_Dis, 17);
        sViewsWithIds.put(R.id.tvAddress, 18);
        sViewsWithIds.put(R.id.tvAge, 19);
        sViewsWithIds.put(R.id.tvGameType, 20);
        sViewsWithIds.put(R.id.tvGroundType, 21);
        sViewsWithIds.put(R.id.ivMap, 22);
        sViewsWithIds.put(R.id.cvAddress, 23);
        sViewsWithIds.put(R.id.tvNameCard, 24);
        sViewsWithIds.put(R.id.tvLocationNameCard, 25);
        sViewsWithIds.put(R.id.tvEnter, 26);
        sViewsWithIds.put(R.id.tvDescription, 27);
        sViewsWithIds.put(R.id.tvPositionLeft, 28);
        sViewsWithIds.put(R.id.tvViewPosition, 29);
        sViewsWithIds.put(R.id.tvAvailable, 30);
        sViewsWithIds.put(R.id.rvPosition, 31);
        sViewsWithIds.put(R.id.tvJoinedPlayer, 32);
        sViewsWithIds.put(R.id.rvCircularImage, 33);
        sViewsWithIds.put(R.id.tvStandByPlayer, 34);
        sViewsWithIds.put(R.id.rvStanbyCircularImage, 35);
        sViewsWithIds.put(R.id.tvSelectField, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The 37 is the array length and has to exceed the largest slot, 36 for tvSelectField, or that
     * view has no place in the array.
     */
    public FragmentGameDetailsUpcomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order, not slot order. For example, tvWithdraw is the
     * last view argument and receives bindings[2], the slot given to R.id.tvWithdraw. The first 0
     * is the observable field count.
     */
    private FragmentGameDetailsUpcomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root RelativeLayout. Its tag is nulled before setRootTag stores this
        // binding on the root, where a later bind on that view looks for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty after construction, so a first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit while holding the lock, then requests a rebind. The lock stops this
     * write from interleaving with executeBindings resetting the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has cleared the flags. They begin with all bits set and
     * invalidateAll sets them to 0x1, so any nonzero value counts as pending.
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
     * Accepts any variable id as handled while storing nothing, so the passed value has no effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is observed, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, the only work is resetting the flags, which makes
     * hasPendingBindings return false.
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
