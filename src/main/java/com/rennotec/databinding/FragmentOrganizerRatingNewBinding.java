/*
 * Gives a fragment typed access to the views of the fragment_organizer_rating_new layout through
 * the Android data binding library. Each public final field holds one view from that layout, all
 * passed in at once through the protected constructor, which a concrete subclass calls after it
 * has looked the views up. The static inflate methods create the layout and its binding in one
 * step, while the bind methods wrap a view that was already inflated. Overloads without a
 * component argument use DataBindingUtil's default component, and the overloads that take one are
 * marked deprecated.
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
 * Callers reach views through these fields instead of calling findViewById. A field is non-null
 * only when the subclass finds a matching view id in the inflated layout.
 */
public abstract class FragmentOrganizerRatingNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ShapedDraweeView ivPlayer;

  @NonNull
  public final LinearLayout lytDetailedRating;

  @NonNull
  public final RelativeLayout lytSummaryRating;

  /**
   * The detailed categories each use three views: a label (tvX), a RatingBar (ratingX) and a value
   * text (tvRatingX). ratingSummary and tvRatingOverall carry the overall score.
   */
  @NonNull
  public final RatingBar ratingAttitude;

  @NonNull
  public final RatingBar ratingCommittment;

  @NonNull
  public final RatingBar ratingCooperativeness;

  @NonNull
  public final RatingBar ratingGameQuality;

  @NonNull
  public final RatingBar ratingPunctuality;

  @NonNull
  public final RatingBar ratingSummary;

  @NonNull
  public final ConstraintLayout rlUpper;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttitude;

  @NonNull
  public final TextView tvCommittment;

  @NonNull
  public final TextView tvCooperativeness;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameQuality;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPunctuality;

  @NonNull
  public final TextView tvRatingAttitude;

  @NonNull
  public final TextView tvRatingCommittment;

  @NonNull
  public final TextView tvRatingCooperativeness;

  @NonNull
  public final TextView tvRatingGameQuality;

  @NonNull
  public final TextView tvRatingOverall;

  @NonNull
  public final TextView tvRatingPunctuality;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewShield;

  /**
   * The parameters are sorted by name, not by position in the layout. With six RatingBar and
   * seventeen TextView parameters, swapping two of the same type still compiles but binds the
   * wrong view, so the subclass's super call must keep this exact order.
   */
  protected FragmentOrganizerRatingNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, FrameLayout frameLayout, ImageView ivBgShield,
      ShapedDraweeView ivPlayer, LinearLayout lytDetailedRating, RelativeLayout lytSummaryRating,
      RatingBar ratingAttitude, RatingBar ratingCommittment, RatingBar ratingCooperativeness,
      RatingBar ratingGameQuality, RatingBar ratingPunctuality, RatingBar ratingSummary,
      ConstraintLayout rlUpper, RelativeLayout rlUser, Toolbar toolbar, TextView tvAttitude,
      TextView tvCommittment, TextView tvCooperativeness, TextView tvDateTime, TextView tvGameName,
      TextView tvGameQuality, TextView tvPosition, TextView tvPunctuality, TextView tvRatingAttitude,
      TextView tvRatingCommittment, TextView tvRatingCooperativeness, TextView tvRatingGameQuality,
      TextView tvRatingOverall, TextView tvRatingPunctuality, TextView tvSubmit, TextView tvTitle,
      TextView tvUserName, View viewShield) {
    // _localFieldCount is the number of observable fields the binding watches. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once here and never reassigned, so the fields stay tied to the views of
    // a single inflation.
    this.etComment = etComment;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivPlayer = ivPlayer;
    this.lytDetailedRating = lytDetailedRating;
    this.lytSummaryRating = lytSummaryRating;
    this.ratingAttitude = ratingAttitude;
    this.ratingCommittment = ratingCommittment;
    this.ratingCooperativeness = ratingCooperativeness;
    this.ratingGameQuality = ratingGameQuality;
    this.ratingPunctuality = ratingPunctuality;
    this.ratingSummary = ratingSummary;
    this.rlUpper = rlUpper;
    this.rlUser = rlUser;
    this.toolbar = toolbar;
    this.tvAttitude = tvAttitude;
    this.tvCommittment = tvCommittment;
    this.tvCooperativeness = tvCooperativeness;
    this.tvDateTime = tvDateTime;
    this.tvGameName = tvGameName;
    this.tvGameQuality = tvGameQuality;
    this.tvPosition = tvPosition;
    this.tvPunctuality = tvPunctuality;
    this.tvRatingAttitude = tvRatingAttitude;
    this.tvRatingCommittment = tvRatingCommittment;
    this.tvRatingCooperativeness = tvRatingCooperativeness;
    this.tvRatingGameQuality = tvRatingGameQuality;
    this.tvRatingOverall = tvRatingOverall;
    this.tvRatingPunctuality = tvRatingPunctuality;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewShield = viewShield;
  }

  /**
   * Follows LayoutInflater rules: when attachToRoot is true the new view is added to root, and
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOrganizerRatingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizerRatingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. inflateInternal returns the binding created for
    // that layout, cast to this type.
    return ViewDataBinding.<FragmentOrganizerRatingNewBinding>inflateInternal(inflater, R.layout.fragment_organizer_rating_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganizerRatingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to attach to, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizerRatingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false mean the view is returned detached.
    return ViewDataBinding.<FragmentOrganizerRatingNewBinding>inflateInternal(inflater, R.layout.fragment_organizer_rating_new, null, false, component);
  }

  /**
   * view must be the root of a fragment_organizer_rating_new inflation. The default component is
   * used.
   */
  public static FragmentOrganizerRatingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganizerRatingNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind inherited from ViewDataBinding resolves the binding for this layout id, and
    // the result is cast down to this type.
    return (FragmentOrganizerRatingNewBinding)bind(component, view, R.layout.fragment_organizer_rating_new);
  }
}
