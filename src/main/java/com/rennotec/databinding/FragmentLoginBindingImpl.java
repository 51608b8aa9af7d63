/*
 * Provides the concrete binding for fragment_login. A static table assigns slots 1 to 38 to view
 * ids, mapBindings fills a 39-slot array from the inflated tree in one pass, and the constructor
 * casts the slots into the parent's fields. Slot 0, the root LinearLayout, is kept in a private
 * field. Nothing is bound into the views, so the rebind cycle reduces to a dirty flag guarded by
 * this object's lock: invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * clears it.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

@SuppressWarnings("unchecked")
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left null, so mapBindings is given no include information for this layout.
        sIncludes = null;
        // Slot numbers are unique and run without gaps from 1 to 38. Slot 0 is kept for the root,
        // so the size of 39 given to mapBindings must stay above the highest slot when a view id
        // is added.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSkip, 1);
        sViewsWithIds.put(R.id.tvlanguage, 2);
        sViewsWithIds.put(R.id.ivAppIconRegister, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvLogin, 5);
        sViewsWithIds.put(R.id.rlLanguage, 6);
        sViewsWithIds.put(R.id.rlUserName, 7);
        sViewsWithIds.put(R.id.tvUserName, 8);
        sViewsWithIds.put(R.id.viewUsername, 9);
        sViewsWithIds.put(R.id.rlPhoneNumber, 10);
        sViewsWithIds.put(R.id.tvPhone, 11);
        sViewsWithIds.put(R.id.viewPhone, 12);
        sViewsWithIds.put(R.id.tvDontacc, 13);
        sViewsWithIds.put(R.id.tvCountry, 14);
        sViewsWithIds.put(R.id.llChange, 15);
        sViewsWithIds.put(R.id.rlPhone, 16);
        // Example: ccp gets slot 17, and bindings[17] is cast to CountryCodePicker as the fifth
        // view argument of the parent constructor, which stores it in ccp.
        sViewsWithIds.put(R.id.ccp, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.etMobileNo, 19);
        sViewsWithIds.put(R.id.etUsername, 20);
        sViewsWithIds.put(R.id.rlPassword, 21);
        sViewsWithIds.put(R.id.etPassword, 22);
        sViewsWithIds.put(R.id.cbPassVisiblity, 23);
        sViewsWithIds.put(R.id.rlRemenber, 24);
        sViewsWithIds.put(R.id.cbRemeberMe, 25);
        sViewsWithIds.put(R.id.tvForgotPass, 26);
        sViewsWithIds.put(R.id.rlAgree, 27);
        sViewsWithIds.put(R.id.cbAgree, 28);
        sViewsWithIds.put(R.id.tvAgree, 29);
        sViewsWithIds.put(R.id.rlLogin, 30);
        sViewsWithIds.put(R.id.btnLogin, 31);
        sViewsWithIds.put(R.id.rlSkip, 32);
        sViewsWithIds.put(R.id.tvSignUp, 33);
        sViewsWithIds.put(R.id.lytSeperator, 34);
        sViewsWithIds.put(R.id.tvOr, 35);
        sViewsWithIds.put(R.id.ivGoogle, 36);
        sViewsWithIds.put(R.id.ivFacebook, 37);
        sViewsWithIds.put(R.id.ivApple, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once, putting each view whose id is listed in sViewsWithIds into
        // its slot, and the private constructor unpacks the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields. The casts follow the parent's parameter order, not
        // slot order: the first argument, btnLogin, comes from slot 31 and the last, viewUsername,
        // from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (com.hbb20.CountryCodePicker) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            );
        // The root is kept only in this private field, so outside code reaches it through
        // getRoot().
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, leaving the view's tag free, before
        // setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so the first scheduled pass runs executeBindings and clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, so the value is assigned rather than OR-ed in;
                // this also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it inline, and does so
        // after the lock has been released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any invalidateAll call, until executeBindings
            // resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held: the argument is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change can arrive, and false tells the
        // base class not to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching any view, so the views keep whatever the layout and
            // app code set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
