/*
 * Concrete binding for fragment_feed_new: a static table maps each view id to a slot, the public
 * constructor has ViewDataBinding.mapBindings fill an array of views by walking the root once, and
 * the private constructor hands those slots to the abstract parent in its parameter order. No view
 * properties are set by the rebinding cycle. Instead it is reduced to a dirty-flag field:
 * invalidateAll raises it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero, all three under the object's own lock.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentFeedNewBindingImpl extends FragmentFeedNewBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids from R.id, values are the slot each view takes in the bindings array; slot
     * 0 is left for the root, so ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.lytTransaction, 2);
        sViewsWithIds.put(R.id.lytGlive, 3);
        sViewsWithIds.put(R.id.rvLive, 4);
        sViewsWithIds.put(R.id.lytViewpager, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.lytPlaceHolder, 7);
        sViewsWithIds.put(R.id.ivBg, 8);
        sViewsWithIds.put(R.id.ivPlaceHolder, 9);
        sViewsWithIds.put(R.id.tvPlaceHolder, 10);
        sViewsWithIds.put(R.id.cvCoins, 11);
        sViewsWithIds.put(R.id.txtCoin, 12);
        sViewsWithIds.put(R.id.imgCreatePost, 13);
        sViewsWithIds.put(R.id.lytTabs, 14);
        sViewsWithIds.put(R.id.lytTopMargin, 15);
        sViewsWithIds.put(R.id.lytFollowing2, 16);
        sViewsWithIds.put(R.id.tvFollowing, 17);
        sViewsWithIds.put(R.id.readStatusFollowingFeeds, 18);
        sViewsWithIds.put(R.id.viewFollowing, 19);
        sViewsWithIds.put(R.id.lytForYou2, 20);
        sViewsWithIds.put(R.id.tvForYou, 21);
        sViewsWithIds.put(R.id.viewForYou, 22);
        sViewsWithIds.put(R.id.ivGliveActive, 23);
        sViewsWithIds.put(R.id.lytFilter, 24);
        sViewsWithIds.put(R.id.imgFilter, 25);
        sViewsWithIds.put(R.id.circleFilter, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.ivBgShield, 28);
        sViewsWithIds.put(R.id.frameCDM, 29);
        sViewsWithIds.put(R.id.toolbarImage, 30);
        sViewsWithIds.put(R.id.frameLayout, 31);
        sViewsWithIds.put(R.id.lytPoints, 32);
        sViewsWithIds.put(R.id.tvPointsAchieved, 33);
        sViewsWithIds.put(R.id.ivPointsAchieved, 34);
        sViewsWithIds.put(R.id.ivGrintafyPlus, 35);
        sViewsWithIds.put(R.id.tvTitle, 36);
        sViewsWithIds.put(R.id.lytTabsTop, 37);
        sViewsWithIds.put(R.id.lytFollowing, 38);
        sViewsWithIds.put(R.id.lytForYou, 39);
        sViewsWithIds.put(R.id.ivChat, 40);
        sViewsWithIds.put(R.id.tvCount, 41);
        sViewsWithIds.put(R.id.ivCalandar, 42);
        sViewsWithIds.put(R.id.ivHistory, 43);
        sViewsWithIds.put(R.id.ivSearchToolbar, 44);
        sViewsWithIds.put(R.id.ivCamera, 45);
        sViewsWithIds.put(R.id.lytGliveIcon, 46);
        sViewsWithIds.put(R.id.ivGlive, 47);
        sViewsWithIds.put(R.id.circleFeed, 48);
        sViewsWithIds.put(R.id.rlNotifications, 49);
        sViewsWithIds.put(R.id.ivNotifToolbar, 50);
        // The highest slot is 51, which is why the public constructor asks mapBindings for 52
        // slots.
        sViewsWithIds.put(R.id.circleNotif, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFeedNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and places each view whose id is in sViewsWithIds
        // at its slot, e.g. swipe at 1 and circleNotif at 51, plus the root at 0; 52 = 51 ids +
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentFeedNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, not slot order: circleFeed
        // is the first parameter but sits in slot 48, and viewPager is last but sits in slot 6.
        // The leading 0 is the local field count, as nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[51]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.view.View) bindings[38]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[39]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[30]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Slot 0 holds the root, kept here as a RelativeLayout; this cast fails if the layout's
        // root is changed to another type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root now that the root has been mapped, leaving the view's
        // plain tag free for other use.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so that later lookups from the view, such as
        // DataBindingUtil.getBinding, find this object.
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags, so the flag ends at 1
        // and the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind has been requested but executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id and value are ignored and nothing is stored; every call reports the variable
        // as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever
        // requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Sets no view properties; clearing the flags under the lock is all a rebind does,
            // after which hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
