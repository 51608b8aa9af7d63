/*
 * Concrete binding for dialog_payment_details that locates every view in one pass and feeds them
 * to the base constructor. sViewsWithIds maps each view id to a slot. mapBindings walks the
 * inflated tree and fills a 35-slot array, with slot 0 holding the root and slots 1 to 34 holding
 * the identified views. The private constructor then reads those slots in field order. The layout
 * has no variables or expressions, so rebinding only manages the dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

public class DialogPaymentDetailsBindingImpl extends DialogPaymentDetailsBinding {

    /**
     * Set to null because the layout includes no other layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings indices read in the private constructor.
        // Renumbering one without the other would hand a view to the wrong field or fail its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRefund, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.clMain, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivCancelSafe, 5);
        sViewsWithIds.put(R.id.tvOne, 6);
        sViewsWithIds.put(R.id.ivWithdrawSafe, 7);
        sViewsWithIds.put(R.id.tvTwo, 8);
        sViewsWithIds.put(R.id.ivProblemSafe, 9);
        sViewsWithIds.put(R.id.tvThree, 10);
        sViewsWithIds.put(R.id.viewSafe, 11);
        sViewsWithIds.put(R.id.llPromoCode, 12);
        sViewsWithIds.put(R.id.llPromo, 13);
        sViewsWithIds.put(R.id.etPromoCode, 14);
        sViewsWithIds.put(R.id.btnApplyPromo, 15);
        sViewsWithIds.put(R.id.tvPromoApplied, 16);
        sViewsWithIds.put(R.id.ivInfo, 17);
        sViewsWithIds.put(R.id.ivDrop, 18);
        sViewsWithIds.put(R.id.tvPriceTitle, 19);
        sViewsWithIds.put(R.id.tvGamePrice, 20);
        sViewsWithIds.put(R.id.rlDiscount, 21);
        sViewsWithIds.put(R.id.tvDiscount, 22);
        sViewsWithIds.put(R.id.rlAfterDiscount, 23);
        sViewsWithIds.put(R.id.tvTotalAfterDiscount, 24);
        sViewsWithIds.put(R.id.llProcessingFee, 25);
        sViewsWithIds.put(R.id.tvOnlineFeeTitle, 26);
        sViewsWithIds.put(R.id.tvOnlinePayment, 27);
        sViewsWithIds.put(R.id.vatTitle, 28);
        sViewsWithIds.put(R.id.tvVat, 29);
        sViewsWithIds.put(R.id.tvTitleNew, 30);
        sViewsWithIds.put(R.id.tvTotal, 31);
        sViewsWithIds.put(R.id.tvProceed, 32);
        sViewsWithIds.put(R.id.tvCancel, 33);
        sViewsWithIds.put(R.id.ivCross, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: one slot for the root plus the 34 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private DialogPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange having no fields to react
        // to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Slot 0 is the root. Its plain tag is cleared, setRootTag records this binding on the
        // root view, and invalidateAll marks the binding dirty so the first pass gets scheduled.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is under the lock. requestRebind schedules executeBindings rather
        // than running it here.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with every bit set, so a fresh binding reports pending work until
        // executeBindings first runs and sets it to zero.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view property depends on a variable. The
        // lock keeps this write ordered with invalidateAll and hasPendingBindings on other
        // threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
