/*
 * Concrete binding for item_qualified_grid. mapBindings walks the inflated tree and fills an
 * array, placing each view by a static table that maps view IDs to slots. The constructor passes
 * those slots to the base type and then schedules a first bind. The layout declares no variables
 * and no expressions, so a bind pass only clears the single dirty flag. All access to that flag is
 * done under the instance lock.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class ItemQualifiedGridBindingImpl extends ItemQualifiedGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource ID to its slot in the array that mapBindings fills. Slot 0 is
        // the root, so the entries here run from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlShield, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.ivPlayer, 3);
        sViewsWithIds.put(R.id.viewShield, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.ivLogoSaff, 6);
        sViewsWithIds.put(R.id.ivLogoChallenge, 7);
        sViewsWithIds.put(R.id.tvPlayerName, 8);
        sViewsWithIds.put(R.id.layoutRating, 9);
        sViewsWithIds.put(R.id.tvAvgRating, 10);
        sViewsWithIds.put(R.id.ivAvgRating, 11);
        sViewsWithIds.put(R.id.tvPosition, 12);
    }

    public ItemQualifiedGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: one for the root plus the twelve IDs in the table. Adding a view to the table
        // means raising this count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemQualifiedGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed. Each cast follows the table, for example
        // ivAvgRating takes bindings[11] because R.id.ivAvgRating maps to 11.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view, so the
        // binding can later be found from the view.
        this.cvMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no variables, so one bit is enough; any nonzero value counts as
                // pending work.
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
            // No variable IDs are handled; every call returns true and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a bind pass only clears the flag; after it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
