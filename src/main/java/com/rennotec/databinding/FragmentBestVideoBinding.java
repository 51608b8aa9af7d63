/*
 * Holds typed references to the views of the fragment_best_video layout, found in one pass over
 * the inflated tree. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a tree they already have. bind looks up each required
 * child by id and throws at the first id it cannot find rather than return a partly filled object.
 * The private constructor only stores what bind found, so every field is set once an instance
 * exists, and getRoot returns the RelativeLayout at the top.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.utils.MyFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; it keeps no state
 * beyond the view references fixed at construction.
 */
public final class FragmentBestVideoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields map one to one onto ids in the layout and are final, so they cannot be
   * pointed at other views after bind.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final ImageView ivAvgRating;

  @NonNull
  public final AppCompatImageView ivCrown;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final ImageView ivLogo;

  /**
   * ivPlay is typed TextView, so the layout must declare a TextView or a subclass under that id or
   * the cast in bind fails.
   */
  @NonNull
  public final TextView ivPlay;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final ImageView ivToolbar2;

  @NonNull
  public final TextView leftHrs;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout lyt;

  @NonNull
  public final LinearLayout lytCountAndRV;

  @NonNull
  public final LinearLayout lytLeft;

  @NonNull
  public final RelativeLayout lytPercent;

  @NonNull
  public final RelativeLayout lytProgress;

  /**
   * main has the app's MyFrameLayout type; a plain FrameLayout under this id would fail the cast
   * in bind.
   */
  @NonNull
  public final MyFrameLayout main;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final VectorMasterView referenceView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMan;

  @NonNull
  public final RelativeLayout rlPlayerVoting;

  @NonNull
  public final RecyclerView rvPlayersVoting;

  @NonNull
  public final TextView textLabelLeftHours;

  /**
   * This is the androidx Toolbar; a platform android.widget.Toolbar under the same id would fail
   * the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvCount;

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
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSHO;

  @NonNull
  public final TextView tvSTM;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final TextView tvV;

  @NonNull
  public final ImageView viewBg;

  /**
   * Private, so bind is the only way to build one, which ensures every argument was found under
   * the same root and is non-null.
   */
  private FragmentBestVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull RelativeLayout frame,
      @NonNull ImageView ivAvgRating, @NonNull AppCompatImageView ivCrown,
      @NonNull AppCompatImageView ivFrame, @NonNull ImageView ivLogo, @NonNull TextView ivPlay,
      @NonNull ImageView ivPlayer, @NonNull ImageView ivQuestionMark,
      @NonNull ImageView ivToolbar2, @NonNull TextView leftHrs, @NonNull LinearLayout llName,
      @NonNull RelativeLayout lyt, @NonNull LinearLayout lytCountAndRV,
      @NonNull LinearLayout lytLeft, @NonNull RelativeLayout lytPercent,
      @NonNull RelativeLayout lytProgress, @NonNull MyFrameLayout main,
      @NonNull NestedScrollView nested, @NonNull VectorMasterView referenceView,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlMan,
      @NonNull RelativeLayout rlPlayerVoting, @NonNull RecyclerView rvPlayersVoting,
      @NonNull TextView textLabelLeftHours, @NonNull Toolbar toolbar,
      @NonNull TextView tvAvgRating, @NonNull TextView tvCount, @NonNull TextView tvDRI,
      @NonNull TextView tvFlag, @NonNull TextView tvGRT, @NonNull TextView tvName,
      @NonNull TextView tvPAC, @NonNull TextView tvPAS, @NonNull TextView tvPercent,
      @NonNull TextView tvPosition, @NonNull TextView tvSHO, @NonNull TextView tvSTM,
      @NonNull TextView tvSelect, @NonNull TextView tvTimeLeft, @NonNull TextView tvUname,
      @NonNull TextView tvV, @NonNull ImageView viewBg) {
    // Plain assignments only; all lookups and checks already happened in bind.
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.frame = frame;
    this.ivAvgRating = ivAvgRating;
    this.ivCrown = ivCrown;
    this.ivFrame = ivFrame;
    this.ivLogo = ivLogo;
    this.ivPlay = ivPlay;
    this.ivPlayer = ivPlayer;
    this.ivQuestionMark = ivQuestionMark;
    this.ivToolbar2 = ivToolbar2;
    this.leftHrs = leftHrs;
    this.llName = llName;
    this.lyt = lyt;
    this.lytCountAndRV = lytCountAndRV;
    this.lytLeft = lytLeft;
    this.lytPercent = lytPercent;
    this.lytProgress = lytProgress;
    this.main = main;
    this.nested = nested;
    this.referenceView = referenceView;
    this.rlBottom = rlBottom;
    this.rlMan = rlMan;
    this.rlPlayerVoting = rlPlayerVoting;
    this.rvPlayersVoting = rvPlayersVoting;
    this.textLabelLeftHours = textLabelLeftHours;
    this.toolbar = toolbar;
    this.tvAvgRating = tvAvgRating;
    this.tvCount = tvCount;
    this.tvDRI = tvDRI;
    this.tvFlag = tvFlag;
    this.tvGRT = tvGRT;
    this.tvName = tvName;
    this.tvPAC = tvPAC;
    this.tvPAS = tvPAS;
    this.tvPercent = tvPercent;
    this.tvPosition = tvPosition;
    this.tvSHO = tvSHO;
    this.tvSTM = tvSTM;
    this.tvSelect = tvSelect;
    this.tvTimeLeft = tvTimeLeft;
    this.tvUname = tvUname;
    this.tvV = tvV;
    this.viewBg = viewBg;
  }

  /**
   * Returns the same view bind received; the covariant return type saves callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to be resolved against.
   */
  @NonNull
  public static FragmentBestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the addView call below needs
   * a real parent.
   */
  @NonNull
  public static FragmentBestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root,
    // which bind needs, rather than the parent; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_best_video, parent, false);
    // Attaching by hand after inflation keeps the layout's root in hand for bind while giving the
    // same tree as attaching during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing or mistyped child surfaces here as an exception thrown by bind.
    return bind(root);
  }

  /**
   * Checks views in the order the fields are declared; when several ids are absent, the first in
   * that order is reported, so a missing tvV is named before a missing viewBg.
   */
  @NonNull
  public static FragmentBestVideoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: a break skips the return and falls through to the error path, while
    // completing every lookup returns from inside the block.
    missingId: {
      id = R.id.circularProgressBar;
      // findChildViewById searches the children of rootView and yields null when none has the id;
      // the result is cast to the variable's type, so a view of another class throws
      // ClassCastException instead of yielding null.
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      // Each null check stops at the first absent view and leaves id set to it for the message
      // below.
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.frame;
      RelativeLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ivAvgRating;
      ImageView ivAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (ivAvgRating == null) {
        break missingId;
      }

      // ivCrown and ivFrame must be AppCompatImageView, a stricter type than the ImageView of
      // their neighbours, so a plain ImageView here fails the cast.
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

      id = R.id.ivPlay;
      TextView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      id = R.id.ivToolbar2;
      ImageView ivToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbar2 == null) {
        break missingId;
      }

      id = R.id.leftHrs;
      TextView leftHrs = ViewBindings.findChildViewById(rootView, id);
      if (leftHrs == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.lyt;
      RelativeLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      id = R.id.lytCountAndRV;
      LinearLayout lytCountAndRV = ViewBindings.findChildViewById(rootView, id);
      if (lytCountAndRV == null) {
        break missingId;
      }

      id = R.id.lytLeft;
      LinearLayout lytLeft = ViewBindings.findChildViewById(rootView, id);
      if (lytLeft == null) {
        break missingId;
      }

      id = R.id.lytPercent;
      RelativeLayout lytPercent = ViewBindings.findChildViewById(rootView, id);
      if (lytPercent == null) {
        break missingId;
      }

      id = R.id.lytProgress;
      RelativeLayout lytProgress = ViewBindings.findChildViewById(rootView, id);
      if (lytProgress == null) {
        break missingId;
      }

      id = R.id.main;
      MyFrameLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.referenceView;
      // referenceView must be the vectormaster library's VectorMasterView, checked by the same
      // cast.
      VectorMasterView referenceView = ViewBindings.findChildViewById(rootView, id);
      if (referenceView == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlMan;
      RelativeLayout rlMan = ViewBindings.findChildViewById(rootView, id);
      if (rlMan == null) {
        break missingId;
      }

      id = R.id.rlPlayerVoting;
      RelativeLayout rlPlayerVoting = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerVoting == null) {
        break missingId;
      }

      // The RecyclerView is only found here; no adapter or layout manager is set by this class.
      id = R.id.rvPlayersVoting;
      RecyclerView rvPlayersVoting = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayersVoting == null) {
        break missingId;
      }

      id = R.id.textLabelLeftHours;
      TextView textLabelLeftHours = ViewBindings.findChildViewById(rootView, id);
      if (textLabelLeftHours == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAvgRating;
      TextView tvAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgRating == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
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

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvUname;
      TextView tvUname = ViewBindings.findChildViewById(rootView, id);
      if (tvUname == null) {
        break missingId;
      }

      id = R.id.tvV;
      TextView tvV = ViewBindings.findChildViewById(rootView, id);
      if (tvV == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 43 views were found.
      id = R.id.viewBg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a tree whose top view has another type fails
      // here even when every id is present.
      return new FragmentBestVideoBinding((RelativeLayout) rootView, circularProgressBar, frame,
          ivAvgRating, ivCrown, ivFrame, ivLogo, ivPlay, ivPlayer, ivQuestionMark, ivToolbar2,
          leftHrs, llName, lyt, lytCountAndRV, lytLeft, lytPercent, lytProgress, main, nested,
          referenceView, rlBottom, rlMan, rlPlayerVoting, rvPlayersVoting, textLabelLeftHours,
          toolbar, tvAvgRating, tvCount, tvDRI, tvFlag, tvGRT, tvName, tvPAC, tvPAS, tvPercent,
          tvPosition, tvSHO, tvSTM, tvSelect, tvTimeLeft, tvUname, tvV, viewBg);
    }
    // Reached only after a failed lookup. getResourceName gives the "package:id/entry" form, for
    // example "com.rennotec:id/tvV" for tvV.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, matching the non-null fields; the caller never receives a
    // partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
