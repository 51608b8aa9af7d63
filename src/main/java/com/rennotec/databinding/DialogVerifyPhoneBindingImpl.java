/*
 * Implements the phone verification dialog binding by finding its views after inflation. The
 * static table gives 24 view ids their slots in the array that mapBindings fills, slot 0 being the
 * root. The private constructor casts each slot to the field type the base class declares. With no
 * variables, a single dirty flag tracks pending rebinds: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.customViews.MonitoringEditText;
import com.hbb20.CountryCodePicker;

public class DialogVerifyPhoneBindingImpl extends DialogVerifyPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the table order. ccp takes slot 7, etMobileNo 8, and each tilOTP wrapper
        // sits one slot before its etOTP field, for example 11 and 12.
        sViewsWithIds.put(R.id.llRefund, 1);
        sViewsWithIds.put(R.id.ivCross, 2);
        sViewsWithIds.put(R.id.ivAppIconRegister, 3);
        sViewsWithIds.put(R.id.viewFlipper, 4);
        sViewsWithIds.put(R.id.tvAddRemark, 5);
        sViewsWithIds.put(R.id.rlPhone, 6);
        sViewsWithIds.put(R.id.ccp, 7);
        sViewsWithIds.put(R.id.etMobileNo, 8);
        sViewsWithIds.put(R.id.tvOtp, 9);
        sViewsWithIds.put(R.id.llcode, 10);
        sViewsWithIds.put(R.id.tilOTP1, 11);
        sViewsWithIds.put(R.id.etOTP1, 12);
        sViewsWithIds.put(R.id.tilOTP2, 13);
        sViewsWithIds.put(R.id.etOTP2, 14);
        sViewsWithIds.put(R.id.tilOTP3, 15);
        sViewsWithIds.put(R.id.etOTP3, 16);
        sViewsWithIds.put(R.id.tilOTP4, 17);
        sViewsWithIds.put(R.id.etOTP4, 18);
        sViewsWithIds.put(R.id.tilOTP5, 19);
        sViewsWithIds.put(R.id.etOTP5, 20);
        sViewsWithIds.put(R.id.tilOTP6, 21);
        sViewsWithIds.put(R.id.etOTP6, 22);
        sViewsWithIds.put(R.id.tvResendSms, 23);
        sViewsWithIds.put(R.id.ivNext, 24);
    }

    public DialogVerifyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots hold the 24 table entries plus the root in slot 0. The size must grow
        // whenever the table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private DialogVerifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot the table gave its id, in the base constructor's
        // parameter order. For example, ccp comes from 7, etOTP6 from 22 and ivNext from 24. A
        // wrong index assigns the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0, (CountryCodePicker) bindings[7], (AppCompatEditText) bindings[8], (MonitoringEditText) bindings[12], (MonitoringEditText) bindings[14], (MonitoringEditText) bindings[16], (MonitoringEditText) bindings[18], (MonitoringEditText) bindings[20], (MonitoringEditText) bindings[22], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[24], (LinearLayout) bindings[1], (LinearLayout) bindings[10], (RelativeLayout) bindings[6], (TextInputLayout) bindings[11], (TextInputLayout) bindings[13], (TextInputLayout) bindings[15], (TextInputLayout) bindings[17], (TextInputLayout) bindings[19], (TextInputLayout) bindings[21], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[23], (ViewFlipper) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag records this binding on the root for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because no variables or observed fields need their own flags.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing bindings only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
}
