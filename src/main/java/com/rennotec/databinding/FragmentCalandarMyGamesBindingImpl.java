/*
 * Concrete binding for the calendar games layout, with the same flow as the other Impl. Seven ids
 * map to slots 1 to 7 around the root at slot 0, the constructor casts those slots into the
 * superclass fields, and a single dirty bit, guarded by the instance lock, records whether a
 * rebind is pending.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentCalandarMyGamesBindingImpl extends FragmentCalandarMyGamesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads; slot numbers must match the indexes the private
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.viewTool, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.tvSpinner, 5);
        sViewsWithIds.put(R.id.calenderView, 6);
        sViewsWithIds.put(R.id.rvGames, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits start set, which counts as pending until invalidateAll replaces them with 0x1.
     */
    private long dirtyFlags = -1L;
    
    public FragmentCalandarMyGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven mapped views; no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCalandarMyGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table; for example, calenderView was put at 6 and comes from
        // bindings[6], so both places must change together.
        super(bindingComponent, root, 0
            , (com.marcohc.robotocalendar.RobotoCalandarMyGames) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding after the layout's own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the binding has no variables to track separately.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without keeping the value.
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
            // Clearing the flag is all a binding pass does here, so hasPendingBindings then
            // returns false.
            dirtyFlags = 0;
        }
    }
}
