/*
 * Wraps an inflated item_survey_multiple_choice tree with direct references to its two id'd
 * children, a MaterialCardView and a TextView. inflate creates the tree and passes it to bind.
 * bind finds both children in order and returns a binding, or throws naming the first one it could
 * not find. getRoot returns the LinearLayout root.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

/**
 * View binding for the item_survey_multiple_choice layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemSurveyMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvOption;

  @NonNull
  public final TextView tvChoice;

  private ItemSurveyMultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvOption, @NonNull TextView tvChoice) {
    this.rootView = rootView;
    this.cvOption = cvOption;
    this.tvChoice = tvChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attachment is handled separately.
    View root = inflater.inflate(R.layout.item_survey_multiple_choice, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    // A layout without cvOption or tvChoice fails here with the exception built in bind.
    return bind(root);
  }

  @NonNull
  public static ItemSurveyMultipleChoiceBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Reaching the return requires both lookups to succeed. A break leaves id on the one that
    // failed.
    missingId: {
      id = R.id.cvOption;
      // cvOption is looked up first, so if both ids are absent, cvOption is the one reported.
      MaterialCardView cvOption = ViewBindings.findChildViewById(rootView, id);
      if (cvOption == null) {
        break missingId;
      }

      id = R.id.tvChoice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSurveyMultipleChoiceBinding((LinearLayout) rootView, cvOption, tvChoice);
    }
    // Builds the message from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
