/*
 * Supplies the concrete binding for fragment_info. It walks the inflated tree once, places each
 * view into a 50-slot array, and feeds the slots to the parent constructor in the parent's
 * parameter order. A static id-to-slot table drives that walk, and slot 0 holds the root scroll
 * view. After construction the binding tracks one dirty bit: invalidateAll sets it and schedules a
 * pass, and executeBindings clears it without touching any view, since the class holds no
 * variables or observed fields. setVariable and onFieldChange only return fixed results.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentInfoBindingImpl extends FragmentInfoBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.rvCamps goes to
        // slot 49 and reaches the parent constructor as rvCamps, while R.id.rvClubs goes to slot
        // 42. Slot 0 has no entry because mapBindings handles the root view itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvMan, 1);
        sViewsWithIds.put(R.id.tvHow, 2);
        sViewsWithIds.put(R.id.etBio, 3);
        sViewsWithIds.put(R.id.ivCrossBio, 4);
        sViewsWithIds.put(R.id.ivEditBio, 5);
        sViewsWithIds.put(R.id.rlTop, 6);
        sViewsWithIds.put(R.id.tvGet, 7);
        sViewsWithIds.put(R.id.ivCrossTwo, 8);
        sViewsWithIds.put(R.id.ivEditTwo, 9);
        sViewsWithIds.put(R.id.rlAgeTitle, 10);
        sViewsWithIds.put(R.id.rlAge, 11);
        sViewsWithIds.put(R.id.tvAge, 12);
        sViewsWithIds.put(R.id.tvAgeUnit, 13);
        sViewsWithIds.put(R.id.rlWeight, 14);
        sViewsWithIds.put(R.id.tvWeight, 15);
        sViewsWithIds.put(R.id.tvWeightUnit, 16);
        sViewsWithIds.put(R.id.rlHeight, 17);
        sViewsWithIds.put(R.id.etHeight, 18);
        sViewsWithIds.put(R.id.tvHeightUnit, 19);
        sViewsWithIds.put(R.id.rlFoot, 20);
        sViewsWithIds.put(R.id.tvFoot, 21);
        sViewsWithIds.put(R.id.rlFavourite, 22);
        sViewsWithIds.put(R.id.ivFavClub, 23);
        sViewsWithIds.put(R.id.rlTshirt, 24);
        sViewsWithIds.put(R.id.etTshirt, 25);
        sViewsWithIds.put(R.id.rlBrand, 26);
        sViewsWithIds.put(R.id.ivFavBrand, 27);
        sViewsWithIds.put(R.id.rlEstablishment, 28);
        sViewsWithIds.put(R.id.etYearOfEstablishment, 29);
        sViewsWithIds.put(R.id.rlChampions, 30);
        sViewsWithIds.put(R.id.etChampions, 31);
        sViewsWithIds.put(R.id.rlCity, 32);
        sViewsWithIds.put(R.id.etCity, 33);
        sViewsWithIds.put(R.id.tvGames, 34);
        sViewsWithIds.put(R.id.tvGoals, 35);
        sViewsWithIds.put(R.id.tvAssists, 36);
        sViewsWithIds.put(R.id.tvNutmegs, 37);
        sViewsWithIds.put(R.id.tvMoreInfo, 38);
        sViewsWithIds.put(R.id.rlPlayerFor, 39);
        sViewsWithIds.put(R.id.rlTopPlayed, 40);
        sViewsWithIds.put(R.id.ivEditThree, 41);
        sViewsWithIds.put(R.id.rvClubs, 42);
        sViewsWithIds.put(R.id.cvOthers, 43);
        sViewsWithIds.put(R.id.rlOtherActivities, 44);
        sViewsWithIds.put(R.id.rlTopOthers, 45);
        sViewsWithIds.put(R.id.tvOtherActivities, 46);
        sViewsWithIds.put(R.id.ivCrossOther, 47);
        sViewsWithIds.put(R.id.ivEditFour, 48);
        sViewsWithIds.put(R.id.rvCamps, 49);
    }

    public FragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the array size: slot 0 for the root plus slots 1 to 49 from sViewsWithIds. A slot
        // whose id is not found in the inflated tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional. bindings[1] becomes cvMan and bindings[43] becomes cvOthers,
        // matching the parent's parameter order, so a view whose layout type differs from the cast
        // throws ClassCastException here. The 0 is the local field count, because nothing
        // observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the root's plain tag once mapBindings has read the tree.
        this.nested.setTag(null);
        // Stores this binding on the root under the data binding tag key, so a later bind or
        // DataBindingUtil.getBinding on the same view returns it.
        setRootTag(root);
        // Sets the single dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses. It replaces the all-ones starting value
                // of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings for later instead of
        // running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it. The result is true from construction until the scheduled pass has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to accept. Every id and value is ignored, and true is still
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is never a change
        // to react to and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. No expressions exist, so no view is written,
            // and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
