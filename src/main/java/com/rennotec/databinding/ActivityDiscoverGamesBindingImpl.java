/*
 * Concrete binding for activity_discover_games, built in one pass over the view tree. The public
 * constructor calls mapBindings with sIncludes and sViewsWithIds to fill a 53-slot array, and the
 * private constructor casts each slot to the matching base-class field. Slots 0 to 2 are the root
 * and the two containers of included layouts, 3 and 4 are the tabs and item_top_three bindings,
 * and 5 to 52 are views with ids. No variables or expressions are declared, so the dirty-flag
 * methods only clear flags and forward work to the two included bindings.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class ActivityDiscoverGamesBindingImpl extends ActivityDiscoverGamesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 53 is the slot count, matching the count passed to mapBindings, so every index used
        // below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // The view in slot 1 holds the tabs include, whose binding goes to slot 3; the view in
        // slot 2 holds item_top_three, whose binding goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"tabs"},
            new int[] {3},
            new int[] {com.rennotec.R.layout.tabs});
        sIncludes.setIncludes(2, 
            new String[] {"item_top_three"},
            new int[] {4},
            new int[] {com.rennotec.R.layout.item_top_three});
        // Maps each view id to its slot. For example, R.id.cbGlive maps to 9, and the private
        // constructor casts bindings[9] to the CheckBox that becomes cbGlive.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.llExtras, 6);
        sViewsWithIds.put(R.id.ivEllite, 7);
        sViewsWithIds.put(R.id.ivTop, 8);
        sViewsWithIds.put(R.id.cbGlive, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvLocation, 12);
        sViewsWithIds.put(R.id.tvTitlePlayers, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.lytWorkouts, 15);
        sViewsWithIds.put(R.id.ivTodayWorkout, 16);
        sViewsWithIds.put(R.id.tvFeatured, 17);
        sViewsWithIds.put(R.id.tvExerciseTitle, 18);
        sViewsWithIds.put(R.id.tvNoOfExercises, 19);
        sViewsWithIds.put(R.id.rvWorkouts, 20);
        sViewsWithIds.put(R.id.lytOthers, 21);
        sViewsWithIds.put(R.id.nested, 22);
        sViewsWithIds.put(R.id.rvPlayers, 23);
        sViewsWithIds.put(R.id.rvFields, 24);
        sViewsWithIds.put(R.id.rvAcademy, 25);
        sViewsWithIds.put(R.id.lytNearBy, 26);
        sViewsWithIds.put(R.id.rlGames, 27);
        sViewsWithIds.put(R.id.tvAll, 28);
        sViewsWithIds.put(R.id.tvNearBy, 29);
        sViewsWithIds.put(R.id.tvOthers, 30);
        sViewsWithIds.put(R.id.rvGames, 31);
        sViewsWithIds.put(R.id.rlTryOut, 32);
        sViewsWithIds.put(R.id.rlTwo, 33);
        sViewsWithIds.put(R.id.llUpcomingNoData, 34);
        sViewsWithIds.put(R.id.ivNoUpcomingGames, 35);
        sViewsWithIds.put(R.id.tvDes, 36);
        sViewsWithIds.put(R.id.rlUpcoming, 37);
        sViewsWithIds.put(R.id.tvUpcoming, 38);
        sViewsWithIds.put(R.id.tvUpcomingViewAll, 39);
        sViewsWithIds.put(R.id.rvTryOuts, 40);
        sViewsWithIds.put(R.id.lytAds, 41);
        sViewsWithIds.put(R.id.tvAds, 42);
        sViewsWithIds.put(R.id.vpAds, 43);
        sViewsWithIds.put(R.id.rlHistory, 44);
        sViewsWithIds.put(R.id.tvHistory, 45);
        sViewsWithIds.put(R.id.rvHistory, 46);
        sViewsWithIds.put(R.id.tvNoData, 47);
        sViewsWithIds.put(R.id.lytNoDataGames, 48);
        sViewsWithIds.put(R.id.tvNoGames, 49);
        sViewsWithIds.put(R.id.tvCreateGame, 50);
        sViewsWithIds.put(R.id.textNoDataTitle, 51);
        sViewsWithIds.put(R.id.containerLayout, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 0 to 2 have no ids and are only cast and have their tags cleared; slots 1 and 2 are
     * the include containers named in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityDiscoverGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityDiscoverGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is topThree and field 1 is tabs, as
        // onFieldChange and the flag mapping show. The cast arguments follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.rennotec.databinding.TabsBinding) bindings[3]
            , (android.widget.TextView) bindings[51]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.rennotec.databinding.ItemTopThreeBinding) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (androidx.viewpager.widget.ViewPager) bindings[43]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on each of these id-less views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included bindings as children of this one, so changes to them arrive
        // through onFieldChange.
        setContainedBinding(this.tabs);
        setContainedBinding(this.topThree);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Starts with a full rebind request so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which maps to no variable and only marks this binding dirty as a
                // whole. The includes keep their own flags, so they are invalidated separately.
                mDirtyFlags = 0x4L;
        }
        tabs.invalidateAll();
        topThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; after that, pending work in either include also
        // counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabs.hasPendingBindings()) {
            return true;
        }
        if (topThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any variableId is ignored and true is returned regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so they observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        tabs.setLifecycleOwner(lifecycleOwner);
        topThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is topThree and 1 is tabs; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopThree((com.rennotec.databinding.ItemTopThreeBinding) object, fieldId);
            case 1 :
                return onChangeTabs((com.rennotec.databinding.TabsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopThree(com.rennotec.databinding.ItemTopThreeBinding TopThree, int fieldId) {
        // fieldId 0 means the whole included binding changed: flag 0x1 is set and true asks for a
        // rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabs(com.rennotec.databinding.TabsBinding Tabs, int fieldId) {
        // Same rule as for topThree, but it sets flag 0x2.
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
        // Flags are cleared first because this layout has no expressions of its own; the only work
        // is running any pending bindings in the two includes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tabs);
        executeBindingsOn(topThree);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topThree
        flag 1 (0x2L): tabs
        flag 2 (0x4L): null
    flag mapping end*/
}
