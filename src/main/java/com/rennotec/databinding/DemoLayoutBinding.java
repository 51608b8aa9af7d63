/*
 * Holds typed references to the views with ids in demo_layout, inside an abstract data-binding
 * class rather than a plain view binding. No view lookup happens here. The static inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding's static bind, both keyed by R.layout.demo_layout. Those calls return the
 * subclass instance whose constructor passes the views to this one. The non-deprecated overloads
 * only add DataBindingUtil's default component and forward to the deprecated ones that take an
 * explicit component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.hanggrian.socialview.autocomplete.SocialAutoCompleteTextView;

/**
 * Abstract, so instances come only from a subclass, reached through the inflate and bind methods
 * below.
 */
public abstract class DemoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityPostFeedAtivity;

  @NonNull
  public final ImageView creatorWinner;

  @NonNull
  public final SocialAutoCompleteTextView etComment;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Several views come in pairs of the same type, such as frameLayout and frameLayout2 or loading
   * and loadingTagged. Each member of a pair is a separate field, so changing one view of a pair
   * leaves the other untouched.
   */
  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPlayTagged;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivBgShield2;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final ImageView ivPlaceHolderTagged;

  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final ShapedDraweeView ivUser2;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final RelativeLayout layoutCommentChallenge;

  @NonNull
  public final RelativeLayout layoutGift;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final RelativeLayout layoutUserGift;

  @NonNull
  public final LinearLayout layoutVideos;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final ImageView loaderTagged;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar loadingTagged;

  @NonNull
  public final FrameLayout lytClickable;

  @NonNull
  public final FrameLayout lytClickableTagged;

  @NonNull
  public final FrameLayout lytPlaceHolder;

  @NonNull
  public final FrameLayout lytPlaceHolderTagged;

  /**
   * The two PlayerView fields are distinct views; a Player set on one with setPlayer is not shown
   * by the other.
   */
  @NonNull
  public final PlayerView playerViewLib;

  @NonNull
  public final PlayerView playerViewLibTagged;

  @NonNull
  public final RelativeLayout rlUserLayout;

  @NonNull
  public final RelativeLayout rlUserLayout2;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTimeVote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final TextView tvVoteChallenge;

  @NonNull
  public final TextView txtVote;

  @NonNull
  public final TextView txtVote2;

  @NonNull
  public final TextView txtVotePercentage;

  @NonNull
  public final TextView txtVotePercentage2;

  @NonNull
  public final ConstraintLayout videoTop;

  @NonNull
  public final View viewShield;

  @NonNull
  public final View viewShield2;

  @NonNull
  public final View viewTool;

  @NonNull
  public final ImageView winnerTagged;

  /**
   * Called by the subclass with the views of the layout. The argument order must match this
   * parameter list exactly. Many parameters share a type (ImageView, TextView, FrameLayout,
   * RelativeLayout), so a swapped pair would still compile but store the wrong view in a field.
   */
  protected DemoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityPostFeedAtivity, ImageView creatorWinner,
      SocialAutoCompleteTextView etComment, FrameLayout frameLayout, FrameLayout frameLayout2,
      ImageView imgPlay, ImageView imgPlayTagged, ImageView imgSend, ImageView imgShare,
      ImageView ivBgShield, ImageView ivBgShield2, ImageView ivPlaceHolder,
      ImageView ivPlaceHolderTagged, ShapedDraweeView ivUser, ShapedDraweeView ivUser2,
      RelativeLayout layoutComment, RelativeLayout layoutCommentChallenge,
      RelativeLayout layoutGift, RelativeLayout layoutTime, RelativeLayout layoutUserGift,
      LinearLayout layoutVideos, ImageView loader, ImageView loaderTagged, ProgressBar loading,
      ProgressBar loadingTagged, FrameLayout lytClickable, FrameLayout lytClickableTagged,
      FrameLayout lytPlaceHolder, FrameLayout lytPlaceHolderTagged, PlayerView playerViewLib,
      PlayerView playerViewLibTagged, RelativeLayout rlUserLayout, RelativeLayout rlUserLayout2,
      RecyclerView rvComment, MaterialToolbar toolbar, TextView tvTimeVote, TextView tvTitle,
      TextView tvVote, TextView tvVoteChallenge, TextView txtVote, TextView txtVote2,
      TextView txtVotePercentage, TextView txtVotePercentage2, ConstraintLayout videoTop,
      View viewShield, View viewShield2, View viewTool, ImageView winnerTagged) {
    // Java requires the super call first. It hands the binding component, the root view and the
    // count of observable local fields to ViewDataBinding before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPostFeedAtivity = activityPostFeedAtivity;
    this.creatorWinner = creatorWinner;
    this.etComment = etComment;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.imgPlay = imgPlay;
    this.imgPlayTagged = imgPlayTagged;
    this.imgSend = imgSend;
    this.imgShare = imgShare;
    this.ivBgShield = ivBgShield;
    this.ivBgShield2 = ivBgShield2;
    this.ivPlaceHolder = ivPlaceHolder;
    this.ivPlaceHolderTagged = ivPlaceHolderTagged;
    this.ivUser = ivUser;
    this.ivUser2 = ivUser2;
    this.layoutComment = layoutComment;
    this.layoutCommentChallenge = layoutCommentChallenge;
    this.layoutGift = layoutGift;
    this.layoutTime = layoutTime;
    this.layoutUserGift = layoutUserGift;
    this.layoutVideos = layoutVideos;
    this.loader = loader;
    this.loaderTagged = loaderTagged;
    this.loading = loading;
    this.loadingTagged = loadingTagged;
    this.lytClickable = lytClickable;
    this.lytClickableTagged = lytClickableTagged;
    this.lytPlaceHolder = lytPlaceHolder;
    this.lytPlaceHolderTagged = lytPlaceHolderTagged;
    this.playerViewLib = playerViewLib;
    this.playerViewLibTagged = playerViewLibTagged;
    this.rlUserLayout = rlUserLayout;
    this.rlUserLayout2 = rlUserLayout2;
    this.rvComment = rvComment;
    this.toolbar = toolbar;
    this.tvTimeVote = tvTimeVote;
    this.tvTitle = tvTitle;
    this.tvVote = tvVote;
    this.tvVoteChallenge = tvVoteChallenge;
    this.txtVote = txtVote;
    this.txtVote2 = txtVote2;
    this.txtVotePercentage = txtVotePercentage;
    this.txtVotePercentage2 = txtVotePercentage2;
    this.videoTop = videoTop;
    this.viewShield = viewShield;
    this.viewShield2 = viewShield2;
    this.viewTool = viewTool;
    this.winnerTagged = winnerTagged;
  }

  @NonNull
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever DataBindingUtil currently holds as its default component, then forwards to
    // the overload that takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.demo_layout under root, attaching it only when
    // attachToRoot is true, and binds the result with the given component. The type argument fixes
    // the return type as DemoLayoutBinding.
    return ViewDataBinding.<DemoLayoutBinding>inflateInternal(inflater, R.layout.demo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is detached, and the caller has to
    // add it to a container itself.
    return ViewDataBinding.<DemoLayoutBinding>inflateInternal(inflater, R.layout.demo_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from demo_layout rather than inflating a new one. The layout id
   * passed further down tells the library which binding to build for it.
   */
  public static DemoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the component, the view and the layout id,
    // then casts the result to this type.
    return (DemoLayoutBinding)bind(component, view, R.layout.demo_layout);
  }
}
