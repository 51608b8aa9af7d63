/*
 * Concrete binding for the created-game item. A static table gives forty-six view ids the slots 1
 * to 46, and the public constructor has mapBindings fill a 47-slot array from the root. The
 * private constructor casts every slot and passes the views to ItemCreatedMyGameBinding in its
 * parameter order, with slot 0, the root LinearLayout, going to llView. No layout variables or
 * observed fields exist, so the dirty flag only tracks whether the first bind pass has run.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

@SuppressWarnings("unchecked")
public class ItemCreatedMyGameBindingImpl extends ItemCreatedMyGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Each entry maps a view id to its slot. Slots must be unique and below 47, and they do
        // not follow field order: cvCreate is slot 2 yet is the first constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMainCreated, 1);
        sViewsWithIds.put(R.id.cvCreate, 2);
        sViewsWithIds.put(R.id.ivGameImage, 3);
        sViewsWithIds.put(R.id.lytIcons, 4);
        sViewsWithIds.put(R.id.ivGlive, 5);
        sViewsWithIds.put(R.id.ivShare, 6);
        sViewsWithIds.put(R.id.ivGameType, 7);
        sViewsWithIds.put(R.id.ivPinnedGame, 8);
        sViewsWithIds.put(R.id.rlName, 9);
        sViewsWithIds.put(R.id.lytDes, 10);
        sViewsWithIds.put(R.id.tvDescription, 11);
        sViewsWithIds.put(R.id.cvFlag, 12);
        sViewsWithIds.put(R.id.tvFlagClub, 13);
        sViewsWithIds.put(R.id.tvFlagClub2, 14);
        sViewsWithIds.put(R.id.tvPrice, 15);
        sViewsWithIds.put(R.id.tvDistance, 16);
        sViewsWithIds.put(R.id.tvDate, 17);
        sViewsWithIds.put(R.id.lytPlayers, 18);
        sViewsWithIds.put(R.id.ivGrintafyPlus, 19);
        sViewsWithIds.put(R.id.rvImages, 20);
        sViewsWithIds.put(R.id.tvStandBy, 21);
        sViewsWithIds.put(R.id.tvAction, 22);
        sViewsWithIds.put(R.id.lytJoined, 23);
        sViewsWithIds.put(R.id.tvJoined, 24);
        sViewsWithIds.put(R.id.tvJoindValue, 25);
        sViewsWithIds.put(R.id.lytRequests, 26);
        sViewsWithIds.put(R.id.rlCount, 27);
        sViewsWithIds.put(R.id.tvRequest, 28);
        sViewsWithIds.put(R.id.tvRequestValue, 29);
        sViewsWithIds.put(R.id.tvInvites, 30);
        sViewsWithIds.put(R.id.tvInvitesValue, 31);
        sViewsWithIds.put(R.id.lytSeekbar, 32);
        sViewsWithIds.put(R.id.seekbar, 33);
        sViewsWithIds.put(R.id.ivShirt, 34);
        sViewsWithIds.put(R.id.tvTotal, 35);
        sViewsWithIds.put(R.id.lytDayTime, 36);
        sViewsWithIds.put(R.id.tvDayTime, 37);
        sViewsWithIds.put(R.id.ivStcPay, 38);
        sViewsWithIds.put(R.id.tvCash, 39);
        sViewsWithIds.put(R.id.lytExpired, 40);
        sViewsWithIds.put(R.id.ivGrintafyPlusNew, 41);
        sViewsWithIds.put(R.id.lytTryoutShield, 42);
        sViewsWithIds.put(R.id.ivTryOrganiser, 43);
        sViewsWithIds.put(R.id.viewShieldTry, 44);
        sViewsWithIds.put(R.id.frameLayout, 45);
        sViewsWithIds.put(R.id.progress, 46);
    }

    public ItemCreatedMyGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the highest slot, 46, plus one; mapBindings stores each view found under a listed
        // id at that id's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ItemCreatedMyGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed local field count. Each index must match its id's slot in
        // sViewsWithIds, e.g. frameLayout comes from slot 45 and llView from slot 0. A mismatch
        // gives a field the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[43]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.rennotec.custom.loader.AVLoadingIndicatorView) bindings[46]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[44]
            );
        // The root is reached through llView because slot 0 is the root; its plain tag is cleared
        // before setRootTag attaches this binding to it.
        this.llView.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and requests a bind pass, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed, because 0x1 is the only bit this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that invalidateAll and executeBindings hold while writing the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId gives true, and the object passed in is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass; there are no expressions whose views need
            // updating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
