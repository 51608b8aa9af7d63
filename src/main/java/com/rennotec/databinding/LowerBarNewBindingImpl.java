/*
 * Concrete binding for lower_bar_new that holds views only, with no variables or expressions to
 * evaluate. Construction runs mapBindings over the inflated tree to fill a 20-slot array. Slot 0
 * is the root and slots 1 to 19 are the ids in sViewsWithIds. The constructor passes these slots
 * to the parent constructor in its alphabetical parameter order. The dirty flag is the only
 * mutable state: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class LowerBarNewBindingImpl extends LowerBarNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 19 and must equal the indexes read in the private
        // constructor; adding a view also means raising the 20 passed to mapBindings.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.lytTabs, 2);
        sViewsWithIds.put(R.id.rlFeed, 3);
        sViewsWithIds.put(R.id.lytFeed, 4);
        sViewsWithIds.put(R.id.ivFeed, 5);
        sViewsWithIds.put(R.id.circleFeed, 6);
        sViewsWithIds.put(R.id.loader, 7);
        sViewsWithIds.put(R.id.lytMyGames, 8);
        sViewsWithIds.put(R.id.ivGames, 9);
        sViewsWithIds.put(R.id.lytDiscover, 10);
        sViewsWithIds.put(R.id.ivDiscover, 11);
        sViewsWithIds.put(R.id.rlAchievement, 12);
        sViewsWithIds.put(R.id.ivAchievement, 13);
        sViewsWithIds.put(R.id.rlChat, 14);
        sViewsWithIds.put(R.id.ivBooking, 15);
        sViewsWithIds.put(R.id.tvCount, 16);
        sViewsWithIds.put(R.id.rlNotification, 17);
        sViewsWithIds.put(R.id.ivNotifications, 18);
        sViewsWithIds.put(R.id.circle, 19);
    }

    public LowerBarNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LowerBarNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.tvCount was mapped to slot 16, so bindings[16] is cast to TextView and
        // becomes tvCount, while bindings[0], the root, becomes lytBottomBar. A view whose real
        // type differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        // lytBottomBar is the root, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.lytBottomBar.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; this replaces the all-ones field initializer during
                // construction.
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
        // Ignores both arguments and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change; with 0 local fields nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so clearing the flag is the whole rebind; after it
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
