/*
 * Builds the voting-player binding from an inflated view tree. A static table gives each
 * id-bearing view of the layout a slot from 1 to 47, and mapBindings walks the tree to fill a
 * 48-slot array. The private constructor casts each slot into the parent's fields and keeps slot
 * 0, the root RelativeLayout, in a field of its own. There are no variables or expressions, so the
 * dirty flag only records whether a rebind was requested, and executeBindings clears it.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentVotingPlayerBindingImpl extends FragmentVotingPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout pulls in no other layouts with include.
        sIncludes = null;
        // Keys are resource ids and values are indexes into the bindings array. Each index must be
        // unique and below the 48 passed to mapBindings, or one view would overwrite another or
        // fall out of range.
        sViewsWithIds = new SparseIntArray();
        // Example: the toolbar id maps to 1, so bindings[1] is cast to Toolbar and passed as the
        // toolbar argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvToolBarFab, 2);
        sViewsWithIds.put(R.id.nested, 3);
        sViewsWithIds.put(R.id.rvPlayers, 4);
        sViewsWithIds.put(R.id.rlPlayerVoting, 5);
        sViewsWithIds.put(R.id.viewBg, 6);
        sViewsWithIds.put(R.id.rlVoters, 7);
        sViewsWithIds.put(R.id.rvVoters, 8);
        sViewsWithIds.put(R.id.tvVoters, 9);
        sViewsWithIds.put(R.id.lyt, 10);
        sViewsWithIds.put(R.id.lytLeft, 11);
        sViewsWithIds.put(R.id.leftHrs, 12);
        sViewsWithIds.put(R.id.rlMan, 13);
        sViewsWithIds.put(R.id.ivNoMOTM, 14);
        sViewsWithIds.put(R.id.lytPercent, 15);
        sViewsWithIds.put(R.id.ivMOTM, 16);
        sViewsWithIds.put(R.id.lytProgress, 17);
        sViewsWithIds.put(R.id.circularProgressBar, 18);
        sViewsWithIds.put(R.id.tvPercent, 19);
        sViewsWithIds.put(R.id.lytCountAndRV, 20);
        sViewsWithIds.put(R.id.tvCount, 21);
        sViewsWithIds.put(R.id.rvCircularImage, 22);
        sViewsWithIds.put(R.id.frame, 23);
        sViewsWithIds.put(R.id.ivCrown, 24);
        sViewsWithIds.put(R.id.ivFrame, 25);
        sViewsWithIds.put(R.id.ivQuestionMark, 26);
        sViewsWithIds.put(R.id.main, 27);
        sViewsWithIds.put(R.id.referenceView, 28);
        sViewsWithIds.put(R.id.tvAvgRating, 29);
        sViewsWithIds.put(R.id.ivAvgRating, 30);
        sViewsWithIds.put(R.id.tvPosition, 31);
        sViewsWithIds.put(R.id.tvFlag, 32);
        sViewsWithIds.put(R.id.ivPlayer, 33);
        sViewsWithIds.put(R.id.llName, 34);
        sViewsWithIds.put(R.id.tvName, 35);
        sViewsWithIds.put(R.id.tvUname, 36);
        sViewsWithIds.put(R.id.tvPAC, 37);
        sViewsWithIds.put(R.id.tvDRI, 38);
        sViewsWithIds.put(R.id.tvSTM, 39);
        sViewsWithIds.put(R.id.tvSHO, 40);
        sViewsWithIds.put(R.id.tvPAS, 41);
        sViewsWithIds.put(R.id.tvGRT, 42);
        sViewsWithIds.put(R.id.ivLogo, 43);
        sViewsWithIds.put(R.id.rvPlayersVoting, 44);
        sViewsWithIds.put(R.id.rlBottom, 45);
        sViewsWithIds.put(R.id.tvSelect, 46);
        sViewsWithIds.put(R.id.tvTimeLeft, 47);
    }
    /**
     * Root of the layout at slot 0. It is kept here because the parent declares no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets just bit 1.
     */
    private long mDirtyFlags = -1L;
    public FragmentVotingPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 slots are the root at 0 plus the 47 ids numbered 1 to 47 in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentVotingPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the parent constructor's parameters, not in slot order.
        // That is why bindings[18] comes first: it is circularProgressBar, the first parameter.
        // Changing a slot number in the table means changing the matching index here too.
        super(bindingComponent, root, 0
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.rennotec.utils.MyFrameLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.sdsmdg.harjot.vectormaster.VectorMasterView) bindings[28]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root view so
        // bind can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Arms the dirty flag and requests a rebind as the last step of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, because the binding has no variables that need a
                // bit of their own.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts every variable id and stores nothing, because the layout declares no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so running bindings only clears the flag under the same
            // lock the other methods use.
            mDirtyFlags = 0;
        }
    }
}
