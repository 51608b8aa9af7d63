/*
 * Supplies the concrete map-item binding. It walks the root view once to find each view with an
 * id, passes them to the parent constructor, and keeps a dirty flag that ViewDataBinding reads
 * when it schedules rebinds. The static sViewsWithIds table maps each view id to a slot in the
 * array that mapBindings fills, and the private constructor casts those slots back into fields.
 * There are no variables or observed fields, so setVariable, onFieldChange and executeBindings do
 * nothing beyond flag bookkeeping.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class ItemDiscoverMapBindingImpl extends ItemDiscoverMapBinding {

    /**
     * Left null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are the array indexes that the private constructor reads. Slot 0 is not
        // listed because mapBindings puts the root view there, which is why lytMain starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lytMain, 1);
        sViewsWithIds.put(R.id.lytContent, 2);
        sViewsWithIds.put(R.id.cardViewFieldResult, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.rlLayoutOverlay, 5);
        sViewsWithIds.put(R.id.lytIcons, 6);
        sViewsWithIds.put(R.id.ivGlive, 7);
        sViewsWithIds.put(R.id.ivShare, 8);
        sViewsWithIds.put(R.id.ivGameType, 9);
        sViewsWithIds.put(R.id.ivPinnedGame, 10);
        sViewsWithIds.put(R.id.tvJoin, 11);
        sViewsWithIds.put(R.id.rlNameDiscount, 12);
        sViewsWithIds.put(R.id.rlName, 13);
        sViewsWithIds.put(R.id.tvMatchName, 14);
        sViewsWithIds.put(R.id.cvFlag, 15);
        sViewsWithIds.put(R.id.tvFlagClub, 16);
        sViewsWithIds.put(R.id.tvFlagClub2, 17);
        sViewsWithIds.put(R.id.tvDiscount, 18);
        sViewsWithIds.put(R.id.tvDate, 19);
        sViewsWithIds.put(R.id.lytPrice, 20);
        sViewsWithIds.put(R.id.tvPrice, 21);
        sViewsWithIds.put(R.id.tvDistance, 22);
        sViewsWithIds.put(R.id.lytSeekbar, 23);
        sViewsWithIds.put(R.id.seekbar, 24);
        sViewsWithIds.put(R.id.ivShirt, 25);
        sViewsWithIds.put(R.id.tvTotal, 26);
        sViewsWithIds.put(R.id.rlUpper, 27);
        sViewsWithIds.put(R.id.dummyView, 28);
        sViewsWithIds.put(R.id.ivGrintafyPlus, 29);
        sViewsWithIds.put(R.id.rvImages, 30);
        sViewsWithIds.put(R.id.tvCount, 31);
        sViewsWithIds.put(R.id.lytBg, 32);
        sViewsWithIds.put(R.id.viewTest, 33);
        sViewsWithIds.put(R.id.viewVisible, 34);
        sViewsWithIds.put(R.id.lytDayTime, 35);
        sViewsWithIds.put(R.id.tvDayTime, 36);
        sViewsWithIds.put(R.id.ivStcPay, 37);
        sViewsWithIds.put(R.id.tvCash, 38);
        sViewsWithIds.put(R.id.ivPromoted, 39);
        sViewsWithIds.put(R.id.viewAligner, 40);
        sViewsWithIds.put(R.id.ivBgShield, 41);
        sViewsWithIds.put(R.id.lytTryoutShield, 42);
        sViewsWithIds.put(R.id.ivReviewOrganiser, 43);
        sViewsWithIds.put(R.id.viewShield, 44);
        sViewsWithIds.put(R.id.ivGrintafyPlusNew, 45);
        sViewsWithIds.put(R.id.progress, 46);
        sViewsWithIds.put(R.id.cardPlace, 47);
        sViewsWithIds.put(R.id.cvPlaceHolder, 48);
        sViewsWithIds.put(R.id.ivGames, 49);
        sViewsWithIds.put(R.id.textNoActive, 50);
        sViewsWithIds.put(R.id.tvCreateGame, 51);
        sViewsWithIds.put(R.id.tvOr, 52);
        // The highest slot is 53, so together with slot 0 the array needs 54 entries, the size
        // passed to mapBindings. Adding an id means raising that size and adding the matching
        // cast.
        sViewsWithIds.put(R.id.tvExplore, 53);
    }

    public ItemDiscoverMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 54 slots in one walk over root: each view whose id is in sViewsWithIds
        // goes into its listed slot, for example R.id.cardPlace into slot 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. The first argument is
        // therefore slot 47 (cardPlace), and rlMainOuterLayout is slot 0, the root. A slot whose
        // view is not the named class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[39]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[43]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.rennotec.custom.loader.AVLoadingIndicatorView) bindings[46]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[24]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            );
        // Clears the root view's plain tag; setRootTag then links this binding to root so it can
        // be looked up from that view later.
        this.rlMainOuterLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set. Marking the binding dirty makes hasPendingBindings return
        // true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use;
                // requestRebind then schedules a pass that calls executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. In this class only invalidateAll and the
            // initial value make the flag nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because this binding has no variable fields;
        // the result is true whatever is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the parent was given 0 local fields and none are registered for
        // observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
