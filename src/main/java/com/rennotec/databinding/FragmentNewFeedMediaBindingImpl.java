/*
 * Builds the concrete binding for fragment_new_feed_media, finding every view in one pass and
 * keeping two included sub-bindings in step with it. Static tables map view ids to slots 5 to 14
 * and record that slots 1 and 2 each parent one include, stored in slots 3 and 4. mapBindings
 * fills a 15-slot array from the view tree, and the private constructor hands those slots to the
 * parent. A long of dirty bits, guarded by synchronizing on this, tracks pending work: change
 * callbacks set bits, invalidateAll resets them, and executeBindings clears them and runs the two
 * includes.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNewFeedMediaBindingImpl extends FragmentNewFeedMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 15 slots: 0 is the root, 1 and 2 are the include parents, 3 and 4 are the
        // includes, and 5 to 14 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The user-details include sits inside slot 1 (lytUserDetails), and its binding lands in
        // slot 3, which becomes the lower field.
        sIncludes.setIncludes(1, 
            new String[] {"lyt_feed_bottom_user_details"},
            new int[] {3},
            new int[] {com.rennotec.R.layout.lyt_feed_bottom_user_details});
        // The buttons include sits inside slot 2 (layoutButtons), and its binding lands in slot 4,
        // which becomes lytBtns.
        sIncludes.setIncludes(2, 
            new String[] {"lyt_new_feed_btns"},
            new int[] {4},
            new int[] {com.rennotec.R.layout.lyt_new_feed_btns});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot. For example, rvMedia lands in slot 5, and the constructor
        // casts bindings[5] to RecyclerView for the rvMedia field.
        sViewsWithIds.put(com.rennotec.R.id.rvMedia, 5);
        sViewsWithIds.put(com.rennotec.R.id.gradientView, 6);
        sViewsWithIds.put(com.rennotec.R.id.mainFeedLayout, 7);
        sViewsWithIds.put(com.rennotec.R.id.tvText, 8);
        sViewsWithIds.put(com.rennotec.R.id.lytClickable, 9);
        sViewsWithIds.put(com.rennotec.R.id.lytBottom, 10);
        sViewsWithIds.put(com.rennotec.R.id.tvDescription, 11);
        sViewsWithIds.put(com.rennotec.R.id.pageIndicator, 12);
        sViewsWithIds.put(com.rennotec.R.id.imgExpand, 13);
        sViewsWithIds.put(com.rennotec.R.id.imgExpandOff, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNewFeedMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This slot count must equal the IncludedLayouts size of 15, since both describe the same
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNewFeedMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the parent to track two observed fields, numbered 0 (lower) and 1 (lytBtns)
        // in onFieldChange. Arguments follow the parent constructor's order, not slot order, so
        // moving one shifts every later field.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (com.rennotec.databinding.LytFeedBottomUserDetailsBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.rennotec.databinding.LytNewFeedBtnsBinding) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.rennotec.custom.pageindicatorview.rd.PageIndicatorView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.hanggrian.socialview.SocialTextView) bindings[11]
            , (com.hanggrian.socialview.SocialTextView) bindings[8]
            );
        // Clears the lookup tags that mapBindings used to find these views.
        this.layoutButtons.setTag(null);
        // Links each include to this binding so that their rebind requests are routed through it.
        setContainedBinding(this.lower);
        setContainedBinding(this.lytBtns);
        this.lytUserDetails.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the bit not tied to either include; the includes are
                // invalidated separately just below.
                mDirtyFlags = 0x4L;
        }
        lower.invalidateAll();
        lytBtns.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock first, and the includes are asked only after it is
        // released. The result is true if any of the three still has work.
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
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        lower.setLifecycleOwner(lifecycleOwner);
        lytBtns.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is lower and 1 is lytBtns, matching bits 0x1 and 0x2. Any other id sets
        // nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLower((com.rennotec.databinding.LytFeedBottomUserDetailsBinding) object, fieldId);
            case 1 :
                return onChangeLytBtns((com.rennotec.databinding.LytNewFeedBtnsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLower(com.rennotec.databinding.LytFeedBottomUserDetailsBinding Lower, int fieldId) {
        // field 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to any single field of the include leaves the flags untouched and reports no
        // change.
        return false;
    }
    private boolean onChangeLytBtns(com.rennotec.databinding.LytNewFeedBtnsBinding LytBtns, int fieldId) {
        // Follows the same rule as onChangeLower, but sets bit 0x2 for lytBtns.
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
            // Flags are cleared before the includes run, so a change raised while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs lower and then lytBtns. Nothing is written to this layout's own views.
        executeBindingsOn(lower);
        executeBindingsOn(lytBtns);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lower
        flag 1 (0x2L): lytBtns
        flag 2 (0x4L): null
    flag mapping end*/
}
