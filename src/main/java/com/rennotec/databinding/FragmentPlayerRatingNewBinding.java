/*
 * Declares typed references to the views of the newer player rating layout under the data binding
 * framework. It holds a comment EditText, a ShapedDraweeView, several containers, a set of
 * RatingBar fields, many TextView fields and one plain View. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_player_rating_new. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The framework builds a concrete subclass that fills each
 * final field once through the protected constructor, and the fields are never reassigned
 * afterwards.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Abstract, so it is never constructed directly: callers get an instance from inflate or bind and
 * read the public fields.
 */
public abstract class FragmentPlayerRatingNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  /**
   * Typed as ShapedDraweeView, so the layout element with this ID must be of that class for the
   * binding to be built.
   */
  @NonNull
  public final ShapedDraweeView ivPlayer;

  /**
   * Unlike FragmentPlayerRatingBinding, llDefence and llGoalKeeping are RelativeLayout here, so
   * code written against one binding's field types does not compile against the other.
   */
  @NonNull
  public final RelativeLayout llDefence;

  @NonNull
  public final RelativeLayout llGoalKeeping;

  @NonNull
  public final LinearLayout lytDetailedRating;

  @NonNull
  public final RelativeLayout lytSummaryRating;

  /**
   * RatingBar and TextView fields are separate views with no expression linking them in this
   * class, so a caller that sets a bar's value and also shows it as text has to update both.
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
   * ratingSummary sits outside the per-item bars and is held alongside lytSummaryRating, while the
   * other bars sit beside lytDetailedRating.
   */
  @NonNull
  public final RatingBar ratingSummary;

  @NonNull
  public final ConstraintLayout rlUpper;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPosition;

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
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStamina;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Held as a plain View, so a view of any type with this ID fits.
   */
  @NonNull
  public final View viewShield;

  /**
   * Thirty-eight views are stored exactly as passed; arguments of the same type, e.g. two
   * TextViews, would still compile if swapped, so the caller's order must match this parameter
   * list.
   */
  protected FragmentPlayerRatingNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, FrameLayout frameLayout, ImageView ivBgShield,
      ShapedDraweeView ivPlayer, RelativeLayout llDefence, RelativeLayout llGoalKeeping,
      LinearLayout lytDetailedRating, RelativeLayout lytSummaryRating, RatingBar ratingAttitude,
      RatingBar ratingDefense, RatingBar ratingDribbling, RatingBar ratingGoalKeeping,
      RatingBar ratingPassing, RatingBar ratingShooting, RatingBar ratingSpeed,
      RatingBar ratingStamina, RatingBar ratingSummary, ConstraintLayout rlUpper,
      RelativeLayout rlUser, Toolbar toolbar, TextView tvDateTime, TextView tvGameName,
      TextView tvPosition, TextView tvRatingAttitude, TextView tvRatingDefense,
      TextView tvRatingDribbling, TextView tvRatingGoalKeeping, TextView tvRatingOverall,
      TextView tvRatingPassing, TextView tvRatingShooting, TextView tvRatingSpeed,
      TextView tvRatingStamina, TextView tvSpeed, TextView tvStamina, TextView tvSubmit,
      TextView tvTitle, TextView tvUserName, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivPlayer = ivPlayer;
    this.llDefence = llDefence;
    this.llGoalKeeping = llGoalKeeping;
    this.lytDetailedRating = lytDetailedRating;
    this.lytSummaryRating = lytSummaryRating;
    this.ratingAttitude = ratingAttitude;
    this.ratingDefense = ratingDefense;
    this.ratingDribbling = ratingDribbling;
    this.ratingGoalKeeping = ratingGoalKeeping;
    this.ratingPassing = ratingPassing;
    this.ratingShooting = ratingShooting;
    this.ratingSpeed = ratingSpeed;
    this.ratingStamina = ratingStamina;
    this.ratingSummary = ratingSummary;
    this.rlUpper = rlUpper;
    this.rlUser = rlUser;
    this.toolbar = toolbar;
    this.tvDateTime = tvDateTime;
    this.tvGameName = tvGameName;
    this.tvPosition = tvPosition;
    this.tvRatingAttitude = tvRatingAttitude;
    this.tvRatingDefense = tvRatingDefense;
    this.tvRatingDribbling = tvRatingDribbling;
    this.tvRatingGoalKeeping = tvRatingGoalKeeping;
    this.tvRatingOverall = tvRatingOverall;
    this.tvRatingPassing = tvRatingPassing;
    this.tvRatingShooting = tvRatingShooting;
    this.tvRatingSpeed = tvRatingSpeed;
    this.tvRatingStamina = tvRatingStamina;
    this.tvSpeed = tvSpeed;
    this.tvStamina = tvStamina;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewShield = viewShield;
  }

  @NonNull
  public static FragmentPlayerRatingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerRatingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the framework's generic result come back as this class
    // without a cast.
    return ViewDataBinding.<FragmentPlayerRatingNewBinding>inflateInternal(inflater, R.layout.fragment_player_rating_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerRatingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerRatingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give a detached tree, the same as inflate(inflater).
    return ViewDataBinding.<FragmentPlayerRatingNewBinding>inflateInternal(inflater, R.layout.fragment_player_rating_new, null, false, component);
  }

  public static FragmentPlayerRatingNewBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerRatingNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects which binding the framework builds for the view, and the cast narrows
    // the result to this type.
    return (FragmentPlayerRatingNewBinding)bind(component, view, R.layout.fragment_player_rating_new);
  }
}
