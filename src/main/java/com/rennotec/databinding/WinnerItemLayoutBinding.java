/*
 * Gives code typed access to the views of the winner_item_layout resource and the static ways to
 * create it. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * returns the concrete binding for that layout. That binding passes every view to the protected
 * constructor, and the constructor stores each one in a final field. Most fields come in pairs,
 * one name without and one with a 1 suffix, and each pair has the same widget type. Only
 * ivChallenge, the two guidelines, tvWinnerForWeek, view1 and view2 have no partner.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.utils.MyFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

/**
 * Abstract, so callers never construct it directly; an instance comes from inflate or bind, and
 * callers then read the public view fields.
 */
public abstract class WinnerItemLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so it points at the
   * same view for the life of the binding.
   */
  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final RelativeLayout frame1;

  @NonNull
  public final FrameLayout frameCDM;

  @NonNull
  public final FrameLayout frameCDM1;

  /**
   * The guidelines are ConstraintLayout helpers, so these fields are handles for changing
   * positions in code rather than for showing content.
   */
  @NonNull
  public final Guideline guildlineItem1;

  @NonNull
  public final Guideline guildlineItem2;

  @NonNull
  public final ImageView ivAvgRating;

  @NonNull
  public final ImageView ivAvgRating1;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final AppCompatImageView ivCrown;

  @NonNull
  public final AppCompatImageView ivCrown1;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final AppCompatImageView ivFrame1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivPlayBtn1;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivPlayer1;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final ImageView ivQuestionMark1;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llName1;

  @NonNull
  public final ConstraintLayout lytProgressOne;

  @NonNull
  public final ConstraintLayout lytProgressTwo;

  /**
   * MyFrameLayout is a project class, so its behaviour is defined elsewhere in the codebase rather
   * than by the framework FrameLayout.
   */
  @NonNull
  public final MyFrameLayout main;

  @NonNull
  public final MyFrameLayout main1;

  /**
   * CircularProgressBar is the third-party widget imported above, which is why this field and
   * progress1 need that library on the classpath.
   */
  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final CircularProgressBar progress1;

  /**
   * VectorMasterView comes from the vectormaster library imported above; this field and
   * referenceView1 share that type.
   */
  @NonNull
  public final VectorMasterView referenceView;

  @NonNull
  public final VectorMasterView referenceView1;

  @NonNull
  public final TextView tvAgeBadge;

  @NonNull
  public final TextView tvAgeBadge1;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvAvgRating1;

  @NonNull
  public final TextView tvDRI;

  @NonNull
  public final TextView tvDRI1;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlag1;

  @NonNull
  public final TextView tvGRT;

  @NonNull
  public final TextView tvGRT1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPAC;

  @NonNull
  public final TextView tvPAC1;

  @NonNull
  public final TextView tvPAS;

  @NonNull
  public final TextView tvPAS1;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPercentage1;

  @NonNull
  public final TextView tvPlayerType;

  @NonNull
  public final TextView tvPlayerType1;

  @NonNull
  public final TextView tvPlayerVote;

  @NonNull
  public final TextView tvPlayerVote1;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPosition1;

  @NonNull
  public final TextView tvSHO;

  @NonNull
  public final TextView tvSHO1;

  @NonNull
  public final TextView tvSTM;

  @NonNull
  public final TextView tvSTM1;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final TextView tvUname1;

  @NonNull
  public final TextView tvWinnerForWeek;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The parameter order is a contract with the concrete subclass, which passes views by position.
   * Adding, removing or reordering a parameter means changing that call too, or views land in the
   * wrong fields or fail their casts.
   */
  protected WinnerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout frame, RelativeLayout frame1, FrameLayout frameCDM, FrameLayout frameCDM1,
      Guideline guildlineItem1, Guideline guildlineItem2, ImageView ivAvgRating,
      ImageView ivAvgRating1, ImageView ivChallenge, AppCompatImageView ivCrown,
      AppCompatImageView ivCrown1, AppCompatImageView ivFrame, AppCompatImageView ivFrame1,
      ImageView ivLogo, ImageView ivLogo1, ImageView ivPlayBtn, ImageView ivPlayBtn1,
      ImageView ivPlayer, ImageView ivPlayer1, ImageView ivQuestionMark,
      ImageView ivQuestionMark1, LinearLayout llName, LinearLayout llName1,
      ConstraintLayout lytProgressOne, ConstraintLayout lytProgressTwo, MyFrameLayout main,
      MyFrameLayout main1, CircularProgressBar progress, CircularProgressBar progress1,
      VectorMasterView referenceView, VectorMasterView referenceView1, TextView tvAgeBadge,
      TextView tvAgeBadge1, TextView tvAvgRating, TextView tvAvgRating1, TextView tvDRI,
      TextView tvDRI1, TextView tvFlag, TextView tvFlag1, TextView tvGRT, TextView tvGRT1,
      TextView tvName, TextView tvName1, TextView tvPAC, TextView tvPAC1, TextView tvPAS,
      TextView tvPAS1, TextView tvPercentage, TextView tvPercentage1, TextView tvPlayerType,
      TextView tvPlayerType1, TextView tvPlayerVote, TextView tvPlayerVote1, TextView tvPosition,
      TextView tvPosition1, TextView tvSHO, TextView tvSHO1, TextView tvSTM, TextView tvSTM1,
      TextView tvUname, TextView tvUname1, TextView tvWinnerForWeek, View view1, View view2) {
    // The ViewDataBinding constructor must run first, receiving the binding component, the root
    // view and the number of observed local fields before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.frame1 = frame1;
    this.frameCDM = frameCDM;
    this.frameCDM1 = frameCDM1;
    this.guildlineItem1 = guildlineItem1;
    this.guildlineItem2 = guildlineItem2;
    this.ivAvgRating = ivAvgRating;
    this.ivAvgRating1 = ivAvgRating1;
    this.ivChallenge = ivChallenge;
    this.ivCrown = ivCrown;
    this.ivCrown1 = ivCrown1;
    this.ivFrame = ivFrame;
    this.ivFrame1 = ivFrame1;
    this.ivLogo = ivLogo;
    this.ivLogo1 = ivLogo1;
    this.ivPlayBtn = ivPlayBtn;
    this.ivPlayBtn1 = ivPlayBtn1;
    this.ivPlayer = ivPlayer;
    this.ivPlayer1 = ivPlayer1;
    this.ivQuestionMark = ivQuestionMark;
    this.ivQuestionMark1 = ivQuestionMark1;
    this.llName = llName;
    this.llName1 = llName1;
    this.lytProgressOne = lytProgressOne;
    this.lytProgressTwo = lytProgressTwo;
    this.main = main;
    this.main1 = main1;
    this.progress = progress;
    this.progress1 = progress1;
    this.referenceView = referenceView;
    this.referenceView1 = referenceView1;
    this.tvAgeBadge = tvAgeBadge;
    this.tvAgeBadge1 = tvAgeBadge1;
    this.tvAvgRating = tvAvgRating;
    this.tvAvgRating1 = tvAvgRating1;
    this.tvDRI = tvDRI;
    this.tvDRI1 = tvDRI1;
    this.tvFlag = tvFlag;
    this.tvFlag1 = tvFlag1;
    this.tvGRT = tvGRT;
    this.tvGRT1 = tvGRT1;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvPAC = tvPAC;
    this.tvPAC1 = tvPAC1;
    this.tvPAS = tvPAS;
    this.tvPAS1 = tvPAS1;
    this.tvPercentage = tvPercentage;
    this.tvPercentage1 = tvPercentage1;
    this.tvPlayerType = tvPlayerType;
    this.tvPlayerType1 = tvPlayerType1;
    this.tvPlayerVote = tvPlayerVote;
    this.tvPlayerVote1 = tvPlayerVote1;
    this.tvPosition = tvPosition;
    this.tvPosition1 = tvPosition1;
    this.tvSHO = tvSHO;
    this.tvSHO1 = tvSHO1;
    this.tvSTM = tvSTM;
    this.tvSTM1 = tvSTM1;
    this.tvUname = tvUname;
    this.tvUname1 = tvUname1;
    this.tvWinnerForWeek = tvWinnerForWeek;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, so callers with no component of
   * their own get the process-wide one.
   */
  @NonNull
  public static WinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToParent false, so the new view is not added to any
   * hierarchy and gets no layout params from a parent. The caller must add binding.getRoot()
   * itself.
   */
  @NonNull
  @Deprecated
  public static WinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.winner_item_layout and returns the binding created for
    // that layout, typed through the explicit type argument.
    return ViewDataBinding.<WinnerItemLayoutBinding>inflateInternal(inflater, R.layout.winner_item_layout, null, false, component);
  }

  /**
   * A common choice for list rows: pass the future parent with attachToParent false, so the layout
   * params are sized for that parent while the row is still left for the list to attach.
   */
  @NonNull
  public static WinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component, so all non-deprecated
    // inflate paths end in the same inflateInternal call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated view is added to parent as part of inflation.
    return ViewDataBinding.<WinnerItemLayoutBinding>inflateInternal(inflater, R.layout.winner_item_layout, parent, attachToParent, component);
  }

  /**
   * For a view that has already been inflated from winner_item_layout; it wraps the view in a
   * binding instead of inflating a new one.
   */
  public static WinnerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WinnerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected bind in ViewDataBinding works against the winner_item_layout id and returns a
    // ViewDataBinding; the cast narrows it to this class for the caller.
    return (WinnerItemLayoutBinding)bind(component, view, R.layout.winner_item_layout);
  }
}
