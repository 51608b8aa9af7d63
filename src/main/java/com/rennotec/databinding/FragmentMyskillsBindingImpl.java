/*
 * Concrete binding for fragment_myskills that also manages the nested binding of an included
 * layout. mapBindings fills 33 slots: slot 0 is the root, slot 1 the RelativeLayout holding the
 * include, slot 2 the included binding, and slots 3 to 32 the views in sViewsWithIds. The included
 * binding is the one observed field, so its changes raise flag 0x1, while invalidateAll raises
 * 0x2. Invalidation, pending checks, lifecycle owner and execution are all forwarded to it.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.BR;
import com.rennotec.R;

public class FragmentMyskillsBindingImpl extends FragmentMyskillsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Inside the view in slot 1, the include matched by the name item_register_progress is
        // inflated from R.layout.item_register_progress, and its binding is stored in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"item_register_progress"}
            , new int[] {2}
            , new int[] {com.rennotec.R.layout.item_register_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; for example, R.id.btnSubmit maps to 32, so
        // the constructor reads btnSubmit from bindings[32].
        sViewsWithIds.put(R.id.setupToolbar, 3);
        sViewsWithIds.put(R.id.tvSelectpos, 4);
        sViewsWithIds.put(R.id.llPrimary, 5);
        sViewsWithIds.put(R.id.tvPrimary, 6);
        sViewsWithIds.put(R.id.tvPri, 7);
        sViewsWithIds.put(R.id.llSecondary, 8);
        sViewsWithIds.put(R.id.tvSecondary, 9);
        sViewsWithIds.put(R.id.tvSec, 10);
        sViewsWithIds.put(R.id.tvRateYourSkills, 11);
        sViewsWithIds.put(R.id.tvSelectSkills, 12);
        sViewsWithIds.put(R.id.llSkills, 13);
        sViewsWithIds.put(R.id.tvSpeed, 14);
        sViewsWithIds.put(R.id.seekbarSpeed, 15);
        sViewsWithIds.put(R.id.tvShooting, 16);
        sViewsWithIds.put(R.id.seekbarShooting, 17);
        sViewsWithIds.put(R.id.tvDribbling, 18);
        sViewsWithIds.put(R.id.seekbarDribbling, 19);
        sViewsWithIds.put(R.id.tvPassing, 20);
        sViewsWithIds.put(R.id.seekbarPassing, 21);
        sViewsWithIds.put(R.id.tvStamina, 22);
        sViewsWithIds.put(R.id.seekbarStamina, 23);
        sViewsWithIds.put(R.id.tvAttitude, 24);
        sViewsWithIds.put(R.id.rangeSeekbarAttitude, 25);
        sViewsWithIds.put(R.id.rlDefence, 26);
        sViewsWithIds.put(R.id.rangeSeekbartvDefence, 27);
        sViewsWithIds.put(R.id.rlGoalKeeping, 28);
        sViewsWithIds.put(R.id.rangeSeekbarGoalKeeping, 29);
        sViewsWithIds.put(R.id.tvAvgSkills, 30);
        sViewsWithIds.put(R.id.rlLogin, 31);
        sViewsWithIds.put(R.id.btnSubmit, 32);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentMyskillsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMyskillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the local field count: the included binding is the single
        // observed field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[32]
            , (ItemRegisterProgressBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.rennotec.utils.RangeSeekBar) bindings[25]
            , (com.rennotec.utils.RangeSeekBar) bindings[29]
            , (com.rennotec.utils.RangeSeekBar) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.rennotec.utils.RangeSeekBar) bindings[19]
            , (com.rennotec.utils.RangeSeekBar) bindings[21]
            , (com.rennotec.utils.RangeSeekBar) bindings[17]
            , (com.rennotec.utils.RangeSeekBar) bindings[15]
            , (com.rennotec.utils.RangeSeekBar) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            );
        // Registers itemProgress as a child, so a change it reports arrives in onFieldChange as
        // local field 0.
        setContainedBinding(this.itemProgress);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings used the tags on these two views to place them in slots 0 and 1; they are
        // cleared once placed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view finds this
        // instance.
        setRootTag(root);
        // The field starts as all ones; this call replaces that with 0x2 before any run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full invalidation, distinct from 0x1, which records a change
                // reported by the included binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind reaches its views as well.
        itemProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding or the included one has dirty flags; the
            // child is checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every variable id and stores nothing, so setting any variable reports
            // success.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemProgress((ItemRegisterProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemProgress(ItemRegisterProgressBinding ItemProgress, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notice marks the child dirty. The flags go from 0 to 0x1, and
            // returning true asks for a rebind; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs its pending bindings, so a change reported
        // during that run sets a fresh flag and is not wiped.
        executeBindingsOn(itemProgress);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
