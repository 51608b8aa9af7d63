/*
 * Fills in the item_notif_group binding at runtime. A static table maps view ids to slots,
 * mapBindings walks the inflated tree into an array by those slots, and the private constructor
 * casts each slot into the matching superclass field. No variables or observed fields are kept, so
 * setVariable, onFieldChange and executeBindings have nothing to evaluate and only the dirty flag
 * changes. invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class ItemNotifGroupBindingImpl extends ItemNotifGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has none to bind on their own.
        sIncludes = null;
        // Slots run from 1 through 30 and slot 0 holds the root, which gives the 31 passed to
        // mapBindings; for example R.id.rlClick maps to 1, so bindings[1] becomes the rlClick
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlClick, 1);
        sViewsWithIds.put(R.id.horizontalLine, 2);
        sViewsWithIds.put(R.id.ivBgShield, 3);
        sViewsWithIds.put(R.id.rlUpper, 4);
        sViewsWithIds.put(R.id.rlUser, 5);
        sViewsWithIds.put(R.id.ivUserPic, 6);
        sViewsWithIds.put(R.id.viewShield, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.llAdmin, 9);
        sViewsWithIds.put(R.id.tvSubject, 10);
        sViewsWithIds.put(R.id.tvAdminMsg, 11);
        sViewsWithIds.put(R.id.tvMessage, 12);
        sViewsWithIds.put(R.id.tvtime, 13);
        sViewsWithIds.put(R.id.lytBirthday, 14);
        sViewsWithIds.put(R.id.lytEtBirthday, 15);
        sViewsWithIds.put(R.id.etBirthday, 16);
        sViewsWithIds.put(R.id.tvConfirm, 17);
        sViewsWithIds.put(R.id.lytContactRegistered, 18);
        sViewsWithIds.put(R.id.tvFollow, 19);
        sViewsWithIds.put(R.id.tvNotYet, 20);
        sViewsWithIds.put(R.id.rlAdver, 21);
        sViewsWithIds.put(R.id.ivField, 22);
        sViewsWithIds.put(R.id.lytTop, 23);
        sViewsWithIds.put(R.id.tvName, 24);
        sViewsWithIds.put(R.id.tvTitleNoShow, 25);
        sViewsWithIds.put(R.id.tvDateTime, 26);
        sViewsWithIds.put(R.id.tvNoShowCount, 27);
        sViewsWithIds.put(R.id.progress, 28);
        sViewsWithIds.put(R.id.tvAccept, 29);
        sViewsWithIds.put(R.id.tvReject, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemNotifGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so the array exists before super runs, because Java allows no statements ahead
        // of the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemNotifGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, then the views in superclass parameter order; each index must agree
        // with sViewsWithIds, or the wrong view is passed or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.rennotec.custom.loader.AVLoadingIndicatorView) bindings[28]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout gave the root, then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and 0x1 is the only bit set here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Nothing is stored; true comes back for any id and value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the views keep whatever the layout or callers set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
