/*
 * Binds the create-game step one layout through the data-binding base class. It maps each view ID
 * to a fixed slot, collects the views into one array, and hands them, cast to their types, to the
 * superclass constructor. It has no bound variables or expressions, so the only state is a
 * dirty-flag word. That word is guarded by this object's lock, set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * The generated base class declares the typed view fields. This subclass only fills them and keeps
 * the dirty-flag bookkeeping.
 */
public class FragmentCreateGameStepOneBindingImpl extends FragmentCreateGameStepOneBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource ID to the slot in the bindings array where mapBindings stores that
     * view. Slot 0 is kept for the root, so the slots run from 1 to 73, which is why the array
     * size passed to mapBindings is 74.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar goes into slot 1, and the private constructor later reads it back as
        // bindings[1] cast to Toolbar.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.viewProgress, 3);
        sViewsWithIds.put(R.id.lyt, 4);
        sViewsWithIds.put(R.id.ivOne, 5);
        sViewsWithIds.put(R.id.ivTwo, 6);
        sViewsWithIds.put(R.id.ivThree, 7);
        sViewsWithIds.put(R.id.tvEnter, 8);
        sViewsWithIds.put(R.id.cbPreviousGame, 9);
        sViewsWithIds.put(R.id.rlUpper, 10);
        sViewsWithIds.put(R.id.ivCoverPic, 11);
        sViewsWithIds.put(R.id.tvTapupload, 12);
        sViewsWithIds.put(R.id.tvTitleHeader, 13);
        sViewsWithIds.put(R.id.etGameTitle, 14);
        sViewsWithIds.put(R.id.vOne, 15);
        sViewsWithIds.put(R.id.cbPinGame, 16);
        sViewsWithIds.put(R.id.tvDescHeader, 17);
        sViewsWithIds.put(R.id.etDes, 18);
        sViewsWithIds.put(R.id.vThree, 19);
        sViewsWithIds.put(R.id.tvLocationHeader, 20);
        sViewsWithIds.put(R.id.etLocation, 21);
        sViewsWithIds.put(R.id.vTwo, 22);
        sViewsWithIds.put(R.id.rlField, 23);
        sViewsWithIds.put(R.id.tvField, 24);
        sViewsWithIds.put(R.id.tvFieldName, 25);
        sViewsWithIds.put(R.id.tvSche, 26);
        sViewsWithIds.put(R.id.tvDate, 27);
        sViewsWithIds.put(R.id.tvDateValue, 28);
        sViewsWithIds.put(R.id.tvTime, 29);
        sViewsWithIds.put(R.id.tvTimeValue, 30);
        sViewsWithIds.put(R.id.rlDuration, 31);
        sViewsWithIds.put(R.id.tvHrs, 32);
        sViewsWithIds.put(R.id.etDuration, 33);
        sViewsWithIds.put(R.id.ivDuration, 34);
        sViewsWithIds.put(R.id.rlType, 35);
        sViewsWithIds.put(R.id.tt1, 36);
        sViewsWithIds.put(R.id.spinnerType, 37);
        sViewsWithIds.put(R.id.iv, 38);
        sViewsWithIds.put(R.id.rlMatchType, 39);
        sViewsWithIds.put(R.id.tvMatch, 40);
        sViewsWithIds.put(R.id.spinnerMatchType, 41);
        sViewsWithIds.put(R.id.ivMatch, 42);
        sViewsWithIds.put(R.id.rlNumber, 43);
        sViewsWithIds.put(R.id.tvNumberPlayers, 44);
        sViewsWithIds.put(R.id.spinnerNumber, 45);
        sViewsWithIds.put(R.id.ivNumber, 46);
        sViewsWithIds.put(R.id.etNoOfPlayers, 47);
        sViewsWithIds.put(R.id.tvPriceAndPayment, 48);
        sViewsWithIds.put(R.id.rlPrice, 49);
        sViewsWithIds.put(R.id.tvPriceHeader, 50);
        sViewsWithIds.put(R.id.lytSpinner, 51);
        sViewsWithIds.put(R.id.spinnerCurrency, 52);
        sViewsWithIds.put(R.id.ivCurrency, 53);
        // Slot 73 is the highest one used. A new view with an ID would need slot 74 and an array
        // size of 75 in the public constructor.
        sViewsWithIds.put(R.id.etPrice, 54);
        sViewsWithIds.put(R.id.viewPrice, 55);
        sViewsWithIds.put(R.id.rlPaymentOption, 56);
        sViewsWithIds.put(R.id.tvPaymentOption, 57);
        sViewsWithIds.put(R.id.ivPaymentInfo, 58);
        sViewsWithIds.put(R.id.tvPaymentOptionValue, 59);
        sViewsWithIds.put(R.id.ivPaymentOption, 60);
        sViewsWithIds.put(R.id.radioGroupPayment, 61);
        sViewsWithIds.put(R.id.rbCash, 62);
        sViewsWithIds.put(R.id.rbFree, 63);
        sViewsWithIds.put(R.id.rbOnline, 64);
        sViewsWithIds.put(R.id.llCardsType, 65);
        sViewsWithIds.put(R.id.ivVisa, 66);
        sViewsWithIds.put(R.id.ivMasterCard, 67);
        sViewsWithIds.put(R.id.ivStc, 68);
        sViewsWithIds.put(R.id.ivMada, 69);
        sViewsWithIds.put(R.id.tvPaymentinfo, 70);
        sViewsWithIds.put(R.id.lytBottom, 71);
        sViewsWithIds.put(R.id.tvPost, 72);
        // bindings[73] is the first view argument passed to super, because arguments follow the
        // superclass parameter order and not the slot order.
        sViewsWithIds.put(R.id.btnInvitePeople, 73);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 74-slot array, placing each ID found
     * in sViewsWithIds at its mapped slot.
     */
    public FragmentCreateGameStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * The third argument to super is 0, the count of observed local fields, which is why
     * onFieldChange has nothing to react to. Each cast must match the view type in its slot: a
     * mismatch throws ClassCastException when the binding is built.
     */
    private FragmentCreateGameStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[73]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[54]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RadioGroup) bindings[61]
            , (android.widget.RadioButton) bindings[62]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.RadioButton) bindings[64]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Spinner) bindings[52]
            , (android.widget.Spinner) bindings[41]
            , (android.widget.Spinner) bindings[45]
            , (android.widget.Spinner) bindings[37]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[55]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Slot 0 holds the layout root, and its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Field initializers run once super returns, so mDirtyFlags is all ones here. This call
        // narrows it to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is the same one used by hasPendingBindings and executeBindings, so the flag
        // word is never read halfway through a change.
        synchronized(this) {
                // A single bit is enough because there are no variables. The value is assigned
                // rather than ORed in, since 0x1 is the whole flag set.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending. For example, after construction the value is
            // 0x1, so this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. Every variableId, known or not, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change notification applies, so false means that no rebind
        // is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the only step is resetting the flags. After it,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
