/*
 * Fills the view fields of ItemDiscoverPlayerNewBinding from a view tree and supplies the
 * lifecycle methods that ViewDataBinding calls. The public constructor walks the tree once,
 * collecting views into an array by the slot numbers in sViewsWithIds, and the private constructor
 * passes those slots to the superclass fields. The class keeps no variables or observed fields, so
 * a binding pass only clears a dirty flag and never writes to the views.
 */
package com.rennotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class ItemDiscoverPlayerNewBindingImpl extends ItemDiscoverPlayerNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, from 1 to 28; slot 0 is left for
        // the root, which is why the array has 29 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvCreate, 1);
        sViewsWithIds.put(R.id.lytShare, 2);
        sViewsWithIds.put(R.id.ivShare, 3);
        sViewsWithIds.put(R.id.ivPromoted, 4);
        sViewsWithIds.put(R.id.rlUser, 5);
        sViewsWithIds.put(R.id.ivPlayer, 6);
        sViewsWithIds.put(R.id.viewShield, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.tvPosition, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.ratingBar, 12);
        sViewsWithIds.put(R.id.tvRating, 13);
        sViewsWithIds.put(R.id.tvRatingValue, 14);
        sViewsWithIds.put(R.id.tvAddress, 15);
        sViewsWithIds.put(R.id.llUpper, 16);
        sViewsWithIds.put(R.id.tvGames, 17);
        sViewsWithIds.put(R.id.tvGoals, 18);
        sViewsWithIds.put(R.id.tvAssists, 19);
        sViewsWithIds.put(R.id.tvNutmegs, 20);
        sViewsWithIds.put(R.id.flFollow, 21);
        sViewsWithIds.put(R.id.tvFollow, 22);
        sViewsWithIds.put(R.id.tvInvite, 23);
        sViewsWithIds.put(R.id.lytBg, 24);
        sViewsWithIds.put(R.id.progress, 25);
        sViewsWithIds.put(R.id.cardPlace, 26);
        sViewsWithIds.put(R.id.tvInviteFriends, 27);
        sViewsWithIds.put(R.id.tvExplore, 28);
    }

    public ItemDiscoverPlayerNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and puts each view whose id is in sViewsWithIds at its
        // mapped slot, for example R.id.tvName at slot 11, which the private constructor then
        // passes on as tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverPlayerNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked; each cast must match the
        // view type at that slot or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[8]
            , (com.rennotec.customViews.ShapedDraweeView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (com.rennotec.custom.loader.AVLoadingIndicatorView) bindings[25]
            , (android.widget.RatingBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            );
        // Clears the root view's tag, after which setRootTag stores this binding on the root so a
        // later lookup on the same view can find it.
        this.llView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit; the lock keeps this write from interleaving with the reads
                // and writes in hasPendingBindings and executeBindings.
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
        // Accepts any variable id, stores nothing and returns true either way.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notice never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings turns false; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
