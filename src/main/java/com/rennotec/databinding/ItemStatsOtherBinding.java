/*
 * Holds typed references to the views of the item_stats_other data-binding layout, so callers
 * reach them as fields instead of calling findViewById. The class is abstract: the static inflate
 * and bind methods delegate to ViewDataBinding, which inflates or wraps the layout and returns the
 * concrete binding that the data binding library maps to that layout ID. That concrete binding
 * hands each found view up through the protected constructor. The plain overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated variants that take an explicit
 * component. Every field is final and set once at construction, so a binding points at the same
 * view instances for as long as it lives.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.RadarChart;
import com.rennotec.R;
import com.rennotec.utils.FloatSeekBar;

public abstract class ItemStatsOtherBinding extends ViewDataBinding {
  /**
   * Field names mirror the layout's view IDs, which is why AttitudeBlue, DefenceBlue and GoalBlue
   * begin with a capital while attitudeRed, defenceRed and goalRed do not; renaming an ID in the
   * XML renames the field and breaks every caller that reads it.
   */
  @NonNull
  public final FloatSeekBar AttitudeBlue;

  @NonNull
  public final FloatSeekBar DefenceBlue;

  @NonNull
  public final FloatSeekBar GoalBlue;

  /**
   * attitude, committment, cooperativeness, gameQuality and punctuality are FloatSeekBar fields
   * without a Blue or Red suffix; this class neither sets nor reads their values, so all of that
   * goes through FloatSeekBar's own methods in the calling code.
   */
  @NonNull
  public final FloatSeekBar attitude;

  @NonNull
  public final FloatSeekBar attitudeRed;

  /**
   * Both check boxes are AppCompatCheckBox, so callers can rely on CompoundButton methods such as
   * setChecked and setOnCheckedChangeListener.
   */
  @NonNull
  public final AppCompatCheckBox cbGrintaLive;

  @NonNull
  public final AppCompatCheckBox cbPlayer;

  @NonNull
  public final FloatSeekBar committment;

  @NonNull
  public final FloatSeekBar cooperativeness;

  /**
   * The six CardView fields are plain references; nothing in this class sets their visibility,
   * content or listeners, so callers must do that after inflate or bind.
   */
  @NonNull
  public final CardView cvMan;

  @NonNull
  public final CardView cvPosition;

  @NonNull
  public final CardView cvSkills;

  @NonNull
  public final CardView cvTotalGames;

  @NonNull
  public final CardView cvTotalPlayers;

  @NonNull
  public final CardView cvTotalTryouts;

  @NonNull
  public final FloatSeekBar defenceRed;

  @NonNull
  public final FloatSeekBar dribblingBlue;

  @NonNull
  public final FloatSeekBar dribblingRed;

  @NonNull
  public final FloatSeekBar gameQuality;

  @NonNull
  public final FloatSeekBar goalRed;

  /**
   * ivEdit and ivGraph are ImageView references only; no click handling is wired here, so a caller
   * must attach listeners after obtaining the binding.
   */
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGraph;

  /**
   * The LinearLayout fields from llBest through lytUpcomingTryouts each hold a whole view group,
   * so a single setVisibility(View.GONE) on one of them hides all of its children at once.
   */
  @NonNull
  public final LinearLayout llBest;

  @NonNull
  public final LinearLayout llDefence;

  @NonNull
  public final LinearLayout llGoalKeeping;

  @NonNull
  public final LinearLayout llNewSection;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llOrganizer;

  @NonNull
  public final LinearLayout llOrganizerPlayer;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final LinearLayout llRatingVerified;

  @NonNull
  public final LinearLayout llTeamOfweek;

  @NonNull
  public final LinearLayout llVerified;

  @NonNull
  public final LinearLayout llVerifiedTryout;

  @NonNull
  public final LinearLayout llmanOfMatch;

  @NonNull
  public final LinearLayout llteamOfMonth;

  @NonNull
  public final LinearLayout lytGrintaLive;

  @NonNull
  public final LinearLayout lytPlayer;

  @NonNull
  public final LinearLayout lytTeamDetails;

  @NonNull
  public final LinearLayout lytUpcomingTryouts;

  /**
   * manOf is typed as plain View, so only View methods such as setVisibility or setBackground are
   * available without a cast; the same holds for teamOfMonth, teamOfWeek and viewVerified.
   */
  @NonNull
  public final View manOf;

  /**
   * nested is a NestedScrollView, so a caller can reset the visible position with
   * nested.scrollTo(0, 0) or smoothScrollTo after changing the content.
   */
  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final FloatSeekBar passingBlue;

  @NonNull
  public final FloatSeekBar passingRed;

  @NonNull
  public final FloatSeekBar punctuality;

  /**
   * The RelativeLayout fields from rlAttitude to rlStaminaRed sit alongside similarly named
   * FloatSeekBar and TextView fields; the names pair by suffix, for example rlSpeedRed, speedRed
   * and tvSpeedRed, but the binding itself records no link between them.
   */
  @NonNull
  public final RelativeLayout rlAttitude;

  @NonNull
  public final RelativeLayout rlAttitudeBlue;

  @NonNull
  public final RelativeLayout rlAttitudeRed;

  @NonNull
  public final RelativeLayout rlCommittment;

  @NonNull
  public final RelativeLayout rlCooperativeness;

  @NonNull
  public final RelativeLayout rlDefenceBlue;

  @NonNull
  public final RelativeLayout rlDefenceRed;

  @NonNull
  public final RelativeLayout rlDribblingBlue;

  @NonNull
  public final RelativeLayout rlDribblingRed;

  @NonNull
  public final RelativeLayout rlGameQuality;

  @NonNull
  public final RelativeLayout rlGoalBlue;

  @NonNull
  public final RelativeLayout rlGoalRed;

  @NonNull
  public final RelativeLayout rlPassingBlue;

  @NonNull
  public final RelativeLayout rlPassingRed;

  @NonNull
  public final RelativeLayout rlPrim;

  @NonNull
  public final RelativeLayout rlPunctuality;

  @NonNull
  public final RelativeLayout rlShootingBlue;

  @NonNull
  public final RelativeLayout rlShootingRed;

  @NonNull
  public final RelativeLayout rlSpeedBlue;

  @NonNull
  public final RelativeLayout rlSpeedRed;

  @NonNull
  public final RelativeLayout rlStaminaBlue;

  @NonNull
  public final RelativeLayout rlStaminaRed;

  /**
   * rlUpcoming is typed LinearLayout even though it shares the rl prefix with the RelativeLayout
   * fields around it; casting it to RelativeLayout or giving it RelativeLayout-specific layout
   * params would fail, so go by the declared type.
   */
  @NonNull
  public final LinearLayout rlUpcoming;

  /**
   * rvAgeGroups shows no rows until a caller assigns both a LayoutManager and an adapter, because
   * RecyclerView does not lay out children without them.
   */
  @NonNull
  public final RecyclerView rvAgeGroups;

  @NonNull
  public final FloatSeekBar shootingBlue;

  @NonNull
  public final FloatSeekBar shootingRed;

  @NonNull
  public final FloatSeekBar speedBlue;

  @NonNull
  public final FloatSeekBar speedRed;

  /**
   * spider is an MPAndroidChart RadarChart; the binding only holds the reference, so setting data
   * and axes and calling invalidate() to redraw are left to the caller.
   */
  @NonNull
  public final RadarChart spider;

  @NonNull
  public final FloatSeekBar staminaBlue;

  @NonNull
  public final FloatSeekBar staminaRed;

  @NonNull
  public final View teamOfMonth;

  @NonNull
  public final View teamOfWeek;

  /**
   * The TextView fields from tvAssists to tvWeek get no text from this class; updating one means
   * calling setText on the field directly.
   */
  @NonNull
  public final TextView tvAssists;

  @NonNull
  public final TextView tvAttitude;

  @NonNull
  public final TextView tvAttitudeBlue;

  @NonNull
  public final TextView tvAttitudeRed;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvCF;

  @NonNull
  public final TextView tvCFAbb;

  @NonNull
  public final TextView tvCommittment;

  @NonNull
  public final TextView tvCooperativeness;

  @NonNull
  public final TextView tvDefenceBlue;

  @NonNull
  public final TextView tvDefenceRed;

  @NonNull
  public final TextView tvDribblingBlue;

  @NonNull
  public final TextView tvDribblingRed;

  @NonNull
  public final TextView tvGameCount;

  @NonNull
  public final TextView tvGameQuality;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final TextView tvGoalBlue;

  @NonNull
  public final TextView tvGoalRed;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvGrinta;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNoShowCount;

  @NonNull
  public final TextView tvNutmegs;

  @NonNull
  public final TextView tvOrganizer;

  @NonNull
  public final TextView tvOrganizerSlider;

  @NonNull
  public final TextView tvPassingBlue;

  @NonNull
  public final TextView tvPassingRed;

  @NonNull
  public final TextView tvPlayerSlider;

  @NonNull
  public final TextView tvPlayers;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrim;

  @NonNull
  public final TextView tvPunctuality;

  @NonNull
  public final TextView tvRB;

  @NonNull
  public final TextView tvRBAbb;

  @NonNull
  public final TextView tvRatedByVerified;

  @NonNull
  public final TextView tvRatingVerified;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvShootingBlue;

  @NonNull
  public final TextView tvShootingRed;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvSpeedBlue;

  @NonNull
  public final TextView tvSpeedRed;

  @NonNull
  public final TextView tvStaminaBlue;

  @NonNull
  public final TextView tvStaminaRed;

  @NonNull
  public final TextView tvTotalPlayers;

  @NonNull
  public final TextView tvTotalTryouts;

  @NonNull
  public final TextView tvTryoutOrganised;

  @NonNull
  public final TextView tvUpcoming;

  @NonNull
  public final TextView tvUpcomingText;

  @NonNull
  public final TextView tvUpcomingTryouts;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvVerifiedTryout;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View viewVerified;

  /**
   * Protected, so only the concrete binding subclass calls it, passing the views it found in the
   * layout. _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The
   * remaining arguments are positional and many share a type, so they must arrive in exactly this
   * order: swapping two FloatSeekBar arguments would still compile but wire each field to the
   * wrong view.
   */
  protected ItemStatsOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatSeekBar AttitudeBlue, FloatSeekBar DefenceBlue, FloatSeekBar GoalBlue,
      FloatSeekBar attitude, FloatSeekBar attitudeRed, AppCompatCheckBox cbGrintaLive,
      AppCompatCheckBox cbPlayer, FloatSeekBar committment, FloatSeekBar cooperativeness,
      CardView cvMan, CardView cvPosition, CardView cvSkills, CardView cvTotalGames,
      CardView cvTotalPlayers, CardView cvTotalTryouts, FloatSeekBar defenceRed,
      FloatSeekBar dribblingBlue, FloatSeekBar dribblingRed, FloatSeekBar gameQuality,
      FloatSeekBar goalRed, ImageView ivEdit, ImageView ivGraph, LinearLayout llBest,
      LinearLayout llDefence, LinearLayout llGoalKeeping, LinearLayout llNewSection,
      LinearLayout llNormal, LinearLayout llOrganizer, LinearLayout llOrganizerPlayer,
      LinearLayout llPlayer, LinearLayout llRatingVerified, LinearLayout llTeamOfweek,
      LinearLayout llVerified, LinearLayout llVerifiedTryout, LinearLayout llmanOfMatch,
      LinearLayout llteamOfMonth, LinearLayout lytGrintaLive, LinearLayout lytPlayer,
      LinearLayout lytTeamDetails, LinearLayout lytUpcomingTryouts, View manOf,
      NestedScrollView nested, FloatSeekBar passingBlue, FloatSeekBar passingRed,
      FloatSeekBar punctuality, RelativeLayout rlAttitude, RelativeLayout rlAttitudeBlue,
      RelativeLayout rlAttitudeRed, RelativeLayout rlCommittment, RelativeLayout rlCooperativeness,
      RelativeLayout rlDefenceBlue, RelativeLayout rlDefenceRed, RelativeLayout rlDribblingBlue,
      RelativeLayout rlDribblingRed, RelativeLayout rlGameQuality, RelativeLayout rlGoalBlue,
      RelativeLayout rlGoalRed, RelativeLayout rlPassingBlue, RelativeLayout rlPassingRed,
      RelativeLayout rlPrim, RelativeLayout rlPunctuality, RelativeLayout rlShootingBlue,
      RelativeLayout rlShootingRed, RelativeLayout rlSpeedBlue, RelativeLayout rlSpeedRed,
      RelativeLayout rlStaminaBlue, RelativeLayout rlStaminaRed, LinearLayout rlUpcoming,
      RecyclerView rvAgeGroups, FloatSeekBar shootingBlue, FloatSeekBar shootingRed,
      FloatSeekBar speedBlue, FloatSeekBar speedRed, RadarChart spider, FloatSeekBar staminaBlue,
      FloatSeekBar staminaRed, View teamOfMonth, View teamOfWeek, TextView tvAssists,
      TextView tvAttitude, TextView tvAttitudeBlue, TextView tvAttitudeRed, TextView tvBest,
      TextView tvCF, TextView tvCFAbb, TextView tvCommittment, TextView tvCooperativeness,
      TextView tvDefenceBlue, TextView tvDefenceRed, TextView tvDribblingBlue,
      TextView tvDribblingRed, TextView tvGameCount, TextView tvGameQuality, TextView tvGames,
      TextView tvGoalBlue, TextView tvGoalRed, TextView tvGoals, TextView tvGrinta,
      TextView tvMonth, TextView tvNoShowCount, TextView tvNutmegs, TextView tvOrganizer,
      TextView tvOrganizerSlider, TextView tvPassingBlue, TextView tvPassingRed,
      TextView tvPlayerSlider, TextView tvPlayers, TextView tvPosition, TextView tvPrim,
      TextView tvPunctuality, TextView tvRB, TextView tvRBAbb, TextView tvRatedByVerified,
      TextView tvRatingVerified, TextView tvSec, TextView tvShootingBlue, TextView tvShootingRed,
      TextView tvSkill, TextView tvSpeedBlue, TextView tvSpeedRed, TextView tvStaminaBlue,
      TextView tvStaminaRed, TextView tvTotalPlayers, TextView tvTotalTryouts,
      TextView tvTryoutOrganised, TextView tvUpcoming, TextView tvUpcomingText,
      TextView tvUpcomingTryouts, TextView tvValue, TextView tvVerifiedTryout, TextView tvWeek,
      View viewVerified) {
    // Java requires the superclass call first; it hands the root view, component and local field
    // count to ViewDataBinding before any view field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.AttitudeBlue = AttitudeBlue;
    this.DefenceBlue = DefenceBlue;
    this.GoalBlue = GoalBlue;
    this.attitude = attitude;
    this.attitudeRed = attitudeRed;
    this.cbGrintaLive = cbGrintaLive;
    this.cbPlayer = cbPlayer;
    this.committment = committment;
    this.cooperativeness = cooperativeness;
    this.cvMan = cvMan;
    this.cvPosition = cvPosition;
    this.cvSkills = cvSkills;
    this.cvTotalGames = cvTotalGames;
    this.cvTotalPlayers = cvTotalPlayers;
    this.cvTotalTryouts = cvTotalTryouts;
    this.defenceRed = defenceRed;
    this.dribblingBlue = dribblingBlue;
    this.dribblingRed = dribblingRed;
    this.gameQuality = gameQuality;
    this.goalRed = goalRed;
    this.ivEdit = ivEdit;
    this.ivGraph = ivGraph;
    this.llBest = llBest;
    this.llDefence = llDefence;
    this.llGoalKeeping = llGoalKeeping;
    this.llNewSection = llNewSection;
    this.llNormal = llNormal;
    this.llOrganizer = llOrganizer;
    this.llOrganizerPlayer = llOrganizerPlayer;
    this.llPlayer = llPlayer;
    this.llRatingVerified = llRatingVerified;
    this.llTeamOfweek = llTeamOfweek;
    this.llVerified = llVerified;
    this.llVerifiedTryout = llVerifiedTryout;
    this.llmanOfMatch = llmanOfMatch;
    this.llteamOfMonth = llteamOfMonth;
    this.lytGrintaLive = lytGrintaLive;
    this.lytPlayer = lytPlayer;
    this.lytTeamDetails = lytTeamDetails;
    this.lytUpcomingTryouts = lytUpcomingTryouts;
    this.manOf = manOf;
    this.nested = nested;
    this.passingBlue = passingBlue;
    this.passingRed = passingRed;
    this.punctuality = punctuality;
    this.rlAttitude = rlAttitude;
    this.rlAttitudeBlue = rlAttitudeBlue;
    this.rlAttitudeRed = rlAttitudeRed;
    this.rlCommittment = rlCommittment;
    this.rlCooperativeness = rlCooperativeness;
    this.rlDefenceBlue = rlDefenceBlue;
    this.rlDefenceRed = rlDefenceRed;
    this.rlDribblingBlue = rlDribblingBlue;
    this.rlDribblingRed = rlDribblingRed;
    this.rlGameQuality = rlGameQuality;
    this.rlGoalBlue = rlGoalBlue;
    this.rlGoalRed = rlGoalRed;
    this.rlPassingBlue = rlPassingBlue;
    this.rlPassingRed = rlPassingRed;
    this.rlPrim = rlPrim;
    this.rlPunctuality = rlPunctuality;
    this.rlShootingBlue = rlShootingBlue;
    this.rlShootingRed = rlShootingRed;
    this.rlSpeedBlue = rlSpeedBlue;
    this.rlSpeedRed = rlSpeedRed;
    this.rlStaminaBlue = rlStaminaBlue;
    this.rlStaminaRed = rlStaminaRed;
    this.rlUpcoming = rlUpcoming;
    this.rvAgeGroups = rvAgeGroups;
    this.shootingBlue = shootingBlue;
    this.shootingRed = shootingRed;
    this.speedBlue = speedBlue;
    this.speedRed = speedRed;
    this.spider = spider;
    this.staminaBlue = staminaBlue;
    this.staminaRed = staminaRed;
    this.teamOfMonth = teamOfMonth;
    this.teamOfWeek = teamOfWeek;
    this.tvAssists = tvAssists;
    this.tvAttitude = tvAttitude;
    this.tvAttitudeBlue = tvAttitudeBlue;
    this.tvAttitudeRed = tvAttitudeRed;
    this.tvBest = tvBest;
    this.tvCF = tvCF;
    this.tvCFAbb = tvCFAbb;
    this.tvCommittment = tvCommittment;
    this.tvCooperativeness = tvCooperativeness;
    this.tvDefenceBlue = tvDefenceBlue;
    this.tvDefenceRed = tvDefenceRed;
    this.tvDribblingBlue = tvDribblingBlue;
    this.tvDribblingRed = tvDribblingRed;
    this.tvGameCount = tvGameCount;
    this.tvGameQuality = tvGameQuality;
    this.tvGames = tvGames;
    this.tvGoalBlue = tvGoalBlue;
    this.tvGoalRed = tvGoalRed;
    this.tvGoals = tvGoals;
    this.tvGrinta = tvGrinta;
    this.tvMonth = tvMonth;
    this.tvNoShowCount = tvNoShowCount;
    this.tvNutmegs = tvNutmegs;
    this.tvOrganizer = tvOrganizer;
    this.tvOrganizerSlider = tvOrganizerSlider;
    this.tvPassingBlue = tvPassingBlue;
    this.tvPassingRed = tvPassingRed;
    this.tvPlayerSlider = tvPlayerSlider;
    this.tvPlayers = tvPlayers;
    this.tvPosition = tvPosition;
    this.tvPrim = tvPrim;
    this.tvPunctuality = tvPunctuality;
    this.tvRB = tvRB;
    this.tvRBAbb = tvRBAbb;
    this.tvRatedByVerified = tvRatedByVerified;
    this.tvRatingVerified = tvRatingVerified;
    this.tvSec = tvSec;
    this.tvShootingBlue = tvShootingBlue;
    this.tvShootingRed = tvShootingRed;
    this.tvSkill = tvSkill;
    this.tvSpeedBlue = tvSpeedBlue;
    this.tvSpeedRed = tvSpeedRed;
    this.tvStaminaBlue = tvStaminaBlue;
    this.tvStaminaRed = tvStaminaRed;
    this.tvTotalPlayers = tvTotalPlayers;
    this.tvTotalTryouts = tvTotalTryouts;
    this.tvTryoutOrganised = tvTryoutOrganised;
    this.tvUpcoming = tvUpcoming;
    this.tvUpcomingText = tvUpcomingText;
    this.tvUpcomingTryouts = tvUpcomingTryouts;
    this.tvValue = tvValue;
    this.tvVerifiedTryout = tvVerifiedTryout;
    this.tvWeek = tvWeek;
    this.viewVerified = viewVerified;
  }

  /**
   * Overload for inflating against a parent with the default component. With attachToRoot true the
   * layout is added to root; with false, root only supplies layout parameters and the caller adds
   * the view later.
   */
  @NonNull
  public static ItemStatsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; inflateInternal inflates
   * R.layout.item_stats_other and returns the binding the data binding library creates for it,
   * cast to this type.
   */
  @Deprecated
  @NonNull
  public static ItemStatsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStatsOtherBinding>inflateInternal(inflater, R.layout.item_stats_other, root, attachToRoot, component);
  }

  /**
   * Parentless overload: the inflated root has no parent to resolve its XML layout parameters
   * against until a caller adds it somewhere.
   */
  @NonNull
  public static ItemStatsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, matching the parentless overload above, and
    // differs from it only in taking an explicit component.
    return ViewDataBinding.<ItemStatsOtherBinding>inflateInternal(inflater, R.layout.item_stats_other, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from item_stats_other, because the
   * layout ID passed below tells the library which binding to build.
   */
  @NonNull
  public static ItemStatsOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatsOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind(Object, View, int) helper; the cast holds because
    // the layout ID selects this binding class, while a view from another layout would not produce
    // one.
    return (ItemStatsOtherBinding)bind(component, view, R.layout.item_stats_other);
  }
}
