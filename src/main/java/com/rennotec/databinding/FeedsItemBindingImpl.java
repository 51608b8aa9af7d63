/*
 * Connects one feed-item layout's views to the typed fields of its base binding and tracks whether
 * a rebind is pending. A static table gives each view id a slot in the array that mapBindings
 * fills. The private constructor casts those slots into the superclass fields, registers the
 * binding on the root and marks it dirty. The binding has no variables and observes no fields, so
 * a rebind does nothing except clear the dirty flags.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

public class FeedsItemBindingImpl extends FeedsItemBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no include
     * entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are the slot each view takes in the bindings array;
     * slot 0 is not listed here because mapBindings fills it from the root's layout tag rather
     * than from an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id gets its own slot, from 1 to 47; if two ids shared a slot, the later view would
        // overwrite the earlier one and one constructor argument would get the wrong view.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cvListDetail, 2);
        sViewsWithIds.put(R.id.rlMain, 3);
        sViewsWithIds.put(R.id.rlUser, 4);
        sViewsWithIds.put(R.id.ivUser, 5);
        sViewsWithIds.put(R.id.viewShield, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvPosted, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.ivMenu, 11);
        sViewsWithIds.put(R.id.rlpager, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.viewOverlay, 14);
        sViewsWithIds.put(R.id.tvText, 15);
        sViewsWithIds.put(R.id.circleIndicator, 16);
        sViewsWithIds.put(R.id.rlScore, 17);
        sViewsWithIds.put(R.id.tvMyTeam, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.tvOpponent, 20);
        sViewsWithIds.put(R.id.llScore, 21);
        sViewsWithIds.put(R.id.llGoals, 22);
        sViewsWithIds.put(R.id.tvGoal, 23);
        sViewsWithIds.put(R.id.llAssist, 24);
        sViewsWithIds.put(R.id.tvAssist, 25);
        sViewsWithIds.put(R.id.llNutmegs, 26);
        sViewsWithIds.put(R.id.tvNutmegs, 27);
        sViewsWithIds.put(R.id.rlLike, 28);
        sViewsWithIds.put(R.id.ivLike, 29);
        sViewsWithIds.put(R.id.ivComments, 30);
        sViewsWithIds.put(R.id.ivShare, 31);
        sViewsWithIds.put(R.id.tvComments, 32);
        sViewsWithIds.put(R.id.tvLikes, 33);
        sViewsWithIds.put(R.id.tvDescription, 34);
        sViewsWithIds.put(R.id.vLine, 35);
        sViewsWithIds.put(R.id.tvLoad, 36);
        sViewsWithIds.put(R.id.llCommentOne, 37);
        sViewsWithIds.put(R.id.ivImageOne, 38);
        sViewsWithIds.put(R.id.viewShieldOne, 39);
        sViewsWithIds.put(R.id.tvUserOne, 40);
        sViewsWithIds.put(R.id.tvCommentOne, 41);
        sViewsWithIds.put(R.id.llCommentTwo, 42);
        sViewsWithIds.put(R.id.ivImageTwo, 43);
        sViewsWithIds.put(R.id.viewShieldTwo, 44);
        sViewsWithIds.put(R.id.tvUserTwo, 45);
        sViewsWithIds.put(R.id.tvCommentTwo, 46);
        sViewsWithIds.put(R.id.progress, 47);
    }

    /**
     * Any set bit means a rebind is pending. The field starts with every bit set, so
     * hasPendingBindings is true even before the constructor's invalidateAll runs; reads and
     * writes happen under the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array length: slots 0 to 47, one more than the highest slot (47) in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot, or construction fails with
     * ClassCastException. The 0 tells the superclass to track no observable local fields, which is
     * why onFieldChange always returns false.
     */
    private FeedsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[38]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[43]
            , (com.like.LikeButton) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (com.rennotec.custom.loader.AVLoadingIndicatorView) bindings[47]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (com.hanggrian.socialview.SocialTextView) bindings[41]
            , (com.hanggrian.socialview.SocialTextView) bindings[46]
            , (android.widget.TextView) bindings[32]
            , (com.hanggrian.socialview.SocialTextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (com.hanggrian.socialview.SocialTextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[44]
            );
        // llGone is slot 0; its tag is cleared once mapBindings has used it to place the view.
        this.llGone.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the low bit, but any nonzero value counts as pending; requestRebind is
                // called outside the lock so scheduling never holds it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings to ask, so the answer depends only on this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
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
            // No values to copy into views, so clearing the flags is the whole rebind;
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
