/*
 * Wraps the inflated player stats layout in an object holding typed references to its views, found
 * by id once at construction. Inflation goes through inflate, which optionally attaches the new
 * tree to a parent and then calls bind. bind looks up every required child under the root in a
 * fixed order; at the first id that is absent it throws with that id's resource name rather than
 * returning a partly filled object. The root must be a NestedScrollView and is exposed both by
 * getRoot and as the nested field, and every reference is final, so an instance never changes once
 * built.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.RadarChart;
import com.rennotec.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Instances come only from bind, since the constructor is private, so every field refers to a view
 * that was found when the binding was built.
 */
public final class FragmentPlayerStatsBinding implements ViewBinding {
  /**
   * The layout's top view; it is the same object as nested and is what getRoot returns.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ConstraintLayout clComplete;

  @NonNull
  public final LinearLayout cvPosition;

  @NonNull
  public final LinearLayout cvTotalTryouts;

  @NonNull
  public final ImageView ivEditSkill;

  @NonNull
  public final ImageView ivGamesLogo;

  @NonNull
  public final ImageView ivNoShowLogo;

  @NonNull
  public final LinearLayout llBest;

  @NonNull
  public final LinearLayout llRatingVerified;

  @NonNull
  public final LinearLayout llTeamOfweek;

  @NonNull
  public final LinearLayout llmanOfMatch;

  @NonNull
  public final LinearLayout llteamOfMonth;

  @NonNull
  public final LinearLayout lytUpcomingTryouts;

  /**
   * Refers to the root itself, not to a child found by id.
   */
  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final LinearLayout rlUpcoming;

  /**
   * A radar chart view from the MPAndroidChart library.
   */
  @NonNull
  public final RadarChart spider;

  @NonNull
  public final AppCompatSpinner spinnerSpider;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvAssists;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvCFAbb;

  @NonNull
  public final TextView tvGameCount;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNoShowCount;

  @NonNull
  public final TextView tvNutmegs;

  @NonNull
  public final TextView tvRBAbb;

  @NonNull
  public final TextView tvRatedByVerified;

  @NonNull
  public final TextView tvRatingVerified;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTryouts;

  @NonNull
  public final TextView tvTryoutOrganised;

  @NonNull
  public final TextView tvUpcoming;

  @NonNull
  public final TextView tvUpcomingTryouts;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWeek;

  /**
   * Only stores the views; all lookups and null checks happen in bind, its sole caller.
   */
  private FragmentPlayerStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ConstraintLayout clComplete,
      @NonNull LinearLayout cvPosition, @NonNull LinearLayout cvTotalTryouts,
      @NonNull ImageView ivEditSkill, @NonNull ImageView ivGamesLogo,
      @NonNull ImageView ivNoShowLogo, @NonNull LinearLayout llBest,
      @NonNull LinearLayout llRatingVerified, @NonNull LinearLayout llTeamOfweek,
      @NonNull LinearLayout llmanOfMatch, @NonNull LinearLayout llteamOfMonth,
      @NonNull LinearLayout lytUpcomingTryouts, @NonNull NestedScrollView nested,
      @NonNull LinearLayout rlUpcoming, @NonNull RadarChart spider,
      @NonNull AppCompatSpinner spinnerSpider, @NonNull TextView tvApply,
      @NonNull TextView tvAssists, @NonNull TextView tvBest, @NonNull TextView tvCFAbb,
      @NonNull TextView tvGameCount, @NonNull TextView tvGames, @NonNull TextView tvGoals,
      @NonNull TextView tvMonth, @NonNull TextView tvNoShowCount, @NonNull TextView tvNutmegs,
      @NonNull TextView tvRBAbb, @NonNull TextView tvRatedByVerified,
      @NonNull TextView tvRatingVerified, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalTryouts, @NonNull TextView tvTryoutOrganised,
      @NonNull TextView tvUpcoming, @NonNull TextView tvUpcomingTryouts, @NonNull TextView tvValue,
      @NonNull TextView tvWeek) {
    // Many parameters share the TextView or LinearLayout type, so swapping two arguments in bind
    // would still compile but give fields the wrong views.
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.clComplete = clComplete;
    this.cvPosition = cvPosition;
    this.cvTotalTryouts = cvTotalTryouts;
    this.ivEditSkill = ivEditSkill;
    this.ivGamesLogo = ivGamesLogo;
    this.ivNoShowLogo = ivNoShowLogo;
    this.llBest = llBest;
    this.llRatingVerified = llRatingVerified;
    this.llTeamOfweek = llTeamOfweek;
    this.llmanOfMatch = llmanOfMatch;
    this.llteamOfMonth = llteamOfMonth;
    this.lytUpcomingTryouts = lytUpcomingTryouts;
    this.nested = nested;
    this.rlUpcoming = rlUpcoming;
    this.spider = spider;
    this.spinnerSpider = spinnerSpider;
    this.tvApply = tvApply;
    this.tvAssists = tvAssists;
    this.tvBest = tvBest;
    this.tvCFAbb = tvCFAbb;
    this.tvGameCount = tvGameCount;
    this.tvGames = tvGames;
    this.tvGoals = tvGoals;
    this.tvMonth = tvMonth;
    this.tvNoShowCount = tvNoShowCount;
    this.tvNutmegs = tvNutmegs;
    this.tvRBAbb = tvRBAbb;
    this.tvRatedByVerified = tvRatedByVerified;
    this.tvRatingVerified = tvRatingVerified;
    this.tvTitle = tvTitle;
    this.tvTotalTryouts = tvTotalTryouts;
    this.tvTryoutOrganised = tvTryoutOrganised;
    this.tvUpcoming = tvUpcoming;
    this.tvUpcomingTryouts = tvUpcomingTryouts;
    this.tvValue = tvValue;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the concrete NestedScrollView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned view is
    // the layout root rather than the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_player_stats, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so inflate never returns a partial
    // binding.
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerStatsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so the error path after the block can name whichever
    // view was absent.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below, while a full pass returns
    // from inside, so code after the block runs only on failure.
    missingId: {
      // Each step sets id before its lookup, and lookups run in field order, so the first missing
      // one wins: if both clComplete and tvWeek are absent, the message names clComplete.
      id = R.id.circularProgressBar;
      // findChildViewById searches the views under the root and returns null when none has the id;
      // the result is cast to the local's declared class, so a view of another class fails with
      // ClassCastException rather than the missing-id error.
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.clComplete;
      ConstraintLayout clComplete = ViewBindings.findChildViewById(rootView, id);
      if (clComplete == null) {
        break missingId;
      }

      id = R.id.cvPosition;
      LinearLayout cvPosition = ViewBindings.findChildViewById(rootView, id);
      if (cvPosition == null) {
        break missingId;
      }

      id = R.id.cvTotalTryouts;
      LinearLayout cvTotalTryouts = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalTryouts == null) {
        break missingId;
      }

      id = R.id.ivEditSkill;
      ImageView ivEditSkill = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSkill == null) {
        break missingId;
      }

      id = R.id.ivGamesLogo;
      ImageView ivGamesLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGamesLogo == null) {
        break missingId;
      }

      id = R.id.ivNoShowLogo;
      ImageView ivNoShowLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNoShowLogo == null) {
        break missingId;
      }

      id = R.id.llBest;
      LinearLayout llBest = ViewBindings.findChildViewById(rootView, id);
      if (llBest == null) {
        break missingId;
      }

      id = R.id.llRatingVerified;
      LinearLayout llRatingVerified = ViewBindings.findChildViewById(rootView, id);
      if (llRatingVerified == null) {
        break missingId;
      }

      id = R.id.llTeamOfweek;
      LinearLayout llTeamOfweek = ViewBindings.findChildViewById(rootView, id);
      if (llTeamOfweek == null) {
        break missingId;
      }

      id = R.id.llmanOfMatch;
      LinearLayout llmanOfMatch = ViewBindings.findChildViewById(rootView, id);
      if (llmanOfMatch == null) {
        break missingId;
      }

      id = R.id.llteamOfMonth;
      LinearLayout llteamOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (llteamOfMonth == null) {
        break missingId;
      }

      id = R.id.lytUpcomingTryouts;
      LinearLayout lytUpcomingTryouts = ViewBindings.findChildViewById(rootView, id);
      if (lytUpcomingTryouts == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so there is no null check here; a root that is not
      // a NestedScrollView fails at this point with ClassCastException, before the remaining
      // lookups.
      NestedScrollView nested = (NestedScrollView) rootView;

      id = R.id.rlUpcoming;
      LinearLayout rlUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (rlUpcoming == null) {
        break missingId;
      }

      id = R.id.spider;
      RadarChart spider = ViewBindings.findChildViewById(rootView, id);
      if (spider == null) {
        break missingId;
      }

      id = R.id.spinnerSpider;
      AppCompatSpinner spinnerSpider = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpider == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvAssists;
      TextView tvAssists = ViewBindings.findChildViewById(rootView, id);
      if (tvAssists == null) {
        break missingId;
      }

      id = R.id.tvBest;
      TextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tvCFAbb;
      TextView tvCFAbb = ViewBindings.findChildViewById(rootView, id);
      if (tvCFAbb == null) {
        break missingId;
      }

      id = R.id.tvGameCount;
      TextView tvGameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCount == null) {
        break missingId;
      }

      id = R.id.tvGames;
      TextView tvGames = ViewBindings.findChildViewById(rootView, id);
      if (tvGames == null) {
        break missingId;
      }

      id = R.id.tvGoals;
      TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvNoShowCount;
      TextView tvNoShowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShowCount == null) {
        break missingId;
      }

      id = R.id.tvNutmegs;
      TextView tvNutmegs = ViewBindings.findChildViewById(rootView, id);
      if (tvNutmegs == null) {
        break missingId;
      }

      id = R.id.tvRBAbb;
      TextView tvRBAbb = ViewBindings.findChildViewById(rootView, id);
      if (tvRBAbb == null) {
        break missingId;
      }

      id = R.id.tvRatedByVerified;
      TextView tvRatedByVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedByVerified == null) {
        break missingId;
      }

      id = R.id.tvRatingVerified;
      TextView tvRatingVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingVerified == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTryouts;
      TextView tvTotalTryouts = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTryouts == null) {
        break missingId;
      }

      id = R.id.tvTryoutOrganised;
      TextView tvTryoutOrganised = ViewBindings.findChildViewById(rootView, id);
      if (tvTryoutOrganised == null) {
        break missingId;
      }

      id = R.id.tvUpcoming;
      TextView tvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcoming == null) {
        break missingId;
      }

      id = R.id.tvUpcomingTryouts;
      TextView tvUpcomingTryouts = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingTryouts == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the root is passed twice, as rootView and
      // as nested.
      return new FragmentPlayerStatsBinding((NestedScrollView) rootView, circularProgressBar,
          clComplete, cvPosition, cvTotalTryouts, ivEditSkill, ivGamesLogo, ivNoShowLogo, llBest,
          llRatingVerified, llTeamOfweek, llmanOfMatch, llteamOfMonth, lytUpcomingTryouts, nested,
          rlUpcoming, spider, spinnerSpider, tvApply, tvAssists, tvBest, tvCFAbb, tvGameCount,
          tvGames, tvGoals, tvMonth, tvNoShowCount, tvNutmegs, tvRBAbb, tvRatedByVerified,
          tvRatingVerified, tvTitle, tvTotalTryouts, tvTryoutOrganised, tvUpcoming, tvUpcomingTryouts,
          tvValue, tvWeek);
    }
    // Gives the full resource name, e.g. "com.rennotec:id/tvWeek", so the message identifies
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing id only; later ids are not checked, so supplying one view may
    // reveal that the next is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
