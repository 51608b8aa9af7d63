/*
 * Concrete data binding whose parent type is DialogAddVideosBinding. Twenty view ids map to slots
 * 1 to 20, and mapBindings fills a 21-entry array from the root view, with the root in slot 0. The
 * private constructor casts each slot and passes the slots up in ascending order. There are no
 * variables or observed fields, so the dirty flags only record whether the initial pass has run,
 * and executeBindings clears them without touching any view.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class DialogAddVideosBindingImpl extends DialogAddVideosBinding  {

    /**
     * Null because no other binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot values index the 21-entry array built in the constructor, so each must be unique
        // and between 1 and 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etHeight, 1);
        sViewsWithIds.put(R.id.etNationalId, 2);
        sViewsWithIds.put(R.id.ivCross, 3);
        sViewsWithIds.put(R.id.llRefund, 4);
        sViewsWithIds.put(R.id.lytMain, 5);
        sViewsWithIds.put(R.id.rlHeight, 6);
        sViewsWithIds.put(R.id.rlId, 7);
        sViewsWithIds.put(R.id.rlPlayerFor, 8);
        sViewsWithIds.put(R.id.rlProfile, 9);
        sViewsWithIds.put(R.id.rlTopPlayed, 10);
        sViewsWithIds.put(R.id.rlWeight, 11);
        sViewsWithIds.put(R.id.tvAddPlayedFor, 12);
        sViewsWithIds.put(R.id.tvAddProfilePicture, 13);
        sViewsWithIds.put(R.id.tvAddRemark, 14);
        sViewsWithIds.put(R.id.tvHeightUnit, 15);
        sViewsWithIds.put(R.id.tvInfo, 16);
        sViewsWithIds.put(R.id.tvNoJustDecline, 17);
        sViewsWithIds.put(R.id.tvSubmit, 18);
        sViewsWithIds.put(R.id.tvWeight, 19);
        sViewsWithIds.put(R.id.tvWeightUnit, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogAddVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogAddVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout: slots 1, 2 and 19 are EditText and the
        // rest are image, text or container views. A mismatch surfaces as ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag and registers this binding on the root before invalidateAll
        // requests the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pass as pending; 0x1 replaces the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so the 64-bit flag is never read mid-update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step; with no expressions to evaluate, that is
        // all the pass does.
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
