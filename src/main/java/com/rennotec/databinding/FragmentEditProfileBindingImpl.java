/*
 * Ties the edit-profile layout's view tree to typed fields, with no data expressions to evaluate.
 * The static table gives each view id a slot. The public constructor has mapBindings fill a
 * 69-slot array from the inflated tree, and the private constructor casts each slot to its widget
 * type and hands all of them, in a fixed order, to the FragmentEditProfileBinding superclass. One
 * dirty-flag word, always read and written under this object's lock, records whether a rebind is
 * pending. Since the binding has no variables or observed fields, a rebind only clears that word.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    /**
     * Null, so mapBindings has no included layouts to turn into nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is missing from the table
        // because it always holds the root view. The slots run from 1 to 68 with no gaps, which is
        // why the constructor asks for 69. A new view would take slot 69, and the count would rise
        // to 70.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.lytCoverPic, 3);
        sViewsWithIds.put(R.id.ivBlurUser, 4);
        sViewsWithIds.put(R.id.viewCover, 5);
        sViewsWithIds.put(R.id.rlUser, 6);
        sViewsWithIds.put(R.id.ivUser, 7);
        sViewsWithIds.put(R.id.viewShield, 8);
        sViewsWithIds.put(R.id.frameLayout, 9);
        sViewsWithIds.put(R.id.tvChangeCard, 10);
        sViewsWithIds.put(R.id.rlUpdatePic, 11);
        sViewsWithIds.put(R.id.ivEditCoverPic, 12);
        sViewsWithIds.put(R.id.etName, 13);
        sViewsWithIds.put(R.id.tvUsername, 14);
        sViewsWithIds.put(R.id.ivCheck, 15);
        sViewsWithIds.put(R.id.viewUsername, 16);
        sViewsWithIds.put(R.id.tvUsernameError, 17);
        sViewsWithIds.put(R.id.etEmail, 18);
        sViewsWithIds.put(R.id.rlPhone, 19);
        sViewsWithIds.put(R.id.ccp, 20);
        sViewsWithIds.put(R.id.etMobileNo, 21);
        sViewsWithIds.put(R.id.rlStcPhone, 22);
        sViewsWithIds.put(R.id.ccpStc, 23);
        sViewsWithIds.put(R.id.etMobileNoStc, 24);
        sViewsWithIds.put(R.id.cbSelect, 25);
        sViewsWithIds.put(R.id.ivStcPay, 26);
        sViewsWithIds.put(R.id.tvDOB, 27);
        sViewsWithIds.put(R.id.radioGroup, 28);
        sViewsWithIds.put(R.id.rbMale, 29);
        sViewsWithIds.put(R.id.rbFemale, 30);
        sViewsWithIds.put(R.id.etDob, 31);
        sViewsWithIds.put(R.id.tvCountry, 32);
        sViewsWithIds.put(R.id.tvCity, 33);
        sViewsWithIds.put(R.id.tvNationality, 34);
        sViewsWithIds.put(R.id.etBio, 35);
        sViewsWithIds.put(R.id.llPrimary, 36);
        sViewsWithIds.put(R.id.tvPrimary, 37);
        sViewsWithIds.put(R.id.llSecondary, 38);
        sViewsWithIds.put(R.id.tvSecondary, 39);
        sViewsWithIds.put(R.id.tvSche, 40);
        sViewsWithIds.put(R.id.rlType, 41);
        sViewsWithIds.put(R.id.tvClub, 42);
        sViewsWithIds.put(R.id.spinnerClub, 43);
        sViewsWithIds.put(R.id.iv, 44);
        sViewsWithIds.put(R.id.tvIdProof, 45);
        sViewsWithIds.put(R.id.rlIdProof, 46);
        sViewsWithIds.put(R.id.ivIdProof, 47);
        sViewsWithIds.put(R.id.tvTapupload, 48);
        sViewsWithIds.put(R.id.lytOtherProofs, 49);
        sViewsWithIds.put(R.id.rlIqamaCard, 50);
        sViewsWithIds.put(R.id.ivIqamaCard, 51);
        sViewsWithIds.put(R.id.tvIqamaCard, 52);
        sViewsWithIds.put(R.id.rlBirthCertificate, 53);
        sViewsWithIds.put(R.id.ivBirthCertificate, 54);
        sViewsWithIds.put(R.id.tvBirthCertificate, 55);
        sViewsWithIds.put(R.id.rlPassport, 56);
        sViewsWithIds.put(R.id.ivPassport, 57);
        sViewsWithIds.put(R.id.tvPassport, 58);
        sViewsWithIds.put(R.id.etSchoolName, 59);
        sViewsWithIds.put(R.id.lytIdNumber, 60);
        sViewsWithIds.put(R.id.etIdNumber, 61);
        sViewsWithIds.put(R.id.lytIqamaNumber, 62);
        sViewsWithIds.put(R.id.etIqamaNumber, 63);
        sViewsWithIds.put(R.id.rlParentsPhone, 64);
        sViewsWithIds.put(R.id.ccp2, 65);
        sViewsWithIds.put(R.id.etParentsMobileNo, 66);
        sViewsWithIds.put(R.id.etAddress, 67);
        sViewsWithIds.put(R.id.tvDone, 68);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks root's view tree and puts each view whose id is in sViewsWithIds into the
     * slot the table gives it, then returns the 69-entry Object array that the private constructor
     * unpacks.
     */
    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot cast to the type the superclass expects, and the arguments
        // follow the superclass's parameter order, not slot order. Many parameters share a type,
        // such as the twelve EditText ones, so swapping two same-typed slots would still compile
        // and wire the wrong view. A slot holding a view of another class throws
        // ClassCastException here. The 0 means the binding observes no fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (com.hbb20.CountryCodePicker) bindings[20]
            , (com.hbb20.CountryCodePicker) bindings[65]
            , (com.hbb20.CountryCodePicker) bindings[23]
            , (android.widget.EditText) bindings[67]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[61]
            , (android.widget.EditText) bindings[63]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[66]
            , (android.widget.EditText) bindings[59]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[26]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[7]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Spinner) bindings[43]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[55]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            );
        // mapBindings fills slot 0 with the root RelativeLayout whatever the id table says. Its
        // tag is cleared, and setRootTag then links this binding to the root view so it can be
        // found from the view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. The mDirtyFlags initializer has
        // already run by now, because field initializers execute as soon as the super call
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is scheduled, so hasPendingBindings never reports
        // false while a rebind is on its way.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so a flag set by invalidateAll on another thread is
        // seen here. The result turns false once executeBindings has cleared the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and reports success every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so the base class never marks this binding dirty in
        // response to a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, executing the bindings only resets the word to zero.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
