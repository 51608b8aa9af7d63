/*
 * Holds typed references to the views of the item_winner_inner layout, whose root is a CardView.
 * Either inflate overload builds the view tree and hands it to bind, or a caller passes an
 * existing tree to bind directly. bind looks up 35 descendant views by id in a fixed order and
 * calls the private constructor only after all of them are found, so an instance exists only when
 * every view is present. The first id that finds nothing ends the lookups and becomes a
 * NullPointerException naming that resource. Once built, the references never change, and getRoot
 * returns the CardView.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.utils.MyFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so no
 * instance can exist with one of its views absent.
 */
public final class ItemWinnerInnerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed root to CardView, so a root of
   * any other class fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Like each public view field, this is declared with the exact class that bind assigns to it. If
   * the layout's view with this id has an unrelated class, the assignment in bind throws
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final FrameLayout frameCDM;

  @NonNull
  public final Guideline guildlineItem1;

  @NonNull
  public final Guideline guildlineItem2;

  @NonNull
  public final ImageView ivAvgRating;

  @NonNull
  public final ImageView ivChallenge;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view under this id must be that
   * class or a subclass of it; ivFrame below carries the same requirement.
   */
  @NonNull
  public final AppCompatImageView ivCrown;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ConstraintLayout lytProgressOne;

  /**
   * Typed as the app's own MyFrameLayout, so the view under id main must be an instance of that
   * class.
   */
  @NonNull
  public final MyFrameLayout main;

  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final VectorMasterView referenceView;

  @NonNull
  public final TextView tvAgeBadge;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvDRI;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvGRT;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPAC;

  @NonNull
  public final TextView tvPAS;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPlayerType;

  @NonNull
  public final TextView tvPlayerVote;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSHO;

  @NonNull
  public final TextView tvSTM;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final TextView tvWinnerForWeek;

  /**
   * A plain View, so a view of any class with this id satisfies the lookup; view2 is the same.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Takes the root, then the 35 views in field order. bind passes them by position, so this
   * parameter order and bind's argument order must stay in step. Long runs of neighbours share a
   * type, such as the TextViews, so a swap would still compile and silently bind the wrong view.
   */
  private ItemWinnerInnerBinding(@NonNull CardView rootView, @NonNull RelativeLayout frame,
      @NonNull FrameLayout frameCDM, @NonNull Guideline guildlineItem1,
      @NonNull Guideline guildlineItem2, @NonNull ImageView ivAvgRating,
      @NonNull ImageView ivChallenge, @NonNull AppCompatImageView ivCrown,
      @NonNull AppCompatImageView ivFrame, @NonNull ImageView ivLogo, @NonNull ImageView ivPlayBtn,
      @NonNull ImageView ivPlayer, @NonNull ImageView ivQuestionMark, @NonNull LinearLayout llName,
      @NonNull ConstraintLayout lytProgressOne, @NonNull MyFrameLayout main,
      @NonNull CircularProgressBar progress, @NonNull VectorMasterView referenceView,
      @NonNull TextView tvAgeBadge, @NonNull TextView tvAvgRating, @NonNull TextView tvDRI,
      @NonNull TextView tvFlag, @NonNull TextView tvGRT, @NonNull TextView tvName,
      @NonNull TextView tvPAC, @NonNull TextView tvPAS, @NonNull TextView tvPercentage,
      @NonNull TextView tvPlayerType, @NonNull TextView tvPlayerVote, @NonNull TextView tvPosition,
      @NonNull TextView tvSHO, @NonNull TextView tvSTM, @NonNull TextView tvUname,
      @NonNull TextView tvWinnerForWeek, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.frame = frame;
    this.frameCDM = frameCDM;
    this.guildlineItem1 = guildlineItem1;
    this.guildlineItem2 = guildlineItem2;
    this.ivAvgRating = ivAvgRating;
    this.ivChallenge = ivChallenge;
    this.ivCrown = ivCrown;
    this.ivFrame = ivFrame;
    this.ivLogo = ivLogo;
    this.ivPlayBtn = ivPlayBtn;
    this.ivPlayer = ivPlayer;
    this.ivQuestionMark = ivQuestionMark;
    this.llName = llName;
    this.lytProgressOne = lytProgressOne;
    this.main = main;
    this.progress = progress;
    this.referenceView = referenceView;
    this.tvAgeBadge = tvAgeBadge;
    this.tvAvgRating = tvAvgRating;
    this.tvDRI = tvDRI;
    this.tvFlag = tvFlag;
    this.tvGRT = tvGRT;
    this.tvName = tvName;
    this.tvPAC = tvPAC;
    this.tvPAS = tvPAS;
    this.tvPercentage = tvPercentage;
    this.tvPlayerType = tvPlayerType;
    this.tvPlayerVote = tvPlayerVote;
    this.tvPosition = tvPosition;
    this.tvSHO = tvSHO;
    this.tvSTM = tvSTM;
    this.tvUname = tvUname;
    this.tvWinnerForWeek = tvWinnerForWeek;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Narrows the View that the ViewBinding contract returns to CardView, so callers get CardView
   * methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no container to
   * build layout params from, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ItemWinnerInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Delegates to bind after inflating, so a layout missing any required id fails here with the
   * same NullPointerException.
   */
  @NonNull
  public static ItemWinnerInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and attach
    // is always false. Attaching by hand below means the value handed to bind is the inflated
    // CardView, not the parent.
    View root = inflater.inflate(R.layout.item_winner_inner, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, inflated here or elsewhere, as long as its root is a CardView and every
   * id below exists beneath it. The lookups stop at the first miss, so only one id is reported
   * even when several views are absent.
   */
  @NonNull
  public static ItemWinnerInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, never after, so a break leaves it holding exactly the
      // id that just failed; moving this assignment would report the wrong view.
      id = R.id.frame;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null on no match. Its result is cast to the declared type at this assignment.
      RelativeLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frameCDM;
      FrameLayout frameCDM = ViewBindings.findChildViewById(rootView, id);
      if (frameCDM == null) {
        break missingId;
      }

      id = R.id.guildlineItem1;
      Guideline guildlineItem1 = ViewBindings.findChildViewById(rootView, id);
      if (guildlineItem1 == null) {
        break missingId;
      }

      id = R.id.guildlineItem2;
      Guideline guildlineItem2 = ViewBindings.findChildViewById(rootView, id);
      if (guildlineItem2 == null) {
        break missingId;
      }

      id = R.id.ivAvgRating;
      ImageView ivAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (ivAvgRating == null) {
        break missingId;
      }

      id = R.id.ivChallenge;
      ImageView ivChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenge == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      AppCompatImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      AppCompatImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPlayBtn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.ivQuestionMark;
      ImageView ivQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.lytProgressOne;
      ConstraintLayout lytProgressOne = ViewBindings.findChildViewById(rootView, id);
      if (lytProgressOne == null) {
        break missingId;
      }

      id = R.id.main;
      MyFrameLayout main = ViewBindings.findChildViewById(rootView, id);
      // Example: if the first 14 lookups succeed but no view has id main, control leaves the block
      // with id equal to R.id.main, and the 20 later lookups never run.
      if (main == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.referenceView;
      VectorMasterView referenceView = ViewBindings.findChildViewById(rootView, id);
      if (referenceView == null) {
        break missingId;
      }

      id = R.id.tvAgeBadge;
      TextView tvAgeBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeBadge == null) {
        break missingId;
      }

      id = R.id.tvAvgRating;
      TextView tvAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgRating == null) {
        break missingId;
      }

      id = R.id.tvDRI;
      TextView tvDRI = ViewBindings.findChildViewById(rootView, id);
      if (tvDRI == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvGRT;
      TextView tvGRT = ViewBindings.findChildViewById(rootView, id);
      if (tvGRT == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPAC;
      TextView tvPAC = ViewBindings.findChildViewById(rootView, id);
      if (tvPAC == null) {
        break missingId;
      }

      id = R.id.tvPAS;
      TextView tvPAS = ViewBindings.findChildViewById(rootView, id);
      if (tvPAS == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPlayerType;
      TextView tvPlayerType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerType == null) {
        break missingId;
      }

      id = R.id.tvPlayerVote;
      TextView tvPlayerVote = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerVote == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvSHO;
      TextView tvSHO = ViewBindings.findChildViewById(rootView, id);
      if (tvSHO == null) {
        break missingId;
      }

      id = R.id.tvSTM;
      TextView tvSTM = ViewBindings.findChildViewById(rootView, id);
      if (tvSTM == null) {
        break missingId;
      }

      id = R.id.tvUname;
      TextView tvUname = ViewBindings.findChildViewById(rootView, id);
      if (tvUname == null) {
        break missingId;
      }

      id = R.id.tvWinnerForWeek;
      TextView tvWinnerForWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerForWeek == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This is reached only when all 35 lookups returned non-null. The root is cast after the
      // lookups, so a root of the wrong class that also lacks a child reports the missing id, not
      // a cast failure.
      return new ItemWinnerInnerBinding((CardView) rootView, frame, frameCDM, guildlineItem1,
          guildlineItem2, ivAvgRating, ivChallenge, ivCrown, ivFrame, ivLogo, ivPlayBtn, ivPlayer,
          ivQuestionMark, llName, lytProgressOne, main, progress, referenceView, tvAgeBadge,
          tvAvgRating, tvDRI, tvFlag, tvGRT, tvName, tvPAC, tvPAS, tvPercentage, tvPlayerType,
          tvPlayerVote, tvPosition, tvSHO, tvSTM, tvUname, tvWinnerForWeek, view1, view2);
    }
    // Turns the id back into its package:type/entry name. For example, a missing tvDRI gives
    // "Missing required view with ID: com.rennotec:id/tvDRI".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw integer, so the failing view can
    // be traced to the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
