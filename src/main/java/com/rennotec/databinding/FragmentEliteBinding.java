/*
 * Declares typed references to the views of the fragment_elite layout and the static methods that
 * produce a binding for it. inflate creates the layout through ViewDataBinding.inflateInternal,
 * and bind wraps a root view that has already been inflated. In both cases a subclass passes every
 * view to the protected constructor, which stores each one in a final field. Two fields,
 * teamOfMonth and topThree, hold binding objects rather than views. Each overload without a
 * component argument forwards to a deprecated overload, passing DataBindingUtil's default
 * component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.hanggrian.socialview.SocialTextView;
import com.like.LikeButton;

/**
 * Abstract, so only a subclass can be created. That subclass supplies the views and implements the
 * rebind methods ViewDataBinding leaves abstract.
 */
public abstract class FragmentEliteBinding extends ViewDataBinding {
  /**
   * Every field is final and marked NonNull, so callers read them without null checks. Each is set
   * once in the constructor and never reassigned.
   */
  @NonNull
  public final CardView cvWeek;

  /**
   * The FrameLayout fields come in sets that share a prefix and differ only by the Week, Main or
   * Plus suffix. Because they share one type, any code that handles them, including the
   * constructor, must keep each name paired with its own view by hand.
   */
  @NonNull
  public final FrameLayout frameCAMWeek;

  @NonNull
  public final FrameLayout frameCAMWeekMain;

  @NonNull
  public final FrameLayout frameCAMWeekPlus;

  @NonNull
  public final FrameLayout frameCBOneWeek;

  @NonNull
  public final FrameLayout frameCBOneWeekMain;

  @NonNull
  public final FrameLayout frameCBOneWeekPlus;

  @NonNull
  public final FrameLayout frameCBTwoWeek;

  @NonNull
  public final FrameLayout frameCBTwoWeekPlus;

  @NonNull
  public final FrameLayout frameCDMWeek;

  @NonNull
  public final FrameLayout frameCDMWeekMain;

  @NonNull
  public final FrameLayout frameCDMWeekPlus;

  @NonNull
  public final FrameLayout frameGKWeek;

  @NonNull
  public final FrameLayout frameGKWeekMain;

  @NonNull
  public final FrameLayout frameGKWeekPlus;

  @NonNull
  public final FrameLayout frameLBWeek;

  @NonNull
  public final FrameLayout frameLBWeekPlus;

  @NonNull
  public final FrameLayout frameLWWeek;

  @NonNull
  public final FrameLayout frameLWWeekMain;

  @NonNull
  public final FrameLayout frameLWWeekPlus;

  @NonNull
  public final FrameLayout frameLayoutOne;

  @NonNull
  public final FrameLayout frameLayoutTwo;

  @NonNull
  public final FrameLayout frameRBWeek;

  @NonNull
  public final FrameLayout frameRBWeekPlus;

  @NonNull
  public final FrameLayout frameRWWeek;

  @NonNull
  public final FrameLayout frameRWWeekPlus;

  @NonNull
  public final FrameLayout frameSTOneWeek;

  @NonNull
  public final FrameLayout frameSTOneWeekMain;

  @NonNull
  public final FrameLayout frameSTOneWeekPlus;

  @NonNull
  public final FrameLayout frameSTTwoWeek;

  @NonNull
  public final FrameLayout frameSTTwoWeekMain;

  @NonNull
  public final FrameLayout frameSTTwoWeekPlus;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgShield2;

  @NonNull
  public final ImageView ivBgShield3;

  /**
   * The ivBgShieldM fields are ordered as text, so M10 and M11 sit between M1 and M2 here and in
   * the constructor's parameter list. Passing them in numeric order would cross them up without
   * any compile error.
   */
  @NonNull
  public final ImageView ivBgShieldM1;

  @NonNull
  public final ImageView ivBgShieldM10;

  @NonNull
  public final ImageView ivBgShieldM11;

  @NonNull
  public final ImageView ivBgShieldM2;

  @NonNull
  public final ImageView ivBgShieldM3;

  @NonNull
  public final ImageView ivBgShieldM4;

  @NonNull
  public final ImageView ivBgShieldM5;

  @NonNull
  public final ImageView ivBgShieldM6;

  @NonNull
  public final ImageView ivBgShieldM7;

  @NonNull
  public final ImageView ivBgShieldM8;

  @NonNull
  public final ImageView ivBgShieldM9;

  /**
   * ShapedDraweeView comes from the app's customViews package, while ivDummyWeek below is a plain
   * Fresco SimpleDraweeView. Code that loads images into these fields works against their declared
   * types.
   */
  @NonNull
  public final ShapedDraweeView ivCAMWeek;

  @NonNull
  public final ShapedDraweeView ivCBOneWeek;

  @NonNull
  public final ShapedDraweeView ivCBTwoWeek;

  @NonNull
  public final ShapedDraweeView ivCDMWeek;

  @NonNull
  public final ImageView ivCommentsWeek;

  @NonNull
  public final SimpleDraweeView ivDummyWeek;

  @NonNull
  public final ImageView ivFieldWeek;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ShapedDraweeView ivGKWeek;

  @NonNull
  public final ShapedDraweeView ivImageOneWeek;

  @NonNull
  public final ShapedDraweeView ivImageTwoWeek;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ShapedDraweeView ivLBWeek;

  @NonNull
  public final ShapedDraweeView ivLWWeek;

  @NonNull
  public final ImageView ivLeftWeek;

  /**
   * Typed as a LikeButton from the com.like package, not an ImageView like the share and comment
   * icons near it, so it exposes that widget's API.
   */
  @NonNull
  public final LikeButton ivLikeWeek;

  @NonNull
  public final ShapedDraweeView ivRBWeek;

  @NonNull
  public final ShapedDraweeView ivRWWeek;

  @NonNull
  public final ImageView ivRightWeek;

  @NonNull
  public final ShapedDraweeView ivSTOneWeek;

  @NonNull
  public final ShapedDraweeView ivSTTwoWeek;

  @NonNull
  public final ImageView ivShareWeek;

  @NonNull
  public final LinearLayout llCommentOneWeek;

  @NonNull
  public final LinearLayout llCommentTwoWeek;

  @NonNull
  public final LinearLayout llTopWeek;

  @NonNull
  public final NestedScrollView rlGone;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlTOW;

  @NonNull
  public final Spinner spinnerCity;

  /**
   * Holds a binding object, not a view. Its own members are reached through this object.
   */
  @NonNull
  public final ItemTeamOfTheMonthBinding teamOfMonth;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ItemTopThreeBinding topThree;

  /**
   * tvCommentOneWeek, tvCommentTwoWeek and tvDescriptionWeek are SocialTextView widgets from the
   * socialview library, while the like and comment counts stay plain TextViews.
   */
  @NonNull
  public final SocialTextView tvCommentOneWeek;

  @NonNull
  public final SocialTextView tvCommentTwoWeek;

  @NonNull
  public final TextView tvCommentsWeek;

  @NonNull
  public final SocialTextView tvDescriptionWeek;

  @NonNull
  public final TextView tvLikesWeek;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserOneWeek;

  @NonNull
  public final TextView tvUserTwoWeek;

  @NonNull
  public final View vLineWeek;

  @NonNull
  public final View viewShieldOne;

  @NonNull
  public final View viewShieldTwo;

  /**
   * Receives the views by position, in the same order as the fields are declared, and a subclass
   * must pass them in exactly that order. Thirty-one FrameLayout parameters follow each other
   * here, so a misplaced argument compiles cleanly and shows up only as one view receiving updates
   * meant for another.
   */
  protected FragmentEliteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvWeek, FrameLayout frameCAMWeek, FrameLayout frameCAMWeekMain,
      FrameLayout frameCAMWeekPlus, FrameLayout frameCBOneWeek, FrameLayout frameCBOneWeekMain,
      FrameLayout frameCBOneWeekPlus, FrameLayout frameCBTwoWeek, FrameLayout frameCBTwoWeekPlus,
      FrameLayout frameCDMWeek, FrameLayout frameCDMWeekMain, FrameLayout frameCDMWeekPlus,
      FrameLayout frameGKWeek, FrameLayout frameGKWeekMain, FrameLayout frameGKWeekPlus,
      FrameLayout frameLBWeek, FrameLayout frameLBWeekPlus, FrameLayout frameLWWeek,
      FrameLayout frameLWWeekMain, FrameLayout frameLWWeekPlus, FrameLayout frameLayoutOne,
      FrameLayout frameLayoutTwo, FrameLayout frameRBWeek, FrameLayout frameRBWeekPlus,
      FrameLayout frameRWWeek, FrameLayout frameRWWeekPlus, FrameLayout frameSTOneWeek,
      FrameLayout frameSTOneWeekMain, FrameLayout frameSTOneWeekPlus, FrameLayout frameSTTwoWeek,
      FrameLayout frameSTTwoWeekMain, FrameLayout frameSTTwoWeekPlus, ImageView imgFilter,
      ImageView imgLogo, ImageView ivBack, ImageView ivBgShield2, ImageView ivBgShield3,
      ImageView ivBgShieldM1, ImageView ivBgShieldM10, ImageView ivBgShieldM11,
      ImageView ivBgShieldM2, ImageView ivBgShieldM3, ImageView ivBgShieldM4,
      ImageView ivBgShieldM5, ImageView ivBgShieldM6, ImageView ivBgShieldM7,
      ImageView ivBgShieldM8, ImageView ivBgShieldM9, ShapedDraweeView ivCAMWeek,
      ShapedDraweeView ivCBOneWeek, ShapedDraweeView ivCBTwoWeek, ShapedDraweeView ivCDMWeek,
      ImageView ivCommentsWeek, SimpleDraweeView ivDummyWeek, ImageView ivFieldWeek,
      ImageView ivFilter, ShapedDraweeView ivGKWeek, ShapedDraweeView ivImageOneWeek,
      ShapedDraweeView ivImageTwoWeek, ImageView ivInfo, ShapedDraweeView ivLBWeek,
      ShapedDraweeView ivLWWeek, ImageView ivLeftWeek, LikeButton ivLikeWeek,
      ShapedDraweeView ivRBWeek, ShapedDraweeView ivRWWeek, ImageView ivRightWeek,
      ShapedDraweeView ivSTOneWeek, ShapedDraweeView ivSTTwoWeek, ImageView ivShareWeek,
      LinearLayout llCommentOneWeek, LinearLayout llCommentTwoWeek, LinearLayout llTopWeek,
      NestedScrollView rlGone, RelativeLayout rlLike, RelativeLayout rlTOW, Spinner spinnerCity,
      ItemTeamOfTheMonthBinding teamOfMonth, RelativeLayout toolbar, ItemTopThreeBinding topThree,
      SocialTextView tvCommentOneWeek, SocialTextView tvCommentTwoWeek, TextView tvCommentsWeek,
      SocialTextView tvDescriptionWeek, TextView tvLikesWeek, TextView tvLoad, TextView tvLocation,
      TextView tvTitle, TextView tvUserOneWeek, TextView tvUserTwoWeek, View vLineWeek,
      View viewShieldOne, View viewShieldTwo) {
    // Must come first. _localFieldCount tells ViewDataBinding how many observable fields the
    // subclass watches, and _bindingComponent is kept for binding adapters that need a component.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments do no checking, so the NonNull promise on each field rests on the subclass
    // passing a view for every parameter.
    this.cvWeek = cvWeek;
    this.frameCAMWeek = frameCAMWeek;
    this.frameCAMWeekMain = frameCAMWeekMain;
    this.frameCAMWeekPlus = frameCAMWeekPlus;
    this.frameCBOneWeek = frameCBOneWeek;
    this.frameCBOneWeekMain = frameCBOneWeekMain;
    this.frameCBOneWeekPlus = frameCBOneWeekPlus;
    this.frameCBTwoWeek = frameCBTwoWeek;
    this.frameCBTwoWeekPlus = frameCBTwoWeekPlus;
    this.frameCDMWeek = frameCDMWeek;
    this.frameCDMWeekMain = frameCDMWeekMain;
    this.frameCDMWeekPlus = frameCDMWeekPlus;
    this.frameGKWeek = frameGKWeek;
    this.frameGKWeekMain = frameGKWeekMain;
    this.frameGKWeekPlus = frameGKWeekPlus;
    this.frameLBWeek = frameLBWeek;
    this.frameLBWeekPlus = frameLBWeekPlus;
    this.frameLWWeek = frameLWWeek;
    this.frameLWWeekMain = frameLWWeekMain;
    this.frameLWWeekPlus = frameLWWeekPlus;
    this.frameLayoutOne = frameLayoutOne;
    this.frameLayoutTwo = frameLayoutTwo;
    this.frameRBWeek = frameRBWeek;
    this.frameRBWeekPlus = frameRBWeekPlus;
    this.frameRWWeek = frameRWWeek;
    this.frameRWWeekPlus = frameRWWeekPlus;
    this.frameSTOneWeek = frameSTOneWeek;
    this.frameSTOneWeekMain = frameSTOneWeekMain;
    this.frameSTOneWeekPlus = frameSTOneWeekPlus;
    this.frameSTTwoWeek = frameSTTwoWeek;
    this.frameSTTwoWeekMain = frameSTTwoWeekMain;
    this.frameSTTwoWeekPlus = frameSTTwoWeekPlus;
    this.imgFilter = imgFilter;
    this.imgLogo = imgLogo;
    this.ivBack = ivBack;
    this.ivBgShield2 = ivBgShield2;
    this.ivBgShield3 = ivBgShield3;
    this.ivBgShieldM1 = ivBgShieldM1;
    this.ivBgShieldM10 = ivBgShieldM10;
    this.ivBgShieldM11 = ivBgShieldM11;
    this.ivBgShieldM2 = ivBgShieldM2;
    this.ivBgShieldM3 = ivBgShieldM3;
    this.ivBgShieldM4 = ivBgShieldM4;
    this.ivBgShieldM5 = ivBgShieldM5;
    this.ivBgShieldM6 = ivBgShieldM6;
    this.ivBgShieldM7 = ivBgShieldM7;
    this.ivBgShieldM8 = ivBgShieldM8;
    this.ivBgShieldM9 = ivBgShieldM9;
    this.ivCAMWeek = ivCAMWeek;
    this.ivCBOneWeek = ivCBOneWeek;
    this.ivCBTwoWeek = ivCBTwoWeek;
    this.ivCDMWeek = ivCDMWeek;
    this.ivCommentsWeek = ivCommentsWeek;
    this.ivDummyWeek = ivDummyWeek;
    this.ivFieldWeek = ivFieldWeek;
    this.ivFilter = ivFilter;
    this.ivGKWeek = ivGKWeek;
    this.ivImageOneWeek = ivImageOneWeek;
    this.ivImageTwoWeek = ivImageTwoWeek;
    this.ivInfo = ivInfo;
    this.ivLBWeek = ivLBWeek;
    this.ivLWWeek = ivLWWeek;
    this.ivLeftWeek = ivLeftWeek;
    this.ivLikeWeek = ivLikeWeek;
    this.ivRBWeek = ivRBWeek;
    this.ivRWWeek = ivRWWeek;
    this.ivRightWeek = ivRightWeek;
    this.ivSTOneWeek = ivSTOneWeek;
    this.ivSTTwoWeek = ivSTTwoWeek;
    this.ivShareWeek = ivShareWeek;
    this.llCommentOneWeek = llCommentOneWeek;
    this.llCommentTwoWeek = llCommentTwoWeek;
    this.llTopWeek = llTopWeek;
    this.rlGone = rlGone;
    this.rlLike = rlLike;
    this.rlTOW = rlTOW;
    this.spinnerCity = spinnerCity;
    // Both nested bindings already exist by the time this constructor runs, because the subclass
    // passes them as arguments.
    this.teamOfMonth = teamOfMonth;
    this.toolbar = toolbar;
    this.topThree = topThree;
    this.tvCommentOneWeek = tvCommentOneWeek;
    this.tvCommentTwoWeek = tvCommentTwoWeek;
    this.tvCommentsWeek = tvCommentsWeek;
    this.tvDescriptionWeek = tvDescriptionWeek;
    this.tvLikesWeek = tvLikesWeek;
    this.tvLoad = tvLoad;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.tvUserOneWeek = tvUserOneWeek;
    this.tvUserTwoWeek = tvUserTwoWeek;
    this.vLineWeek = vLineWeek;
    this.viewShieldOne = viewShieldOne;
    this.viewShieldTwo = viewShieldTwo;
  }

  /**
   * Inflates fragment_elite with DataBindingUtil's default component, which is null unless the app
   * has set one. When attachToRoot is true, the new view is added to root. When it is false, root,
   * if given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the fixed layout id along with the caller's parent, attach flag and component to
    // inflateInternal, which returns the binding typed as FragmentEliteBinding. The three-argument
    // overload ends here too.
    return ViewDataBinding.<FragmentEliteBinding>inflateInternal(inflater, R.layout.fragment_elite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEliteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. This fits callers that attach the view themselves, for example a
    // fragment returning it from onCreateView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root gets no parent to resolve its layout_ attributes until
    // the caller adds the view somewhere.
    return ViewDataBinding.<FragmentEliteBinding>inflateInternal(inflater, R.layout.fragment_elite, null, false, component);
  }

  @NonNull
  public static FragmentEliteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_elite, using the default component. The view
    // passed in should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEliteBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's id to ViewDataBinding.bind and casts the result to FragmentEliteBinding.
    // The cast holds only when the view was inflated from fragment_elite.
    return (FragmentEliteBinding)bind(component, view, R.layout.fragment_elite);
  }
}
