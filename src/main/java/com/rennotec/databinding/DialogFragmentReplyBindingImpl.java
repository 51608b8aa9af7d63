/*
 * Concrete binding for the reply dialog. It collects the layout's views into an array in one pass,
 * hands them to the abstract parent's final fields, and tracks pending rebinds in a single flag
 * word. A static table assigns each id-bearing view a slot from 1 to 13, and slot 0 holds the root
 * layout. The layout declares no variables or observables, so the binding-cycle overrides only
 * set, clear or report the flag.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotec.R;

public class DialogFragmentReplyBindingImpl extends DialogFragmentReplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's index in the array that mapBindings fills. For example,
        // R.id.etComment maps to 12, is read as bindings[12] and is cast to
        // SocialAutoCompleteTextView in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.viewTool, 3);
        sViewsWithIds.put(R.id.nested, 4);
        sViewsWithIds.put(R.id.rvComment, 5);
        sViewsWithIds.put(R.id.llAddCom, 6);
        sViewsWithIds.put(R.id.ivBgShield, 7);
        sViewsWithIds.put(R.id.rlUser, 8);
        sViewsWithIds.put(R.id.ivUser, 9);
        sViewsWithIds.put(R.id.viewShield, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
        sViewsWithIds.put(R.id.etComment, 12);
        sViewsWithIds.put(R.id.tvPost, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DialogFragmentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 14: thirteen mapped views plus slot 0 for the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogFragmentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which agrees with onFieldChange never having an observable to
        // react to.
        super(bindingComponent, root, 0
            , (com.hanggrian.socialview.autocomplete.SocialAutoCompleteTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapping used on the root layout view. setRootTag then tags root with
        // this binding, so the binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks the whole binding as dirty. Since there are no expressions,
                // one bit is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means a rebind has been requested but executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Only resets the flag, because there are no bound expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The field initializer runs before the constructor body, so
     * invalidateAll then replaces this value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
