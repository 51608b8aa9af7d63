/*
 * Implements the email verification dialog binding by locating its views in an inflated hierarchy.
 * The static table gives 23 view ids their slots in the array that mapBindings fills, slot 0 being
 * the root. The private constructor casts each slot to the type the base class declares. With no
 * variables, the dirty flag only marks whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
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

public class DialogVerifyEmailBindingImpl extends DialogVerifyEmailBinding {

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
        // Slot numbers follow the order of the ids in the table, not the order of the base class
        // fields. Each tilOTP wrapper takes the slot just before its etOTP field, for example 10
        // and 11 for the first pair.
        sViewsWithIds.put(R.id.llRefund, 1);
        sViewsWithIds.put(R.id.ivCross, 2);
        sViewsWithIds.put(R.id.ivAppIconRegister, 3);
        sViewsWithIds.put(R.id.viewFlipper, 4);
        sViewsWithIds.put(R.id.tvAddRemark, 5);
        sViewsWithIds.put(R.id.rlPhone, 6);
        sViewsWithIds.put(R.id.etMobileNo, 7);
        sViewsWithIds.put(R.id.tvOtp, 8);
        sViewsWithIds.put(R.id.llcode, 9);
        sViewsWithIds.put(R.id.tilOTP1, 10);
        sViewsWithIds.put(R.id.etOTP1, 11);
        sViewsWithIds.put(R.id.tilOTP2, 12);
        sViewsWithIds.put(R.id.etOTP2, 13);
        sViewsWithIds.put(R.id.tilOTP3, 14);
        sViewsWithIds.put(R.id.etOTP3, 15);
        sViewsWithIds.put(R.id.tilOTP4, 16);
        sViewsWithIds.put(R.id.etOTP4, 17);
        sViewsWithIds.put(R.id.tilOTP5, 18);
        sViewsWithIds.put(R.id.etOTP5, 19);
        sViewsWithIds.put(R.id.tilOTP6, 20);
        sViewsWithIds.put(R.id.etOTP6, 21);
        sViewsWithIds.put(R.id.tvResendSms, 22);
        sViewsWithIds.put(R.id.ivNext, 23);
    }

    public DialogVerifyEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four is the 23 table entries plus slot 0 for the root. Adding an id to the table
        // without raising this size would put its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private DialogVerifyEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order and each takes the slot the
        // table gave that id. For example, etMobileNo comes from slot 7, etOTP1 from 11 and
        // viewFlipper from 4. A mismatch puts a view in the wrong field or fails its cast.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[7], (MonitoringEditText) bindings[11], (MonitoringEditText) bindings[13], (MonitoringEditText) bindings[15], (MonitoringEditText) bindings[17], (MonitoringEditText) bindings[19], (MonitoringEditText) bindings[21], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[23], (LinearLayout) bindings[1], (LinearLayout) bindings[9], (RelativeLayout) bindings[6], (TextInputLayout) bindings[10], (TextInputLayout) bindings[12], (TextInputLayout) bindings[14], (TextInputLayout) bindings[16], (TextInputLayout) bindings[18], (TextInputLayout) bindings[20], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[22], (ViewFlipper) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag records this binding on the root, so
        // a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout has no variables or observed fields to
            // track separately.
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
            // Nothing is bound, so executing bindings only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
