/*
 * Concrete binding for item_joined_new. It maps the layout's view ids to slots in an array, lets
 * the base class fill that array by walking the inflated tree once, and passes each slot, cast to
 * its declared type, up to the abstract constructor. The class declares no variables or observed
 * fields, so its rebind cycle only tracks a dirty flag. invalidateAll raises the flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Instances come from the public constructor with a root that is already inflated; the private
 * constructor does the field setup once the views are found.
 */
public class ItemJoinedNewBindingImpl extends ItemJoinedNewBinding  {

    /**
     * Null because this binding tracks no included layouts that would need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to the index where mapBindings stores that view. Index 0 is reserved for the
     * root, so ids start at 1, and the highest index, 69, is why an array size of 70 is passed
     * below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index must stay in step with the cast that reads it in the private constructor. For
        // example, R.id.clMain is put at 9 and the constructor reads bindings[9] as the
        // ConstraintLayout for clMain; changing one side without the other feeds the wrong view to
        // a field.
        sViewsWithIds.put(R.id.mainCard, 1);
        sViewsWithIds.put(R.id.ivTopView, 2);
        sViewsWithIds.put(R.id.ivTopView2, 3);
        sViewsWithIds.put(R.id.ivTopView6, 4);
        sViewsWithIds.put(R.id.ivTopView7, 5);
        sViewsWithIds.put(R.id.ivTopView5, 6);
        sViewsWithIds.put(R.id.ivTopView4, 7);
        sViewsWithIds.put(R.id.ivTopView3, 8);
        sViewsWithIds.put(R.id.clMain, 9);
        sViewsWithIds.put(R.id.rlMainLayout, 10);
        sViewsWithIds.put(R.id.frame, 11);
        sViewsWithIds.put(R.id.cvCard, 12);
        sViewsWithIds.put(R.id.referenceView, 13);
        sViewsWithIds.put(R.id.ivBgWithInShield, 14);
        sViewsWithIds.put(R.id.ivBgWithInShield2, 15);
        sViewsWithIds.put(R.id.tvAvgRating, 16);
        sViewsWithIds.put(R.id.ivAvgRating, 17);
        sViewsWithIds.put(R.id.tvPosition, 18);
        sViewsWithIds.put(R.id.tvFlag, 19);
        sViewsWithIds.put(R.id.rlProfilePic, 20);
        sViewsWithIds.put(R.id.ivPeople, 21);
        sViewsWithIds.put(R.id.frameCDM, 22);
        sViewsWithIds.put(R.id.tvAgeBadge, 23);
        sViewsWithIds.put(R.id.llName, 24);
        sViewsWithIds.put(R.id.tvPeopleName, 25);
        sViewsWithIds.put(R.id.tvUname, 26);
        sViewsWithIds.put(R.id.viewBottom, 27);
        sViewsWithIds.put(R.id.lytSkills, 28);
        sViewsWithIds.put(R.id.tvPAC, 29);
        sViewsWithIds.put(R.id.tvDRI, 30);
        sViewsWithIds.put(R.id.tvSTM, 31);
        sViewsWithIds.put(R.id.viewBtm, 32);
        sViewsWithIds.put(R.id.tvSHO, 33);
        sViewsWithIds.put(R.id.tvPAS, 34);
        sViewsWithIds.put(R.id.tvGRT, 35);
        sViewsWithIds.put(R.id.tvFlagClub, 36);
        sViewsWithIds.put(R.id.ivlight, 37);
        sViewsWithIds.put(R.id.ivlight2, 38);
        sViewsWithIds.put(R.id.layoutLogo, 39);
        sViewsWithIds.put(R.id.ivClubLogo, 40);
        sViewsWithIds.put(R.id.seperator, 41);
        sViewsWithIds.put(R.id.ivLogo, 42);
        sViewsWithIds.put(R.id.ivGoatTop, 43);
        sViewsWithIds.put(R.id.rlChat, 44);
        sViewsWithIds.put(R.id.rlNotification, 45);
        sViewsWithIds.put(R.id.ivKing, 46);
        sViewsWithIds.put(R.id.frameLayout, 47);
        sViewsWithIds.put(R.id.rlChatPremium, 48);
        sViewsWithIds.put(R.id.tvRate, 49);
        sViewsWithIds.put(R.id.flStats, 50);
        sViewsWithIds.put(R.id.llGameNew, 51);
        sViewsWithIds.put(R.id.tvGamesNew, 52);
        sViewsWithIds.put(R.id.llStats, 53);
        sViewsWithIds.put(R.id.llUpper, 54);
        sViewsWithIds.put(R.id.tvGames, 55);
        sViewsWithIds.put(R.id.tvAssists, 56);
        sViewsWithIds.put(R.id.llLower, 57);
        sViewsWithIds.put(R.id.tvGoals, 58);
        sViewsWithIds.put(R.id.tvNutmegs, 59);
        sViewsWithIds.put(R.id.rlMain, 60);
        sViewsWithIds.put(R.id.rlTrophyMain, 61);
        sViewsWithIds.put(R.id.rlTrophy, 62);
        sViewsWithIds.put(R.id.tvCountMan, 63);
        sViewsWithIds.put(R.id.rlWeekMain, 64);
        sViewsWithIds.put(R.id.rlWeek, 65);
        sViewsWithIds.put(R.id.tvWeekCount, 66);
        sViewsWithIds.put(R.id.rlMonthMain, 67);
        sViewsWithIds.put(R.id.rlMonth, 68);
        sViewsWithIds.put(R.id.tvMonthCount, 69);
    }
    // root view of the layout
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the tree under root once and returns a 70-slot array, with root at slot 0
     * and each found view at its mapped index. The array is then handed to the private
     * constructor.
     */
    public ItemJoinedNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are cast in the superclass's parameter order. A view whose class differs from its
     * cast, such as a plain FrameLayout at R.id.cvCard, throws ClassCastException here.
     */
    private ItemJoinedNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered for this binding, which is
        // consistent with onFieldChange always answering false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.rennotec.utils.MyFrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.sdsmdg.harjot.vectormaster.VectorMasterView) bindings[13]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.FrameLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[66]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[32]
            );
        // Slot 0 holds the root itself, placed there by mapBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view's plain tag, which carried the layout marker used to recognise it.
        // setRootTag then stores this binding under a separate keyed tag, which
        // DataBindingUtil.getBinding reads later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so hasPendingBindings
        // reports true until that pass runs.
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them, so a check from another thread sees the latest value.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
