/*
 * Concrete binding for lyt_feed_bottom_user_details: it walks the inflated tree once, collects
 * each view by id into a slot array, and hands the views to the parent constructor in that
 * constructor's fixed order. The static id-to-slot table built in the static block drives the
 * lookup, and the constructor then stores the binding on the root view. No binding expressions are
 * evaluated, so the rebind cycle only sets and clears a single dirty flag.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class LytFeedBottomUserDetailsBindingImpl extends LytFeedBottomUserDetailsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns, with slot 0
        // reserved for the root, so slots run from 1 to 38. Slots 3 to 17 form three groups of
        // five, each a RelativeLayout, an ImageView, a ShapedDraweeView, a View and a FrameLayout;
        // for example, rlUserLayoutTagged is at 8 through frameLayoutTagged at 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytUserDetails, 1);
        sViewsWithIds.put(R.id.layoutUser, 2);
        sViewsWithIds.put(R.id.rlUserLayout, 3);
        sViewsWithIds.put(R.id.ivBgShield, 4);
        sViewsWithIds.put(R.id.ivUser, 5);
        sViewsWithIds.put(R.id.viewShield, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.rlUserLayoutTagged, 8);
        sViewsWithIds.put(R.id.ivBgShieldTagged, 9);
        sViewsWithIds.put(R.id.ivUserTagged, 10);
        sViewsWithIds.put(R.id.viewShieldTagged, 11);
        sViewsWithIds.put(R.id.frameLayoutTagged, 12);
        sViewsWithIds.put(R.id.rlUserLayout2, 13);
        sViewsWithIds.put(R.id.ivBgShield2, 14);
        sViewsWithIds.put(R.id.ivUser2, 15);
        sViewsWithIds.put(R.id.viewShield2, 16);
        sViewsWithIds.put(R.id.frameLayout2, 17);
        sViewsWithIds.put(R.id.layoutUserDetail, 18);
        sViewsWithIds.put(R.id.tvName, 19);
        sViewsWithIds.put(R.id.tvDot, 20);
        sViewsWithIds.put(R.id.tvTime, 21);
        sViewsWithIds.put(R.id.ivMenu, 22);
        sViewsWithIds.put(R.id.tvPosted, 23);
        sViewsWithIds.put(R.id.tvDesc, 24);
        sViewsWithIds.put(R.id.tvReadMore, 25);
        sViewsWithIds.put(R.id.layoutClub, 26);
        sViewsWithIds.put(R.id.tvNameClubNews, 27);
        sViewsWithIds.put(R.id.tvTimeClub, 28);
        sViewsWithIds.put(R.id.tvClubDesc, 29);
        sViewsWithIds.put(R.id.tvReadMoreClub, 30);
        sViewsWithIds.put(R.id.layoutTime, 31);
        sViewsWithIds.put(R.id.tvTimeVote, 32);
        sViewsWithIds.put(R.id.layoutRequest, 33);
        sViewsWithIds.put(R.id.tvChallengeRequest, 34);
        sViewsWithIds.put(R.id.tvPost, 35);
        sViewsWithIds.put(R.id.tvFollow, 36);
        sViewsWithIds.put(R.id.cvFollowing, 37);
        sViewsWithIds.put(R.id.tvJoin, 38);
    }
    /**
     * The root RelativeLayout of the layout, always read from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 39 is the slot count: the root at 0 plus the 38 ids in sViewsWithIds. It must stay one above
     * the highest slot in the table.
     */
    public LytFeedBottomUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private LytFeedBottomUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered for that view's id. For example, cvFollowing is
        // registered at 37, so bindings[37] is passed first, matching the parent's first view
        // parameter. The 0 tells the parent there are no observed fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[5]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[15]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (com.hanggrian.socialview.SocialTextView) bindings[29]
            , (com.hanggrian.socialview.SocialTextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag left on the root by the layout, which mapBindings has already read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance instead of building a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag this binding uses; setting it makes hasPendingBindings true until
     * executeBindings runs. requestRebind is called after the lock is released, so scheduling does
     * not hold this instance's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because the flag starts with all
     * bits set and invalidateAll then sets it to 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, because the parent was given zero local fields and so no observable is
     * registered to report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to the views. The only effect is to clear the dirty flag under the lock,
     * so hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
