/*
 * Wraps the fragment_rate_organizer_detailed layout and exposes typed references to 32 of its
 * views plus the ConstraintLayout root. Either inflate overload inflates that layout and passes
 * the result to bind. bind looks up every view by id once, and only then calls the private
 * constructor. A caller that already holds the root view can call bind directly. Construction
 * succeeds only when all 32 lookups return a view, so every public field is non-null for the life
 * of the object, and nothing here reassigns a field afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.rennotec.utils.RangeSeekBarFilter;

public final class FragmentRateOrganizerDetailedBinding implements ViewBinding {
  /**
   * The same view object that bind received, narrowed to ConstraintLayout. getRoot returns it, so
   * the whole inflated tree stays reachable through this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDribbling;

  @NonNull
  public final ConstraintLayout clSpeed;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivDropDownEnd;

  @NonNull
  public final ImageView ivDropDownStart;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDetailRate;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llSkills;

  /**
   * One of five RangeSeekBarFilter fields. bind requests exactly this declared type from the
   * lookup, so the view carrying this id in the layout must be that class or a subclass of it.
   */
  @NonNull
  public final RangeSeekBarFilter rangeCommittment;

  @NonNull
  public final RatingBar ratingAttitude;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RangeSeekBarFilter seekbarAttitude;

  @NonNull
  public final RangeSeekBarFilter seekbarCooperativeness;

  @NonNull
  public final RangeSeekBarFilter seekbarGameQuality;

  @NonNull
  public final RangeSeekBarFilter seekbarPunctuality;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAttitude;

  @NonNull
  public final TextView tvBarValue;

  @NonNull
  public final TextView tvCommittment;

  @NonNull
  public final TextView tvCooperativeness;

  @NonNull
  public final TextView tvFinishRating;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameQuality;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPunctuality;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed only as View, so bind accepts any view class under R.id.view. Unlike the narrower
   * fields, this lookup can never fail with a ClassCastException.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewTool;

  /**
   * Private, so bind is the only way to get an instance. bind passes the views in the same order
   * as these parameters. Many parameters share a type, such as the thirteen TextViews, so swapping
   * two of them in bind would still compile but wire the wrong views to the fields.
   */
  private FragmentRateOrganizerDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDribbling, @NonNull ConstraintLayout clSpeed,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivDropDownEnd,
      @NonNull ImageView ivDropDownStart, @NonNull ShapedDraweeView ivPeople,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDetailRate,
      @NonNull LinearLayout llPosition, @NonNull LinearLayout llSkills,
      @NonNull RangeSeekBarFilter rangeCommittment, @NonNull RatingBar ratingAttitude,
      @NonNull RelativeLayout rlUser, @NonNull RangeSeekBarFilter seekbarAttitude,
      @NonNull RangeSeekBarFilter seekbarCooperativeness,
      @NonNull RangeSeekBarFilter seekbarGameQuality,
      @NonNull RangeSeekBarFilter seekbarPunctuality, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAttitude, @NonNull TextView tvBarValue, @NonNull TextView tvCommittment,
      @NonNull TextView tvCooperativeness, @NonNull TextView tvFinishRating,
      @NonNull TextView tvGameName, @NonNull TextView tvGameQuality, @NonNull TextView tvPosition,
      @NonNull TextView tvPunctuality, @NonNull TextView tvRate, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull View view, @NonNull View viewTool) {
    this.rootView = rootView;
    this.clDribbling = clDribbling;
    this.clSpeed = clSpeed;
    this.frameLayout = frameLayout;
    this.ivDropDownEnd = ivDropDownEnd;
    this.ivDropDownStart = ivDropDownStart;
    this.ivPeople = ivPeople;
    this.llBottom = llBottom;
    this.llDetailRate = llDetailRate;
    this.llPosition = llPosition;
    this.llSkills = llSkills;
    this.rangeCommittment = rangeCommittment;
    this.ratingAttitude = ratingAttitude;
    this.rlUser = rlUser;
    this.seekbarAttitude = seekbarAttitude;
    this.seekbarCooperativeness = seekbarCooperativeness;
    this.seekbarGameQuality = seekbarGameQuality;
    this.seekbarPunctuality = seekbarPunctuality;
    this.toolbar = toolbar;
    this.tvAttitude = tvAttitude;
    this.tvBarValue = tvBarValue;
    this.tvCommittment = tvCommittment;
    this.tvCooperativeness = tvCooperativeness;
    this.tvFinishRating = tvFinishRating;
    this.tvGameName = tvGameName;
    this.tvGameQuality = tvGameQuality;
    this.tvPosition = tvPosition;
    this.tvPunctuality = tvPunctuality;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.view = view;
    this.viewTool = viewTool;
  }

  /**
   * Satisfies ViewBinding, so code written against that interface can obtain the root without
   * knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching. With a null parent
   * the inflater has no container to build layout params from, so the root's layout_ attributes
   * from the XML are not turned into layout params.
   */
  @NonNull
  public static FragmentRateOrganizerDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateOrganizerDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout root itself rather than the
    // parent, which is what bind needs. A non-null parent is still used to generate the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_rate_organizer_detailed, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException. The root is added before bind runs, so if
    // bind then throws, the root remains attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one missing, so a single failure
   * reports only one absent view. Example: if llSkills were missing, the nine lookups before it
   * succeed, id holds R.id.llSkills at the break, and later views such as toolbar are never
   * checked.
   */
  @NonNull
  public static FragmentRateOrganizerDetailedBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    // id has no initializer, yet the read after this block compiles. Every break follows an
    // assignment to id, and the only other way out of the block is the return.
    missingId: {
      id = R.id.clDribbling;
      // findChildViewById is generic in its return type, so the declared local type decides the
      // cast. If the view with this id is not a ConstraintLayout, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      ConstraintLayout clDribbling = ViewBindings.findChildViewById(rootView, id);
      if (clDribbling == null) {
        break missingId;
      }

      id = R.id.clSpeed;
      ConstraintLayout clSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clSpeed == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivDropDownEnd;
      ImageView ivDropDownEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownEnd == null) {
        break missingId;
      }

      id = R.id.ivDropDownStart;
      ImageView ivDropDownStart = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownStart == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llDetailRate;
      LinearLayout llDetailRate = ViewBindings.findChildViewById(rootView, id);
      if (llDetailRate == null) {
        break missingId;
      }

      id = R.id.llPosition;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.llSkills;
      LinearLayout llSkills = ViewBindings.findChildViewById(rootView, id);
      if (llSkills == null) {
        break missingId;
      }

      id = R.id.rangeCommittment;
      RangeSeekBarFilter rangeCommittment = ViewBindings.findChildViewById(rootView, id);
      if (rangeCommittment == null) {
        break missingId;
      }

      id = R.id.ratingAttitude;
      RatingBar ratingAttitude = ViewBindings.findChildViewById(rootView, id);
      if (ratingAttitude == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.seekbarAttitude;
      RangeSeekBarFilter seekbarAttitude = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAttitude == null) {
        break missingId;
      }

      id = R.id.seekbarCooperativeness;
      RangeSeekBarFilter seekbarCooperativeness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCooperativeness == null) {
        break missingId;
      }

      id = R.id.seekbarGameQuality;
      RangeSeekBarFilter seekbarGameQuality = ViewBindings.findChildViewById(rootView, id);
      if (seekbarGameQuality == null) {
        break missingId;
      }

      id = R.id.seekbarPunctuality;
      RangeSeekBarFilter seekbarPunctuality = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPunctuality == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAttitude;
      TextView tvAttitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitude == null) {
        break missingId;
      }

      id = R.id.tvBarValue;
      TextView tvBarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBarValue == null) {
        break missingId;
      }

      id = R.id.tvCommittment;
      TextView tvCommittment = ViewBindings.findChildViewById(rootView, id);
      if (tvCommittment == null) {
        break missingId;
      }

      id = R.id.tvCooperativeness;
      TextView tvCooperativeness = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperativeness == null) {
        break missingId;
      }

      id = R.id.tvFinishRating;
      TextView tvFinishRating = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishRating == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameQuality;
      TextView tvGameQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvGameQuality == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvPunctuality;
      TextView tvPunctuality = ViewBindings.findChildViewById(rootView, id);
      if (tvPunctuality == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all 32 lookups have already succeeded.
      return new FragmentRateOrganizerDetailedBinding((ConstraintLayout) rootView, clDribbling,
          clSpeed, frameLayout, ivDropDownEnd, ivDropDownStart, ivPeople, llBottom, llDetailRate,
          llPosition, llSkills, rangeCommittment, ratingAttitude, rlUser, seekbarAttitude,
          seekbarCooperativeness, seekbarGameQuality, seekbarPunctuality, toolbar, tvAttitude,
          tvBarValue, tvCommittment, tvCooperativeness, tvFinishRating, tvGameName, tvGameQuality,
          tvPosition, tvPunctuality, tvRate, tvTitle, tvUserName, view, viewTool);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.rennotec:id/tvBarValue" for a missing tvBarValue. This is easier to read in the
    // crash than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return contract: callers get
    // either a fully wired binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
