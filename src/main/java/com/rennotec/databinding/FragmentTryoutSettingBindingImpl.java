/*
 * Implements the data-binding class FragmentTryoutSettingBinding for a layout whose views are only
 * located by id, with no variables or binding expressions. A static table assigns each of
 * forty-three view ids a slot, mapBindings fills a forty-four-slot array from the root view tree,
 * and the constructor casts each slot for the superclass. A dirty-flag field, guarded by the
 * object's lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings. Since nothing is bound, a rebind does no view work beyond clearing that field.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

    public class FragmentTryoutSettingBindingImpl extends FragmentTryoutSettingBinding   {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers run from 1 to 43 with none repeated, and slot 0 is kept for the root. That is
     * why mapBindings is asked for 44 slots; adding an id means adding a slot and raising that
     * count.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Takes a root already inflated from the matching layout and passes it to mapBindings together
     * with the id table.
     */
    public FragmentTryoutSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentTryoutSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot
        // 43, R.id.btnInvitePeople, comes first as a TextView, and slot 3, R.id.viewProgress,
        // comes last as a RelativeLayout. Some check boxes are cast to CheckBox and others to
        // AppCompatCheckBox, so each cast must match the class the layout uses for that id, or
        // construction throws ClassCastException.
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
        // Slot 0 is the root, located through its tag rather than the id table; the tag is cleared
        // once mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be looked up from the view afterwards.
        setRootTag(root);
        // Runs after the field initializer, leaving the flags at 1 and a rebind requested for a
        // new object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use on this
        // field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag value counts as pending, including the initial all-ones value before
        // invalidateAll first runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, since no variable is declared for this
        // binding.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire rebind, because no view has a bound expression to
        // refresh.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
