/*
 * Declares final handles for the sixty-nine views of the new discover layout, plus the static ways
 * to obtain a binding for it. The inflate overloads take an optional parent and attach flag, fill
 * in DataBindingUtil's default component when none is given, and pass the fragment_discover_new
 * layout to inflateInternal. The bind overloads wrap a view that is already inflated in the same
 * way. A concrete subclass supplies the views through the protected constructor, which only stores
 * them; no bound variables are declared here.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.rennotec.R;
import com.rennotec.utils.FixedHeightViewPager;

public abstract class FragmentDiscoverNewBinding extends ViewDataBinding {
  /**
   * Each handle is final and marked non-null; it is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final CardView cvAcademy;

  @NonNull
  public final CardView cvChallenges;

  @NonNull
  public final CardView cvFields;

  @NonNull
  public final CardView cvFieldsNew;

  @NonNull
  public final CardView cvGames;

  @NonNull
  public final CardView cvGamesNew;

  @NonNull
  public final CardView cvMarket;

  @NonNull
  public final CardView cvPlayers;

  @NonNull
  public final CardView cvPlayersNew;

  @NonNull
  public final CardView cvTryOut;

  @NonNull
  public final CardView cvWorkoutsNew;

  @NonNull
  public final ImageView icArrowDown;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final ConstraintLayout layoutJoin;

  @NonNull
  public final LinearLayout lytAds;

  @NonNull
  public final ConstraintLayout lytChallengeBg;

  @NonNull
  public final LinearLayout lytCv;

  @NonNull
  public final LinearLayout lytCvNew;

  @NonNull
  public final LinearLayout lytFeaturedGoals;

  @NonNull
  public final LinearLayout lytFeaturedSkills;

  @NonNull
  public final LinearLayout lytPlayersNearMe;

  @NonNull
  public final LinearLayout lytSuccessStories;

  @NonNull
  public final LinearLayout lytTeams;

  @NonNull
  public final LinearLayout lytTopPlayers;

  @NonNull
  public final LinearLayout lytTryouts;

  @NonNull
  public final RelativeLayout rlActive;

  @NonNull
  public final RelativeLayout rlBlur;

  /**
   * Unlike rlActive and rlBlur, this is a NestedScrollView, so code that casts it to
   * RelativeLayout would throw ClassCastException.
   */
  @NonNull
  public final NestedScrollView rlGone;

  @NonNull
  public final RecyclerView rvActiveGames;

  @NonNull
  public final RecyclerView rvActiveTryouts;

  @NonNull
  public final RecyclerView rvFeaturedGoals;

  @NonNull
  public final RecyclerView rvFeaturedSkills;

  @NonNull
  public final RecyclerView rvSuccessStories;

  /**
   * The SwipeRefreshLayout for this screen; it is the only refresh container among the handles.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvAcademy;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvAdsArrow;

  @NonNull
  public final TextView tvComingSoonMarket;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvGoalsArrow;

  @NonNull
  public final TextView tvJoinNow;

  @NonNull
  public final TextView tvPlayers;

  @NonNull
  public final TextView tvPlayersArrow;

  @NonNull
  public final TextView tvSkills;

  @NonNull
  public final TextView tvSkillsArrow;

  @NonNull
  public final TextView tvStories;

  @NonNull
  public final TextView tvStoriesArrow;

  @NonNull
  public final TextView tvTeams;

  @NonNull
  public final TextView tvTeamsArrow;

  @NonNull
  public final TextView tvTopPlayers;

  @NonNull
  public final TextView tvTopPlayersArrow;

  @NonNull
  public final TextView tvTryout;

  @NonNull
  public final TextView tvTryoutArrow;

  @NonNull
  public final TextView tvWhatLookingFor;

  @NonNull
  public final TextView txtFields;

  @NonNull
  public final TextView txtFields2;

  @NonNull
  public final TextView txtGames;

  @NonNull
  public final TextView txtGames2;

  @NonNull
  public final TextView txtMarketPlace;

  @NonNull
  public final TextView txtPlayers;

  @NonNull
  public final TextView txtPlayers2;

  @NonNull
  public final TextView txtTryOut;

  @NonNull
  public final TextView txtWorkouts;

  /**
   * Three handles use the app's FixedHeightViewPager type, while vpAds below is a plain ViewPager.
   * Code that needs FixedHeightViewPager members must use one of those three.
   */
  @NonNull
  public final FixedHeightViewPager viewClubAccount;

  @NonNull
  public final FixedHeightViewPager viewPagerPlayers;

  @NonNull
  public final FixedHeightViewPager viewPagerTopPlayers;

  /**
   * Declared as the library ViewPager, so only ViewPager members are available through this field.
   */
  @NonNull
  public final ViewPager vpAds;

  /**
   * Parameters follow the fields in alphabetical order of ID name: cv, ic, iv, layout, lyt, rl,
   * rv, swipe, tv, txt, view, vp. Many neighbours share a type, for example 31 TextViews in a row,
   * so a misordered argument would compile but bind a field to the wrong view.
   */
  protected FragmentDiscoverNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAcademy, CardView cvChallenges, CardView cvFields, CardView cvFieldsNew,
      CardView cvGames, CardView cvGamesNew, CardView cvMarket, CardView cvPlayers,
      CardView cvPlayersNew, CardView cvTryOut, CardView cvWorkoutsNew, ImageView icArrowDown,
      ImageView ivChallenge, ConstraintLayout layoutJoin, LinearLayout lytAds,
      ConstraintLayout lytChallengeBg, LinearLayout lytCv, LinearLayout lytCvNew,
      LinearLayout lytFeaturedGoals, LinearLayout lytFeaturedSkills, LinearLayout lytPlayersNearMe,
      LinearLayout lytSuccessStories, LinearLayout lytTeams, LinearLayout lytTopPlayers,
      LinearLayout lytTryouts, RelativeLayout rlActive, RelativeLayout rlBlur,
      NestedScrollView rlGone, RecyclerView rvActiveGames, RecyclerView rvActiveTryouts,
      RecyclerView rvFeaturedGoals, RecyclerView rvFeaturedSkills, RecyclerView rvSuccessStories,
      SwipeRefreshLayout swipe, TextView tvAcademy, TextView tvActive, TextView tvAds,
      TextView tvAdsArrow, TextView tvComingSoonMarket, TextView tvGames, TextView tvGoals,
      TextView tvGoalsArrow, TextView tvJoinNow, TextView tvPlayers, TextView tvPlayersArrow,
      TextView tvSkills, TextView tvSkillsArrow, TextView tvStories, TextView tvStoriesArrow,
      TextView tvTeams, TextView tvTeamsArrow, TextView tvTopPlayers, TextView tvTopPlayersArrow,
      TextView tvTryout, TextView tvTryoutArrow, TextView tvWhatLookingFor, TextView txtFields,
      TextView txtFields2, TextView txtGames, TextView txtGames2, TextView txtMarketPlace,
      TextView txtPlayers, TextView txtPlayers2, TextView txtTryOut, TextView txtWorkouts,
      FixedHeightViewPager viewClubAccount, FixedHeightViewPager viewPagerPlayers,
      FixedHeightViewPager viewPagerTopPlayers, ViewPager vpAds) {
    // _localFieldCount is passed through unchanged and tells the base class how many observable
    // slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments in the same order as the parameters; no view is checked for null here.
    this.cvAcademy = cvAcademy;
    this.cvChallenges = cvChallenges;
    this.cvFields = cvFields;
    this.cvFieldsNew = cvFieldsNew;
    this.cvGames = cvGames;
    this.cvGamesNew = cvGamesNew;
    this.cvMarket = cvMarket;
    this.cvPlayers = cvPlayers;
    this.cvPlayersNew = cvPlayersNew;
    this.cvTryOut = cvTryOut;
    this.cvWorkoutsNew = cvWorkoutsNew;
    this.icArrowDown = icArrowDown;
    this.ivChallenge = ivChallenge;
    this.layoutJoin = layoutJoin;
    this.lytAds = lytAds;
    this.lytChallengeBg = lytChallengeBg;
    this.lytCv = lytCv;
    this.lytCvNew = lytCvNew;
    this.lytFeaturedGoals = lytFeaturedGoals;
    this.lytFeaturedSkills = lytFeaturedSkills;
    this.lytPlayersNearMe = lytPlayersNearMe;
    this.lytSuccessStories = lytSuccessStories;
    this.lytTeams = lytTeams;
    this.lytTopPlayers = lytTopPlayers;
    this.lytTryouts = lytTryouts;
    this.rlActive = rlActive;
    this.rlBlur = rlBlur;
    this.rlGone = rlGone;
    this.rvActiveGames = rvActiveGames;
    this.rvActiveTryouts = rvActiveTryouts;
    this.rvFeaturedGoals = rvFeaturedGoals;
    this.rvFeaturedSkills = rvFeaturedSkills;
    this.rvSuccessStories = rvSuccessStories;
    this.swipe = swipe;
    this.tvAcademy = tvAcademy;
    this.tvActive = tvActive;
    this.tvAds = tvAds;
    this.tvAdsArrow = tvAdsArrow;
    this.tvComingSoonMarket = tvComingSoonMarket;
    this.tvGames = tvGames;
    this.tvGoals = tvGoals;
    this.tvGoalsArrow = tvGoalsArrow;
    this.tvJoinNow = tvJoinNow;
    this.tvPlayers = tvPlayers;
    this.tvPlayersArrow = tvPlayersArrow;
    this.tvSkills = tvSkills;
    this.tvSkillsArrow = tvSkillsArrow;
    this.tvStories = tvStories;
    this.tvStoriesArrow = tvStoriesArrow;
    this.tvTeams = tvTeams;
    this.tvTeamsArrow = tvTeamsArrow;
    this.tvTopPlayers = tvTopPlayers;
    this.tvTopPlayersArrow = tvTopPlayersArrow;
    this.tvTryout = tvTryout;
    this.tvTryoutArrow = tvTryoutArrow;
    this.tvWhatLookingFor = tvWhatLookingFor;
    this.txtFields = txtFields;
    this.txtFields2 = txtFields2;
    this.txtGames = txtGames;
    this.txtGames2 = txtGames2;
    this.txtMarketPlace = txtMarketPlace;
    this.txtPlayers = txtPlayers;
    this.txtPlayers2 = txtPlayers2;
    this.txtTryOut = txtTryOut;
    this.txtWorkouts = txtWorkouts;
    this.viewClubAccount = viewClubAccount;
    this.viewPagerPlayers = viewPagerPlayers;
    this.viewPagerTopPlayers = viewPagerTopPlayers;
    this.vpAds = vpAds;
  }

  @NonNull
  public static FragmentDiscoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_discover_new and returns the binding the library builds
    // for it. With attachToRoot true the tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentDiscoverNewBinding>inflateInternal(inflater, R.layout.fragment_discover_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Keeps the default component, and the overload below inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root, which the caller must add to a
    // container.
    return ViewDataBinding.<FragmentDiscoverNewBinding>inflateInternal(inflater, R.layout.fragment_discover_new, null, false, component);
  }

  public static FragmentDiscoverNewBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is a FragmentDiscoverNewBinding, since the lookup is
    // keyed to fragment_discover_new.
    return (FragmentDiscoverNewBinding)bind(component, view, R.layout.fragment_discover_new);
  }
}
