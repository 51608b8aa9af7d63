/*
 * Binds the fragment_rate_organizer_normal layout, exposing 25 of its views plus the
 * ConstraintLayout root as public final fields. Both inflate overloads inflate that layout and
 * then defer to bind, which is also the entry point for a root view created elsewhere. bind
 * resolves all 25 ids before the private constructor runs. As a result, a returned object never
 * holds a null field, and a failed lookup produces no object at all. Compared with the detailed
 * layout's binding, this one exposes an EditText, etReview, and no RangeSeekBarFilter fields.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class FragmentRateOrganizerNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * dotDate, dotDuration, etView, view and viewTool are typed as plain View. bind therefore
   * accepts any view class under those ids without risking a cast failure.
   */
  @NonNull
  public final View dotDate;

  @NonNull
  public final View dotDuration;

  /**
   * Held as a reference to the live widget, so text read through this field reflects the widget's
   * contents at the time of reading, not at the time bind ran.
   */
  @NonNull
  public final EditText etReview;

  @NonNull
  public final View etView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGameTime;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final RatingBar ratingAttitude;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final TextView tvFinishRating;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRatingTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View view;

  @NonNull
  public final View viewTool;

  /**
   * Only bind calls this, passing the views in declaration order. Several parameters share a type,
   * so reordering bind's argument list would still compile but attach views to the wrong fields.
   */
  private FragmentRateOrganizerNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull View dotDate, @NonNull View dotDuration,
      @NonNull EditText etReview, @NonNull View etView, @NonNull FrameLayout frameLayout,
      @NonNull ShapedDraweeView ivPeople, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGameTime, @NonNull LinearLayout llPosition,
      @NonNull RatingBar ratingAttitude, @NonNull RelativeLayout rlUser,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDate, @NonNull TextView tvDayName,
      @NonNull TextView tvFinishRating, @NonNull TextView tvGameName, @NonNull TextView tvPosition,
      @NonNull TextView tvRate, @NonNull TextView tvRatingTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull View view,
      @NonNull View viewTool) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.dotDate = dotDate;
    this.dotDuration = dotDuration;
    this.etReview = etReview;
    this.etView = etView;
    this.frameLayout = frameLayout;
    this.ivPeople = ivPeople;
    this.llBottom = llBottom;
    this.llGameTime = llGameTime;
    this.llPosition = llPosition;
    this.ratingAttitude = ratingAttitude;
    this.rlUser = rlUser;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDayName = tvDayName;
    this.tvFinishRating = tvFinishRating;
    this.tvGameName = tvGameName;
    this.tvPosition = tvPosition;
    this.tvRate = tvRate;
    this.tvRatingTitle = tvRatingTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.view = view;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction, so repeated calls give the same object.
    return rootView;
  }

  /**
   * Same as passing a null parent and false. The resulting root has no parent, and has no layout
   * params from one until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentRateOrganizerNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateOrganizerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so inflate
    // returns the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.fragment_rate_organizer_normal, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null. The root joins
    // parent before bind checks its views, so a missing view still leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: if tvRatingTitle were absent, the 19 lookups before it succeed and the break
   * leaves id equal to R.id.tvRatingTitle. tvTime through viewTool are then never looked up.
   */
  @NonNull
  public static FragmentRateOrganizerNormalBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    // Every local declared inside this block goes out of scope at its end, so id is the only value
    // carried out to the error path.
    missingId: {
      id = R.id.clMain;
      // The lookup's type comes from the declared local. A view of another class under R.id.clMain
      // throws ClassCastException here instead of reaching the missing-view error.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.dotDate;
      View dotDate = ViewBindings.findChildViewById(rootView, id);
      if (dotDate == null) {
        break missingId;
      }

      id = R.id.dotDuration;
      View dotDuration = ViewBindings.findChildViewById(rootView, id);
      if (dotDuration == null) {
        break missingId;
      }

      id = R.id.etReview;
      EditText etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.etView;
      View etView = ViewBindings.findChildViewById(rootView, id);
      if (etView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      id = R.id.llGameTime;
      LinearLayout llGameTime = ViewBindings.findChildViewById(rootView, id);
      if (llGameTime == null) {
        break missingId;
      }

      id = R.id.llPosition;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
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

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRatingTitle;
      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // Casts rootView, so bind requires a ConstraintLayout root. The cast runs only after all 25
      // views have been found.
      return new FragmentRateOrganizerNormalBinding((ConstraintLayout) rootView, clMain, dotDate,
          dotDuration, etReview, etView, frameLayout, ivPeople, llBottom, llGameTime, llPosition,
          ratingAttitude, rlUser, toolbar, tvDate, tvDayName, tvFinishRating, tvGameName,
          tvPosition, tvRate, tvRatingTitle, tvTime, tvTitle, tvUserName, view, viewTool);
    }
    // Reports the resource name rather than the number, e.g. "com.rennotec:id/tvTime" when
    // tvTime is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws here. It never returns null, which matches
    // its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
