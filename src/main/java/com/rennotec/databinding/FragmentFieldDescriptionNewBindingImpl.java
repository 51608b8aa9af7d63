/*
 * Supplies the concrete binding for the field description layout: it finds the views in one pass
 * over the tree, passes them to the abstract parent and clears the tags used to find the views
 * that have no id. The layout carries no binding expressions, so the dirty flag only records
 * whether a rebind is pending, and executeBindings has nothing to update beyond resetting it.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentFieldDescriptionNewBindingImpl extends FragmentFieldDescriptionNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include is registered here, so the review section is found only by its id at slot 2
        // and bound by hand in the constructor.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; the numbers must
        // agree with the casts in the private constructor, for example R.id.reviewLayout goes to
        // slot 2 and is read back from bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reviewLayout, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.vpFieldDes, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.ivLocation, 7);
        sViewsWithIds.put(R.id.clAddress, 8);
        sViewsWithIds.put(R.id.tvLocationNameCard, 9);
        sViewsWithIds.put(R.id.dotAddress, 10);
        sViewsWithIds.put(R.id.tvDistance, 11);
        sViewsWithIds.put(R.id.tvDuration, 12);
        sViewsWithIds.put(R.id.dotDuration, 13);
        sViewsWithIds.put(R.id.tvVs, 14);
        sViewsWithIds.put(R.id.dotVs, 15);
        sViewsWithIds.put(R.id.tvFieldType, 16);
        sViewsWithIds.put(R.id.circleIndictor, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.tvToolbarTitle, 19);
        sViewsWithIds.put(R.id.ivShare, 20);
        sViewsWithIds.put(R.id.clOwner, 21);
        sViewsWithIds.put(R.id.rlUser, 22);
        sViewsWithIds.put(R.id.ivOwner, 23);
        sViewsWithIds.put(R.id.viewShield, 24);
        sViewsWithIds.put(R.id.tvOrganizer, 25);
        sViewsWithIds.put(R.id.tvOwnerName, 26);
        sViewsWithIds.put(R.id.tvCall, 27);
        sViewsWithIds.put(R.id.viewTool, 28);
        sViewsWithIds.put(R.id.rlBook, 29);
        sViewsWithIds.put(R.id.rlSelect, 30);
        sViewsWithIds.put(R.id.tvGo, 31);
        sViewsWithIds.put(R.id.tvLive, 32);
        sViewsWithIds.put(R.id.tvGone, 33);
        sViewsWithIds.put(R.id.llDuration, 34);
        sViewsWithIds.put(R.id.tvDurationText, 35);
        sViewsWithIds.put(R.id.tvBookPrice, 36);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public FragmentFieldDescriptionNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the tree once into 37 slots, indexes 0 to 36; slots 0 and 1 have no entry in
        // sViewsWithIds, so mapBindings finds them through the tags that the constructor clears
        // afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentFieldDescriptionNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound. Slot 0, the root, is passed as
        // rlGone, and the review binding is built with FragmentOrganizerSideReviewsBinding.bind
        // only when slot 2 holds a view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (me.relex.circleindicator.CircleIndicator) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[34]
            , bindings[2] != null ? FragmentOrganizerSideReviewsBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // The CoordinatorLayout in slot 1 has no public field and is kept privately; its tag and
        // the root's tag are cleared once the mapping no longer needs them.
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlGone.setTag(null);
        // Records this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Field initializers run after the super call, so mDirtyFlags starts as all ones at this
        // point and is replaced by 0x1 here, which also schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single invalidate-all bit; requestRebind runs after the synchronized
                // block, so the lock is not held while the rebind is scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass is pending; the read shares the lock with the writes
            // in invalidateAll and executeBindings.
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
        // No fields are observed, so no change can request a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole pass;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
