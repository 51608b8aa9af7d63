/*
 * Holds typed references to the views of the fragment_show_player_rating layout, so a screen can
 * fill in rating bars, score labels, images and text without looking views up by id. Instances
 * come only from the static inflate and bind methods, which pass the layout id to ViewDataBinding;
 * a concrete subclass such as FragmentShowPlayerRatingBindingImpl then hands every view to the
 * protected constructor. The public overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads that take an explicit component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Abstract because the view lookup and rebinding logic live in a subclass; this type only fixes
 * the public field set that callers compile against.
 */
public abstract class FragmentShowPlayerRatingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayoutMe;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivBgShield2;

  /**
   * ivMe and ivPlayer use the project's ShapedDraweeView rather than a plain ImageView, so code
   * that loads images into them must use that view's API.
   */
  @NonNull
  public final ShapedDraweeView ivMe;

  @NonNull
  public final ShapedDraweeView ivPlayer;

  /**
   * llDefence and llGoalKeeping are declared as RelativeLayout despite their prefix, so any cast
   * or layout-param code must use RelativeLayout types.
   */
  @NonNull
  public final RelativeLayout llDefence;

  @NonNull
  public final RelativeLayout llGoalKeeping;

  @NonNull
  public final LinearLayout lytDetails;

  @NonNull
  public final RelativeLayout lytTotal;

  /**
   * The eight rating bars (attitude, defense, dribbling, goalkeeping, passing, shooting, speed,
   * stamina) each have a tvRating text view with the same skill name; tvRatingOverall is the only
   * score label with no matching bar.
   */
  @NonNull
  public final RatingBar ratingAttitude;

  @NonNull
  public final RatingBar ratingDefense;

  @NonNull
  public final RatingBar ratingDribbling;

  @NonNull
  public final RatingBar ratingGoalKeeping;

  @NonNull
  public final RatingBar ratingPassing;

  @NonNull
  public final RatingBar ratingShooting;

  @NonNull
  public final RatingBar ratingSpeed;

  @NonNull
  public final RatingBar ratingStamina;

  /**
   * rlGone is declared as a NestedScrollView, not a RelativeLayout, so treat it as the scrolling
   * container when changing visibility or scroll position.
   */
  @NonNull
  public final NestedScrollView rlGone;

  @NonNull
  public final RelativeLayout rlUserOne;

  @NonNull
  public final RelativeLayout rlUserTwo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionMe;

  @NonNull
  public final TextView tvRatingAttitude;

  @NonNull
  public final TextView tvRatingDefense;

  @NonNull
  public final TextView tvRatingDribbling;

  @NonNull
  public final TextView tvRatingGoalKeeping;

  @NonNull
  public final TextView tvRatingOverall;

  @NonNull
  public final TextView tvRatingPassing;

  @NonNull
  public final TextView tvRatingShooting;

  @NonNull
  public final TextView tvRatingSpeed;

  @NonNull
  public final TextView tvRatingStamina;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewHeader;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * viewShieldMe and viewShieldPlayer are plain View objects, so only base View operations such as
   * visibility or background apply to them.
   */
  @NonNull
  public final View viewShieldMe;

  @NonNull
  public final View viewShieldPlayer;

  /**
   * Takes one argument per view field, in field declaration order. Many arguments share a type, so
   * swapping two TextViews still compiles but wires a label to the wrong view.
   */
  protected FragmentShowPlayerRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, FrameLayout frameLayoutMe, ImageView ivArrow,
      ImageView ivBgShield, ImageView ivBgShield2, ShapedDraweeView ivMe, ShapedDraweeView ivPlayer,
      RelativeLayout llDefence, RelativeLayout llGoalKeeping, LinearLayout lytDetails,
      RelativeLayout lytTotal, RatingBar ratingAttitude, RatingBar ratingDefense,
      RatingBar ratingDribbling, RatingBar ratingGoalKeeping, RatingBar ratingPassing,
      RatingBar ratingShooting, RatingBar ratingSpeed, RatingBar ratingStamina,
      NestedScrollView rlGone, RelativeLayout rlUserOne, RelativeLayout rlUserTwo, Toolbar toolbar,
      TextView tvDateTime, TextView tvGameName, TextView tvMe, TextView tvMsg, TextView tvPosition,
      TextView tvPositionMe, TextView tvRatingAttitude, TextView tvRatingDefense,
      TextView tvRatingDribbling, TextView tvRatingGoalKeeping, TextView tvRatingOverall,
      TextView tvRatingPassing, TextView tvRatingShooting, TextView tvRatingSpeed,
      TextView tvRatingStamina, TextView tvReview, TextView tvReviewHeader, TextView tvSubmit,
      TextView tvTitle, TextView tvUserName, View viewShieldMe, View viewShieldPlayer) {
    // ViewDataBinding is initialised with the component, root and local field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.frameLayoutMe = frameLayoutMe;
    this.ivArrow = ivArrow;
    this.ivBgShield = ivBgShield;
    this.ivBgShield2 = ivBgShield2;
    this.ivMe = ivMe;
    this.ivPlayer = ivPlayer;
    this.llDefence = llDefence;
    this.llGoalKeeping = llGoalKeeping;
    this.lytDetails = lytDetails;
    this.lytTotal = lytTotal;
    this.ratingAttitude = ratingAttitude;
    this.ratingDefense = ratingDefense;
    this.ratingDribbling = ratingDribbling;
    this.ratingGoalKeeping = ratingGoalKeeping;
    this.ratingPassing = ratingPassing;
    this.ratingShooting = ratingShooting;
    this.ratingSpeed = ratingSpeed;
    this.ratingStamina = ratingStamina;
    this.rlGone = rlGone;
    this.rlUserOne = rlUserOne;
    this.rlUserTwo = rlUserTwo;
    this.toolbar = toolbar;
    this.tvDateTime = tvDateTime;
    this.tvGameName = tvGameName;
    this.tvMe = tvMe;
    this.tvMsg = tvMsg;
    this.tvPosition = tvPosition;
    this.tvPositionMe = tvPositionMe;
    this.tvRatingAttitude = tvRatingAttitude;
    this.tvRatingDefense = tvRatingDefense;
    this.tvRatingDribbling = tvRatingDribbling;
    this.tvRatingGoalKeeping = tvRatingGoalKeeping;
    this.tvRatingOverall = tvRatingOverall;
    this.tvRatingPassing = tvRatingPassing;
    this.tvRatingShooting = tvRatingShooting;
    this.tvRatingSpeed = tvRatingSpeed;
    this.tvRatingStamina = tvRatingStamina;
    this.tvReview = tvReview;
    this.tvReviewHeader = tvReviewHeader;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewShieldMe = viewShieldMe;
    this.viewShieldPlayer = viewShieldPlayer;
  }

  @NonNull
  public static FragmentShowPlayerRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null if
    // the app never registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPlayerRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_show_player_rating; when attachToRoot is false, root only supplies layout
    // parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentShowPlayerRatingBinding>inflateInternal(inflater, R.layout.fragment_show_player_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowPlayerRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPlayerRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are fixed here, so this overload never attaches the
    // view to anything.
    return ViewDataBinding.<FragmentShowPlayerRatingBinding>inflateInternal(inflater, R.layout.fragment_show_player_rating, null, false, component);
  }

  public static FragmentShowPlayerRatingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, for example a fragment's existing view, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowPlayerRatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from fragment_show_player_rating; the result of the library
    // bind call is cast to this type.
    return (FragmentShowPlayerRatingBinding)bind(component, view, R.layout.fragment_show_player_rating);
  }
}
