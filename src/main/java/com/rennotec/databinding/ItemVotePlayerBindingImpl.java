/*
 * Concrete binding for item_vote_player with no variables or expressions: it wires seven views and
 * tracks a dirty flag. The static sViewsWithIds maps each view id to a slot in the array that
 * mapBindings fills. The private constructor hands those slots to the parent class in its
 * parameter order. A rebind only clears the flag and updates no view.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVotePlayerBindingImpl extends ItemVotePlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 through 7 and mapBindings is asked
        // for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennotec.R.id.ivImage, 1);
        sViewsWithIds.put(com.rennotec.R.id.tvText, 2);
        sViewsWithIds.put(com.rennotec.R.id.tvRating, 3);
        sViewsWithIds.put(com.rennotec.R.id.tvPosition, 4);
        sViewsWithIds.put(com.rennotec.R.id.tvPercentage, 5);
        sViewsWithIds.put(com.rennotec.R.id.progress, 6);
        sViewsWithIds.put(com.rennotec.R.id.viewCard, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemVotePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVotePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: progress is slot 6 but the second
        // view argument, and tvText is slot 2 but the sixth. A local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Slot 0 holds the root, which must be a CardView for this cast to succeed.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Replaces the initial all-ones flags with a single bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; after executeBindings this returns false.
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
        // With no observable fields tracked, no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set. Java runs this initializer after the super call and before the
     * constructor body, whose invalidateAll then sets the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
