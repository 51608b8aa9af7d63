/*
 * Builds the concrete binding for fragment_new_feed_scoreboard, mapping 27 slots in one pass and
 * keeping two included sub-bindings in step. Static tables place the includes in slots 3 and 4
 * under parents in slots 1 and 2, and place the id'd views in slots 5 to 26. The private
 * constructor hands those slots to the parent in field order. Dirty bits in a long, guarded by
 * synchronizing on this, record pending work: onFieldChange sets them, invalidateAll resets them,
 * and executeBindings clears them and runs both includes. Here the includes are numbered the other
 * way round from the media binding: lytBtns is field 0 and lower is field 1.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNewFeedScoreboardBindingImpl extends FragmentNewFeedScoreboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 27 slots: 0 is the root (lytMain), 1 and 2 are the include parents, 3 and
        // 4 are the includes, and 5 to 26 are the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The user-details include sits inside slot 1 (lytUserDetails) and is stored in slot 3,
        // which becomes lower.
        sIncludes.setIncludes(1, 
            new String[] {"lyt_feed_bottom_user_details"},
            new int[] {3},
            new int[] {com.rennotec.R.layout.lyt_feed_bottom_user_details});
        // The buttons include sits inside slot 2, which has no public field and is kept only as
        // mboundView2. It is stored in slot 4, which becomes lytBtns.
        sIncludes.setIncludes(2, 
            new String[] {"lyt_new_feed_btns"},
            new int[] {4},
            new int[] {com.rennotec.R.layout.lyt_new_feed_btns});
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not field order. For example, ivBackground is slot 5, but
        // ivGoals2 is slot 11 while ivGoals is slot 19.
        sViewsWithIds.put(com.rennotec.R.id.ivBackground, 5);
        sViewsWithIds.put(com.rennotec.R.id.gradientView, 6);
        sViewsWithIds.put(com.rennotec.R.id.lytTop, 7);
        sViewsWithIds.put(com.rennotec.R.id.tvMyTeam, 8);
        sViewsWithIds.put(com.rennotec.R.id.tvOpponent, 9);
        sViewsWithIds.put(com.rennotec.R.id.lytGoalsVer, 10);
        sViewsWithIds.put(com.rennotec.R.id.ivGoals2, 11);
        sViewsWithIds.put(com.rennotec.R.id.tvGoal, 12);
        sViewsWithIds.put(com.rennotec.R.id.ivAssists2, 13);
        sViewsWithIds.put(com.rennotec.R.id.tvAssist, 14);
        sViewsWithIds.put(com.rennotec.R.id.ivNutmegs2, 15);
        sViewsWithIds.put(com.rennotec.R.id.tvNutmegs, 16);
        sViewsWithIds.put(com.rennotec.R.id.lytGoalsTriangle, 17);
        sViewsWithIds.put(com.rennotec.R.id.lytGoal, 18);
        sViewsWithIds.put(com.rennotec.R.id.ivGoals, 19);
        sViewsWithIds.put(com.rennotec.R.id.tvGoal2, 20);
        sViewsWithIds.put(com.rennotec.R.id.ivAssists, 21);
        sViewsWithIds.put(com.rennotec.R.id.tvAssist2, 22);
        sViewsWithIds.put(com.rennotec.R.id.ivNutmegs, 23);
        sViewsWithIds.put(com.rennotec.R.id.tvNutmegs2, 24);
        sViewsWithIds.put(com.rennotec.R.id.lytBottom, 25);
        sViewsWithIds.put(com.rennotec.R.id.tvDescription, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentNewFeedScoreboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This count of 27 must equal the IncludedLayouts size, since both describe the same
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentNewFeedScoreboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields. Arguments follow the parent constructor's order,
        // so the slots look shuffled: ivAssists takes bindings[21] and ivAssists2 takes
        // bindings[13]. Reordering one argument misassigns every field after it.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (com.rennotec.databinding.LytFeedBottomUserDetailsBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (com.rennotec.databinding.LytNewFeedBtnsBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (com.hanggrian.socialview.SocialTextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            );
        // Links both includes to this binding so that their rebind requests pass through it.
        setContainedBinding(this.lower);
        setContainedBinding(this.lytBtns);
        // Clears the lookup tags that mapBindings used. lytMain is the root, and setRootTag below
        // then records this binding on it.
        this.lytMain.setTag(null);
        this.lytUserDetails.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the bit that belongs to neither include; each include is then
                // invalidated on its own.
                mDirtyFlags = 0x4L;
        }
        lower.invalidateAll();
        lytBtns.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, then each include in turn. It returns false only
        // when all three are idle.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lower.hasPendingBindings()) {
            return true;
        }
        if (lytBtns.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        lower.setLifecycleOwner(lifecycleOwner);
        lytBtns.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is lytBtns and field 1 is lower, the reverse of the media binding. Each case
        // must set the bit that the flag mapping lists for that include.
        switch (localFieldId) {
            case 0 :
                return onChangeLytBtns((com.rennotec.databinding.LytNewFeedBtnsBinding) object, fieldId);
            case 1 :
                return onChangeLower((com.rennotec.databinding.LytFeedBottomUserDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytBtns(com.rennotec.databinding.LytNewFeedBtnsBinding LytBtns, int fieldId) {
        // field 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single field of the include sets no bit and returns false; only a
        // whole-object change dirties this binding.
        return false;
    }
    private boolean onChangeLower(com.rennotec.databinding.LytFeedBottomUserDetailsBinding Lower, int fieldId) {
        // Sets 0x2, which is flag 1 in the mapping below, for lower.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens before the includes run, so any change they raise during execution
            // sets a new bit.
            mDirtyFlags = 0;
        }
        // lower executes before lytBtns, although lytBtns owns bit 0x1; execution order does not
        // follow field numbering.
        executeBindingsOn(lower);
        executeBindingsOn(lytBtns);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytBtns
        flag 1 (0x2L): lower
        flag 2 (0x4L): null
    flag mapping end*/
}
