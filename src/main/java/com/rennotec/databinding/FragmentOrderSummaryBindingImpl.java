/*
 * Concrete binding for fragment_order_summary that locates each id-bearing view once and hands it
 * to the abstract parent. A static table maps every view id to a slot index. The public
 * constructor lets mapBindings walk the inflated tree and fill an 85-slot array by those indexes.
 * The private constructor then casts each slot to its widget type and passes it, by position, to
 * the parent constructor. setVariable stores nothing and executeBindings updates no view, so the
 * rebinding cycle only tracks one dirty flag: invalidateAll sets it, hasPendingBindings reports it
 * and executeBindings clears it.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Adds one private reference, the root RelativeLayout, alongside the inherited view fields.
 */
public class FragmentOrderSummaryBindingImpl extends FragmentOrderSummaryBinding  {

    /**
     * Null, so mapBindings resolves no included layouts into nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to the slot in the bindings array where mapBindings stores the view
     * carrying that id. Views whose ids are not in this table are not captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes run from 1 to 84 with no gaps or repeats. Index 0 is left for the root view,
        // which is why the array size passed to mapBindings is 85.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: toolbarOrder maps to 1, so the Toolbar lands in bindings[1]. The private
        // constructor casts that slot to Toolbar and passes it as the parent's toolbarOrder
        // argument.
        sViewsWithIds.put(R.id.toolbarOrder, 1);
        sViewsWithIds.put(R.id.lytTabs, 2);
        sViewsWithIds.put(R.id.lytPaymentSummary, 3);
        sViewsWithIds.put(R.id.tvPaymentSummary, 4);
        sViewsWithIds.put(R.id.viewPaymentSummary, 5);
        sViewsWithIds.put(R.id.lytPaymentMethods, 6);
        sViewsWithIds.put(R.id.tvPaymentMethods, 7);
        sViewsWithIds.put(R.id.viewPaymentMethods, 8);
        sViewsWithIds.put(R.id.viewFlipper, 9);
        sViewsWithIds.put(R.id.rlbanner, 10);
        sViewsWithIds.put(R.id.ivBanner, 11);
        sViewsWithIds.put(R.id.rlOrder, 12);
        sViewsWithIds.put(R.id.tvStadium, 13);
        sViewsWithIds.put(R.id.tvDate, 14);
        sViewsWithIds.put(R.id.tvstadiumName, 15);
        sViewsWithIds.put(R.id.tvDateValue, 16);
        sViewsWithIds.put(R.id.tvTime, 17);
        sViewsWithIds.put(R.id.tvDuration, 18);
        sViewsWithIds.put(R.id.tvTimeValue, 19);
        sViewsWithIds.put(R.id.tvDurationValue, 20);
        sViewsWithIds.put(R.id.rgTypeAmt, 21);
        sViewsWithIds.put(R.id.rbFullAmt, 22);
        sViewsWithIds.put(R.id.rbDownAmt, 23);
        sViewsWithIds.put(R.id.rbNoPay, 24);
        sViewsWithIds.put(R.id.lytEnableGlive, 25);
        sViewsWithIds.put(R.id.rbEnableGlive, 26);
        sViewsWithIds.put(R.id.tvEnableGlive, 27);
        sViewsWithIds.put(R.id.llPromoCode, 28);
        sViewsWithIds.put(R.id.etPromoCode, 29);
        sViewsWithIds.put(R.id.btnApplyPromo, 30);
        sViewsWithIds.put(R.id.tvPromoApplied, 31);
        sViewsWithIds.put(R.id.lytDownPayment, 32);
        sViewsWithIds.put(R.id.tvDwnPmt, 33);
        sViewsWithIds.put(R.id.tvDwnPmtValue, 34);
        sViewsWithIds.put(R.id.lytTotalAmount, 35);
        sViewsWithIds.put(R.id.tvTotalAmt, 36);
        sViewsWithIds.put(R.id.tvTotalAmtValue, 37);
        sViewsWithIds.put(R.id.lytDiscount, 38);
        sViewsWithIds.put(R.id.tvDiscount, 39);
        sViewsWithIds.put(R.id.tvTotalDiscountValue, 40);
        sViewsWithIds.put(R.id.lytOnlineHandling, 41);
        sViewsWithIds.put(R.id.tvOnlineFees, 42);
        sViewsWithIds.put(R.id.tvOnlineFeesValue, 43);
        sViewsWithIds.put(R.id.lytVat, 44);
        sViewsWithIds.put(R.id.vatTitle, 45);
        sViewsWithIds.put(R.id.tvVat, 46);
        sViewsWithIds.put(R.id.tvTotalPayable, 47);
        sViewsWithIds.put(R.id.tvTotalPayableValue, 48);
        sViewsWithIds.put(R.id.vatLayout, 49);
        sViewsWithIds.put(R.id.tvDwnPmtStmt, 50);
        sViewsWithIds.put(R.id.tvTotalPayableValue2, 51);
        sViewsWithIds.put(R.id.tvPromoCode2, 52);
        sViewsWithIds.put(R.id.tvMethod, 53);
        sViewsWithIds.put(R.id.ivWalletView, 54);
        sViewsWithIds.put(R.id.txtWallet, 55);
        sViewsWithIds.put(R.id.rbWallet, 56);
        sViewsWithIds.put(R.id.tvWalletAmt, 57);
        sViewsWithIds.put(R.id.layoutMainCredit, 58);
        sViewsWithIds.put(R.id.layoutCreditCard, 59);
        sViewsWithIds.put(R.id.ivCardView, 60);
        sViewsWithIds.put(R.id.tvCreditCard, 61);
        sViewsWithIds.put(R.id.rbCredit, 62);
        sViewsWithIds.put(R.id.tvCreditSavedCard, 63);
        sViewsWithIds.put(R.id.rvCreditSavedCard, 64);
        sViewsWithIds.put(R.id.tvAddCreditCard, 65);
        sViewsWithIds.put(R.id.layoutMainMada, 66);
        sViewsWithIds.put(R.id.layoutMada, 67);
        sViewsWithIds.put(R.id.ivMada, 68);
        sViewsWithIds.put(R.id.tvMadaCard, 69);
        sViewsWithIds.put(R.id.rbMada, 70);
        sViewsWithIds.put(R.id.tvMadaSavedCard, 71);
        sViewsWithIds.put(R.id.rvMadaSavedCard, 72);
        sViewsWithIds.put(R.id.tvAddMadaCard, 73);
        sViewsWithIds.put(R.id.layoutStc, 74);
        sViewsWithIds.put(R.id.ivStc, 75);
        sViewsWithIds.put(R.id.tvStc, 76);
        sViewsWithIds.put(R.id.rbStcPay, 77);
        sViewsWithIds.put(R.id.rbGPay, 78);
        sViewsWithIds.put(R.id.layoutCash, 79);
        sViewsWithIds.put(R.id.ivCash, 80);
        sViewsWithIds.put(R.id.tvCash, 81);
        sViewsWithIds.put(R.id.rbCash, 82);
        sViewsWithIds.put(R.id.tvCashStm, 83);
        // Highest index is 84. A new view would take 85, which also means raising the array size
        // in the public constructor and inserting its cast at the matching position in the super
        // call.
        sViewsWithIds.put(R.id.btnPay, 84);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry used when the library builds this binding for an inflated or existing root
     * view.
     */
    public FragmentOrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled array. Its size, 85,
        // must be the highest index in sViewsWithIds plus one, or slot 84 would not exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each slot is cast to the type that the parent's parameter at the
     * same position expects.
     */
    private FragmentOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the count of observable local fields, matching onFieldChange,
        // which reacts to none. Worked example: the first view argument is bindings[30], which was
        // filled from R.id.btnApplyPromo and goes to the parent's first view parameter,
        // btnApplyPromo. If a slot holds a widget of a different type than its cast, this call
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[84]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RadioButton) bindings[82]
            , (android.widget.RadioButton) bindings[62]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[78]
            , (android.widget.RadioButton) bindings[70]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[77]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ViewFlipper) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the root view itself, kept privately as a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain view tag on the root. setRootTag then stores this binding under the
        // library's own keyed tag, so a later lookup from the view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. This replaces the all-ones initial
        // flag value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method here reads and writes mDirtyFlags under the lock on this, so a rebind
        // request and executeBindings do not interleave their updates.
        synchronized(this) {
                // Bit 0 is the only flag the mapping below defines. Setting it means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pending pass for later instead of binding at once.
        requestRebind();
    }

    /**
     * Reports whether a pass is still outstanding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. That holds from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id and returns true without storing the value, since this binding
     * keeps no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Called by the base class when an observed object changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that the change needs no rebind. With zero local
        // fields, no observable is registered to trigger it.
        return false;
    }

    /**
     * Runs the scheduled binding pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, and no view is assigned. Afterwards
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
