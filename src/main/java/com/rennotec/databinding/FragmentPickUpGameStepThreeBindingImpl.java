/*
 * Builds the concrete step-three binding. The table maps twenty view ids to slots 1 through 20,
 * mapBindings fills a 21-slot array from the tree, and the private constructor casts each slot to
 * the type the superclass parameter expects, with slot 0 as the root RelativeLayout. Nothing is
 * stored by setVariable and no fields are observed, so the rebind cycle started by invalidateAll
 * only clears mDirtyFlags, which is read and written under the object's lock.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

public class FragmentPickUpGameStepThreeBindingImpl extends FragmentPickUpGameStepThreeBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, toolbarStep3 at slot 1 comes back as bindings[1] and is the eleventh
        // argument, cast to Toolbar.
        sViewsWithIds.put(R.id.toolbarStep3, 1);
        sViewsWithIds.put(R.id.tvSkip, 2);
        sViewsWithIds.put(R.id.viewProgress, 3);
        sViewsWithIds.put(R.id.lyt, 4);
        sViewsWithIds.put(R.id.ivOne, 5);
        sViewsWithIds.put(R.id.tvGameDetail, 6);
        sViewsWithIds.put(R.id.ivTwo, 7);
        sViewsWithIds.put(R.id.tvGameSettings, 8);
        sViewsWithIds.put(R.id.ivThree, 9);
        sViewsWithIds.put(R.id.llSearch, 10);
        sViewsWithIds.put(R.id.tvSearch, 11);
        sViewsWithIds.put(R.id.rlUpper, 12);
        sViewsWithIds.put(R.id.rlSearch, 13);
        sViewsWithIds.put(R.id.tvInviteTitle, 14);
        sViewsWithIds.put(R.id.llOptions, 15);
        sViewsWithIds.put(R.id.llWhatsapp, 16);
        sViewsWithIds.put(R.id.tvGroups, 17);
        sViewsWithIds.put(R.id.tvNearBy, 18);
        sViewsWithIds.put(R.id.tabLayout, 19);
        sViewsWithIds.put(R.id.vpInvite, 20);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentPickUpGameStepThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the twenty mapped views plus the root in slot 0; the array size must exceed the
        // highest key, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentPickUpGameStepThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameter list. ivOne comes first and is bindings[5]
        // because R.id.ivOne was registered at slot 5.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[13]
                , (com.google.android.material.appbar.AppBarLayout) bindings[12]
                , (com.google.android.material.tabs.TabLayout) bindings[19]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[20]
        );
        // Slot 0 holds the root; its plain tag is then cleared and setRootTag records this binding
        // on it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the dirty flag is set and a rebind is scheduled only after every field
        // is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; the constructor moves the flag from -1 to 1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value, including null, is reported as set, while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the entire batch, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
