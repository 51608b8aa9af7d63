/*
 * Concrete binding for the academy details layout. The static block maps view ids to slots in a
 * 24-entry array, mapBindings fills that array from the inflated tree, and the private constructor
 * casts each slot into the parent's typed fields. No variables are bound, so the dirty flag only
 * records that a rebind is pending, and executeBindings clears it without setting any view values.
 * Every read and write of mDirtyFlags is synchronized on the instance.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentAcademyDetailsBindingImpl extends FragmentAcademyDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 are views found by id. Slot 0 is absent because it holds the root, which
        // the constructor passes as rlGone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.lytViewPager, 3);
        sViewsWithIds.put(R.id.vpFieldDes, 4);
        sViewsWithIds.put(R.id.circleIndictor, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ivShare, 7);
        sViewsWithIds.put(R.id.tvClassName, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvDistance, 10);
        sViewsWithIds.put(R.id.tvLocation, 11);
        sViewsWithIds.put(R.id.tvPrice, 12);
        sViewsWithIds.put(R.id.tvEstablishmentDate, 13);
        sViewsWithIds.put(R.id.viewAgeGroup, 14);
        sViewsWithIds.put(R.id.tvAgeGroup, 15);
        sViewsWithIds.put(R.id.rvAgeGroups, 16);
        sViewsWithIds.put(R.id.tvDescription, 17);
        sViewsWithIds.put(R.id.ivMap, 18);
        sViewsWithIds.put(R.id.tvNameCard, 19);
        sViewsWithIds.put(R.id.tvLocationNameCard, 20);
        sViewsWithIds.put(R.id.ivClass, 21);
        sViewsWithIds.put(R.id.rlBook, 22);
        sViewsWithIds.put(R.id.tvContactUs, 23);
    }

    public FragmentAcademyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: one root slot plus 23 id-mapped views. mapBindings must finish
        // before the private constructor reads the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAcademyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. Each cast must match the slot
        // assigned in the static block. For example, R.id.appBar is put at 1, so bindings[1]
        // becomes appBar. Changing a slot number there without changing it here assigns the wrong
        // view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (me.relex.circleindicator.CircleIndicator) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the root's plain tag after mapBindings has read it. setRootTag then records this
        // binding on the root view.
        this.rlGone.setTag(null);
        setRootTag(root);
        // Sets the initial dirty flag and schedules the first rebind. hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. Any earlier value is replaced,
                // including the all-ones initial value.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to evaluate. Afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
