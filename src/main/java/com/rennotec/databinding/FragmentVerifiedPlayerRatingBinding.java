/*
 * Declares the typed view fields for the verified player rating fragment layout and the static
 * entry points that create them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_verified_player_rating, and each bind overload ends in the library's bind
 * with the same layout id, so the library picks the concrete subclass that fills the fields. The
 * fields are final and set once in the protected constructor, which a subclass calls with views
 * already cast from its mapped array.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class FragmentVerifiedPlayerRatingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayoutMe;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapedDraweeView ivMe;

  @NonNull
  public final ShapedDraweeView ivPlayer;

  @NonNull
  public final RatingBar rating;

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
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionMe;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewShield;

  @NonNull
  public final View viewShieldMe;

  /**
   * The argument order must match the casts in the subclass call. Two views of the same type, such
   * as frameLayout and frameLayoutMe or viewShield and viewShieldMe, would swap silently if
   * reordered, because the compiler cannot tell them apart.
   */
  protected FragmentVerifiedPlayerRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, FrameLayout frameLayoutMe, ImageView ivArrow,
      ShapedDraweeView ivMe, ShapedDraweeView ivPlayer, RatingBar rating, NestedScrollView rlGone,
      RelativeLayout rlUserOne, RelativeLayout rlUserTwo, Toolbar toolbar, TextView tvDateTime,
      TextView tvGameName, TextView tvMe, TextView tvPosition, TextView tvPositionMe,
      TextView tvReview, TextView tvTitle, TextView tvUserName, View viewShield, View viewShieldMe) {
    // _localFieldCount is the number of observable fields the base class tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.frameLayoutMe = frameLayoutMe;
    this.ivArrow = ivArrow;
    this.ivMe = ivMe;
    this.ivPlayer = ivPlayer;
    this.rating = rating;
    this.rlGone = rlGone;
    this.rlUserOne = rlUserOne;
    this.rlUserTwo = rlUserTwo;
    this.toolbar = toolbar;
    this.tvDateTime = tvDateTime;
    this.tvGameName = tvGameName;
    this.tvMe = tvMe;
    this.tvPosition = tvPosition;
    this.tvPositionMe = tvPositionMe;
    this.tvReview = tvReview;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewShield = viewShield;
    this.viewShieldMe = viewShieldMe;
  }

  @NonNull
  public static FragmentVerifiedPlayerRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifiedPlayerRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned view is
    // not added to it.
    return ViewDataBinding.<FragmentVerifiedPlayerRatingBinding>inflateInternal(inflater, R.layout.fragment_verified_player_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifiedPlayerRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifiedPlayerRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<FragmentVerifiedPlayerRatingBinding>inflateInternal(inflater, R.layout.fragment_verified_player_rating, null, false, component);
  }

  @NonNull
  public static FragmentVerifiedPlayerRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifiedPlayerRatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library checks the view's layout tag against this layout id, and the cast relies on the
    // returned binding coming from that layout.
    return (FragmentVerifiedPlayerRatingBinding)bind(component, view, R.layout.fragment_verified_player_rating);
  }
}
