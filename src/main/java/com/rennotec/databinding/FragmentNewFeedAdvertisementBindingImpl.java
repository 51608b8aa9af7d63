/*
 * Concrete binding for fragment_new_feed_advertisement. mapBindings walks the inflated tree once
 * and fills an eleven-slot array: slot 0 gets the RelativeLayout root, and slots 1 to 10 get the
 * views whose ids appear in sViewsWithIds. The private constructor then casts and forwards them.
 * No variables or observed fields exist, so the dirty flags only mark a requested rebind that
 * executeBindings clears.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

public class FragmentNewFeedAdvertisementBindingImpl extends FragmentNewFeedAdvertisementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rvAd takes slot 1 and pageIndicator slot 10; the constructor reads each view from the
        // slot recorded here, for example frameCDM from bindings[2].
        sViewsWithIds.put(R.id.rvAd, 1);
        sViewsWithIds.put(R.id.frameCDM, 2);
        sViewsWithIds.put(R.id.ivProfile, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.lytCompanyName, 6);
        sViewsWithIds.put(R.id.tvCompanyName, 7);
        sViewsWithIds.put(R.id.tvAd, 8);
        sViewsWithIds.put(R.id.tvLearnMore, 9);
        sViewsWithIds.put(R.id.pageIndicator, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNewFeedAdvertisementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 equals the root slot plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNewFeedAdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.rennotec.custom.pageindicatorview.rd.PageIndicatorView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag mapBindings used to put the root in slot 0 is cleared after use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts as all ones, and this call narrows it to 0x1, leaving exactly one
        // rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag 0x1 makes hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this does; nothing is written into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
