/*
 * Builds the OTP verification binding by walking the inflated view tree once into an 18-slot array
 * and casting each slot to the field the parent class expects. There are no variables or
 * observable fields, so the binding logic reduces to a dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the instance lock.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentVerifyOtpBindingImpl extends FragmentVerifyOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 follow this order. For example, R.id.etOTP1 is slot 7 and etOTP6 is slot
        // 12, while btnCreateAcct, listed last at 17, is the first view argument. Slot 0 is the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarVerifyOTP, 1);
        sViewsWithIds.put(R.id.ivAppIconRegister, 2);
        sViewsWithIds.put(R.id.lytOtpText, 3);
        sViewsWithIds.put(R.id.tvVerify, 4);
        sViewsWithIds.put(R.id.tvEntercode, 5);
        sViewsWithIds.put(R.id.llcode, 6);
        sViewsWithIds.put(R.id.etOTP1, 7);
        sViewsWithIds.put(R.id.etOTP2, 8);
        sViewsWithIds.put(R.id.etOTP3, 9);
        sViewsWithIds.put(R.id.etOTP4, 10);
        sViewsWithIds.put(R.id.etOTP5, 11);
        sViewsWithIds.put(R.id.etOTP6, 12);
        sViewsWithIds.put(R.id.lytResend, 13);
        sViewsWithIds.put(R.id.tvResendSms, 14);
        sViewsWithIds.put(R.id.tvResendTimer, 15);
        sViewsWithIds.put(R.id.tvInfo, 16);
        sViewsWithIds.put(R.id.btnCreateAcct, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentVerifyOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots: index 0 for the root plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (com.rennotec.customViews.MonitoringEditText) bindings[7]
            , (com.rennotec.customViews.MonitoringEditText) bindings[8]
            , (com.rennotec.customViews.MonitoringEditText) bindings[9]
            , (com.rennotec.customViews.MonitoringEditText) bindings[10]
            , (com.rennotec.customViews.MonitoringEditText) bindings[11]
            , (com.rennotec.customViews.MonitoringEditText) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag used during mapping, and setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks the library to schedule the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locking here pairs with the writes in invalidateAll and executeBindings, so the read
        // never interleaves with a flag update.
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
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is the whole rebind. The field starts as all ones, and invalidateAll sets
        // it to 0x1.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
