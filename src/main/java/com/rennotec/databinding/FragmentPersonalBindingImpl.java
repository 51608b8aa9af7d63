/*
 * Concrete binding for fragment_personal that maps nineteen id-bearing views, the root, a
 * LinearLayout and one included binding into a 22-slot array. It then passes them to the abstract
 * parent. It treats the included item_register_progress binding as observable field 0 and forwards
 * invalidation, pending checks, the lifecycle owner and execution to it. mDirtyFlags records this
 * binding's own state, and each access to it takes the instance lock.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 matches the slot count given to mapBindings. setIncludes says the view in slot 1
        // holds one include of item_register_progress, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"item_register_progress"},
            new int[] {2},
            new int[] {R.layout.item_register_progress});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 0, 1 and 2 hold the root, the LinearLayout and the included
        // binding.
        sViewsWithIds.put(R.id.setupToolbar, 3);
        sViewsWithIds.put(R.id.lytPic, 4);
        sViewsWithIds.put(R.id.ivCoverPic, 5);
        sViewsWithIds.put(R.id.tvTapupload, 6);
        sViewsWithIds.put(R.id.ivProfilepic, 7);
        sViewsWithIds.put(R.id.etNationality, 8);
        sViewsWithIds.put(R.id.viewNa, 9);
        sViewsWithIds.put(R.id.etState, 10);
        sViewsWithIds.put(R.id.viewState, 11);
        sViewsWithIds.put(R.id.etCity, 12);
        sViewsWithIds.put(R.id.viewCity, 13);
        sViewsWithIds.put(R.id.tvFlag, 14);
        sViewsWithIds.put(R.id.viewNation, 15);
        sViewsWithIds.put(R.id.etDescription, 16);
        sViewsWithIds.put(R.id.etReferral, 17);
        sViewsWithIds.put(R.id.rlNext, 18);
        sViewsWithIds.put(R.id.btnSubmit, 19);
        sViewsWithIds.put(R.id.btnNext, 20);
        sViewsWithIds.put(R.id.tvSkip, 21);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once. Example: the view with R.id.btnNext is stored in bindings[20] and
        // becomes the first view argument to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one local field, id 0, for itemProgress; onFieldChange depends on that
        // numbering.
        super(bindingComponent, root, 1
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[12]
            , (AppCompatEditText) bindings[16]
            , (TextView) bindings[8]
            , (AppCompatEditText) bindings[17]
            , (TextView) bindings[10]
            , (ItemRegisterProgressBinding) bindings[2]
            , (ImageView) bindings[5]
            , (ShapedDraweeView) bindings[7]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[18]
            , (Toolbar) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (View) bindings[13]
            , (View) bindings[9]
            , (View) bindings[15]
            , (View) bindings[11]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the LinearLayout that hosts the include, matching the index given to
        // sIncludes.setIncludes.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers itemProgress as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.itemProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The included binding is invalidated as well, so both
                // rebind together.
                mDirtyFlags = 0x2L;
        }
        itemProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried after this binding's lock is released, so the two bindings' locks are never held
        // together here.
        if (itemProgress.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout so both observe one lifecycle.
        itemProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is itemProgress; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemProgress((ItemRegisterProgressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 and returns true only for a whole-object change (fieldId 0). A change reported
     * for any single field id leaves the flags unchanged and returns false.
     */
    private boolean onChangeItemProgress(ItemRegisterProgressBinding ItemProgress, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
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
        // Flags are cleared before the included binding runs, so a change it reports during
        // execution sets a fresh bit instead of being wiped.
        executeBindingsOn(itemProgress);
    }
    // bit 0: itemProgress changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
