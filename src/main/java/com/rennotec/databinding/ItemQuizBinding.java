/*
 * Gives typed access to the children of the item_quiz layout, whose root is a RelativeLayout. Both
 * inflate overloads end in bind, which resolves the tick and cross images and the choice text by
 * ID. bind throws as soon as one of them is missing. Instances hold only final view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgTick;

  /**
   * Same object as the root: bind casts the root instead of looking this ID up.
   */
  @NonNull
  public final RelativeLayout layoutQuiz;

  @NonNull
  public final TextView tvChoice;

  private ItemQuizBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCross,
      @NonNull ImageView imgTick, @NonNull RelativeLayout layoutQuiz, @NonNull TextView tvChoice) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.imgTick = imgTick;
    this.layoutQuiz = layoutQuiz;
    this.tvChoice = tvChoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view's ID, which the message after the block
    // names. A full pass returns inside the block.
    missingId: {
      id = R.id.imgCross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. This step cannot fail the
      // missing-ID check.
      RelativeLayout layoutQuiz = (RelativeLayout) rootView;

      id = R.id.tvChoice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      return new ItemQuizBinding((RelativeLayout) rootView, imgCross, imgTick, layoutQuiz, tvChoice);
    }
    // If imgTick is missing, for example, id still holds R.id.imgTick and the message ends in
    // id/imgTick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
