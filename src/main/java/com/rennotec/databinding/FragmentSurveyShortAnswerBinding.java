/*
 * Gives typed access to the views of the fragment_survey_short_answer layout, whose root must be a
 * RelativeLayout. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * seven child views by id and uses the root itself as llBackground, so getRoot and llBackground
 * return one object. A binding is returned only when every lookup succeeds; otherwise bind throws.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.rennotec.R;

public final class FragmentSurveyShortAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etShortAnswer;

  @NonNull
  public final LinearLayout layoutFinish;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout llBackground;

  @NonNull
  public final LinearLayout mainTextLayout;

  @NonNull
  public final MaterialTextView tvQuestion;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView txtShare;

  /**
   * etAddress and etShortAnswer share a type and sit side by side, so swapping them here or in
   * bind would compile and bind each field to the other view.
   */
  private FragmentSurveyShortAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etShortAnswer,
      @NonNull LinearLayout layoutFinish, @NonNull RelativeLayout llBackground,
      @NonNull LinearLayout mainTextLayout, @NonNull MaterialTextView tvQuestion,
      @NonNull TextView tvSubmit, @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etShortAnswer = etShortAnswer;
    this.layoutFinish = layoutFinish;
    this.llBackground = llBackground;
    this.mainTextLayout = mainTextLayout;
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
  public static FragmentSurveyShortAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyShortAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; with attachToParent true the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_survey_short_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyShortAnswerBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is then reported.
    int id;
    // Views are searched in the order below, and the first null ends the block. For example, a
    // layout lacking etShortAnswer and tvSubmit reports only etShortAnswer.
    missingId: {
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etShortAnswer;
      EditText etShortAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etShortAnswer == null) {
        break missingId;
      }

      id = R.id.layoutFinish;
      LinearLayout layoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinish == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused. A root of another type throws
      // ClassCastException at this point, before the last four lookups run.
      RelativeLayout llBackground = (RelativeLayout) rootView;

      id = R.id.mainTextLayout;
      LinearLayout mainTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTextLayout == null) {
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

      // Reached only when all seven lookups succeeded; the root is passed both as rootView and as
      // llBackground.
      return new FragmentSurveyShortAnswerBinding((RelativeLayout) rootView, etAddress,
          etShortAnswer, layoutFinish, llBackground, mainTextLayout, tvQuestion, tvSubmit,
          txtShare);
    }
    // Reached only by a break, so id is the first missing view; lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException naming its resource, e.g.
    // com.rennotec:id/etAddress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
