/*
 * Implements the fragment_my_games_new binding by finding every id'd view in one tree walk and
 * passing them to the base class constructor. A static table gives each view id a slot in a
 * bindings array. The public constructor fills that array through mapBindings, and the private one
 * casts each slot to its field type. The layout has no variables or expressions. The dirty-flag
 * cycle of invalidateAll, hasPendingBindings and executeBindings therefore only sets and clears
 * one flag and never touches a view.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentMyGamesNewBindingImpl extends FragmentMyGamesNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slot numbers here must match the indices read in the private constructor and stay below
        // the array size of 36 passed to mapBindings. Slot 0 is left for the root view, which has
        // no entry. For example, R.id.rvPast maps to 35, so its RecyclerView lands in
        // bindings[35], which becomes the rvPast argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.cvRequest, 2);
        sViewsWithIds.put(R.id.tvRequestCount, 3);
        sViewsWithIds.put(R.id.tvRequest, 4);
        sViewsWithIds.put(R.id.cvInvite, 5);
        sViewsWithIds.put(R.id.tvInviteCount, 6);
        sViewsWithIds.put(R.id.tvGameInvites, 7);
        sViewsWithIds.put(R.id.cvPendingPayment, 8);
        sViewsWithIds.put(R.id.tvPendingPaymentCount, 9);
        sViewsWithIds.put(R.id.tvGamePendingPayment, 10);
        sViewsWithIds.put(R.id.cvDownload, 11);
        sViewsWithIds.put(R.id.rlOne, 12);
        sViewsWithIds.put(R.id.llCreated, 13);
        sViewsWithIds.put(R.id.ivNoDataCreated, 14);
        sViewsWithIds.put(R.id.tvCreatedNoData, 15);
        sViewsWithIds.put(R.id.tvCreateGame, 16);
        sViewsWithIds.put(R.id.rlCreated, 17);
        sViewsWithIds.put(R.id.tvCreated, 18);
        sViewsWithIds.put(R.id.tvCreatedViewAll, 19);
        sViewsWithIds.put(R.id.rvCreated, 20);
        sViewsWithIds.put(R.id.rlTwo, 21);
        sViewsWithIds.put(R.id.llUpcoming, 22);
        sViewsWithIds.put(R.id.ivNoUpcomingGames, 23);
        sViewsWithIds.put(R.id.tvDes, 24);
        sViewsWithIds.put(R.id.layoutDiscoverGame, 25);
        sViewsWithIds.put(R.id.tvCreate, 26);
        sViewsWithIds.put(R.id.tvDiscoverGame, 27);
        sViewsWithIds.put(R.id.rlUpcoming, 28);
        sViewsWithIds.put(R.id.tvUpcoming, 29);
        sViewsWithIds.put(R.id.tvUpcomingViewAll, 30);
        sViewsWithIds.put(R.id.rvUpcoming, 31);
        sViewsWithIds.put(R.id.rlPast, 32);
        sViewsWithIds.put(R.id.tvPlayed, 33);
        sViewsWithIds.put(R.id.tvPastViewAll, 34);
        sViewsWithIds.put(R.id.rvPast, 35);
    }

    /**
     * bindingComponent may be null, which is the library default.
     */
    public FragmentMyGamesNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the slot count: slot 0 for the root plus the 35 ids listed above. mapBindings runs
        // before the private constructor, so every view is found before any field is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMyGamesNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // cvDownload takes bindings[11] and swipe takes bindings[0]. The leading 0 is the
        // observable-field count, since nothing here is observed. A view whose real type differs
        // from its cast fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tag the root carries from inflation. setRootTag then stores this binding on
        // the root so the library can return it for that view later.
        this.swipe.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, because a rebind may be requested
        // and executed on different threads.
        synchronized(this) {
                // One bit is enough because there are no variables; any non-zero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has cleared the flag, for example right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so nothing is stored and true is returned for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag under the lock; there are no expressions, so no view is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
