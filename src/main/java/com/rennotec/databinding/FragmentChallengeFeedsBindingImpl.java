/*
 * Completes the feeds binding by mapping the inflated tree into 18 slots: the root in slot 0 and
 * 17 registered ids in slots 1 through 17. It then casts each slot into the parent constructor.
 * The root is kept in a private field because the parent declares none for it. A dirty-flag long
 * marks pending rebinds, but with no variables or observed fields, executing bindings just clears
 * it.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

public class FragmentChallengeFeedsBindingImpl extends FragmentChallengeFeedsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot numbers. For example, R.id.fab maps to 17, so
     * bindings[17] becomes the ImageView fab.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.lytPlaceHolder, 3);
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.ivPlaceHolder, 5);
        sViewsWithIds.put(R.id.tvPlaceHolder, 6);
        sViewsWithIds.put(R.id.lytTop, 7);
        sViewsWithIds.put(R.id.tvChallenges, 8);
        sViewsWithIds.put(R.id.tvVotes, 9);
        sViewsWithIds.put(R.id.ivCategory, 10);
        sViewsWithIds.put(R.id.tvChallengeType, 11);
        sViewsWithIds.put(R.id.lytFilter, 12);
        sViewsWithIds.put(R.id.imgFilter, 13);
        sViewsWithIds.put(R.id.circleFilter, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.ivChallenge, 16);
        sViewsWithIds.put(R.id.fab, 17);
    }
    /**
     * The root from slot 0. It is not among the registered ids, so only this private field holds
     * it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChallengeFeedsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the 17 registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeFeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding under its own keyed
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A rebind is pending from the start, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until the first executeBindings, because mDirtyFlags starts with all bits
        // set, and true again after invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no rebind is requested, since no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole binding step; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
