/*
 * Fills ItemLiveCommentBinding's view fields from a comment row under a RelativeLayout root, and
 * tracks with one dirty flag whether a rebind is due. mapBindings walks the root into six slots,
 * and the typed slots go to the parent constructor. The root is kept separately as mboundView0
 * because the parent has no field for it. There are no variables or observed fields, so a rebind
 * only resets the flag.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public class ItemLiveCommentBindingImpl extends ItemLiveCommentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here decide the bindings indexes read in the private constructor; viewShield at
     * 2 is cast to a plain View.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivUser, 1);
        sViewsWithIds.put(R.id.viewShield, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvComment, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits are set at start, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ItemLiveCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five IDs at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLiveCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: tvComment is slot 4,
        // tvTime slot 5, tvUserName slot 3.
        super(bindingComponent, root, 0, (ShapedDraweeView) bindings[1], (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind right after construction.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock that invalidateAll and hasPendingBindings use
        // keeps them consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
