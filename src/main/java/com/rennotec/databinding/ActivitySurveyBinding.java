/*
 * Inflates the survey layout and collects its eleven public view fields into one immutable holder.
 * bind looks up each required id in turn and keeps the current id in a local. The first miss
 * breaks out of the labelled block and becomes a NullPointerException that names that id. Both
 * inflate overloads finish in bind, so any instance returned has every field set. rlClickMe is the
 * root itself, not a looked-up child.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rennotec.R;
import com.rennotec.utils.FloatSeekBar;

public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final MaterialButton cvNext;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FloatSeekBar progressSurvey;

  @NonNull
  public final RelativeLayout rlClickMe;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSurveyName;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivitySurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView container, @NonNull MaterialButton cvNext,
      @NonNull RelativeLayout frame, @NonNull ImageView ivClose,
      @NonNull FloatSeekBar progressSurvey, @NonNull RelativeLayout rlClickMe,
      @NonNull ConstraintLayout rlMain, @NonNull TextView tvSkip, @NonNull TextView tvStep,
      @NonNull TextView tvSurveyName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.container = container;
    this.cvNext = cvNext;
    this.frame = frame;
    this.ivClose = ivClose;
    this.progressSurvey = progressSurvey;
    this.rlClickMe = rlClickMe;
    this.rlMain = rlMain;
    this.tvSkip = tvSkip;
    this.tvStep = tvStep;
    this.tvSurveyName = tvSurveyName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the parent only shapes layout params here,
    // and the manual addView below does the attaching. A null parent with attachToParent true
    // fails at that addView.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the exception below.
    missingId: {
      id = R.id.container;
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one; for example, a missing container is reported before a missing cvNext.
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cvNext;
      MaterialButton cvNext = ViewBindings.findChildViewById(rootView, id);
      if (cvNext == null) {
        break missingId;
      }

      id = R.id.frame;
      RelativeLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressSurvey;
      FloatSeekBar progressSurvey = ViewBindings.findChildViewById(rootView, id);
      if (progressSurvey == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so no miss can happen at this step and id
      // still holds R.id.progressSurvey.
      RelativeLayout rlClickMe = (RelativeLayout) rootView;

      id = R.id.rlMain;
      ConstraintLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvSurveyName;
      TextView tvSurveyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null.
      return new ActivitySurveyBinding((RelativeLayout) rootView, container, cvNext, frame, ivClose,
          progressSurvey, rlClickMe, rlMain, tvSkip, tvStep, tvSurveyName, tvTotal);
    }
    // Resolves the id to its resource name so the message names the view, for example
    // com.rennotec:id/tvSkip.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the first missing id, not the whole list of
    // absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
