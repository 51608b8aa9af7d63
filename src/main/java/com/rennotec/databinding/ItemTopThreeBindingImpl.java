/*
 * Builds the concrete binding for item_top_three by finding each view in the inflated tree and
 * passing it to ItemTopThreeBinding's constructor. sViewsWithIds gives every view id a slot in a
 * 59-entry array, and mapBindings fills that array from the tree. The private constructor then
 * picks slots by position to match the superclass parameter order. No variables or observed fields
 * are bound, so the rebind cycle tracks one dirty bit: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it without touching any view.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Concrete subclass that fills every view field of ItemTopThreeBinding; beyond those, it holds
 * only the dirty flags.
 */
public class ItemTopThreeBindingImpl extends ItemTopThreeBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps each view id to its slot in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the views' order in the layout: 1 to 4 are the header row, 5 to 22 silver,
        // 23 to 40 bronze and 41 to 58 gold. Slot 0 is left for the root, which mapBindings finds
        // by its tag rather than by an id.
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.ivRight, 2);
        sViewsWithIds.put(R.id.tvTop, 3);
        sViewsWithIds.put(R.id.ivLeft, 4);
        sViewsWithIds.put(R.id.rlSilver, 5);
        sViewsWithIds.put(R.id.frameSilver, 6);
        sViewsWithIds.put(R.id.referenceViewSilver, 7);
        sViewsWithIds.put(R.id.tvAvgRatingSilver, 8);
        sViewsWithIds.put(R.id.ivAvgRatingSilver, 9);
        sViewsWithIds.put(R.id.tvPositionSilver, 10);
        sViewsWithIds.put(R.id.tvFlagSilver, 11);
        sViewsWithIds.put(R.id.ivSliverImage, 12);
        sViewsWithIds.put(R.id.llNameSilver, 13);
        sViewsWithIds.put(R.id.tvNameTwo, 14);
        sViewsWithIds.put(R.id.tvUnameSilver, 15);
        sViewsWithIds.put(R.id.tvPACSilver, 16);
        sViewsWithIds.put(R.id.tvDRISilver, 17);
        sViewsWithIds.put(R.id.tvSTMSilver, 18);
        sViewsWithIds.put(R.id.tvSHOSilver, 19);
        sViewsWithIds.put(R.id.tvPASSilver, 20);
        sViewsWithIds.put(R.id.tvGRTSilver, 21);
        sViewsWithIds.put(R.id.ivLogoSilver, 22);
        sViewsWithIds.put(R.id.rlBronze, 23);
        sViewsWithIds.put(R.id.frameBronze, 24);
        sViewsWithIds.put(R.id.referenceViewBronze, 25);
        sViewsWithIds.put(R.id.tvAvgRatingBronze, 26);
        sViewsWithIds.put(R.id.ivAvgRatingBronze, 27);
        sViewsWithIds.put(R.id.tvPositionBronze, 28);
        sViewsWithIds.put(R.id.tvFlagBronze, 29);
        sViewsWithIds.put(R.id.ivBronzeImage, 30);
        sViewsWithIds.put(R.id.llNameBronze, 31);
        sViewsWithIds.put(R.id.tvNameThree, 32);
        sViewsWithIds.put(R.id.tvUnameBronze, 33);
        sViewsWithIds.put(R.id.tvPACBronze, 34);
        sViewsWithIds.put(R.id.tvDRIBronze, 35);
        sViewsWithIds.put(R.id.tvSTMBronze, 36);
        sViewsWithIds.put(R.id.tvSHOBronze, 37);
        sViewsWithIds.put(R.id.tvPASBronze, 38);
        sViewsWithIds.put(R.id.tvGRTBronze, 39);
        sViewsWithIds.put(R.id.ivLogoBronze, 40);
        sViewsWithIds.put(R.id.rlGold, 41);
        sViewsWithIds.put(R.id.frameGold, 42);
        sViewsWithIds.put(R.id.referenceView, 43);
        sViewsWithIds.put(R.id.tvAvgRating, 44);
        sViewsWithIds.put(R.id.ivAvgRating, 45);
        sViewsWithIds.put(R.id.tvPosition, 46);
        sViewsWithIds.put(R.id.tvFlag, 47);
        sViewsWithIds.put(R.id.ivGoldImage, 48);
        sViewsWithIds.put(R.id.llName, 49);
        sViewsWithIds.put(R.id.tvNameOne, 50);
        sViewsWithIds.put(R.id.tvUname, 51);
        sViewsWithIds.put(R.id.tvPAC, 52);
        sViewsWithIds.put(R.id.tvDRI, 53);
        sViewsWithIds.put(R.id.tvSTM, 54);
        sViewsWithIds.put(R.id.tvSHO, 55);
        sViewsWithIds.put(R.id.tvPAS, 56);
        sViewsWithIds.put(R.id.tvGRT, 57);
        sViewsWithIds.put(R.id.ivLogoGold, 58);
    }

    /**
     * 59 is one slot for the root plus the 58 ids mapped above; a smaller count would overflow the
     * array when mapBindings stores the highest slot, 58.
     */
    public ItemTopThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument picks the slot its view's id maps to; for example, frameBronze comes from
     * bindings[24], the slot for R.id.frameBronze. The order must match the superclass constructor
     * exactly.
     */
    private ItemTopThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.rennotec.utils.MyFrameLayout) bindings[24]
            , (com.rennotec.utils.MyFrameLayout) bindings[42]
            , (com.rennotec.utils.MyFrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.sdsmdg.harjot.vectormaster.VectorMasterView) bindings[43]
            , (com.sdsmdg.harjot.vectormaster.VectorMasterView) bindings[25]
            , (com.sdsmdg.harjot.vectormaster.VectorMasterView) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the root's plain tag, which was used during mapping to find it; setRootTag then
        // records this binding on the root, so a later lookup on the same view can return it.
        this.cvTop.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so executeBindings runs once even
        // though it sets no view values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags after construction happens under this monitor, so a
        // flag set here cannot be lost to a concurrent clear in executeBindings.
        synchronized(this) {
                // A single bit is enough because nothing else is tracked; any nonzero value means
                // a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads true from each invalidateAll until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored: the id and value are ignored, and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The superclass was given 0 local fields, so no observable is registered here; false tells
     * the superclass that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags; with no expressions to evaluate, a rebind leaves every view
        // as the XML set it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, applied once super returns. The constructor's invalidateAll then
     * narrows it to 0x1L, and hasPendingBindings reads true in both states.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
