/*
 * Connects an inflated item_live_game tree to ItemLiveGameBinding's fields and keeps a single
 * dirty flag for rebinding. The public constructor has mapBindings collect the root and
 * twenty-five ID'd views into a twenty-six-slot array. The private constructor casts each slot to
 * the type the parent expects, and the root RelativeLayout is kept as mboundView0. With nothing to
 * bind, executeBindings only marks the binding clean.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

public class ItemLiveGameBindingImpl extends ItemLiveGameBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each ID maps to a fixed slot from 1 to 25; the private constructor reads slots by these
     * exact numbers, so renumbering an entry means changing the matching cast there.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardViewFieldResult, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvDayTime, 3);
        sViewsWithIds.put(R.id.ivShare, 4);
        sViewsWithIds.put(R.id.ivGameType, 5);
        sViewsWithIds.put(R.id.tvJoin, 6);
        sViewsWithIds.put(R.id.rlName, 7);
        sViewsWithIds.put(R.id.tvMatchName, 8);
        sViewsWithIds.put(R.id.tvDistance, 9);
        sViewsWithIds.put(R.id.tvDate, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.rlUpper, 12);
        sViewsWithIds.put(R.id.ivImageOne, 13);
        sViewsWithIds.put(R.id.ivImageTwo, 14);
        sViewsWithIds.put(R.id.ivImageThree, 15);
        sViewsWithIds.put(R.id.ivImageFour, 16);
        sViewsWithIds.put(R.id.ivImageFive, 17);
        sViewsWithIds.put(R.id.ivImageSix, 18);
        sViewsWithIds.put(R.id.tvCount, 19);
        sViewsWithIds.put(R.id.viewTest, 20);
        sViewsWithIds.put(R.id.viewVisible, 21);
        sViewsWithIds.put(R.id.progress, 22);
        sViewsWithIds.put(R.id.cardPlace, 23);
        sViewsWithIds.put(R.id.tvCreateGame, 24);
        sViewsWithIds.put(R.id.tvExplore, 25);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * -1 has every bit set, so a new binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ItemLiveGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is slot 0 for the root plus the 25 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemLiveGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of order: cardPlace
        // comes from slot 23, cardViewFieldResult from 1, then ivBack from 2.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[1], (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[4]
            , (com.rennotec.custom.loader.AVLoadingIndicatorView) bindings[22], (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12], (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[20], (android.view.View) bindings[21]
            );
        // The root is slot 0 and the parent has no field for it, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or observed field can dirty just part of
                // the binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
