/*
 * Concrete binding for app_bar_main with a FrameLayout root and twenty-six views that have ids. A
 * static table gives each id a slot from 1 to 26, and mapBindings fills a 27-slot array from the
 * root. The private constructor passes slots 1 to 26 in order to the superclass, wrapping slot 3
 * rather than passing it raw. With no variables or observed fields, the dirty flag only marks
 * whether a binding pass is still due.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_bar_main, the old home screen's toolbar and content. The included content_main
 * is a view-binding layout, so it is wrapped by ContentMainBinding.bind rather than through
 * sIncludes.
 */
public class AppBarMainBindingImpl extends AppBarMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the array from mapBindings. Numbering starts at 1
        // because slot 0 holds the root. The slot order matches the superclass parameter order, so
        // the constructor reads bindings[1] to bindings[26] in sequence.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennotec.R.id.circleNotif, 1);
        sViewsWithIds.put(com.rennotec.R.id.circleSupport, 2);
        sViewsWithIds.put(com.rennotec.R.id.contentMain, 3);
        sViewsWithIds.put(com.rennotec.R.id.frameCDM, 4);
        sViewsWithIds.put(com.rennotec.R.id.frameImage, 5);
        sViewsWithIds.put(com.rennotec.R.id.frameLayout1, 6);
        sViewsWithIds.put(com.rennotec.R.id.frameLayoutContainer, 7);
        sViewsWithIds.put(com.rennotec.R.id.ivBgShield, 8);
        sViewsWithIds.put(com.rennotec.R.id.ivCalandar, 9);
        sViewsWithIds.put(com.rennotec.R.id.ivChat, 10);
        sViewsWithIds.put(com.rennotec.R.id.ivChatSupport, 11);
        sViewsWithIds.put(com.rennotec.R.id.ivGlive, 12);
        sViewsWithIds.put(com.rennotec.R.id.ivGrintafyPlus, 13);
        sViewsWithIds.put(com.rennotec.R.id.ivHistory, 14);
        sViewsWithIds.put(com.rennotec.R.id.ivNotifToolbar, 15);
        sViewsWithIds.put(com.rennotec.R.id.ivPointsAchieved, 16);
        sViewsWithIds.put(com.rennotec.R.id.ivSearchToolbar, 17);
        sViewsWithIds.put(com.rennotec.R.id.lltoolbarMain, 18);
        sViewsWithIds.put(com.rennotec.R.id.lytPoints, 19);
        sViewsWithIds.put(com.rennotec.R.id.rlChatSupport, 20);
        sViewsWithIds.put(com.rennotec.R.id.rlToolbarNotification, 21);
        sViewsWithIds.put(com.rennotec.R.id.toolbar, 22);
        sViewsWithIds.put(com.rennotec.R.id.toolbarImage, 23);
        sViewsWithIds.put(com.rennotec.R.id.tvCount, 24);
        sViewsWithIds.put(com.rennotec.R.id.tvPointsAchieved, 25);
        sViewsWithIds.put(com.rennotec.R.id.tvTitle, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root in slot 0 plus one per view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the view's actual class in the layout, or a ClassCastException is
        // thrown. Slot 3 is null when no view with contentMain's id was mapped; null is then
        // passed instead of calling ContentMainBinding.bind with a null view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (bindings[3] != null) ? com.rennotec.databinding.ContentMainBinding.bind((View) bindings[3]) : null
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to place the root in slot 0.
        // setRootTag then attaches this binding to root so it can be recovered from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules a rebind, so hasPendingBindings returns true
        // until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and every read and write of mDirtyFlags holds this
                // object's lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll runs, the field holds all ones, which also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so true is returned for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, as the constructor passes 0 local fields, so no change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only clears the flag; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
