/*
 * Gives typed, non-null handles to the views of the fragment_new_feed_scoreboard layout. These
 * include a background image under a gradient view, team text views, and image and text views for
 * goals, assists and nutmegs, each present twice under plain and 2-suffixed names. It also holds a
 * description, several grouping layouts and two included sub-layout bindings. The static inflate
 * and bind methods pass the layout resource to ViewDataBinding, which creates the concrete
 * subclass and feeds the found views into the constructor. Callers inflate or bind once, then read
 * the public fields directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.hanggrian.socialview.SocialTextView;

public abstract class FragmentNewFeedScoreboardBinding extends ViewDataBinding {
  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView ivAssists;

  @NonNull
  public final ImageView ivAssists2;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivGoals;

  @NonNull
  public final ImageView ivGoals2;

  @NonNull
  public final ImageView ivNutmegs;

  @NonNull
  public final ImageView ivNutmegs2;

  /**
   * Holds an included sub-layout binding rather than a plain view; its views, like those of
   * lytBtns, are reached through this object.
   */
  @NonNull
  public final LytFeedBottomUserDetailsBinding lower;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final LytNewFeedBtnsBinding lytBtns;

  @NonNull
  public final LinearLayout lytGoal;

  @NonNull
  public final LinearLayout lytGoalsTriangle;

  @NonNull
  public final LinearLayout lytGoalsVer;

  /**
   * Filled from slot 0 of the mapped array, so it is the layout's root view itself.
   */
  @NonNull
  public final RelativeLayout lytMain;

  @NonNull
  public final LinearLayout lytTop;

  @NonNull
  public final RelativeLayout lytUserDetails;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvAssist2;

  @NonNull
  public final SocialTextView tvDescription;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoal2;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvNutmegs;

  @NonNull
  public final TextView tvNutmegs2;

  @NonNull
  public final TextView tvOpponent;

  /**
   * Only subclasses call this. It stores each view in the same-named field strictly in the order
   * given, so the subclass must pass its slots in this order. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected FragmentNewFeedScoreboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View gradientView, ImageView ivAssists, ImageView ivAssists2,
      ImageView ivBackground, ImageView ivGoals, ImageView ivGoals2, ImageView ivNutmegs,
      ImageView ivNutmegs2, LytFeedBottomUserDetailsBinding lower, LinearLayout lytBottom,
      LytNewFeedBtnsBinding lytBtns, LinearLayout lytGoal, LinearLayout lytGoalsTriangle,
      LinearLayout lytGoalsVer, RelativeLayout lytMain, LinearLayout lytTop,
      RelativeLayout lytUserDetails, TextView tvAssist, TextView tvAssist2,
      SocialTextView tvDescription, TextView tvGoal, TextView tvGoal2, TextView tvMyTeam,
      TextView tvNutmegs, TextView tvNutmegs2, TextView tvOpponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientView = gradientView;
    this.ivAssists = ivAssists;
    this.ivAssists2 = ivAssists2;
    this.ivBackground = ivBackground;
    this.ivGoals = ivGoals;
    this.ivGoals2 = ivGoals2;
    this.ivNutmegs = ivNutmegs;
    this.ivNutmegs2 = ivNutmegs2;
    this.lower = lower;
    this.lytBottom = lytBottom;
    this.lytBtns = lytBtns;
    this.lytGoal = lytGoal;
    this.lytGoalsTriangle = lytGoalsTriangle;
    this.lytGoalsVer = lytGoalsVer;
    this.lytMain = lytMain;
    this.lytTop = lytTop;
    this.lytUserDetails = lytUserDetails;
    this.tvAssist = tvAssist;
    this.tvAssist2 = tvAssist2;
    this.tvDescription = tvDescription;
    this.tvGoal = tvGoal;
    this.tvGoal2 = tvGoal2;
    this.tvMyTeam = tvMyTeam;
    this.tvNutmegs = tvNutmegs;
    this.tvNutmegs2 = tvNutmegs2;
    this.tvOpponent = tvOpponent;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only lends layout
   * parameters and the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentNewFeedScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component that may be null. The
   * layout resource is always fragment_new_feed_scoreboard.
   */
  @Deprecated
  @NonNull
  public static FragmentNewFeedScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewFeedScoreboardBinding>inflateInternal(inflater, R.layout.fragment_new_feed_scoreboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout
   * parameters yet.
   */
  @NonNull
  public static FragmentNewFeedScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewFeedScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewFeedScoreboardBinding>inflateInternal(inflater, R.layout.fragment_new_feed_scoreboard, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_new_feed_scoreboard rather than inflating a new
   * one. The view should be that layout's root.
   */
  public static FragmentNewFeedScoreboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewFeedScoreboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding ViewDataBinding produces for this layout id and the given view.
    return (FragmentNewFeedScoreboardBinding)bind(component, view, R.layout.fragment_new_feed_scoreboard);
  }
}
