/*
 * Binds the team-of-the-month item layout. A static table gives each view id a slot number. The
 * constructor has the library walk the inflated tree into an 85-slot array, then passes those
 * views, cast to their widget types, to the superclass. The binding holds no variables or observed
 * fields, so its only state is a dirty-flag word. Construction marks that word dirty and requests
 * a rebind, and executeBindings only clears it. Every access to the word happens under the
 * instance lock.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * All real work happens once, at construction, because executeBindings sets no view property
 * afterwards.
 */
public class ItemTeamOfTheMonthBindingImpl extends ItemTeamOfTheMonthBinding {

    /**
     * Null because no nested layouts are bound through include tags; mapBindings receives it as
     * is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills. Slot 0 is never listed here
     * because it holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once when the class loads and shared by every instance; the shown code only reads
        // it afterwards, by passing it to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 and run to 84 without gaps, which is why mapBindings is asked for 85
        // slots below. Adding a view means giving it slot 85 and raising that count.
        sViewsWithIds.put(R.id.rlBg, 1);
        sViewsWithIds.put(R.id.imgLogo, 2);
        sViewsWithIds.put(R.id.imgFilter, 3);
        sViewsWithIds.put(R.id.llTop, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ivLeft, 7);
        sViewsWithIds.put(R.id.rlGround, 8);
        sViewsWithIds.put(R.id.ivField, 9);
        sViewsWithIds.put(R.id.ivBgShieldM9, 10);
        sViewsWithIds.put(R.id.frameCBOneMain, 11);
        sViewsWithIds.put(R.id.frameCBTwo, 12);
        sViewsWithIds.put(R.id.ivCBTwo, 13);
        sViewsWithIds.put(R.id.frameCBTwoPlus, 14);
        sViewsWithIds.put(R.id.ivBgShieldM10, 15);
        sViewsWithIds.put(R.id.frameCBOne, 16);
        sViewsWithIds.put(R.id.ivCBOne, 17);
        sViewsWithIds.put(R.id.frameCBOnePlus, 18);
        sViewsWithIds.put(R.id.ivBgShieldM11, 19);
        sViewsWithIds.put(R.id.frameGKMain, 20);
        sViewsWithIds.put(R.id.frameGK, 21);
        sViewsWithIds.put(R.id.ivGK, 22);
        sViewsWithIds.put(R.id.frameGKPlus, 23);
        sViewsWithIds.put(R.id.ivBgShieldM6, 24);
        sViewsWithIds.put(R.id.frameLb, 25);
        sViewsWithIds.put(R.id.ivLB, 26);
        sViewsWithIds.put(R.id.frameLbPlus, 27);
        sViewsWithIds.put(R.id.ivBgShieldM8, 28);
        sViewsWithIds.put(R.id.frameRB, 29);
        sViewsWithIds.put(R.id.ivRB, 30);
        sViewsWithIds.put(R.id.frameRBPlus, 31);
        sViewsWithIds.put(R.id.ivBgShieldM7, 32);
        sViewsWithIds.put(R.id.frameCDMMain, 33);
        sViewsWithIds.put(R.id.frameCDM, 34);
        sViewsWithIds.put(R.id.ivCDM, 35);
        sViewsWithIds.put(R.id.frameCDMPlus, 36);
        sViewsWithIds.put(R.id.ivBgShieldM1, 37);
        sViewsWithIds.put(R.id.frameSTOneMain, 38);
        sViewsWithIds.put(R.id.frameSTOne, 39);
        sViewsWithIds.put(R.id.ivSTOne, 40);
        sViewsWithIds.put(R.id.frameSTOnePlus, 41);
        // ivDummy takes slot 42 and reaches the superclass as a SimpleDraweeView, while the
        // position images around it are ShapedDraweeView.
        sViewsWithIds.put(R.id.ivDummy, 42);
        sViewsWithIds.put(R.id.ivBgShieldM2, 43);
        sViewsWithIds.put(R.id.frameSTTwoMain, 44);
        sViewsWithIds.put(R.id.frameSTTwo, 45);
        sViewsWithIds.put(R.id.ivSTTwo, 46);
        sViewsWithIds.put(R.id.frameSTTwoPlus, 47);
        sViewsWithIds.put(R.id.ivBgShieldM3, 48);
        sViewsWithIds.put(R.id.frameLWMain, 49);
        sViewsWithIds.put(R.id.frameLW, 50);
        sViewsWithIds.put(R.id.ivLW, 51);
        sViewsWithIds.put(R.id.frameLWPlus, 52);
        sViewsWithIds.put(R.id.ivBgShieldM4, 53);
        sViewsWithIds.put(R.id.frameCAMMain, 54);
        sViewsWithIds.put(R.id.frameCAM, 55);
        sViewsWithIds.put(R.id.ivCAM, 56);
        sViewsWithIds.put(R.id.frameCAMPlus, 57);
        sViewsWithIds.put(R.id.ivBgShieldM5, 58);
        sViewsWithIds.put(R.id.frameRW, 59);
        sViewsWithIds.put(R.id.ivRW, 60);
        sViewsWithIds.put(R.id.frameRWPlus, 61);
        // The like, comment and share controls occupy slots 62 to 67; ivLike in slot 63 is cast to
        // LikeButton.
        sViewsWithIds.put(R.id.rlLike, 62);
        sViewsWithIds.put(R.id.ivLike, 63);
        sViewsWithIds.put(R.id.ivComments, 64);
        sViewsWithIds.put(R.id.ivShare, 65);
        sViewsWithIds.put(R.id.tvComments, 66);
        sViewsWithIds.put(R.id.tvLikes, 67);
        sViewsWithIds.put(R.id.tvDescription, 68);
        sViewsWithIds.put(R.id.vLine, 69);
        sViewsWithIds.put(R.id.tvLoad, 70);
        // The two comment rows each take seven consecutive slots, 71 to 77 and 78 to 84, with
        // their views in the same order.
        sViewsWithIds.put(R.id.llCommentOne, 71);
        sViewsWithIds.put(R.id.ivBgShield2, 72);
        sViewsWithIds.put(R.id.ivImageOne, 73);
        sViewsWithIds.put(R.id.viewShieldOne, 74);
        sViewsWithIds.put(R.id.frameLayoutOne, 75);
        sViewsWithIds.put(R.id.tvUserOne, 76);
        sViewsWithIds.put(R.id.tvCommentOne, 77);
        sViewsWithIds.put(R.id.llCommentTwo, 78);
        sViewsWithIds.put(R.id.ivBgShield3, 79);
        sViewsWithIds.put(R.id.ivImageTwo, 80);
        sViewsWithIds.put(R.id.viewShieldTwo, 81);
        sViewsWithIds.put(R.id.frameLayoutTwo, 82);
        sViewsWithIds.put(R.id.tvUserTwo, 83);
        sViewsWithIds.put(R.id.tvCommentTwo, 84);
    }

    /**
     * Entry point for an already inflated root: the library fills the slot array, and the private
     * constructor consumes it.
     */
    public ItemTeamOfTheMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 85 is the array length: slot 0 for the root plus the 84 table entries. A smaller count
        // could not hold slot 84.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the only array it receives is the one built by mapBindings from this layout's
     * table.
     */
    private ItemTeamOfTheMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange never handling a field. Each cast must match
        // the widget in the layout, or construction fails with ClassCastException. Arguments
        // follow the superclass parameter order, not slot order, so bindings[55] comes second.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[75]
            , (android.widget.FrameLayout) bindings[82]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[56]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[17]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[13]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[35]
            , (android.widget.ImageView) bindings[64]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[42]
            , (android.widget.ImageView) bindings[9]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[22]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[73]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[80]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[26]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[51]
            , (android.widget.ImageView) bindings[7]
            , (com.like.LikeButton) bindings[63]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[30]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[60]
            , (android.widget.ImageView) bindings[5]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[40]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[46]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[62]
            , (com.hanggrian.socialview.SocialTextView) bindings[77]
            , (com.hanggrian.socialview.SocialTextView) bindings[84]
            , (android.widget.TextView) bindings[66]
            , (com.hanggrian.socialview.SocialTextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[83]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[81]
            );
        // Drops the marker tag the layout puts on the root CardView; setRootTag then records this
        // binding on the root view itself.
        this.cvMonth.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set, so the first scheduled pass runs executeBindings and
        // hasPendingBindings reports true until it does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Pairs with the locks in hasPendingBindings and executeBindings; without one, a write to
        // a non-volatile long is not guaranteed atomic.
        synchronized(this) {
                // Only bit 0x1 is used; it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next pass lead to one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start, counts as pending; zero appears
            // only after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing for any id or value and returns true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so there is never a
        // change to react to.
        return false;
    }

    /**
     * With no bound expressions, a rebind only resets the flags to zero, which is what makes
     * hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Holds all ones before the constructor body runs; invalidateAll there narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
