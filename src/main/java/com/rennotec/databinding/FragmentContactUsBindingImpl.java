/*
 * Builds the contact-us binding from one mapBindings pass over the inflated tree. That pass
 * collects the root LinearLayout and the twelve views listed in sViewsWithIds into a 13-slot
 * array, which the private constructor casts and hands to the superclass. No variables or
 * observable fields exist, so setVariable, onFieldChange and executeBindings touch no views. The
 * only mutable state is mDirtyFlags, guarded by the instance lock: invalidateAll raises it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is an index into the bindings array; slot 0 is kept for the root, so the ids
        // take 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvToolBarFab, 2);
        sViewsWithIds.put(R.id.tvHelp, 3);
        sViewsWithIds.put(R.id.ivWeb, 4);
        sViewsWithIds.put(R.id.ivMessage, 5);
        sViewsWithIds.put(R.id.ivCall, 6);
        sViewsWithIds.put(R.id.ivTwitter, 7);
        sViewsWithIds.put(R.id.ivInsta, 8);
        sViewsWithIds.put(R.id.ivFacebook, 9);
        sViewsWithIds.put(R.id.ivLinkedIn, 10);
        sViewsWithIds.put(R.id.ivYoutube, 11);
        sViewsWithIds.put(R.id.ivSnapchat, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 13 is the array size: the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes,
                sViewsWithIds));
    }

    private FragmentContactUsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each index comes from sViewsWithIds; for example, R.id.ivCall maps to 6, so bindings[6]
        // fills the ivCall argument. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[11], (androidx.appcompat.widget.Toolbar) bindings[1],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so a later
        // lookup on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Every variable id is accepted and ignored, and true is returned regardless.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
