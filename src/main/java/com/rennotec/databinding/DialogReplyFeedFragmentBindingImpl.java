/*
 * Concrete binding for the reply-feed layout. mapBindings collects the id'd views into a slot
 * array, and the private constructor hands the slots to the base constructor in its parameter
 * order. The layout declares no variables, so mDirtyFlags only records whether a rebind is
 * pending. executeBindings just clears that flag without touching any view.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;
import com.hanggrian.socialview.autocomplete.SocialAutoCompleteTextView;

public class DialogReplyFeedFragmentBindingImpl extends DialogReplyFeedFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slot indices 1 to 11. Slot 0 is reserved for the root, which
        // is why mapBindings is asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.viewTool, 3);
        sViewsWithIds.put(R.id.nested, 4);
        sViewsWithIds.put(R.id.rvComment, 5);
        sViewsWithIds.put(R.id.layoutComment, 6);
        sViewsWithIds.put(R.id.rlMsg, 7);
        sViewsWithIds.put(R.id.etComment, 8);
        sViewsWithIds.put(R.id.imgSend, 9);
        sViewsWithIds.put(R.id.llAddCom, 10);
        sViewsWithIds.put(R.id.tvPost, 11);
    }

    public DialogReplyFeedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places each view whose id is listed in
        // sViewsWithIds into its slot of a new Object[12].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogReplyFeedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameters. For example, etComment
        // comes from slot 8 because R.id.etComment is mapped to 8, and rlMian is slot 0, the root.
        super(bindingComponent, root, 0
            , (SocialAutoCompleteTextView) bindings[8]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (NestedScrollView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        // Clears the root's tag, and setRootTag then records this binding on the root view, so a
        // later bind on the same view can find it.
        this.rlMian.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the single bit 0x1 is used, since there are no variables or observed fields
                // to track separately.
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
        // There are no layout variables: the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced by 0x1 in the constructor's invalidateAll call. Any
     * nonzero value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
