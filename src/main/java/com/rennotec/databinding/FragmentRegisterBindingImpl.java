/*
 * Wires the registration layout, which embeds item_register_progress, to the typed fields of
 * FragmentRegisterBinding. mapBindings fills a 27-slot array from the include table and the id
 * map. The constructor then casts the slots, makes this binding the container of the embedded one
 * and clears the root's tag. Invalidation, the pending check, the lifecycle owner and each binding
 * pass are all passed on to the embedded binding, so the two refresh together. mDirtyFlags uses
 * bit 0x1 for a change reported by the embedded binding and bit 0x2 for a full invalidate, always
 * under the binding's lock.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.BR;
import com.rennotec.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the slot count: the root takes slot 0, the included binding takes slot 1, and the
        // mapped ids take slots 2 to 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Records that the view in slot 0 holds an include of item_register_progress whose binding
        // goes into slot 1. mapBindings then builds a nested binding there instead of storing a
        // plain view.
        sIncludes.setIncludes(0, 
            new String[] {"item_register_progress"},
            new int[] {1},
            new int[] {R.layout.item_register_progress});
        // The ids start at slot 2 because slots 0 and 1 are already taken by the root and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarRegister, 2);
        sViewsWithIds.put(R.id.lytGender, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.rbMale, 6);
        sViewsWithIds.put(R.id.rbFemale, 7);
        sViewsWithIds.put(R.id.etDob, 8);
        sViewsWithIds.put(R.id.etName, 9);
        sViewsWithIds.put(R.id.etUsername, 10);
        sViewsWithIds.put(R.id.lytSuggestion, 11);
        sViewsWithIds.put(R.id.tvSuggestion, 12);
        sViewsWithIds.put(R.id.tvHint, 13);
        sViewsWithIds.put(R.id.rlPassword, 14);
        sViewsWithIds.put(R.id.etPasswordReg, 15);
        sViewsWithIds.put(R.id.cbRegPassVisibility, 16);
        sViewsWithIds.put(R.id.rlRePassword, 17);
        sViewsWithIds.put(R.id.etRePasswordReg, 18);
        sViewsWithIds.put(R.id.cbRePasswordVisibility, 19);
        sViewsWithIds.put(R.id.rlAgree, 20);
        sViewsWithIds.put(R.id.cbAgree, 21);
        sViewsWithIds.put(R.id.tvAgree, 22);
        sViewsWithIds.put(R.id.etEmail, 23);
        sViewsWithIds.put(R.id.rlLogin, 24);
        sViewsWithIds.put(R.id.btnSkip, 25);
        sViewsWithIds.put(R.id.btnRegister, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 passed here must equal the size given to the include table and cover the highest
        // mapped slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, for itemProgress. itemProgress is the object in slot 1, cast
        // to its binding type rather than to a view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.EditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.rennotec.databinding.ItemRegisterProgressBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of itemProgress, so a rebind that itemProgress requests
        // is routed through this binding.
        setContainedBinding(this.itemProgress);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the mapping tag from the root layout once it has been captured in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and 0x1 is kept for itemProgress changes. For
                // example, after invalidateAll the flags are 0x2, and a later change reported for
                // itemProgress ORs in 0x1 to give 0x3.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the embedded binding as well, so its own views are rebound too.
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
        // Checked after the lock is released. A pass pending in the embedded binding counts even
        // when this binding's own flags are 0.
        if (itemProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled, yet true is returned for every id and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the embedded binding observes under the same lifecycle as
        // this one.
        itemProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is itemProgress, matching the single field reserved in the
                // constructor. Any other id falls through and returns false.
                return onChangeItemProgress(((com.rennotec.databinding.ItemRegisterProgressBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeItemProgress(com.rennotec.databinding.ItemRegisterProgressBinding ItemProgress, int fieldId) {
        // Only a BR._all notification marks this binding dirty. Any other field id returns false
        // and leaves the flags unchanged.
        if (fieldId == BR._all) {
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
        // Runs the embedded binding's pending pass as part of this one, after this binding's own
        // flags have been cleared.
        executeBindingsOn(itemProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
