/*
 * Holds references to the survey multiple-choice layout's root and six child views. bind looks up
 * each child by id, in a fixed order, inside a labelled block. The first lookup that returns null
 * breaks out while id still holds that view's id, and the thrown NullPointerException names that
 * id's resource. inflate always inflates detached, then optionally adds the view to the parent and
 * calls bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.rennotec.R;

public final class FragemntSurveyMultipleChoiceBinding implements ViewBinding {
  /**
   * Same object as llBackground: bind casts the root once for each field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutFinish;

  @NonNull
  public final RelativeLayout llBackground;

  @NonNull
  public final LinearLayout mainTextLayout;

  @NonNull
  public final RecyclerView rvChoices;

  @NonNull
  public final MaterialTextView tvQuestion;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView txtSurvey;

  private FragemntSurveyMultipleChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutFinish, @NonNull RelativeLayout llBackground,
      @NonNull LinearLayout mainTextLayout, @NonNull RecyclerView rvChoices,
      @NonNull MaterialTextView tvQuestion, @NonNull TextView tvSubmit, @NonNull TextView txtSurvey) {
    this.rootView = rootView;
    this.layoutFinish = layoutFinish;
    this.llBackground = llBackground;
    this.mainTextLayout = mainTextLayout;
    this.rvChoices = rvChoices;
    this.tvQuestion = tvQuestion;
    this.tvSubmit = tvSubmit;
    this.txtSurvey = txtSurvey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntSurveyMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntSurveyMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragemnt_survey_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntSurveyMultipleChoiceBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still names the lookup that failed.
    int id;
    missingId: {
      id = R.id.layoutFinish;
      // Searches the views under rootView for the id; null means the layout lacks that child.
      LinearLayout layoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinish == null) {
        break missingId;
      }

      // Not looked up, since the root itself fills this field; a root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining lookups.
      RelativeLayout llBackground = (RelativeLayout) rootView;

      id = R.id.mainTextLayout;
      LinearLayout mainTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTextLayout == null) {
        break missingId;
      }

      id = R.id.rvChoices;
      RecyclerView rvChoices = ViewBindings.findChildViewById(rootView, id);
      if (rvChoices == null) {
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

      id = R.id.txtSurvey;
      TextView txtSurvey = ViewBindings.findChildViewById(rootView, id);
      if (txtSurvey == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, so every @NonNull field holds a view.
      return new FragemntSurveyMultipleChoiceBinding((RelativeLayout) rootView, layoutFinish,
          llBackground, mainTextLayout, rvChoices, tvQuestion, tvSubmit, txtSurvey);
    }
    // Example: if only tvSubmit is missing, id equals R.id.tvSubmit and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
