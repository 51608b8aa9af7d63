/*
 * Builds the chat screen's binding from an inflated view tree. A static table gives each view id a
 * slot, mapBindings walks the tree into a 34-element array, and the private constructor casts each
 * slot to its widget type and passes them to the superclass in that class's field order. With no
 * variables or observed fields, the dirty-flag long only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentOneToOneChatBindingImpl extends FragmentOneToOneChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These 33 ids fill slots 1 to 33; slot 0 is kept for the root, which mapBindings finds by
        // its layout tag instead.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.clTop, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivBgShield, 4);
        sViewsWithIds.put(R.id.rlProfile, 5);
        sViewsWithIds.put(R.id.rlStart, 6);
        sViewsWithIds.put(R.id.ivUserImage, 7);
        sViewsWithIds.put(R.id.ivProfileImage, 8);
        sViewsWithIds.put(R.id.border, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
        sViewsWithIds.put(R.id.llMore, 13);
        sViewsWithIds.put(R.id.tvTimer, 14);
        sViewsWithIds.put(R.id.ivMenu, 15);
        sViewsWithIds.put(R.id.viewTool, 16);
        sViewsWithIds.put(R.id.swipe, 17);
        sViewsWithIds.put(R.id.rvChat, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.layoutNewMsgCounter, 20);
        sViewsWithIds.put(R.id.tvMsgCount, 21);
        sViewsWithIds.put(R.id.ivNewMsg, 22);
        sViewsWithIds.put(R.id.rlBottom, 23);
        sViewsWithIds.put(R.id.lytChatBox, 24);
        sViewsWithIds.put(R.id.rlMsg, 25);
        sViewsWithIds.put(R.id.etMsg, 26);
        sViewsWithIds.put(R.id.ivAudioWave, 27);
        sViewsWithIds.put(R.id.ivLocation, 28);
        sViewsWithIds.put(R.id.ivRecord, 29);
        sViewsWithIds.put(R.id.ivImage, 30);
        sViewsWithIds.put(R.id.ivSend, 31);
        sViewsWithIds.put(R.id.tvMessage, 32);
        sViewsWithIds.put(R.id.tvDisable, 33);
    }

    public FragmentOneToOneChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array length: 33 id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentOneToOneChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass's alphabetical parameters. For
        // example, R.id.etMsg maps to slot 26, which is cast to EditText and passed third as
        // etMsg, while slot 0 goes in as rlMian. If a view's type changes in the layout, the cast
        // fails here with a ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[26]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            );
        // rlMian is the root, so this clears the layout tag used during mapping before setRootTag
        // stores the binding on it.
        this.rlMian.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value makes hasPendingBindings true until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings rather than running it here.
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
        // Reports any id as set, yet nothing is stored, since no variable fields exist.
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
            // With no expressions to evaluate, a rebind only clears the flag and leaves the views
            // as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
