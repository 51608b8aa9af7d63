/*
 * Implements the group detail holder, wiring views found by mapBindings into the abstract base and
 * tracking one dirty flag. A static table maps each view ID to a slot in the bindings array, and
 * the constructor casts each slot into the matching base-class field. The layout declares no
 * variables or observable fields, so rebinding only clears the dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

public class FragmentGroupDetailBindingImpl extends FragmentGroupDetailBinding {

    /**
     * Null because this layout includes no other layouts that need separate binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array built by mapBindings; slot 0 is reserved for
        // the root, so the eighteen views occupy slots 1 through 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivMenu, 2);
        sViewsWithIds.put(R.id.rlUpper, 3);
        sViewsWithIds.put(R.id.ivGroup, 4);
        sViewsWithIds.put(R.id.tvGroupName, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.rlClick, 7);
        sViewsWithIds.put(R.id.rlUser, 8);
        sViewsWithIds.put(R.id.ivReview, 9);
        sViewsWithIds.put(R.id.viewShield, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
        sViewsWithIds.put(R.id.tvPeopleName, 12);
        sViewsWithIds.put(R.id.tvRate, 13);
        sViewsWithIds.put(R.id.tvPosition, 14);
        sViewsWithIds.put(R.id.rlMessage, 15);
        sViewsWithIds.put(R.id.ivChat, 16);
        sViewsWithIds.put(R.id.tvTotal, 17);
        sViewsWithIds.put(R.id.rvMembers, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public FragmentGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 passed to mapBindings covers the root at index 0 plus the eighteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot assigned in sViewsWithIds; for example, frameLayout
        // comes from bindings[11] because R.id.frameLayout was put at 11, so the table and this
        // list must change together.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (com.rennotec.utils.SquareImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[10]
            );
        // Slot 0 holds the root view, which must be a RelativeLayout.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so it does not hold a stale value, then setRootTag marks the root
        // as belonging to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any previous flags with the single bit that stands for a full rebind.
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

    /**
     * Returns false because the layout observes no fields, matching the local field count of 0
     * given to the base constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables or expressions to apply, binding consists only of resetting the dirty
     * flags to 0, which makes hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
