/*
 * Binds item_advertisement_discover, which contains a nested binding for an included layout.
 * Mapping fills eight slots: the root, the included binding and six views with ids. The included
 * binding is registered as a contained binding and watched as local field 0. Invalidation, pending
 * checks, lifecycle owner and each bindings pass are all forwarded to it. Bit 1 of the dirty flags
 * marks a full rebind of this binding, and bit 0 is set when the included binding reports a
 * change.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.BR;
import com.rennotec.R;

/**
 * Binds item_advertisement_discover: slot 0 is the root, slot 1 the included layout_ad_recycler_view layout, and each
 * other view with an id has the slot given in sViewsWithIds.
 */
public class ItemAdvertisementDiscoverBindingImpl extends ItemAdvertisementDiscoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; setIncludes at index 0 means the include sits directly under the
        // root, and its binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ad_recycler_view"},
            new int[] {1},
            new int[] {R.layout.layout_ad_recycler_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slots 0 and 1 hold the root and the include.
        sViewsWithIds.put(R.id.ivProfilePic, 2);
        sViewsWithIds.put(R.id.llMain, 3);
        sViewsWithIds.put(R.id.tvCompanyName, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.tvLearnRed, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAdvertisementDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 matches the IncludedLayouts count and covers the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAdvertisementDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding; bindings[1] is passed third to fit the superclass
        // parameter order.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.rennotec.databinding.LayoutAdRecyclerViewBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one, so its changes reach
        // onFieldChange as local field 0.
        setContainedBinding(this.lytViewpager);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the full-rebind flag, and also invalidates the included binding so
                // both rebind.
                mDirtyFlags = 0x2L;
        }
        lytViewpager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (lytViewpager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        lytViewpager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered above; other ids report no
                // change.
                return onChangeLytViewpager((com.rennotec.databinding.LayoutAdRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytViewpager(com.rennotec.databinding.LayoutAdRecyclerViewBinding LytViewpager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a change to all of the included binding's fields (BR._all) sets bit 0;
                    // other field ids are ignored and return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after clearing this binding's flags, since
        // nothing else here is bound.
        executeBindingsOn(lytViewpager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytViewpager
        flag 1 (0x2L): null
    flag mapping end*/
}
