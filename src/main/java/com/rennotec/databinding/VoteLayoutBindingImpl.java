/*
 * Concrete binding for vote_layout. It finds its views in one walk of the inflated tree and
 * afterwards keeps only a dirty flag, since it binds no variables and observes no fields. The
 * public constructor calls mapBindings with a size of 24 and the id-to-slot table built in the
 * static block. The private constructor then casts each slot to its view type and passes it to
 * VoteLayoutBinding. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag again.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class VoteLayoutBindingImpl extends VoteLayoutBinding {

    /**
     * Null here means mapBindings receives no included-layout information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 1 to 23. Slot 0 has no
        // entry in this table; it is filled with the root view, which becomes lytUserDetails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutUser, 1);
        sViewsWithIds.put(R.id.rlUserLayout, 2);
        sViewsWithIds.put(R.id.ivBgShield, 3);
        sViewsWithIds.put(R.id.ivUser, 4);
        sViewsWithIds.put(R.id.viewShield, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.rlUserLayout2, 7);
        sViewsWithIds.put(R.id.ivBgShield2, 8);
        sViewsWithIds.put(R.id.ivUser2, 9);
        sViewsWithIds.put(R.id.viewShield2, 10);
        sViewsWithIds.put(R.id.frameLayout2, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvDot, 13);
        sViewsWithIds.put(R.id.ivMenu, 14);
        sViewsWithIds.put(R.id.tvPosted, 15);
        sViewsWithIds.put(R.id.tvDesc, 16);
        sViewsWithIds.put(R.id.tvReadMore, 17);
        sViewsWithIds.put(R.id.tvTime, 18);
        sViewsWithIds.put(R.id.layoutTime, 19);
        sViewsWithIds.put(R.id.tvTimeVote, 20);
        sViewsWithIds.put(R.id.layoutRequest, 21);
        sViewsWithIds.put(R.id.tvChallengeRequest, 22);
        sViewsWithIds.put(R.id.tvPost, 23);
    }

    public VoteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array: slot 0 plus the twenty-three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private VoteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot the static table gave that view's id. For example,
        // R.id.frameLayout was put at 6, so bindings[6] becomes frameLayout; a mismatch would cast
        // the wrong view and throw ClassCastException. The 0 is the local field count, since
        // nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[4]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (com.hanggrian.socialview.SocialTextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clears the tag on the root view, slot 0, after mapBindings has used it.
        this.lytUserDetails.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view can find the
        // existing binding.
        setRootTag(root);
        // Starts out dirty, so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the lock makes hasPendingBindings return true until
                // executeBindings clears it.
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
        // No variable is stored; every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does. hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
