/*
 * Maps the views of item_discover_shield into 44 slots and hands them, cast to their view types,
 * to ItemDiscoverShieldBinding, then tracks a dirty flag for rebinding. mapBindings walks the
 * inflated tree and places the root in slot 0 and each of the 43 ids in the slot sViewsWithIds
 * assigns, from clMain at 1 to viewBottom at 43. The private constructor passes slots 1 to 43 in
 * order, so argument position, slot number and map entry must stay in step. With no layout
 * variables and no observed fields, a rebind only clears mDirtyFlags.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

/**
 * Binds item_discover_shield: slot 0 is the root, and each view with an id has the slot given in
 * sViewsWithIds.
 */
public class ItemDiscoverShieldBindingImpl extends ItemDiscoverShieldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a distinct slot; the slots run without gaps from 1 to 43, leaving 0 for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 1);
        sViewsWithIds.put(R.id.cvCard, 2);
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.frameCDM, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.ivAvgRating, 6);
        sViewsWithIds.put(R.id.ivBgWithInShield, 7);
        sViewsWithIds.put(R.id.ivBgWithInShield2, 8);
        sViewsWithIds.put(R.id.ivClubLogo, 9);
        sViewsWithIds.put(R.id.ivGoatTop, 10);
        sViewsWithIds.put(R.id.ivKing, 11);
        sViewsWithIds.put(R.id.ivLogo, 12);
        sViewsWithIds.put(R.id.ivPeople, 13);
        sViewsWithIds.put(R.id.ivTopView, 14);
        sViewsWithIds.put(R.id.ivTopView2, 15);
        sViewsWithIds.put(R.id.ivTopView3, 16);
        sViewsWithIds.put(R.id.ivTopView4, 17);
        sViewsWithIds.put(R.id.ivTopView5, 18);
        sViewsWithIds.put(R.id.ivTopView6, 19);
        sViewsWithIds.put(R.id.ivTopView7, 20);
        sViewsWithIds.put(R.id.ivlight, 21);
        sViewsWithIds.put(R.id.ivlight2, 22);
        sViewsWithIds.put(R.id.layoutLogo, 23);
        sViewsWithIds.put(R.id.llName, 24);
        sViewsWithIds.put(R.id.lytSkills, 25);
        sViewsWithIds.put(R.id.mainCard, 26);
        sViewsWithIds.put(R.id.referenceView, 27);
        sViewsWithIds.put(R.id.rlProfilePic, 28);
        sViewsWithIds.put(R.id.seperator, 29);
        sViewsWithIds.put(R.id.tvAgeBadge, 30);
        sViewsWithIds.put(R.id.tvAvgRating, 31);
        sViewsWithIds.put(R.id.tvDRI, 32);
        sViewsWithIds.put(R.id.tvFlag, 33);
        sViewsWithIds.put(R.id.tvFlagClub, 34);
        sViewsWithIds.put(R.id.tvGRT, 35);
        sViewsWithIds.put(R.id.tvPAC, 36);
        sViewsWithIds.put(R.id.tvPAS, 37);
        sViewsWithIds.put(R.id.tvPeopleName, 38);
        sViewsWithIds.put(R.id.tvPosition, 39);
        sViewsWithIds.put(R.id.tvSHO, 40);
        sViewsWithIds.put(R.id.tvSTM, 41);
        sViewsWithIds.put(R.id.tvUname, 42);
        sViewsWithIds.put(R.id.viewBottom, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDiscoverShieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array length, slot 0 plus the 43 mapped ids; adding an id to the map needs a
        // larger count here and a new argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverShieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its view; for example R.id.ivKing maps to 11, so
        // bindings[11] is cast to ImageView and passed as the eleventh view argument. A view whose
        // type in the layout differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.rennotec.utils.MyFrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.sdsmdg.harjot.vectormaster.VectorMasterView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[43]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag now that mapping is done; setRootTag then stores this
        // binding on root so DataBindingUtil.getBinding on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field's all-ones start value is replaced by 0x1 here, and requestRebind schedules
        // the first executeBindings.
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
        synchronized(this) {
            // True from construction until executeBindings runs, since only that method sets the
            // flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: every variableId and value gives true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply; only the flag is reset, under the same lock the other
        // methods take.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
