/*
 * Concrete binding for feeds_black_theme_item. It finds each view of an inflated tree by id,
 * passes the results up to FeedsBlackThemeItemBinding, and keeps the dirty-flag bookkeeping that
 * ViewDataBinding expects. No expressions are bound, so the rebind cycle is bare: invalidateAll
 * marks the binding dirty and schedules a pass, executeBindings only clears the flag, and
 * hasPendingBindings reports whether that pass has run yet. The flag is read and written under the
 * instance lock.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FeedsBlackThemeItemBindingImpl extends FeedsBlackThemeItemBinding  {

    /**
     * Null: no included layouts are mapped for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 54 come from
     * this table; slot 0 is never listed and is the one cast to llGone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cvListDetail, 2);
        sViewsWithIds.put(R.id.ivBgShield, 3);
        sViewsWithIds.put(R.id.rlMain, 4);
        sViewsWithIds.put(R.id.rlUser, 5);
        sViewsWithIds.put(R.id.ivUser, 6);
        sViewsWithIds.put(R.id.viewShield, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvPosted, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.ivMenu, 12);
        sViewsWithIds.put(R.id.rlpager, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.viewOverlay, 15);
        sViewsWithIds.put(R.id.tvText, 16);
        sViewsWithIds.put(R.id.circleIndicator, 17);
        sViewsWithIds.put(R.id.rlScore, 18);
        sViewsWithIds.put(R.id.tvMyTeam, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.tvOpponent, 21);
        sViewsWithIds.put(R.id.llScore, 22);
        sViewsWithIds.put(R.id.llGoals, 23);
        sViewsWithIds.put(R.id.tvGoal, 24);
        sViewsWithIds.put(R.id.llAssist, 25);
        sViewsWithIds.put(R.id.tvAssist, 26);
        sViewsWithIds.put(R.id.llNutmegs, 27);
        sViewsWithIds.put(R.id.tvNutmegs, 28);
        sViewsWithIds.put(R.id.rlLike, 29);
        sViewsWithIds.put(R.id.ivLike, 30);
        sViewsWithIds.put(R.id.ivComments, 31);
        sViewsWithIds.put(R.id.ivShare, 32);
        sViewsWithIds.put(R.id.ivViews, 33);
        sViewsWithIds.put(R.id.tvViews, 34);
        sViewsWithIds.put(R.id.tvComments, 35);
        sViewsWithIds.put(R.id.tvLikes, 36);
        sViewsWithIds.put(R.id.tvDescription, 37);
        sViewsWithIds.put(R.id.vLine, 38);
        sViewsWithIds.put(R.id.tvLoad, 39);
        sViewsWithIds.put(R.id.llCommentOne, 40);
        sViewsWithIds.put(R.id.ivBgShield2, 41);
        sViewsWithIds.put(R.id.ivImageOne, 42);
        sViewsWithIds.put(R.id.viewShieldOne, 43);
        sViewsWithIds.put(R.id.frameLayoutCommentOne, 44);
        sViewsWithIds.put(R.id.tvUserOne, 45);
        sViewsWithIds.put(R.id.tvCommentOne, 46);
        sViewsWithIds.put(R.id.llCommentTwo, 47);
        sViewsWithIds.put(R.id.ivBgShield3, 48);
        sViewsWithIds.put(R.id.ivImageTwo, 49);
        sViewsWithIds.put(R.id.viewShieldTwo, 50);
        sViewsWithIds.put(R.id.frameLayoutCommentTwo, 51);
        sViewsWithIds.put(R.id.tvUserTwo, 52);
        sViewsWithIds.put(R.id.tvCommentTwo, 53);
        sViewsWithIds.put(R.id.progress, 54);
    }

    /**
     * mapBindings walks the tree under root once and returns an array of 55 views. The size must
     * be the highest slot plus one, so that slot 54 (progress) has a place in the array.
     */
    public FeedsBlackThemeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FeedsBlackThemeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view class in the order the parent constructor declares.
        // localFieldCount is 0 because no observable fields are registered.
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[31]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[42]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[49]
            , (com.like.LikeButton) bindings[30]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[32]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (com.rennotec.custom.loader.AVLoadingIndicatorView) bindings[54]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (com.hanggrian.socialview.SocialTextView) bindings[46]
            , (com.hanggrian.socialview.SocialTextView) bindings[53]
            , (android.widget.TextView) bindings[35]
            , (com.hanggrian.socialview.SocialTextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (com.hanggrian.socialview.SocialTextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[50]
            );
        // Clears the tag on llGone so the view's tag is free for other use once binding has found
        // the root.
        this.llGone.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones start value with 1, one bit for the only state this binding has;
        // any nonzero value counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so hasPendingBindings
        // stays true until that pass clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use, so a value
            // half-way through a write is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change reaches this method, so it
        // returns false for every id and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag: there are no expression values to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer after the parent constructor returns. The value is therefore 0
     * while the parent constructor runs, all ones until the constructor calls invalidateAll, and 1
     * after that.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
