/*
 * Fills the full team detail binding from an inflated view tree. A static table assigns each of
 * the 62 id-bearing views a slot, and mapBindings walks the tree into a 63-entry array with the
 * root at slot 0. The private constructor then casts each slot and passes it to the superclass in
 * that class's parameter order. The layout declares no variables or observed fields, so the
 * dirty-flag methods track one bit and executeBindings only clears it without touching any view.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentFullDetailTeamBindingImpl extends FragmentFullDetailTeamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers do not follow field order. R.id.frameCAM gets slot 51, yet frameCAM is the
        // first view parameter of the superclass, so the constructor below reads bindings[51]
        // first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rlBg, 3);
        sViewsWithIds.put(R.id.rlGround, 4);
        sViewsWithIds.put(R.id.ivField, 5);
        sViewsWithIds.put(R.id.ivBgShieldM9, 6);
        sViewsWithIds.put(R.id.frameCBOneMain, 7);
        sViewsWithIds.put(R.id.frameCBTwo, 8);
        sViewsWithIds.put(R.id.ivCBTwo, 9);
        sViewsWithIds.put(R.id.frameCBTwoPlus, 10);
        sViewsWithIds.put(R.id.ivBgShieldM10, 11);
        sViewsWithIds.put(R.id.frameCBOne, 12);
        sViewsWithIds.put(R.id.ivCBOne, 13);
        sViewsWithIds.put(R.id.frameCBOnePlus, 14);
        sViewsWithIds.put(R.id.ivBgShieldM11, 15);
        sViewsWithIds.put(R.id.frameGKMain, 16);
        sViewsWithIds.put(R.id.frameGK, 17);
        sViewsWithIds.put(R.id.ivGK, 18);
        sViewsWithIds.put(R.id.frameGKPlus, 19);
        sViewsWithIds.put(R.id.ivBgShieldM6, 20);
        sViewsWithIds.put(R.id.frameLb, 21);
        sViewsWithIds.put(R.id.ivLB, 22);
        sViewsWithIds.put(R.id.frameLbPlus, 23);
        sViewsWithIds.put(R.id.ivBgShieldM8, 24);
        sViewsWithIds.put(R.id.frameRB, 25);
        sViewsWithIds.put(R.id.ivRB, 26);
        sViewsWithIds.put(R.id.frameRBPlus, 27);
        sViewsWithIds.put(R.id.ivBgShieldM7, 28);
        sViewsWithIds.put(R.id.frameCDMMain, 29);
        sViewsWithIds.put(R.id.frameCDM, 30);
        sViewsWithIds.put(R.id.ivCDM, 31);
        sViewsWithIds.put(R.id.frameCDMPlus, 32);
        sViewsWithIds.put(R.id.ivBgShieldM1, 33);
        sViewsWithIds.put(R.id.frameSTOneMain, 34);
        sViewsWithIds.put(R.id.frameSTOne, 35);
        sViewsWithIds.put(R.id.ivSTOne, 36);
        sViewsWithIds.put(R.id.frameSTOnePlus, 37);
        sViewsWithIds.put(R.id.ivDummy, 38);
        sViewsWithIds.put(R.id.ivBgShieldM2, 39);
        sViewsWithIds.put(R.id.frameSTTwoMain, 40);
        sViewsWithIds.put(R.id.frameSTTwo, 41);
        sViewsWithIds.put(R.id.ivSTTwo, 42);
        sViewsWithIds.put(R.id.frameSTTwoPlus, 43);
        sViewsWithIds.put(R.id.ivBgShieldM3, 44);
        sViewsWithIds.put(R.id.frameLWMain, 45);
        sViewsWithIds.put(R.id.frameLW, 46);
        sViewsWithIds.put(R.id.ivLW, 47);
        sViewsWithIds.put(R.id.frameLWPlus, 48);
        sViewsWithIds.put(R.id.ivBgShieldM4, 49);
        sViewsWithIds.put(R.id.frameCAMMain, 50);
        sViewsWithIds.put(R.id.frameCAM, 51);
        sViewsWithIds.put(R.id.ivCAM, 52);
        sViewsWithIds.put(R.id.frameCAMPlus, 53);
        sViewsWithIds.put(R.id.ivBgShieldM5, 54);
        sViewsWithIds.put(R.id.frameRW, 55);
        sViewsWithIds.put(R.id.ivRW, 56);
        sViewsWithIds.put(R.id.frameRWPlus, 57);
        sViewsWithIds.put(R.id.rlTop, 58);
        sViewsWithIds.put(R.id.tvJoinedPlayer, 59);
        sViewsWithIds.put(R.id.ivView, 60);
        sViewsWithIds.put(R.id.viewPager, 61);
        sViewsWithIds.put(R.id.rvJoined, 62);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFullDetailTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 63 is the array length: 62 mapped views plus the root at slot 0. Adding a mapped view
        // means raising this number and putting its slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private FragmentFullDetailTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each cast must match both the view's class in the layout and the
        // parameter's declared type. A wrong index either throws ClassCastException during
        // construction or, between views of the same type, wires the wrong view without any error.
        // For example, bindings[7] goes to the fifth view parameter, frameCBOneMain, which matches
        // its slot in the table above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[52]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[13]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[9]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[31]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[38]
            , (android.widget.ImageView) bindings[5]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[18]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[22]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[47]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[26]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[56]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[36]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[42]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[2]
            , (com.rennotec.utils.FixedHeightViewPager) bindings[61]
            );
        // Slot 0 is the root LinearLayout; it has no entry in the id table and is kept only in
        // this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then store this binding on the root, which
        // lets the binding be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and schedules a rebind, so a pending binding exists right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads and writes in hasPendingBindings and
        // executeBindings, which lock the same object; it also replaces the field's all-ones
        // starting value with bit 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, running the bindings consists solely of clearing the
        // dirty bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
