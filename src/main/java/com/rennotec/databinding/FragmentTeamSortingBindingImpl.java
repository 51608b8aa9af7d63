/*
 * Implements the data-binding class FragmentTeamSortingBinding for a layout whose views are
 * located by id only, with no variables or expressions to evaluate. The static id table feeds
 * mapBindings, which fills an array indexed by the numbers in that table, and the constructor
 * casts each slot to the type the superclass expects. invalidateAll, hasPendingBindings and
 * executeBindings share the dirty-flag field under the object's lock. invalidateAll marks a rebind
 * as pending, and executeBindings, having nothing to update, only clears that mark.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

    public class FragmentTeamSortingBindingImpl extends FragmentTeamSortingBinding   {

    /**
     * Null because this layout has no included layouts for mapBindings to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take 1 through 26 and mapBindings is asked for 27 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitleToolbar, 2);
        sViewsWithIds.put(R.id.llSteps, 3);
        sViewsWithIds.put(R.id.rlStepOne, 4);
        sViewsWithIds.put(R.id.tvStepOne, 5);
        sViewsWithIds.put(R.id.ivStepOne, 6);
        sViewsWithIds.put(R.id.rlStepTwo, 7);
        sViewsWithIds.put(R.id.tvStepTwoTitle, 8);
        sViewsWithIds.put(R.id.ivStepTwo, 9);
        sViewsWithIds.put(R.id.tvAuto, 10);
        sViewsWithIds.put(R.id.tvTap, 11);
        sViewsWithIds.put(R.id.rlDetail, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvPrice_Dis, 14);
        sViewsWithIds.put(R.id.tvAddress, 15);
        sViewsWithIds.put(R.id.rlTeamOneClick, 16);
        sViewsWithIds.put(R.id.rlTeamOne, 17);
        sViewsWithIds.put(R.id.ivTeamOne, 18);
        sViewsWithIds.put(R.id.tvTeamOne, 19);
        sViewsWithIds.put(R.id.rlTeamTwoClick, 20);
        sViewsWithIds.put(R.id.rlTeamTwo, 21);
        sViewsWithIds.put(R.id.ivTeamTwo, 22);
        sViewsWithIds.put(R.id.tvTeamTwo, 23);
        sViewsWithIds.put(R.id.rvTeamOne, 24);
        sViewsWithIds.put(R.id.rvTeamTwo, 25);
        sViewsWithIds.put(R.id.tvSave, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Takes a root already inflated from the matching layout; mapBindings walks that tree once and
     * hands the filled array to the private constructor.
     */
    public FragmentTeamSortingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentTeamSortingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. The arguments follow the superclass parameter order, not slot order: slot 1,
        // R.id.toolbar, is passed as the Toolbar, and slot 2, R.id.tvTitleToolbar, is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root, which has no entry in the id table; clearing its tag removes the
        // marker tag mapBindings used to find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        // Runs after the field initializer, so a new binding starts with flags equal to 1 and a
        // rebind already requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the object's lock with hasPendingBindings and executeBindings, so a flag set here
        // is seen consistently by both.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the binding declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, so hasPendingBindings reports false until invalidateAll runs again.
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
