/*
 * Fills the 26 view fields of FragmentFilterChallengeQualifiedBinding from the inflated
 * qualified-challenge filter layout; it observes nothing and evaluates no expressions. The static
 * table gives each view id a slot from 1 to 26, mapBindings fills a 27-entry array from the view
 * tree, and the private constructor casts each slot into the parent's fields. The dirty-flag
 * methods only report whether a pass is pending, and executeBindings just clears the flag.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentFilterChallengeQualifiedBindingImpl extends FragmentFilterChallengeQualifiedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, every view is located by id, and slot 0 stays reserved for the
        // root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.toolBarFab, 2);
        sViewsWithIds.put(R.id.tvReset, 3);
        sViewsWithIds.put(R.id.tvPosition, 4);
        sViewsWithIds.put(R.id.flowlayout, 5);
        sViewsWithIds.put(R.id.ivBg, 6);
        sViewsWithIds.put(R.id.tvPosGK, 7);
        sViewsWithIds.put(R.id.tvPosLB, 8);
        sViewsWithIds.put(R.id.tvPosCB, 9);
        sViewsWithIds.put(R.id.tvPosRB, 10);
        sViewsWithIds.put(R.id.tvPosCDM, 11);
        sViewsWithIds.put(R.id.tvPosLM, 12);
        sViewsWithIds.put(R.id.tvPosCM, 13);
        sViewsWithIds.put(R.id.tvPosRM, 14);
        sViewsWithIds.put(R.id.tvPosLW, 15);
        sViewsWithIds.put(R.id.tvPosCAM, 16);
        sViewsWithIds.put(R.id.tvPosRW, 17);
        sViewsWithIds.put(R.id.tvPosST, 18);
        sViewsWithIds.put(R.id.tvAgeGroup, 19);
        sViewsWithIds.put(R.id.rvAgeGroups, 20);
        sViewsWithIds.put(R.id.lytCity, 21);
        sViewsWithIds.put(R.id.tvCity, 22);
        sViewsWithIds.put(R.id.lytSpinner, 23);
        sViewsWithIds.put(R.id.ivCity, 24);
        sViewsWithIds.put(R.id.spinnerCity, 25);
        sViewsWithIds.put(R.id.tvApply, 26);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFilterChallengeQualifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 is root slot 0 plus the 26 mapped ids, and it must exceed the highest slot
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentFilterChallengeQualifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Arguments follow the parent's parameter order, not slot
        // order; for example, R.id.tvPosGK maps to 7, and bindings[7] is the 17th view argument,
        // tvPosGK.
        super(bindingComponent, root, 0
            , (com.wefika.flowlayout.FlowLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Spinner) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag, after which setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks the whole binding stale, and requestRebind then
                // schedules executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and any id with any value, null included, is reported as
        // accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, because no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
