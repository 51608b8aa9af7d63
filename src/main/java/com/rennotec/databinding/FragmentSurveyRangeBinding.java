/*
 * Gives typed access to the views of the fragment_survey_range layout, whose root must be a
 * RelativeLayout. The inflate overloads inflate it and hand the root to bind. bind finds nine
 * child views by id and takes a tenth, llBackground, to be the root itself, then builds the
 * binding through the private constructor. getRoot and llBackground therefore return the same
 * object. Any missing child makes bind throw instead of returning.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.rennotec.R;

public final class FragmentSurveyRangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutFinish;

  /**
   * Same instance as rootView, not a separate child, so changes made through either reference
   * affect the one view.
   */
  @NonNull
  public final RelativeLayout llBackground;

  @NonNull
  public final LinearLayout mainTextLayout;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressEnd;

  @NonNull
  public final TextView tvProgressStart;

  @NonNull
  public final MaterialTextView tvQuestion;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView txtShare;

  /**
   * rootView and llBackground arrive from bind as the same object; every other argument was
   * checked non-null before the call.
   */
  private FragmentSurveyRangeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutFinish, @NonNull RelativeLayout llBackground,
      @NonNull LinearLayout mainTextLayout, @NonNull AppCompatSeekBar seekbar,
      @NonNull TextView tvProgress, @NonNull TextView tvProgressEnd,
      @NonNull TextView tvProgressStart, @NonNull MaterialTextView tvQuestion,
      @NonNull TextView tvSubmit, @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.layoutFinish = layoutFinish;
    this.llBackground = llBackground;
    this.mainTextLayout = mainTextLayout;
    this.seekbar = seekbar;
    this.tvProgress = tvProgress;
    this.tvProgressEnd = tvProgressEnd;
    this.tvProgressStart = tvProgressStart;
    this.tvQuestion = tvQuestion;
    this.tvSubmit = tvSubmit;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's root; an attachToParent of
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_survey_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyRangeBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is then reported.
    int id;
    // Lookups run in the order below, and the first null stops the rest. For example, if seekbar
    // and txtShare are both absent, only seekbar is reported.
    missingId: {
      id = R.id.layoutFinish;
      LinearLayout layoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinish == null) {
        break missingId;
      }

      // llBackground is not looked up; the cast takes the root view itself, and id is left on
      // R.id.layoutFinish without harm since no break can occur before the next assignment. A root
      // that is not a RelativeLayout throws ClassCastException here, before the remaining lookups
      // run.
      RelativeLayout llBackground = (RelativeLayout) rootView;

      id = R.id.mainTextLayout;
      LinearLayout mainTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTextLayout == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The view under this id must be an AppCompatSeekBar or a subclass, or the assignment throws
      // ClassCastException instead of a missing-view error.
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressEnd;
      TextView tvProgressEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressEnd == null) {
        break missingId;
      }

      id = R.id.tvProgressStart;
      TextView tvProgressStart = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStart == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      MaterialTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the root is passed twice, once as rootView
      // and once as llBackground.
      return new FragmentSurveyRangeBinding((RelativeLayout) rootView, layoutFinish, llBackground,
          mainTextLayout, seekbar, tvProgress, tvProgressEnd, tvProgressStart, tvQuestion,
          tvSubmit, txtShare);
    }
    // Only a break reaches here, so id names the first failed lookup in the order above; later
    // views were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view, e.g.
    // com.rennotec:id/seekbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
