/*
 * Declares typed references to the views of the player rating layout under the data binding
 * framework rather than plain view binding. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_player_rating.
 * The framework then returns a concrete subclass, which fills these fields through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * so each pair ends in its deprecated component-taking overload.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Abstract, so it is never built directly: instances come from the framework's inflate or bind,
 * which construct a subclass for this layout.
 */
public abstract class FragmentPlayerRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserPic;

  @NonNull
  public final LinearLayout llDefence;

  @NonNull
  public final LinearLayout llGoalKeeping;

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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called by the subclass: _localFieldCount tells the base class how many observable fields to
   * track, and each view is stored exactly as passed, with no null check here.
   */
  protected FragmentPlayerRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserPic, LinearLayout llDefence, LinearLayout llGoalKeeping,
      RatingBar ratingAttitude, RatingBar ratingDefense, RatingBar ratingDribbling,
      RatingBar ratingGoalKeeping, RatingBar ratingPassing, RatingBar ratingShooting,
      RatingBar ratingSpeed, RatingBar ratingStamina, Toolbar toolbar, TextView tvAddress,
      TextView tvDateTime, TextView tvGameName, TextView tvPosition, TextView tvSubmit,
      TextView tvTitle, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserPic = ivUserPic;
    this.llDefence = llDefence;
    this.llGoalKeeping = llGoalKeeping;
    this.ratingAttitude = ratingAttitude;
    this.ratingDefense = ratingDefense;
    this.ratingDribbling = ratingDribbling;
    this.ratingGoalKeeping = ratingGoalKeeping;
    this.ratingPassing = ratingPassing;
    this.ratingShooting = ratingShooting;
    this.ratingSpeed = ratingSpeed;
    this.ratingStamina = ratingStamina;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDateTime = tvDateTime;
    this.tvGameName = tvGameName;
    this.tvPosition = tvPosition;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentPlayerRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; when attachToRoot is true the framework adds
    // the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the framework's generic result be returned without a cast.
    return ViewDataBinding.<FragmentPlayerRatingBinding>inflateInternal(inflater, R.layout.fragment_player_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here mean the result is detached, as with inflate(inflater).
    return ViewDataBinding.<FragmentPlayerRatingBinding>inflateInternal(inflater, R.layout.fragment_player_rating, null, false, component);
  }

  public static FragmentPlayerRatingBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding the framework builds for this view, and the cast narrows
    // its ViewDataBinding result to this type.
    return (FragmentPlayerRatingBinding)bind(component, view, R.layout.fragment_player_rating);
  }
}
