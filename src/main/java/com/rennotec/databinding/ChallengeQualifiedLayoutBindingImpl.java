/*
 * Concrete binding for challenge_qualified_layout. A static table assigns each of twenty view ids
 * a slot from 1 to 20. mapBindings walks the root view once to fill a 21-entry array, with slot 0
 * for the root, and the private constructor casts each slot and passes it up in the parent's
 * parameter order. The binding has no variables or observed fields, so the dirty flags only track
 * whether the initial pass has run; executeBindings clears them and writes nothing to the views.
 * Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class ChallengeQualifiedLayoutBindingImpl extends ChallengeQualifiedLayoutBinding  {

    /**
     * Null because no other binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array, so each must be unique and below the 21 passed to
        // mapBindings; slot 0 stays reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainBgImage, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivChallenge, 3);
        sViewsWithIds.put(R.id.imgFilter, 4);
        sViewsWithIds.put(R.id.ivViewChange, 5);
        sViewsWithIds.put(R.id.tvQualifiedPlayers, 6);
        sViewsWithIds.put(R.id.tvNoData, 7);
        sViewsWithIds.put(R.id.rvQualifiedPlayersGrid, 8);
        sViewsWithIds.put(R.id.vpQualifiedPlayersPage, 9);
        sViewsWithIds.put(R.id.layoutPagerDetails, 10);
        sViewsWithIds.put(R.id.tvUserName, 11);
        sViewsWithIds.put(R.id.tvNameAge, 12);
        sViewsWithIds.put(R.id.tvSpeed, 13);
        sViewsWithIds.put(R.id.tvStamina, 14);
        sViewsWithIds.put(R.id.tvAttitude, 15);
        sViewsWithIds.put(R.id.tvPassing, 16);
        sViewsWithIds.put(R.id.txtShooting, 17);
        sViewsWithIds.put(R.id.tvShooting, 18);
        sViewsWithIds.put(R.id.txtDribbling, 19);
        sViewsWithIds.put(R.id.tvDribbling, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChallengeQualifiedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the twenty entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ChallengeQualifiedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The argument order follows the parent's
        // alphabetical parameters, not slot order: imgFilter comes first but reads slot 4, and
        // ivChallenge reads slot 3. Changing either side independently pairs views with the wrong
        // fields or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the inflated root carries and then stores this binding on the root so it
        // can be found from the view; invalidateAll runs only after every field is assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Exactly 0x1 replaces the all-ones start value; any non-zero value makes
        // hasPendingBindings return true. requestRebind then asks the library to schedule
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so the 64-bit flag
        // is never seen half-written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variables, so every id is reported as set and the argument is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags in one locked step; the snapshot goes unused because
        // there are no expressions to bind, so the pass only ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
