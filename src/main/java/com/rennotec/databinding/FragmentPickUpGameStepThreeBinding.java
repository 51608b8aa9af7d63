/*
 * Exposes the twenty views of the step-three pick-up-game layout as public final fields, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in inflateInternal with the same layout resource, and both bind
 * overloads pass that resource to the superclass bind. The concrete object returned is whatever
 * the data binding library builds for that layout. The abstract constructor only stores the views
 * it is handed.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

/**
 * Fields are assigned once in the constructor and never reassigned, so they keep pointing at the
 * views of the single tree this binding was built for.
 */
public abstract class FragmentPickUpGameStepThreeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOne;
    @NonNull
    public final ImageView ivThree;
    @NonNull
    public final ImageView ivTwo;
    @NonNull
    public final LinearLayout llOptions;
    @NonNull
    public final LinearLayout llSearch;
    /**
     * Declared as a TextView, so only TextView members can be used on it.
     */
    @NonNull
    public final TextView llWhatsapp;
    @NonNull
    public final RelativeLayout lyt;
    @NonNull
    public final RelativeLayout rlSearch;
    /**
     * Declared as an AppBarLayout.
     */
    @NonNull
    public final AppBarLayout rlUpper;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbarStep3;
    @NonNull
    public final TextView tvGameDetail;
    @NonNull
    public final TextView tvGameSettings;
    @NonNull
    public final TextView tvGroups;
    @NonNull
    public final TextView tvInviteTitle;
    @NonNull
    public final TextView tvNearBy;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final RelativeLayout viewProgress;
    /**
     * Declared as a ViewPager.
     */
    @NonNull
    public final ViewPager vpInvite;

    /**
     * Parameters follow the alphabetical order of the field names, and a subclass must pass its
     * views in exactly this order. _localFieldCount tells the superclass how many observable
     * fields to track.
     */
    protected FragmentPickUpGameStepThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivOne, ImageView ivThree, ImageView ivTwo, LinearLayout llOptions, LinearLayout llSearch,
            TextView llWhatsapp, RelativeLayout lyt, RelativeLayout rlSearch, AppBarLayout rlUpper, TabLayout tabLayout,
            Toolbar toolbarStep3, TextView tvGameDetail, TextView tvGameSettings, TextView tvGroups,
            TextView tvInviteTitle, TextView tvNearBy, TextView tvSearch, TextView tvSkip,
            RelativeLayout viewProgress, ViewPager vpInvite) {
        // The superclass must be initialised before the views are stored, as Java requires super
        // to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOne = ivOne;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.llOptions = llOptions;
        this.llSearch = llSearch;
        this.llWhatsapp = llWhatsapp;
        this.lyt = lyt;
        this.rlSearch = rlSearch;
        this.rlUpper = rlUpper;
        this.tabLayout = tabLayout;
        this.toolbarStep3 = toolbarStep3;
        this.tvGameDetail = tvGameDetail;
        this.tvGameSettings = tvGameSettings;
        this.tvGroups = tvGroups;
        this.tvInviteTitle = tvInviteTitle;
        this.tvNearBy = tvNearBy;
        this.tvSearch = tvSearch;
        this.tvSkip = tvSkip;
        this.viewProgress = viewProgress;
        this.vpInvite = vpInvite;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component; the
     * caller must add the returned root to a container itself.
     */
    @NonNull
    public static FragmentPickUpGameStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null parent supplies layout parameters for the root, and attachToRoot true also adds
     * the root to that parent.
     */
    @NonNull
    public static FragmentPickUpGameStepThreeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPickUpGameStepThreeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        // Inflation and binding happen in one call keyed by fragment_pick_up_game_step_three, so
        // the result holds views of that layout only.
        return ViewDataBinding.<FragmentPickUpGameStepThreeBinding>inflateInternal(inflater, R.layout.fragment_pick_up_game_step_three, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPickUpGameStepThreeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Equivalent to passing a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentPickUpGameStepThreeBinding>inflateInternal(inflater, R.layout.fragment_pick_up_game_step_three, null, false, component);
    }

    /**
     * For a tree that was already inflated from the step-three layout, using the default
     * component.
     */
    public static FragmentPickUpGameStepThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPickUpGameStepThreeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the superclass return the binding matching this layout, which is then
        // cast to this type.
        return (FragmentPickUpGameStepThreeBinding)bind(component, view, R.layout.fragment_pick_up_game_step_three);
    }
}
