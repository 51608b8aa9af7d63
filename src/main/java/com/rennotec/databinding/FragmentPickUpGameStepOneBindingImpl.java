/*
 * Connects an inflated view tree to a binding object. The static table maps each view id to a slot
 * number, the public constructor has mapBindings fill a 104-slot array from the tree, and the
 * private constructor casts each slot to its widget type and passes it to the superclass. The root
 * is then tagged with this binding and a rebind is requested. No variables are stored and no
 * fields are observed, so each rebind cycle in executeBindings only clears mDirtyFlags.
 * invalidateAll, hasPendingBindings and executeBindings all read or write that flag under the
 * object's own lock.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

/**
 * The superclass holds every view reference; this subclass adds only the root layout reference and
 * the dirty-flag word. That word starts at -1 (all bits set), so hasPendingBindings would already
 * report true before the constructor's invalidateAll runs.
 */
public class FragmentPickUpGameStepOneBindingImpl extends FragmentPickUpGameStepOneBinding {


    /**
     * Null means mapBindings has no included sub-layouts for which it must create nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view id resources and values are indexes into the bindings array. Slot 0 is not in
     * the table; the private constructor reads it as the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers run from 1 through 103 with no gaps, so the highest key is one less than
        // the array size 104 given to mapBindings. Adding a view means adding a key here, raising
        // that size, and inserting a cast argument where the superclass constructor expects it.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the toolbar registered at slot 1 comes back as bindings[1] and is passed as
        // the Toolbar argument near the end of the superclass call.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.viewProgress, 3);
        sViewsWithIds.put(R.id.lyt, 4);
        sViewsWithIds.put(R.id.ivOne, 5);
        sViewsWithIds.put(R.id.ivTwo, 6);
        sViewsWithIds.put(R.id.ivThree, 7);
        sViewsWithIds.put(R.id.cbPreviousGame, 8);
        sViewsWithIds.put(R.id.rlUpper, 9);
        sViewsWithIds.put(R.id.ivCoverPic, 10);
        sViewsWithIds.put(R.id.tvTapupload, 11);
        sViewsWithIds.put(R.id.tvTitleHeader, 12);
        sViewsWithIds.put(R.id.etGameTitle, 13);
        sViewsWithIds.put(R.id.vOne, 14);
        sViewsWithIds.put(R.id.cbPinGame, 15);
        sViewsWithIds.put(R.id.tvDescHeader, 16);
        sViewsWithIds.put(R.id.etDes, 17);
        sViewsWithIds.put(R.id.vThree, 18);
        sViewsWithIds.put(R.id.tvLocationHeader, 19);
        sViewsWithIds.put(R.id.etLocation, 20);
        sViewsWithIds.put(R.id.vTwo, 21);
        sViewsWithIds.put(R.id.tvTryoutSchedule, 22);
        sViewsWithIds.put(R.id.tvDate, 23);
        sViewsWithIds.put(R.id.tvDateValue, 24);
        sViewsWithIds.put(R.id.tvTime, 25);
        sViewsWithIds.put(R.id.tvTimeValue, 26);
        sViewsWithIds.put(R.id.rlField, 27);
        sViewsWithIds.put(R.id.tvField, 28);
        sViewsWithIds.put(R.id.tvFieldName, 29);
        sViewsWithIds.put(R.id.rlDuration, 30);
        sViewsWithIds.put(R.id.tvHrs, 31);
        sViewsWithIds.put(R.id.etDuration, 32);
        sViewsWithIds.put(R.id.ivDuration, 33);
        sViewsWithIds.put(R.id.tvPrice, 34);
        sViewsWithIds.put(R.id.rlPrice, 35);
        sViewsWithIds.put(R.id.lytSpinner, 36);
        sViewsWithIds.put(R.id.spinnerCurrency, 37);
        sViewsWithIds.put(R.id.ivCurrency, 38);
        sViewsWithIds.put(R.id.etPrice, 39);
        sViewsWithIds.put(R.id.viewPrice, 40);
        sViewsWithIds.put(R.id.rlPaymentOption, 41);
        sViewsWithIds.put(R.id.tvPaymentOption, 42);
        sViewsWithIds.put(R.id.ivPaymentInfo, 43);
        sViewsWithIds.put(R.id.tvPaymentOptionValue, 44);
        sViewsWithIds.put(R.id.ivPaymentOption, 45);
        sViewsWithIds.put(R.id.radioGroupPayment, 46);
        sViewsWithIds.put(R.id.rbCash, 47);
        sViewsWithIds.put(R.id.rbFree, 48);
        sViewsWithIds.put(R.id.rbOnline, 49);
        sViewsWithIds.put(R.id.llCardsType, 50);
        sViewsWithIds.put(R.id.ivVisa, 51);
        sViewsWithIds.put(R.id.ivMasterCard, 52);
        sViewsWithIds.put(R.id.ivStc, 53);
        sViewsWithIds.put(R.id.ivMada, 54);
        sViewsWithIds.put(R.id.tvPaymentinfo, 55);
        sViewsWithIds.put(R.id.tvTarget, 56);
        sViewsWithIds.put(R.id.rlNationality, 57);
        sViewsWithIds.put(R.id.tvNationality, 58);
        sViewsWithIds.put(R.id.spinnerNationality, 59);
        // Slot 81 is cast to com.rennotec.utils.RangeSeekBarFilter, so the view mapped here must
        // be that class or a subclass, or construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.ivv, 60);
        sViewsWithIds.put(R.id.rlGender, 61);
        sViewsWithIds.put(R.id.tvGender, 62);
        sViewsWithIds.put(R.id.spinnerGender, 63);
        sViewsWithIds.put(R.id.ivGender, 64);
        sViewsWithIds.put(R.id.tvErrorGender, 65);
        sViewsWithIds.put(R.id.lytSelection, 66);
        sViewsWithIds.put(R.id.rgYearsSelection, 67);
        sViewsWithIds.put(R.id.rbAge, 68);
        sViewsWithIds.put(R.id.rbYear, 69);
        sViewsWithIds.put(R.id.rbDOB, 70);
        sViewsWithIds.put(R.id.lytttt, 71);
        sViewsWithIds.put(R.id.lytDOB, 72);
        sViewsWithIds.put(R.id.tvPlayerAge, 73);
        sViewsWithIds.put(R.id.vTwoo, 74);
        sViewsWithIds.put(R.id.lytYear, 75);
        sViewsWithIds.put(R.id.etYear, 76);
        sViewsWithIds.put(R.id.rvYears, 77);
        sViewsWithIds.put(R.id.vYear, 78);
        // Slot 100 is cast to com.wefika.flowlayout.FlowLayout in the private constructor.
        sViewsWithIds.put(R.id.lytAge, 79);
        sViewsWithIds.put(R.id.tvAge, 80);
        sViewsWithIds.put(R.id.rangeAge, 81);
        sViewsWithIds.put(R.id.tvAgeGrpInfo, 82);
        sViewsWithIds.put(R.id.rlType, 83);
        sViewsWithIds.put(R.id.tt1, 84);
        sViewsWithIds.put(R.id.spinnerType, 85);
        sViewsWithIds.put(R.id.iv, 86);
        sViewsWithIds.put(R.id.rlMatchType, 87);
        sViewsWithIds.put(R.id.tvMatch, 88);
        sViewsWithIds.put(R.id.spinnerMatchType, 89);
        sViewsWithIds.put(R.id.ivMatch, 90);
        sViewsWithIds.put(R.id.rlNumber, 91);
        sViewsWithIds.put(R.id.tvNumberPlayers, 92);
        sViewsWithIds.put(R.id.spinnerNumber, 93);
        sViewsWithIds.put(R.id.ivNumber, 94);
        sViewsWithIds.put(R.id.etNoOfPlayers, 95);
        sViewsWithIds.put(R.id.tvPlayersSkill, 96);
        sViewsWithIds.put(R.id.rlPlayer, 97);
        sViewsWithIds.put(R.id.tvPlayer, 98);
        sViewsWithIds.put(R.id.tvAll, 99);
        sViewsWithIds.put(R.id.flowlayout, 100);
        sViewsWithIds.put(R.id.lytBottom, 101);
        sViewsWithIds.put(R.id.tvPost, 102);
        // The last slot, 103, is the first view handed to the superclass, as bindings[103] cast to
        // TextView. Argument order follows the superclass parameter list, not slot order.
        sViewsWithIds.put(R.id.btnInvitePeople, 103);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root's view tree once and puts each view whose id appears in
     * sViewsWithIds into its slot. The filled array then goes to the private constructor, so the
     * array exists before any cast is made.
     */
    public FragmentPickUpGameStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 104, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed as the local field count means the superclass tracks no observable fields. This
     * matches onFieldChange, which never reports a change.
     */
    private FragmentPickUpGameStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view actually found in that slot. The first view
        // argument is slot 103 and the last is slot 3, so reordering any line here silently
        // assigns views to the wrong superclass parameters.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[103]
                , (android.widget.CheckBox) bindings[15]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.EditText) bindings[17]
                , (android.widget.TextView) bindings[32]
                , (android.widget.EditText) bindings[13]
                , (android.widget.TextView) bindings[20]
                , (android.widget.EditText) bindings[95]
                , (android.widget.EditText) bindings[39]
                , (android.widget.TextView) bindings[76]
                , (com.wefika.flowlayout.FlowLayout) bindings[100]
                , (android.widget.ImageView) bindings[86]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[64]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.ImageView) bindings[90]
                , (android.widget.ImageView) bindings[94]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[51]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[79]
                , (android.widget.LinearLayout) bindings[101]
                , (android.widget.RelativeLayout) bindings[72]
                , (android.widget.RelativeLayout) bindings[66]
                , (android.widget.RelativeLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[75]
                , (android.widget.RelativeLayout) bindings[71]
                , (android.widget.RadioGroup) bindings[46]
                , (com.rennotec.utils.RangeSeekBarFilter) bindings[81]
                , (android.widget.RadioButton) bindings[68]
                , (android.widget.RadioButton) bindings[47]
                , (android.widget.RadioButton) bindings[70]
                , (android.widget.RadioButton) bindings[48]
                , (android.widget.RadioButton) bindings[49]
                , (android.widget.RadioButton) bindings[69]
                , (android.widget.RadioGroup) bindings[67]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[61]
                , (android.widget.RelativeLayout) bindings[87]
                , (android.widget.RelativeLayout) bindings[57]
                , (android.widget.RelativeLayout) bindings[91]
                , (android.widget.RelativeLayout) bindings[41]
                , (android.widget.RelativeLayout) bindings[97]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.RelativeLayout) bindings[83]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[77]
                , (android.widget.Spinner) bindings[37]
                , (android.widget.Spinner) bindings[63]
                , (android.widget.Spinner) bindings[89]
                , (android.widget.TextView) bindings[59]
                , (android.widget.Spinner) bindings[93]
                , (android.widget.Spinner) bindings[85]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[80]
                , (android.widget.TextView) bindings[82]
                , (android.widget.TextView) bindings[99]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[88]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[92]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[98]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[96]
                , (android.widget.TextView) bindings[102]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[74]
                , (android.view.View) bindings[78]
                , (android.view.View) bindings[40]
                , (android.widget.RelativeLayout) bindings[3]
        );
        // Slot 0 holds the tree's root, which is cast to RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's plain view tag is reset to null once the slots are filled.
        this.rootLayout.setTag(null);
        // Records this binding on the root so that a later bind or lookup on the same view returns
        // this object.
        setRootTag(root);
        // Must come last: it marks the binding dirty and schedules executeBindings, and it runs
        // only after the superclass fields and rootLayout have been assigned.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the superclass to schedule executeBindings. The
     * constructor moves the flag from -1 to 1 this way.
     */
    @Override
    public void invalidateAll() {
        // Taking the same monitor as hasPendingBindings and executeBindings keeps the write
        // ordered with their reads and resets.
        synchronized (this) {
            // Plain assignment is enough because 0x1 is the only bit this binding ever uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll. No child bindings exist, so the flag is the only thing to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only once executeBindings has reset the flags to 0.
        return false;
    }

    /**
     * Stores nothing and starts no rebind. Every variable id and value, null included, is answered
     * with true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no local fields registered, returning false tells the superclass that no rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the superclass's rebind pass. With no expressions to evaluate, the whole batch is
     * resetting mDirtyFlags so that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // An invalidateAll that arrives after this reset sets the bit again and schedules
            // another pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
