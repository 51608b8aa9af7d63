/*
 * Concrete binding for item_discover_games with no variables or expressions. Its work is to locate
 * the listed views once and keep the rebind bookkeeping consistent. The public constructor gathers
 * the views into a 34-slot array using the id-to-index table, and the private constructor unpacks
 * that array into the parent's typed fields. After that only the dirty-flag cycle runs:
 * invalidateAll marks work and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class ItemDiscoverGamesBindingImpl extends ItemDiscoverGamesBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root and the 33
     * ids take slots 1 to 33, which is why 34 slots are requested below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytMain, 1);
        sViewsWithIds.put(R.id.cvCreate, 2);
        sViewsWithIds.put(R.id.ivGameImage, 3);
        sViewsWithIds.put(R.id.rlMainNew2, 4);
        sViewsWithIds.put(R.id.rlMainNew, 5);
        sViewsWithIds.put(R.id.lytLeft, 6);
        sViewsWithIds.put(R.id.ivGlive, 7);
        sViewsWithIds.put(R.id.ivShare, 8);
        sViewsWithIds.put(R.id.ivGameType, 9);
        sViewsWithIds.put(R.id.ivPinnedGame, 10);
        sViewsWithIds.put(R.id.rlName, 11);
        sViewsWithIds.put(R.id.tvDescription, 12);
        sViewsWithIds.put(R.id.cvFlag, 13);
        sViewsWithIds.put(R.id.tvFlagClub, 14);
        sViewsWithIds.put(R.id.tvFlagClub2, 15);
        sViewsWithIds.put(R.id.tvDistance, 16);
        sViewsWithIds.put(R.id.tvDiscount, 17);
        sViewsWithIds.put(R.id.tvDate, 18);
        sViewsWithIds.put(R.id.tvPrice, 19);
        sViewsWithIds.put(R.id.lytJoinedPlayers, 20);
        sViewsWithIds.put(R.id.ivGrintafyPlus, 21);
        sViewsWithIds.put(R.id.rvImages, 22);
        sViewsWithIds.put(R.id.tvJoin, 23);
        sViewsWithIds.put(R.id.seekbar, 24);
        sViewsWithIds.put(R.id.ivShirt, 25);
        sViewsWithIds.put(R.id.tvTotal, 26);
        sViewsWithIds.put(R.id.lytDayTime, 27);
        sViewsWithIds.put(R.id.tvDayTime, 28);
        sViewsWithIds.put(R.id.ivStcPay, 29);
        sViewsWithIds.put(R.id.tvCash, 30);
        sViewsWithIds.put(R.id.ivPromoted, 31);
        sViewsWithIds.put(R.id.ivGrintafyPlusNew, 32);
        sViewsWithIds.put(R.id.progress, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemDiscoverGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and places each view whose id appears in
        // sViewsWithIds at its mapped index, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id maps to, in the parent's parameter order. For
        // example, cvFlag maps to 13, so bindings[13] fills the second view parameter. A local
        // field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.rennotec.custom.loader.AVLoadingIndicatorView) bindings[33]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 holds the root, cast to RelativeLayout; a root of any other type fails here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root so the
        // binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending flag so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses, per the flag mapping. Setting it also
                // replaces the all-ones starting value of mDirtyFlags with 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass was requested and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the parent was given zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags.
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
