/*
 * Inflates the item_matches layout, or takes one already inflated, and gathers the root
 * ConstraintLayout and 28 child views into one immutable object. Control always ends in bind:
 * inflate builds the view tree, adds it to a parent if asked, then passes it on. bind looks the
 * children up one by one in a fixed order and builds the object only when every lookup finds a
 * view. The first missing id stops the walk with a NullPointerException that names it. Nothing
 * here tracks dirty state or rebinds.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemMatchesBinding implements ViewBinding {
  /**
   * Holds the same object as clMain; bind casts the root once for each.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Declared as plain View, so no cast to a narrower type happens for it.
   */
  @NonNull
  public final View dotAddress;

  @NonNull
  public final FrameLayout flSubmit;

  @NonNull
  public final ImageView ivLeftMinus;

  @NonNull
  public final ImageView ivLeftPlus;

  @NonNull
  public final ImageView ivRightMinus;

  @NonNull
  public final ImageView ivRightPlus;

  @NonNull
  public final ImageView ivTeamOne;

  @NonNull
  public final ImageView ivTeamTwo;

  @NonNull
  public final LinearLayout llMatchEnd;

  @NonNull
  public final LinearLayout llMatchStart;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llTeamOne;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvActualScores;

  @NonNull
  public final TextView tvCoinsValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDidNotEnter;

  @NonNull
  public final TextView tvScoreLeft;

  @NonNull
  public final TextView tvScoreRight;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamNameTwo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final TextView tvYou;

  @NonNull
  public final View viewDot;

  /**
   * Private: bind is the only caller, and it passes views that all passed their null checks.
   */
  private ItemMatchesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull View dotAddress, @NonNull FrameLayout flSubmit, @NonNull ImageView ivLeftMinus,
      @NonNull ImageView ivLeftPlus, @NonNull ImageView ivRightMinus, @NonNull ImageView ivRightPlus,
      @NonNull ImageView ivTeamOne, @NonNull ImageView ivTeamTwo,
      @NonNull LinearLayout llMatchEnd, @NonNull LinearLayout llMatchStart,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llResult, @NonNull LinearLayout llTeamOne,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTwo, @NonNull TextView tvActualScores,
      @NonNull TextView tvCoinsValue, @NonNull TextView tvDate, @NonNull TextView tvDidNotEnter,
      @NonNull TextView tvScoreLeft, @NonNull TextView tvScoreRight, @NonNull TextView tvSubmit,
      @NonNull TextView tvTeamName, @NonNull TextView tvTeamNameTwo, @NonNull TextView tvTime,
      @NonNull TextView tvVs, @NonNull TextView tvYou, @NonNull View viewDot) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.dotAddress = dotAddress;
    this.flSubmit = flSubmit;
    this.ivLeftMinus = ivLeftMinus;
    this.ivLeftPlus = ivLeftPlus;
    this.ivRightMinus = ivRightMinus;
    this.ivRightPlus = ivRightPlus;
    this.ivTeamOne = ivTeamOne;
    this.ivTeamTwo = ivTeamTwo;
    this.llMatchEnd = llMatchEnd;
    this.llMatchStart = llMatchStart;
    this.llOne = llOne;
    this.llResult = llResult;
    this.llTeamOne = llTeamOne;
    this.llTime = llTime;
    this.llTwo = llTwo;
    this.tvActualScores = tvActualScores;
    this.tvCoinsValue = tvCoinsValue;
    this.tvDate = tvDate;
    this.tvDidNotEnter = tvDidNotEnter;
    this.tvScoreLeft = tvScoreLeft;
    this.tvScoreRight = tvScoreRight;
    this.tvSubmit = tvSubmit;
    this.tvTeamName = tvTeamName;
    this.tvTeamNameTwo = tvTeamNameTwo;
    this.tvTime = tvTime;
    this.tvVs = tvVs;
    this.tvYou = tvYou;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that LayoutInflater returns the new root instead of the
    // parent; parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.item_matches, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind's checks.
    return bind(root);
  }

  @NonNull
  public static ItemMatchesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // The labeled block lets each failed lookup skip straight past the constructor call to the
    // error code.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.dotAddress;
      View dotAddress = ViewBindings.findChildViewById(rootView, id);
      if (dotAddress == null) {
        break missingId;
      }

      id = R.id.flSubmit;
      // findChildViewById is generic, so the declared type of the local sets the cast; a view with
      // this id but of another class throws ClassCastException rather than breaking out.
      FrameLayout flSubmit = ViewBindings.findChildViewById(rootView, id);
      if (flSubmit == null) {
        break missingId;
      }

      id = R.id.ivLeftMinus;
      ImageView ivLeftMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftMinus == null) {
        break missingId;
      }

      id = R.id.ivLeftPlus;
      ImageView ivLeftPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPlus == null) {
        break missingId;
      }

      id = R.id.ivRightMinus;
      ImageView ivRightMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMinus == null) {
        break missingId;
      }

      id = R.id.ivRightPlus;
      ImageView ivRightPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPlus == null) {
        break missingId;
      }

      id = R.id.ivTeamOne;
      ImageView ivTeamOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamOne == null) {
        break missingId;
      }

      id = R.id.ivTeamTwo;
      ImageView ivTeamTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamTwo == null) {
        break missingId;
      }

      // Checks run in a fixed order and stop at the first gap: if llMatchEnd and tvVs were both
      // absent, only llMatchEnd would be reported.
      id = R.id.llMatchEnd;
      LinearLayout llMatchEnd = ViewBindings.findChildViewById(rootView, id);
      if (llMatchEnd == null) {
        break missingId;
      }

      id = R.id.llMatchStart;
      LinearLayout llMatchStart = ViewBindings.findChildViewById(rootView, id);
      if (llMatchStart == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.llTeamOne;
      LinearLayout llTeamOne = ViewBindings.findChildViewById(rootView, id);
      if (llTeamOne == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tvActualScores;
      TextView tvActualScores = ViewBindings.findChildViewById(rootView, id);
      if (tvActualScores == null) {
        break missingId;
      }

      id = R.id.tvCoinsValue;
      TextView tvCoinsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsValue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDidNotEnter;
      TextView tvDidNotEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvDidNotEnter == null) {
        break missingId;
      }

      id = R.id.tvScoreLeft;
      TextView tvScoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLeft == null) {
        break missingId;
      }

      id = R.id.tvScoreRight;
      TextView tvScoreRight = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRight == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamNameTwo;
      TextView tvTeamNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameTwo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      id = R.id.tvYou;
      TextView tvYou = ViewBindings.findChildViewById(rootView, id);
      if (tvYou == null) {
        break missingId;
      }

      // This is the 28th and last child lookup; only after it succeeds is the object built.
      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null views.
      return new ItemMatchesBinding((ConstraintLayout) rootView, clMain, dotAddress, flSubmit,
          ivLeftMinus, ivLeftPlus, ivRightMinus, ivRightPlus, ivTeamOne, ivTeamTwo, llMatchEnd,
          llMatchStart, llOne, llResult, llTeamOne, llTime, llTwo, tvActualScores, tvCoinsValue,
          tvDate, tvDidNotEnter, tvScoreLeft, tvScoreRight, tvSubmit, tvTeamName, tvTeamNameTwo,
          tvTime, tvVs, tvYou, viewDot);
    }
    // Reached only after a break. getResourceName returns "package:type/entry". For example, a
    // missing tvVs gives "Missing required view with ID: com.rennotec:id/tvVs".
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups stop at the first missing view, so the message names only that one, even if
    // later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
