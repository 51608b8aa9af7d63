/*
 * Builds the layout_book_field handle from an inflated view tree. mapBindings places the root and
 * the twenty-six views with listed ids into a twenty-seven-slot array. The private constructor
 * passes them up in the parent's parameter order and keeps the root itself in a private field. The
 * binding cycle only sets a dirty flag on invalidation and clears it in executeBindings, both
 * under synchronized(this), since there are no view updates to apply.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class LayoutBookFieldBindingImpl extends LayoutBookFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the bindings array, with 0 left for the root. For example,
        // R.id.frequency_of_booking at slot 12 becomes bindings[12] and then the
        // frequencyOfBooking argument, so a field's name need not match its id's spelling.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvToolBarFab, 2);
        sViewsWithIds.put(R.id.viewTool, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.rlBookField, 5);
        sViewsWithIds.put(R.id.rlSpinnerBook, 6);
        sViewsWithIds.put(R.id.spinnerBookField, 7);
        sViewsWithIds.put(R.id.ivDownSec, 8);
        sViewsWithIds.put(R.id.calenderView, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.rlVisible, 11);
        sViewsWithIds.put(R.id.frequency_of_booking, 12);
        sViewsWithIds.put(R.id.rlSpinnerFre, 13);
        sViewsWithIds.put(R.id.spinnerFrequecy, 14);
        sViewsWithIds.put(R.id.ivDownFre, 15);
        sViewsWithIds.put(R.id.repitition_peroid, 16);
        sViewsWithIds.put(R.id.rlSpinnerRe, 17);
        sViewsWithIds.put(R.id.spinnerRepeatition, 18);
        sViewsWithIds.put(R.id.ivDownRe, 19);
        sViewsWithIds.put(R.id.llCheck, 20);
        sViewsWithIds.put(R.id.cbGlive, 21);
        sViewsWithIds.put(R.id.tvSelect, 22);
        sViewsWithIds.put(R.id.tvSlots, 23);
        sViewsWithIds.put(R.id.rvTime, 24);
        sViewsWithIds.put(R.id.llBottom, 25);
        sViewsWithIds.put(R.id.btnViewFields, 26);
    }
    /**
     * The root RelativeLayout from slot 0; the parent class has no public field for it, so it is
     * kept here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutBookFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root plus the twenty-six ids above; sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutBookFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order: the first,
        // btnViewFields, is bindings[26], and calenderView comes from bindings[9].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (com.marcohc.robotocalendar.RobotoCalendarView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once the bindings are mapped; setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has run by now, so the all-ones start value becomes 1 and a rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that calls executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, whether the initial all-ones value or the 1 set
            // by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for every variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered (count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind; afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
