/*
 * Concrete data binding for the fragment_tryout_setting_copy layout, filling the view fields
 * declared by FragmentTryoutSettingCopyBinding. A static table gives each view id a slot number,
 * mapBindings walks the inflated tree into a 44-slot array, and the private constructor hands
 * those slots to the parent in the parent's own parameter order. The layout declares no variables
 * and no observed fields, so the binding cycle only moves a dirty flag. The constructor calls
 * invalidateAll, which sets the flag and requests a rebind, and executeBindings later clears it.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentTryoutSettingCopyBindingImpl extends FragmentTryoutSettingCopyBinding {

    /**
     * No included layouts, so mapBindings gets null here and resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; index 0 is kept for the root view, so
     * ids take indices 1 to 43 and the array needs 44 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.viewProgress, 3);
        sViewsWithIds.put(R.id.lyt, 4);
        sViewsWithIds.put(R.id.ivOne, 5);
        sViewsWithIds.put(R.id.ivTwo, 6);
        sViewsWithIds.put(R.id.ivThree, 7);
        sViewsWithIds.put(R.id.cbPrivate, 8);
        sViewsWithIds.put(R.id.cbShowContact, 9);
        sViewsWithIds.put(R.id.cbPremium, 10);
        sViewsWithIds.put(R.id.tvRequiredInfo, 11);
        sViewsWithIds.put(R.id.lytRequiredInfo, 12);
        sViewsWithIds.put(R.id.cbHeight, 13);
        sViewsWithIds.put(R.id.cbWeight, 14);
        sViewsWithIds.put(R.id.cbPreviousPlayed, 15);
        sViewsWithIds.put(R.id.cbPlayerImage, 16);
        sViewsWithIds.put(R.id.cbNationalID, 17);
        sViewsWithIds.put(R.id.tvPlayerAcceptance, 18);
        sViewsWithIds.put(R.id.rgAcceptance, 19);
        sViewsWithIds.put(R.id.rbAccept, 20);
        sViewsWithIds.put(R.id.rbAutomatic, 21);
        sViewsWithIds.put(R.id.tvVisibility, 22);
        sViewsWithIds.put(R.id.cbAllowParticipants, 23);
        sViewsWithIds.put(R.id.tvMessages, 24);
        sViewsWithIds.put(R.id.rbOnlyAdmin, 25);
        sViewsWithIds.put(R.id.rgAdminOption, 26);
        sViewsWithIds.put(R.id.rbEnable, 27);
        sViewsWithIds.put(R.id.rbDisable, 28);
        sViewsWithIds.put(R.id.rbOnlySupportChat, 29);
        sViewsWithIds.put(R.id.tvJoinDuration, 30);
        sViewsWithIds.put(R.id.tvStartDate, 31);
        sViewsWithIds.put(R.id.tvStartDateValue, 32);
        sViewsWithIds.put(R.id.tvStartTime, 33);
        sViewsWithIds.put(R.id.tvStartTimeValue, 34);
        sViewsWithIds.put(R.id.tvEndDate, 35);
        sViewsWithIds.put(R.id.tvEndDateValue, 36);
        sViewsWithIds.put(R.id.tvEndTime, 37);
        sViewsWithIds.put(R.id.tvEndTimeValue, 38);
        sViewsWithIds.put(R.id.tvSendAutoMessage, 39);
        sViewsWithIds.put(R.id.etMessage, 40);
        sViewsWithIds.put(R.id.lytBottom, 41);
        sViewsWithIds.put(R.id.tvPost, 42);
        sViewsWithIds.put(R.id.btnInvitePeople, 43);
    }
    /**
     * The root RelativeLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTryoutSettingCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 must stay one more than the highest index in sViewsWithIds; a larger index would fall
        // outside the array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentTryoutSettingCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not by index, so each cast
        // must match the view type stored in its slot; for example btnInvitePeople comes first but
        // reads slot 43. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.EditText) bindings[40]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioGroup) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view once mapping has finished with it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that library lookups starting from that view can
        // find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, here as in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // A single flag bit is enough, since the layout has no variables to track one by
                // one.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the rebind later runs executeBindings, which resets the flag to
        // 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings run, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted without storing anything and reported
        // as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags is the whole pass, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set when the field initializer runs after the parent constructor; the
     * constructor body then narrows it to 1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
