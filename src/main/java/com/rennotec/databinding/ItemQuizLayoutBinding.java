/*
 * Gives typed access to the children of the item_quiz_layout layout, whose root is a LinearLayout.
 * Unlike the item_quiz binding, every exposed view here, including layoutQuiz, is found among the
 * root's descendants rather than taken from the root. Both inflate overloads end in bind, and bind
 * throws naming the first required ID it cannot find.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

public final class ItemQuizLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID under the root; its class is MaterialCardView, not the plain CardView used in the
   * promotion item.
   */
  @NonNull
  public final MaterialCardView cvOption;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final RelativeLayout layoutQuiz;

  @NonNull
  public final TextView tvChoice;

  private ItemQuizLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvOption, @NonNull ImageView imgCross, @NonNull ImageView imgTick,
      @NonNull RelativeLayout layoutQuiz, @NonNull TextView tvChoice) {
    this.rootView = rootView;
    this.cvOption = cvOption;
    this.imgCross = imgCross;
    this.imgTick = imgTick;
    this.layoutQuiz = layoutQuiz;
    this.tvChoice = tvChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_quiz_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cvOption, imgCross, imgTick, layoutQuiz, tvChoice, and the first
    // failure ends the block. So if both imgTick and tvChoice are absent, the message names only
    // imgTick.
    missingId: {
      id = R.id.cvOption;
      MaterialCardView cvOption = ViewBindings.findChildViewById(rootView, id);
      if (cvOption == null) {
        break missingId;
      }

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

      id = R.id.layoutQuiz;
      RelativeLayout layoutQuiz = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuiz == null) {
        break missingId;
      }

      id = R.id.tvChoice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      // Only the root is cast without a lookup; it throws ClassCastException if it is not a
      // LinearLayout.
      return new ItemQuizLayoutBinding((LinearLayout) rootView, cvOption, imgCross, imgTick,
          layoutQuiz, tvChoice);
    }
    // The resource name makes the error readable, for example a name ending in id/cvOption instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
