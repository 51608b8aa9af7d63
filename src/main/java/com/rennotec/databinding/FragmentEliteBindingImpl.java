/*
 * Wraps a data-binding layout that declares no variables of its own but contains two included
 * layouts, item_top_three and item_team_of_the_month. The static tables tell mapBindings how to
 * fill a 95-slot array from the inflated tree. The private constructor passes those slots to the
 * superclass as typed view fields and then registers the two included bindings as children.
 * Changes reported for the children set bits in mDirtyFlags, and requestRebind schedules
 * executeBindings, which clears the bits and runs the children's bindings. Every read or write of
 * the flags happens under this binding's own lock.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.BR;
import com.rennotec.R;

public class FragmentEliteBindingImpl extends FragmentEliteBinding {

    /**
     * Describes the layouts included inside the tree, by slot, for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 95 is the length of the slot array that mapBindings fills. It must stay above the
        // highest slot used below, which is 94.
        sIncludes = new ViewDataBinding.IncludedLayouts(95);
        // The includes sit inside the view in slot 1. The three arrays pair up position by
        // position, so item_top_three lands in slot 2 and item_team_of_the_month in slot 3.
        sIncludes.setIncludes(1,
                new String[] {"item_top_three", "item_team_of_the_month"},
                new int[] {2, 3},
                new int[] {R.layout.item_top_three,
                        R.layout.item_team_of_the_month});
        // Maps each view id to its slot. Slots run from 4 to 94 in the order of the puts, so
        // R.id.toolbar takes 4 and R.id.tvCommentTwoWeek takes 94. A new view needs a free slot, a
        // larger count than 95, and a matching argument in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvLocation, 7);
        sViewsWithIds.put(R.id.spinnerCity, 8);
        sViewsWithIds.put(R.id.ivInfo, 9);
        sViewsWithIds.put(R.id.ivFilter, 10);
        sViewsWithIds.put(R.id.rlGone, 11);
        sViewsWithIds.put(R.id.cvWeek, 12);
        sViewsWithIds.put(R.id.rlTOW, 13);
        sViewsWithIds.put(R.id.imgLogo, 14);
        sViewsWithIds.put(R.id.imgFilter, 15);
        sViewsWithIds.put(R.id.llTopWeek, 16);
        sViewsWithIds.put(R.id.ivRightWeek, 17);
        sViewsWithIds.put(R.id.ivLeftWeek, 18);
        sViewsWithIds.put(R.id.ivFieldWeek, 19);
        sViewsWithIds.put(R.id.ivBgShieldM9, 20);
        sViewsWithIds.put(R.id.frameCBTwoWeek, 21);
        sViewsWithIds.put(R.id.ivCBTwoWeek, 22);
        sViewsWithIds.put(R.id.frameCBTwoWeekPlus, 23);
        sViewsWithIds.put(R.id.ivBgShieldM10, 24);
        sViewsWithIds.put(R.id.frameCBOneWeekMain, 25);
        sViewsWithIds.put(R.id.frameCBOneWeek, 26);
        sViewsWithIds.put(R.id.ivCBOneWeek, 27);
        sViewsWithIds.put(R.id.frameCBOneWeekPlus, 28);
        sViewsWithIds.put(R.id.ivBgShieldM11, 29);
        sViewsWithIds.put(R.id.frameGKWeekMain, 30);
        sViewsWithIds.put(R.id.frameGKWeek, 31);
        sViewsWithIds.put(R.id.ivGKWeek, 32);
        sViewsWithIds.put(R.id.frameGKWeekPlus, 33);
        sViewsWithIds.put(R.id.ivBgShieldM6, 34);
        sViewsWithIds.put(R.id.frameLBWeek, 35);
        sViewsWithIds.put(R.id.ivLBWeek, 36);
        sViewsWithIds.put(R.id.frameLBWeekPlus, 37);
        sViewsWithIds.put(R.id.ivBgShieldM8, 38);
        sViewsWithIds.put(R.id.frameRBWeek, 39);
        sViewsWithIds.put(R.id.ivRBWeek, 40);
        sViewsWithIds.put(R.id.frameRBWeekPlus, 41);
        sViewsWithIds.put(R.id.ivBgShieldM7, 42);
        sViewsWithIds.put(R.id.frameCDMWeekMain, 43);
        sViewsWithIds.put(R.id.frameCDMWeek, 44);
        sViewsWithIds.put(R.id.ivCDMWeek, 45);
        sViewsWithIds.put(R.id.frameCDMWeekPlus, 46);
        sViewsWithIds.put(R.id.ivBgShieldM1, 47);
        sViewsWithIds.put(R.id.frameSTOneWeekMain, 48);
        sViewsWithIds.put(R.id.frameSTOneWeek, 49);
        sViewsWithIds.put(R.id.ivSTOneWeek, 50);
        sViewsWithIds.put(R.id.frameSTOneWeekPlus, 51);
        // Slot 52 is read back as a SimpleDraweeView, while the neighbouring player images are
        // ShapedDraweeView.
        sViewsWithIds.put(R.id.ivDummyWeek, 52);
        sViewsWithIds.put(R.id.ivBgShieldM2, 53);
        sViewsWithIds.put(R.id.frameSTTwoWeekMain, 54);
        sViewsWithIds.put(R.id.frameSTTwoWeek, 55);
        sViewsWithIds.put(R.id.ivSTTwoWeek, 56);
        sViewsWithIds.put(R.id.frameSTTwoWeekPlus, 57);
        sViewsWithIds.put(R.id.ivBgShieldM3, 58);
        sViewsWithIds.put(R.id.frameLWWeekMain, 59);
        sViewsWithIds.put(R.id.frameLWWeek, 60);
        sViewsWithIds.put(R.id.ivLWWeek, 61);
        sViewsWithIds.put(R.id.frameLWWeekPlus, 62);
        sViewsWithIds.put(R.id.ivBgShieldM4, 63);
        sViewsWithIds.put(R.id.frameCAMWeekMain, 64);
        sViewsWithIds.put(R.id.frameCAMWeek, 65);
        sViewsWithIds.put(R.id.ivCAMWeek, 66);
        sViewsWithIds.put(R.id.frameCAMWeekPlus, 67);
        sViewsWithIds.put(R.id.ivBgShieldM5, 68);
        sViewsWithIds.put(R.id.frameRWWeek, 69);
        sViewsWithIds.put(R.id.ivRWWeek, 70);
        sViewsWithIds.put(R.id.frameRWWeekPlus, 71);
        sViewsWithIds.put(R.id.rlLike, 72);
        sViewsWithIds.put(R.id.ivLikeWeek, 73);
        sViewsWithIds.put(R.id.ivCommentsWeek, 74);
        sViewsWithIds.put(R.id.ivShareWeek, 75);
        sViewsWithIds.put(R.id.tvCommentsWeek, 76);
        sViewsWithIds.put(R.id.tvLikesWeek, 77);
        sViewsWithIds.put(R.id.tvDescriptionWeek, 78);
        sViewsWithIds.put(R.id.vLineWeek, 79);
        sViewsWithIds.put(R.id.tvLoad, 80);
        sViewsWithIds.put(R.id.llCommentOneWeek, 81);
        sViewsWithIds.put(R.id.ivBgShield2, 82);
        sViewsWithIds.put(R.id.ivImageOneWeek, 83);
        sViewsWithIds.put(R.id.viewShieldOne, 84);
        sViewsWithIds.put(R.id.frameLayoutOne, 85);
        sViewsWithIds.put(R.id.tvUserOneWeek, 86);
        sViewsWithIds.put(R.id.tvCommentOneWeek, 87);
        sViewsWithIds.put(R.id.llCommentTwoWeek, 88);
        sViewsWithIds.put(R.id.ivBgShield3, 89);
        sViewsWithIds.put(R.id.ivImageTwoWeek, 90);
        sViewsWithIds.put(R.id.viewShieldTwo, 91);
        sViewsWithIds.put(R.id.frameLayoutTwo, 92);
        sViewsWithIds.put(R.id.tvUserTwoWeek, 93);
        sViewsWithIds.put(R.id.tvCommentTwoWeek, 94);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0 and 1 are not in sViewsWithIds and are held only as these private fields. Slot 0 is
     * the root, and slot 1 is the parent of both includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * This is the public entry point. mapBindings walks root using both static tables and returns
     * the 95-slot array that the private constructor unpacks.
     */
    public FragmentEliteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into superclass fields and local fields, then schedules the first
     * binding pass.
     */
    private FragmentEliteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching localFieldId 0 and 1 in
        // onFieldChange. Arguments follow the superclass parameter order, not slot order, so each
        // cast must name the type of the view in its slot. For example, R.id.ivBack was put in
        // slot 5 and arrives here as the ImageView bindings[5]. A wrong type throws
        // ClassCastException at this point.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.FrameLayout) bindings[65]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[67]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.FrameLayout) bindings[85]
            , (android.widget.FrameLayout) bindings[92]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[69]
            , (android.widget.FrameLayout) bindings[71]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[20]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[66]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[27]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[22]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[45]
            , (android.widget.ImageView) bindings[74]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[52]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[32]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[83]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[90]
            , (android.widget.ImageView) bindings[9]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[36]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[61]
            , (android.widget.ImageView) bindings[18]
            , (com.like.LikeButton) bindings[73]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[40]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[70]
            , (android.widget.ImageView) bindings[17]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[50]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[56]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Spinner) bindings[8]
            , (com.rennotec.databinding.ItemTeamOfTheMonthBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.rennotec.databinding.ItemTopThreeBinding) bindings[2]
            , (com.hanggrian.socialview.SocialTextView) bindings[87]
            , (com.hanggrian.socialview.SocialTextView) bindings[94]
            , (android.widget.TextView) bindings[76]
            , (com.hanggrian.socialview.SocialTextView) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[93]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[91]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag now that mapBindings has placed this view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks both included bindings as contained in this one. teamOfMonth and topThree are
        // superclass fields, filled from slots 3 and 2.
        setContainedBinding(this.teamOfMonth);
        setContainedBinding(this.topThree);
        // Links the root view to this binding.
        setRootTag(root);
        // Marks everything dirty and requests the first pass, so the includes are bound even if no
        // change ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that touches mDirtyFlags does so under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        topThree.invalidateAll();
        teamOfMonth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topThree.hasPendingBindings()) {
            return true;
        }
        if (teamOfMonth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and every id gets true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both includes after the superclass has taken it.
        super.setLifecycleOwner(lifecycleOwner);
        topThree.setLifecycleOwner(lifecycleOwner);
        teamOfMonth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping: 0 is topThree and 1 is teamOfMonth. Any other id
        // returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeTopThree((com.rennotec.databinding.ItemTopThreeBinding) object, fieldId);
            case 1 :
                return onChangeTeamOfMonth((com.rennotec.databinding.ItemTeamOfTheMonthBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopThree(com.rennotec.databinding.ItemTopThreeBinding TopThree, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a single field returns
        // false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamOfMonth(com.rennotec.databinding.ItemTeamOfTheMonthBinding TeamOfMonth, int fieldId) {
        // Follows the same rule as onChangeTopThree, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change arriving during their pass sets
        // fresh bits that survive for the next pass. For example, 0x4 from invalidateAll plus a
        // topThree change gives 0x5, which becomes 0 here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the pass only forwards to the includes,
        // topThree first.
        executeBindingsOn(topThree);
        executeBindingsOn(teamOfMonth);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topThree
        flag 1 (0x2L): teamOfMonth
        flag 2 (0x4L): null
    flag mapping end*/
}
