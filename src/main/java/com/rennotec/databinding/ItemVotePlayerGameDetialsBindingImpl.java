/*
 * Connects the views of one vote-player game-details item to typed fields. It maps the inflated
 * view tree into a 22-slot array and passes each slot to the ItemVotePlayerGameDetialsBinding
 * constructor. No variables or observable fields feed this binding, so its only state is
 * mDirtyFlags. The constructor marks that flag dirty and requests a rebind, executeBindings only
 * clears it, and hasPendingBindings reads it under the same lock.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class ItemVotePlayerGameDetialsBindingImpl extends ItemVotePlayerGameDetialsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view,
        // so the ids fill slots 1 through 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBgShield, 1);
        sViewsWithIds.put(R.id.tvCount, 2);
        sViewsWithIds.put(R.id.lytPic, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.viewShield, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.lytName, 7);
        sViewsWithIds.put(R.id.tvText, 8);
        sViewsWithIds.put(R.id.tvRating, 9);
        sViewsWithIds.put(R.id.ivStar, 10);
        sViewsWithIds.put(R.id.tvPosition, 11);
        sViewsWithIds.put(R.id.rlViewVoters, 12);
        sViewsWithIds.put(R.id.rvCircularImage, 13);
        sViewsWithIds.put(R.id.lytNoVoters, 14);
        sViewsWithIds.put(R.id.tvView, 15);
        sViewsWithIds.put(R.id.tvNoVoters, 16);
        sViewsWithIds.put(R.id.lytProgress, 17);
        sViewsWithIds.put(R.id.tvPercentage, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.viewGrey, 20);
        sViewsWithIds.put(R.id.viewCard, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVotePlayerGameDetialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root in slot 0 plus the 21 id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemVotePlayerGameDetialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so frameLayout comes
        // from slot 6 and viewShield from slot 5; a mismatched index would cast a view to the
        // wrong type. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, then setRootTag stores this binding on the root view so it
        // can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first requested rebind runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
        // Reports success for any variable id without storing the value, since this binding has no
        // field to receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so a rebind only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the initializer runs before the constructor body, whose
     * invalidateAll then lowers it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
