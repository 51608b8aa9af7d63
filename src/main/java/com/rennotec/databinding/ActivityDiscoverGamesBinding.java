/*
 * Abstract data-binding base for the activity_discover_games layout, exposing one final field per
 * bound view plus two nested bindings for included layouts. The constructor only stores what a
 * subclass passes in, in parameter order, and hands the binding component, root and local field
 * count to ViewDataBinding. The static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and forward to the component-taking overloads. Those
 * overloads either inflate this layout through ViewDataBinding.inflateInternal or bind an existing
 * view with this layout id, and cast the result to this type.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

public abstract class ActivityDiscoverGamesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbGlive;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEllite;

  @NonNull
  public final ImageView ivNoUpcomingGames;

  @NonNull
  public final ImageView ivTodayWorkout;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llExtras;

  @NonNull
  public final LinearLayout llUpcomingNoData;

  @NonNull
  public final LinearLayout lytAds;

  @NonNull
  public final RelativeLayout lytNearBy;

  @NonNull
  public final LinearLayout lytNoDataGames;

  @NonNull
  public final RelativeLayout lytOthers;

  @NonNull
  public final RelativeLayout lytWorkouts;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final LinearLayout rlGames;

  @NonNull
  public final RelativeLayout rlHistory;

  /**
   * Typed as a NestedScrollView, not a RelativeLayout.
   */
  @NonNull
  public final NestedScrollView rlTryOut;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RelativeLayout rlUpcoming;

  @NonNull
  public final RecyclerView rvAcademy;

  @NonNull
  public final RecyclerView rvFields;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final RecyclerView rvTryOuts;

  @NonNull
  public final RecyclerView rvWorkouts;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A binding object rather than a View: the views inside the included tabs layout are reached
   * through its own fields.
   */
  @NonNull
  public final TabsBinding tabs;

  @NonNull
  public final TextView textNoDataTitle;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Binding of the included item_top_three layout; its views are reached through it, not directly
   * from this class.
   */
  @NonNull
  public final ItemTopThreeBinding topThree;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCreateGame;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExerciseTitle;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNearBy;

  /**
   * Typed as a CardView, not a TextView.
   */
  @NonNull
  public final CardView tvNoData;

  @NonNull
  public final TextView tvNoGames;

  @NonNull
  public final TextView tvNoOfExercises;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePlayers;

  @NonNull
  public final TextView tvUpcoming;

  /**
   * Typed as an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvUpcomingViewAll;

  @NonNull
  public final ViewPager vpAds;

  /**
   * Each argument is assigned to the field of the same name, so a subclass must pass views in
   * exactly this order. _localFieldCount tells ViewDataBinding how many observed local fields to
   * track; ActivityDiscoverGamesBindingImpl passes 2, one for each included binding.
   */
  protected ActivityDiscoverGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbGlive, FrameLayout containerLayout, ImageView ivBack, ImageView ivEllite,
      ImageView ivNoUpcomingGames, ImageView ivTodayWorkout, ImageView ivTop,
      LinearLayout llExtras, LinearLayout llUpcomingNoData, LinearLayout lytAds,
      RelativeLayout lytNearBy, LinearLayout lytNoDataGames, RelativeLayout lytOthers,
      RelativeLayout lytWorkouts, NestedScrollView nested, LinearLayout rlGames,
      RelativeLayout rlHistory, NestedScrollView rlTryOut, RelativeLayout rlTwo,
      RelativeLayout rlUpcoming, RecyclerView rvAcademy, RecyclerView rvFields,
      RecyclerView rvGames, RecyclerView rvHistory, RecyclerView rvPlayers, RecyclerView rvTryOuts,
      RecyclerView rvWorkouts, TabLayout tabLayout, TabsBinding tabs, TextView textNoDataTitle,
      RelativeLayout toolbar, ItemTopThreeBinding topThree, TextView tvAds, TextView tvAll,
      TextView tvCreateGame, TextView tvDes, TextView tvExerciseTitle, TextView tvFeatured,
      TextView tvHistory, TextView tvLocation, TextView tvNearBy, CardView tvNoData,
      TextView tvNoGames, TextView tvNoOfExercises, TextView tvOthers, TextView tvTitle,
      TextView tvTitlePlayers, TextView tvUpcoming, ImageView tvUpcomingViewAll, ViewPager vpAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGlive = cbGlive;
    this.containerLayout = containerLayout;
    this.ivBack = ivBack;
    this.ivEllite = ivEllite;
    this.ivNoUpcomingGames = ivNoUpcomingGames;
    this.ivTodayWorkout = ivTodayWorkout;
    this.ivTop = ivTop;
    this.llExtras = llExtras;
    this.llUpcomingNoData = llUpcomingNoData;
    this.lytAds = lytAds;
    this.lytNearBy = lytNearBy;
    this.lytNoDataGames = lytNoDataGames;
    this.lytOthers = lytOthers;
    this.lytWorkouts = lytWorkouts;
    this.nested = nested;
    this.rlGames = rlGames;
    this.rlHistory = rlHistory;
    this.rlTryOut = rlTryOut;
    this.rlTwo = rlTwo;
    this.rlUpcoming = rlUpcoming;
    this.rvAcademy = rvAcademy;
    this.rvFields = rvFields;
    this.rvGames = rvGames;
    this.rvHistory = rvHistory;
    this.rvPlayers = rvPlayers;
    this.rvTryOuts = rvTryOuts;
    this.rvWorkouts = rvWorkouts;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.textNoDataTitle = textNoDataTitle;
    this.toolbar = toolbar;
    this.topThree = topThree;
    this.tvAds = tvAds;
    this.tvAll = tvAll;
    this.tvCreateGame = tvCreateGame;
    this.tvDes = tvDes;
    this.tvExerciseTitle = tvExerciseTitle;
    this.tvFeatured = tvFeatured;
    this.tvHistory = tvHistory;
    this.tvLocation = tvLocation;
    this.tvNearBy = tvNearBy;
    this.tvNoData = tvNoData;
    this.tvNoGames = tvNoGames;
    this.tvNoOfExercises = tvNoOfExercises;
    this.tvOthers = tvOthers;
    this.tvTitle = tvTitle;
    this.tvTitlePlayers = tvTitlePlayers;
    this.tvUpcoming = tvUpcoming;
    this.tvUpcomingViewAll = tvUpcomingViewAll;
    this.vpAds = vpAds;
  }

  @NonNull
  public static ActivityDiscoverGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so the three-argument form behaves like the
    // deprecated four-argument one with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_discover_games into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityDiscoverGamesBinding>inflateInternal(inflater, R.layout.activity_discover_games, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscoverGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree is created detached, with no layout params taken from a
    // parent.
    return ViewDataBinding.<ActivityDiscoverGamesBinding>inflateInternal(inflater, R.layout.activity_discover_games, null, false, component);
  }

  @NonNull
  public static ActivityDiscoverGamesBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscoverGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id; the cast assumes that binding is
    // this class.
    return (ActivityDiscoverGamesBinding)bind(component, view, R.layout.activity_discover_games);
  }
}
