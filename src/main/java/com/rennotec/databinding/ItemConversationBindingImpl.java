/*
 * Binds the conversation list item layout. A static table gives fifteen view ids the slots 1 to
 * 15. The public constructor has mapBindings fill a 16-slot array from the root view, and the
 * private constructor casts each slot to its view type and passes the views to the superclass. No
 * layout variables are handled, so the dirty flag only records whether a bind pass is still
 * pending after creation or invalidateAll, and executeBindings clears it.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

@SuppressWarnings("unchecked")
public class ItemConversationBindingImpl extends ItemConversationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 1 because slot 0 holds the root RelativeLayout, so the array size 16
        // given to mapBindings is the highest slot, 15, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontalLine, 1);
        sViewsWithIds.put(R.id.ivBgShield, 2);
        sViewsWithIds.put(R.id.rlClickMe, 3);
        sViewsWithIds.put(R.id.rlImages, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.ivImageOne, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.ivImageGame, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tvMsg, 11);
        sViewsWithIds.put(R.id.tvTimer, 12);
        sViewsWithIds.put(R.id.tvCount, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores each view whose id appears in sViewsWithIds at that id's slot, e.g.
        // tvName at index 10; with sIncludes null there are no nested layouts to bind.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments follow the superclass parameter
        // order, not slot order, so frameLayout from slot 8 comes first; changing a slot number in
        // the static table without changing its index here hands a view to the wrong field or
        // fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[6]
            , (com.rennotec.custom.loader.AVLoadingIndicatorView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            );
        // The root lives in slot 0 and is kept only in this class.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so hasPendingBindings reports true until the first bind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, because the layout has no variables; any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings hold when they write
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId gives true, and the object passed in is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole bind pass, since no expression sets any view value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
