/*
 * Provides the concrete binding for fragment_game_details_played. A static table maps each view id
 * to a slot number, mapBindings walks the inflated tree once to fill a 41-slot array, and the
 * constructor casts each slot into the typed fields of the parent class. No values are written
 * into the views, so the rebind cycle only tracks a dirty flag: invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it. Every read and write of
 * the flag happens under this object's lock.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

@SuppressWarnings("unchecked")
public class FragmentGameDetailsPlayedBindingImpl extends FragmentGameDetailsPlayedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left null, so mapBindings is given no include information for this layout.
        sIncludes = null;
        // Slots run from 1 to 40 with no gaps and no repeats. Slot 0 is absent because mapBindings
        // fills it with the root. The size of 41 passed to mapBindings must stay one above the
        // highest slot whenever an entry is added here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llrate, 2);
        sViewsWithIds.put(R.id.tvRatePlayers, 3);
        sViewsWithIds.put(R.id.tvRateField, 4);
        sViewsWithIds.put(R.id.tvScoreCard, 5);
        sViewsWithIds.put(R.id.tvSelectManNew, 6);
        sViewsWithIds.put(R.id.tvMarkNoShow, 7);
        sViewsWithIds.put(R.id.tvSelectMan, 8);
        sViewsWithIds.put(R.id.tvManTitle, 9);
        sViewsWithIds.put(R.id.rlMan, 10);
        sViewsWithIds.put(R.id.ivTrofy, 11);
        sViewsWithIds.put(R.id.rlImage, 12);
        sViewsWithIds.put(R.id.ivPlayer, 13);
        sViewsWithIds.put(R.id.tvPosition, 14);
        sViewsWithIds.put(R.id.llPlayer, 15);
        sViewsWithIds.put(R.id.tvName, 16);
        sViewsWithIds.put(R.id.ratingBar, 17);
        sViewsWithIds.put(R.id.tvPercent, 18);
        sViewsWithIds.put(R.id.rlOwner, 19);
        sViewsWithIds.put(R.id.ivPeople, 20);
        sViewsWithIds.put(R.id.tvOrganizer, 21);
        sViewsWithIds.put(R.id.tvOrgName, 22);
        sViewsWithIds.put(R.id.ivChat, 23);
        sViewsWithIds.put(R.id.tvCall, 24);
        sViewsWithIds.put(R.id.tvTitle, 25);
        sViewsWithIds.put(R.id.tvDate, 26);
        // The resource id is tvPrice_Dis while the field is tvPriceDis, so renaming either one
        // means updating this entry and the slot-27 cast together.
        sViewsWithIds.put(R.id.tvPrice_Dis, 27);
        sViewsWithIds.put(R.id.tvAddress, 28);
        sViewsWithIds.put(R.id.tvAge, 29);
        sViewsWithIds.put(R.id.tvGameType, 30);
        sViewsWithIds.put(R.id.tvGroundType, 31);
        sViewsWithIds.put(R.id.ivMap, 32);
        // Example: cvAddress gets slot 33, and the constructor casts bindings[33] to CardView and
        // passes it as the first view argument, which the parent then stores in cvAddress.
        sViewsWithIds.put(R.id.cvAddress, 33);
        sViewsWithIds.put(R.id.tvNameCard, 34);
        sViewsWithIds.put(R.id.tvLocationNameCard, 35);
        sViewsWithIds.put(R.id.tvEnter, 36);
        sViewsWithIds.put(R.id.tvDescription, 37);
        sViewsWithIds.put(R.id.tvJoinedPlayer, 38);
        sViewsWithIds.put(R.id.rvCircularImage, 39);
        sViewsWithIds.put(R.id.tvViewPlayers, 40);
    }

    public FragmentGameDetailsPlayedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once, placing each view whose id appears in sViewsWithIds into
        // its slot, and the private constructor unpacks the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array as a parameter so it is computed only once, inside the this(...) call,
     * and then read many times here.
     */
    private FragmentGameDetailsPlayedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields, which is why onFieldChange never has work to do.
        // The casts follow the parent constructor's parameter order, not slot order: the second
        // argument, ivChat, comes from slot 23, and the tenth, rlGone, comes from slot 0, the
        // root.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RatingBar) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[40]
            );
        // Removes the tag that mapBindings read from the root, leaving the view's tag free, before
        // setRootTag records this binding on the root so lookups starting from the view can find
        // it.
        this.rlGone.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so hasPendingBindings reports true until the first scheduled
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout, so the value is assigned rather than
                // OR-ed in; this also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it inline, and does so after
        // the lock has been released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means invalidateAll has run since the last executeBindings; reading it
        // under the lock sees the latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding keeps no variables: the argument is ignored and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no change can arrive here, and returning false
        // asks the base class for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag and writes nothing to any view. After this, hasPendingBindings
            // returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
