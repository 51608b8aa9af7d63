/*
 * Concrete binding for the score-card layout. The public constructor has mapBindings gather the
 * RelativeLayout root and seventeen id'd views into an eighteen-slot array, then casts each slot
 * to its view type for the parent constructor. With no variables or expressions, the only state is
 * mDirtyFlags, guarded by synchronizing on this. invalidateAll sets the word and requests a
 * rebind, hasPendingBindings tests it, and executeBindings resets it to 0.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentScoreCardBindingImpl extends FragmentScoreCardBinding  {

    /**
     * Null: no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the ids take slots 1 to 17 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // Example: ivTeamOne is slot 2, etTeam is 3 and ivTeamTwo is 4, so each input sits between
        // its two images. The same pattern repeats for opponent, goals, assists and nut up to slot
        // 16.
        sViewsWithIds.put(R.id.ivTeamOne, 2);
        sViewsWithIds.put(R.id.etTeam, 3);
        sViewsWithIds.put(R.id.ivTeamTwo, 4);
        sViewsWithIds.put(R.id.ivOpponentOne, 5);
        sViewsWithIds.put(R.id.etOppo, 6);
        sViewsWithIds.put(R.id.ivOpponentTwo, 7);
        sViewsWithIds.put(R.id.ivGoalsOne, 8);
        sViewsWithIds.put(R.id.etGoals, 9);
        sViewsWithIds.put(R.id.ivGoalsTwo, 10);
        sViewsWithIds.put(R.id.ivAssistsOne, 11);
        sViewsWithIds.put(R.id.etAssists, 12);
        sViewsWithIds.put(R.id.ivAssistsTwo, 13);
        sViewsWithIds.put(R.id.ivNutOne, 14);
        sViewsWithIds.put(R.id.etNut, 15);
        sViewsWithIds.put(R.id.ivNutTwo, 16);
        sViewsWithIds.put(R.id.tvSubmitScore, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentScoreCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root plus seventeen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentScoreCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: etAssists, the first parameter, takes bindings[12], the slot of R.id.etAssists,
        // and ivTeamTwo takes bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        // The root must be a RelativeLayout, or the cast throws.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag left on the root after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from there.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding has.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, when every bit is set, until the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // All variable ids are reported as set, although this layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zero means no pending bindings until the next invalidateAll.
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
