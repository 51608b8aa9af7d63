/*
 * Holds direct references to every view in the quiz layout so callers can reach them without their
 * own lookups. Callers create an instance through either inflate overload, which inflates the
 * layout and hands its root to bind, or by calling bind on a root that is already inflated. bind
 * looks up each required child by ID in a fixed order and fails on the first one it cannot find.
 * After construction the object only exposes the views and never changes which views it refers to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.rennotec.R;

public final class FragmentQuizBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy as passed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCross1;

  @NonNull
  public final ImageView imgCross2;

  @NonNull
  public final ImageView imgCross3;

  @NonNull
  public final ImageView imgCross4;

  @NonNull
  public final ImageView imgTick1;

  @NonNull
  public final ImageView imgTick2;

  @NonNull
  public final ImageView imgTick3;

  @NonNull
  public final ImageView imgTick4;

  @NonNull
  public final RelativeLayout layoutQuiz1;

  @NonNull
  public final RelativeLayout layoutQuiz2;

  @NonNull
  public final RelativeLayout layoutQuiz3;

  @NonNull
  public final RelativeLayout layoutQuiz4;

  @NonNull
  public final LinearLayout layoutQuizMain;

  /**
   * Not found by ID: bind fills this with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout llBackground;

  @NonNull
  public final RecyclerView rvChoices;

  @NonNull
  public final TextView tvChoice1;

  @NonNull
  public final TextView tvChoice2;

  @NonNull
  public final TextView tvChoice3;

  @NonNull
  public final TextView tvChoice4;

  @NonNull
  public final MaterialTextView tvQuestion;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentQuizBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgCross1, @NonNull ImageView imgCross2, @NonNull ImageView imgCross3,
      @NonNull ImageView imgCross4, @NonNull ImageView imgTick1, @NonNull ImageView imgTick2,
      @NonNull ImageView imgTick3, @NonNull ImageView imgTick4,
      @NonNull RelativeLayout layoutQuiz1, @NonNull RelativeLayout layoutQuiz2,
      @NonNull RelativeLayout layoutQuiz3, @NonNull RelativeLayout layoutQuiz4,
      @NonNull LinearLayout layoutQuizMain, @NonNull ConstraintLayout llBackground,
      @NonNull RecyclerView rvChoices, @NonNull TextView tvChoice1, @NonNull TextView tvChoice2,
      @NonNull TextView tvChoice3, @NonNull TextView tvChoice4,
      @NonNull MaterialTextView tvQuestion) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgCross1 = imgCross1;
    this.imgCross2 = imgCross2;
    this.imgCross3 = imgCross3;
    this.imgCross4 = imgCross4;
    this.imgTick1 = imgTick1;
    this.imgTick2 = imgTick2;
    this.imgTick3 = imgTick3;
    this.imgTick4 = imgTick4;
    this.layoutQuiz1 = layoutQuiz1;
    this.layoutQuiz2 = layoutQuiz2;
    this.layoutQuiz3 = layoutQuiz3;
    this.layoutQuiz4 = layoutQuiz4;
    this.layoutQuizMain = layoutQuizMain;
    this.llBackground = llBackground;
    this.rvChoices = rvChoices;
    this.tvChoice1 = tvChoice1;
    this.tvChoice2 = tvChoice2;
    this.tvChoice3 = tvChoice3;
    this.tvChoice4 = tvChoice4;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent only supplies layout params;
    // attaching, when asked for, happens in the next step, and the root view is what bind receives
    // either way.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, which avoids
    // nesting twenty null checks.
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the ID that
      // failed. For example, if imgCross2 and tvQuestion are both absent, the loop stops at
      // imgCross2 and only that one is reported.
      id = R.id.imgBg;
      // findChildViewById searches the children under rootView, not rootView itself.
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgCross1;
      ImageView imgCross1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCross1 == null) {
        break missingId;
      }

      id = R.id.imgCross2;
      ImageView imgCross2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCross2 == null) {
        break missingId;
      }

      id = R.id.imgCross3;
      ImageView imgCross3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCross3 == null) {
        break missingId;
      }

      id = R.id.imgCross4;
      ImageView imgCross4 = ViewBindings.findChildViewById(rootView, id);
      if (imgCross4 == null) {
        break missingId;
      }

      id = R.id.imgTick1;
      ImageView imgTick1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick1 == null) {
        break missingId;
      }

      id = R.id.imgTick2;
      ImageView imgTick2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick2 == null) {
        break missingId;
      }

      id = R.id.imgTick3;
      ImageView imgTick3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick3 == null) {
        break missingId;
      }

      id = R.id.imgTick4;
      ImageView imgTick4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick4 == null) {
        break missingId;
      }

      id = R.id.layoutQuiz1;
      RelativeLayout layoutQuiz1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuiz1 == null) {
        break missingId;
      }

      id = R.id.layoutQuiz2;
      RelativeLayout layoutQuiz2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuiz2 == null) {
        break missingId;
      }

      id = R.id.layoutQuiz3;
      RelativeLayout layoutQuiz3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuiz3 == null) {
        break missingId;
      }

      id = R.id.layoutQuiz4;
      RelativeLayout layoutQuiz4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuiz4 == null) {
        break missingId;
      }

      id = R.id.layoutQuizMain;
      LinearLayout layoutQuizMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizMain == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout llBackground = (ConstraintLayout) rootView;

      id = R.id.rvChoices;
      RecyclerView rvChoices = ViewBindings.findChildViewById(rootView, id);
      if (rvChoices == null) {
        break missingId;
      }

      id = R.id.tvChoice1;
      TextView tvChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice1 == null) {
        break missingId;
      }

      id = R.id.tvChoice2;
      TextView tvChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice2 == null) {
        break missingId;
      }

      id = R.id.tvChoice3;
      TextView tvChoice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice3 == null) {
        break missingId;
      }

      id = R.id.tvChoice4;
      TextView tvChoice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice4 == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      MaterialTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new FragmentQuizBinding((ConstraintLayout) rootView, imgBg, imgCross1, imgCross2,
          imgCross3, imgCross4, imgTick1, imgTick2, imgTick3, imgTick4, layoutQuiz1, layoutQuiz2,
          layoutQuiz3, layoutQuiz4, layoutQuizMain, llBackground, rvChoices, tvChoice1, tvChoice2,
          tvChoice3, tvChoice4, tvQuestion);
    }
    // getResourceName gives the full name of the ID in the form package:type/entry, for example
    // com.rennotec:id/tvQuestion, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching a missing layout view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
