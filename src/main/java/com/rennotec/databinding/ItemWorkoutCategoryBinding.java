/*
 * Binds the item_workout_category layout: a CardView root with one ImageView and two TextViews.
 * bind finds the three children by id in the order ivCategory, tvCategoryTitle, tvNoOfExercises,
 * and builds the binding only if all three exist. The inflate overloads inflate the layout and
 * delegate to bind.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemWorkoutCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvNoOfExercises;

  private ItemWorkoutCategoryBinding(@NonNull CardView rootView, @NonNull ImageView ivCategory,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvNoOfExercises) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvNoOfExercises = tvNoOfExercises;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and is applied below, so bind receives the CardView root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_workout_category, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      // If ivCategory is missing, the two TextView lookups never run, so only R.id.ivCategory is
      // reported even when all three are absent.
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvNoOfExercises;
      TextView tvNoOfExercises = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfExercises == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a CardView shows up as a
      // ClassCastException only once all three children were found.
      return new ItemWorkoutCategoryBinding((CardView) rootView, ivCategory, tvCategoryTitle,
          tvNoOfExercises);
    }
    // For example, a missing tvNoOfExercises gives "Missing required view with ID:
    // com.rennotec:id/tvNoOfExercises".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
