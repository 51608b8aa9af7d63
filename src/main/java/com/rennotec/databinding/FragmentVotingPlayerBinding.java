/*
 * Holds public, non-null references to forty-seven views of the fragment_voting_player layout, so
 * fragment code can reach toolbars, lists, images and labels without looking them up. The concrete
 * subclass casts each view it finds in the inflated tree and passes it to the protected
 * constructor, which stores it in a final field. The static calls either inflate the layout or
 * bind an existing view. Overloads without a component forward to the component-taking versions
 * with DataBindingUtil's default. Those versions hand R.layout.fragment_voting_player to
 * ViewDataBinding, which creates the concrete binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.utils.MyFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

public abstract class FragmentVotingPlayerBinding extends ViewDataBinding {
  /**
   * Each field's declared type must match the class the layout declares for that view, because the
   * subclass casts to it; a mismatch fails with ClassCastException when the binding is built.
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

  @NonNull
  public final ImageView ivMOTM;

  @NonNull
  public final ImageView ivNoMOTM;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivQuestionMark;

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
   * Typed as the app's own MyFrameLayout, so the layout must declare that class for this view.
   */
  @NonNull
  public final MyFrameLayout main;

  @NonNull
  public final NestedScrollView nested;

  /**
   * A VectorMasterView from a third-party library; like the progress bar, it is typed here so
   * callers need no cast.
   */
  @NonNull
  public final VectorMasterView referenceView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMan;

  @NonNull
  public final RelativeLayout rlPlayerVoting;

  @NonNull
  public final RelativeLayout rlVoters;

  /**
   * The four RecyclerViews are separate fields, and any adapter or layout manager must be set by
   * the caller, since nothing here configures them.
   */
  @NonNull
  public final RecyclerView rvCircularImage;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final RecyclerView rvPlayersVoting;

  @NonNull
  public final RecyclerView rvVoters;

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
  public final TextView tvToolBarFab;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final TextView tvVoters;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * The root view of the layout is not a field here; the subclass keeps it privately.
   */
  protected FragmentVotingPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar circularProgressBar, RelativeLayout frame, ImageView ivAvgRating,
      AppCompatImageView ivCrown, AppCompatImageView ivFrame, ImageView ivLogo, ImageView ivMOTM,
      ImageView ivNoMOTM, ImageView ivPlayer, ImageView ivQuestionMark, TextView leftHrs,
      LinearLayout llName, RelativeLayout lyt, LinearLayout lytCountAndRV,
      LinearLayout lytLeft, RelativeLayout lytPercent, RelativeLayout lytProgress,
      MyFrameLayout main, NestedScrollView nested, VectorMasterView referenceView,
      RelativeLayout rlBottom, RelativeLayout rlMan, RelativeLayout rlPlayerVoting,
      RelativeLayout rlVoters, RecyclerView rvCircularImage, RecyclerView rvPlayers,
      RecyclerView rvPlayersVoting, RecyclerView rvVoters, Toolbar toolbar, TextView tvAvgRating,
      TextView tvCount, TextView tvDRI, TextView tvFlag, TextView tvGRT, TextView tvName,
      TextView tvPAC, TextView tvPAS, TextView tvPercent, TextView tvPosition, TextView tvSHO,
      TextView tvSTM, TextView tvSelect, TextView tvTimeLeft, TextView tvToolBarFab,
      TextView tvUname, TextView tvVoters, View viewBg) {
    // The parameters follow field-name order, not position in the layout. Callers must pass views
    // in exactly this order, because swapping two of the same type still compiles but wires the
    // wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressBar = circularProgressBar;
    this.frame = frame;
    this.ivAvgRating = ivAvgRating;
    this.ivCrown = ivCrown;
    this.ivFrame = ivFrame;
    this.ivLogo = ivLogo;
    this.ivMOTM = ivMOTM;
    this.ivNoMOTM = ivNoMOTM;
    this.ivPlayer = ivPlayer;
    this.ivQuestionMark = ivQuestionMark;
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
    this.rlVoters = rlVoters;
    this.rvCircularImage = rvCircularImage;
    this.rvPlayers = rvPlayers;
    this.rvPlayersVoting = rvPlayersVoting;
    this.rvVoters = rvVoters;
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
    this.tvToolBarFab = tvToolBarFab;
    this.tvUname = tvUname;
    this.tvVoters = tvVoters;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FragmentVotingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need only the inflater, the parent and the attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVotingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the root only supplies layout params and the returned
    // view stays detached; with true, the view is added to the root.
    return ViewDataBinding.<FragmentVotingPlayerBinding>inflateInternal(inflater, R.layout.fragment_voting_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVotingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, which leads to the null root and false attach below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVotingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated tree gets no parent layout params.
    return ViewDataBinding.<FragmentVotingPlayerBinding>inflateInternal(inflater, R.layout.fragment_voting_player, null, false, component);
  }

  public static FragmentVotingPlayerBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVotingPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentVotingPlayerBinding)bind(component, view, R.layout.fragment_voting_player);
  }
}
