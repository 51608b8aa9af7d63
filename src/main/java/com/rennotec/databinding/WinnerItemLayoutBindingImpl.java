/*
 * Builds the concrete binding for winner_item_layout, pairing each view with the typed field
 * declared in the abstract parent. A static table maps 64 view ids to slots 1 through 64. The
 * public constructor has mapBindings walk the inflated tree into a 65-slot array, with slot 0 for
 * the root CardView. The private constructor then casts each slot and passes it on by position.
 * The layout declares no variables or observed fields, so the binding lifecycle only sets and
 * clears a dirty flag under this instance's lock.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Extends the abstract binding so callers keep the abstract type while this class handles the
 * array-to-field mapping.
 */
public class WinnerItemLayoutBindingImpl extends WinnerItemLayoutBinding  {

    /**
     * Null means the layout pulls in no included sub-layouts whose bindings would need nesting.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to array slots for mapBindings. Slot 0 is not in the table because
     * the root is always placed there.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, ivChallenge goes to slot 1, and the private constructor passes bindings[1]
        // as the ivChallenge argument. If the two disagreed, the cast to ImageView could fail or a
        // different view would be stored.
        sViewsWithIds.put(R.id.ivChallenge, 1);
        sViewsWithIds.put(R.id.guildlineItem1, 2);
        sViewsWithIds.put(R.id.guildlineItem2, 3);
        sViewsWithIds.put(R.id.tvWinnerForWeek, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.frame, 7);
        sViewsWithIds.put(R.id.ivCrown, 8);
        sViewsWithIds.put(R.id.ivFrame, 9);
        sViewsWithIds.put(R.id.ivQuestionMark, 10);
        sViewsWithIds.put(R.id.main, 11);
        sViewsWithIds.put(R.id.referenceView, 12);
        sViewsWithIds.put(R.id.tvAvgRating, 13);
        sViewsWithIds.put(R.id.ivAvgRating, 14);
        sViewsWithIds.put(R.id.tvPosition, 15);
        sViewsWithIds.put(R.id.tvFlag, 16);
        sViewsWithIds.put(R.id.ivPlayer, 17);
        sViewsWithIds.put(R.id.frameCDM, 18);
        sViewsWithIds.put(R.id.tvAgeBadge, 19);
        sViewsWithIds.put(R.id.llName, 20);
        sViewsWithIds.put(R.id.tvName, 21);
        sViewsWithIds.put(R.id.tvUname, 22);
        sViewsWithIds.put(R.id.tvPAC, 23);
        sViewsWithIds.put(R.id.tvDRI, 24);
        sViewsWithIds.put(R.id.tvSTM, 25);
        sViewsWithIds.put(R.id.tvSHO, 26);
        sViewsWithIds.put(R.id.tvPAS, 27);
        sViewsWithIds.put(R.id.tvGRT, 28);
        sViewsWithIds.put(R.id.ivLogo, 29);
        sViewsWithIds.put(R.id.lytProgressOne, 30);
        sViewsWithIds.put(R.id.tvPercentage, 31);
        sViewsWithIds.put(R.id.progress, 32);
        sViewsWithIds.put(R.id.tvPlayerType, 33);
        sViewsWithIds.put(R.id.tvPlayerVote, 34);
        sViewsWithIds.put(R.id.ivPlayBtn, 35);
        sViewsWithIds.put(R.id.frame1, 36);
        sViewsWithIds.put(R.id.ivCrown1, 37);
        sViewsWithIds.put(R.id.ivFrame1, 38);
        sViewsWithIds.put(R.id.ivQuestionMark1, 39);
        sViewsWithIds.put(R.id.main1, 40);
        sViewsWithIds.put(R.id.referenceView1, 41);
        sViewsWithIds.put(R.id.tvAvgRating1, 42);
        sViewsWithIds.put(R.id.ivAvgRating1, 43);
        sViewsWithIds.put(R.id.tvPosition1, 44);
        sViewsWithIds.put(R.id.tvFlag1, 45);
        sViewsWithIds.put(R.id.ivPlayer1, 46);
        sViewsWithIds.put(R.id.frameCDM1, 47);
        sViewsWithIds.put(R.id.tvAgeBadge1, 48);
        sViewsWithIds.put(R.id.llName1, 49);
        sViewsWithIds.put(R.id.tvName1, 50);
        sViewsWithIds.put(R.id.tvUname1, 51);
        sViewsWithIds.put(R.id.tvPAC1, 52);
        sViewsWithIds.put(R.id.tvDRI1, 53);
        sViewsWithIds.put(R.id.tvSTM1, 54);
        sViewsWithIds.put(R.id.tvSHO1, 55);
        sViewsWithIds.put(R.id.tvPAS1, 56);
        sViewsWithIds.put(R.id.tvGRT1, 57);
        sViewsWithIds.put(R.id.ivLogo1, 58);
        sViewsWithIds.put(R.id.lytProgressTwo, 59);
        sViewsWithIds.put(R.id.tvPercentage1, 60);
        sViewsWithIds.put(R.id.progress1, 61);
        sViewsWithIds.put(R.id.tvPlayerType1, 62);
        sViewsWithIds.put(R.id.tvPlayerVote1, 63);
        sViewsWithIds.put(R.id.ivPlayBtn1, 64);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * The count 65 is the 64 mapped slots plus the root at slot 0. It must be at least one more
     * than the largest slot in sViewsWithIds, or that view would fall outside the array.
     */
    public WinnerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Separate from the public constructor so the array built by mapBindings can be unpacked into
     * the super call, which has to be the first statement.
     */
    private WinnerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange never reporting a change. The
        // casts follow the parent constructor's parameter order, with frame from slot 7 first and
        // view2 from slot 6 last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (com.rennotec.utils.MyFrameLayout) bindings[11]
            , (com.rennotec.utils.MyFrameLayout) bindings[40]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[32]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[61]
            , (com.sdsmdg.harjot.vectormaster.VectorMasterView) bindings[12]
            , (com.sdsmdg.harjot.vectormaster.VectorMasterView) bindings[41]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The root CardView stays in a private field because the parent class exposes it only
        // through getRoot().
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's view tag, so a later getTag() on the root does not return whatever tag
        // it carried after inflation.
        this.mboundView0.setTag(null);
        // ViewDataBinding records this binding on the root view, which is how the binding for that
        // root is found again later.
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind once construction is complete.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the binding thread and callers may touch at the same
        // time.
        synchronized(this) {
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
