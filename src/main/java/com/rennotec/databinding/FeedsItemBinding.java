/*
 * Holds typed references to the views of the feeds_item layout for feed rows and screens, reached
 * by inflating the layout or by wrapping an inflated view with bind. Its fields match
 * FeedsBlackThemeItemBinding except for seven views that class has and this one lacks: ivBgShield,
 * ivBgShield2, ivBgShield3, frameLayoutCommentOne, frameLayoutCommentTwo, ivViews and tvViews.
 * Code that handles both bindings must not touch those views through this type. As in the
 * black-theme class, each view field is final and set once by the protected constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;
import com.rennotec.customViews.ShapedDraweeView;
import com.hanggrian.socialview.SocialTextView;
import com.like.LikeButton;

import me.relex.circleindicator.CircleIndicator;

/**
 * Abstract: an instance comes only from the inflate or bind methods below, which ask
 * ViewDataBinding for the concrete subclass registered for R.layout.feeds_item.
 */
public abstract class FeedsItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final CardView cvListDetail;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ShapedDraweeView ivImageOne;

  @NonNull
  public final ShapedDraweeView ivImageTwo;

  @NonNull
  public final LikeButton ivLike;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final LinearLayout llAssist;

  @NonNull
  public final LinearLayout llCommentOne;

  @NonNull
  public final LinearLayout llCommentTwo;

  @NonNull
  public final LinearLayout llGoals;

  @NonNull
  public final LinearLayout llGone;

  @NonNull
  public final LinearLayout llNutmegs;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlpager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final SocialTextView tvCommentOne;

  @NonNull
  public final SocialTextView tvCommentTwo;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final SocialTextView tvDescription;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNutmegs;

  @NonNull
  public final TextView tvOpponent;

  @NonNull
  public final TextView tvPosted;

  @NonNull
  public final SocialTextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserOne;

  @NonNull
  public final TextView tvUserTwo;

  @NonNull
  public final View vLine;

  @NonNull
  public final View view;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewShield;

  @NonNull
  public final View viewShieldOne;

  @NonNull
  public final View viewShieldTwo;

  /**
   * Copies each view into its final field without checks; a subclass must pass the views in
   * exactly this positional order, or two views of the same type could end up swapped.
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  protected FeedsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator circleIndicator, CardView cvListDetail, FrameLayout frameLayout,
      ImageView ivComments, ShapedDraweeView ivImageOne, ShapedDraweeView ivImageTwo,
      LikeButton ivLike, ImageView ivMenu, ImageView ivShare, ShapedDraweeView ivUser,
      LinearLayout llAssist, LinearLayout llCommentOne, LinearLayout llCommentTwo,
      LinearLayout llGoals, LinearLayout llGone, LinearLayout llNutmegs, LinearLayout llScore,
      AVLoadingIndicatorView progress, RelativeLayout rlLike, RelativeLayout rlMain,
      RelativeLayout rlScore, RelativeLayout rlUser, RelativeLayout rlpager, Toolbar toolbar,
      TextView tvAssist, SocialTextView tvCommentOne, SocialTextView tvCommentTwo,
      TextView tvComments, SocialTextView tvDescription, TextView tvGoal, TextView tvLikes,
      TextView tvLoad, TextView tvMyTeam, TextView tvName, TextView tvNutmegs, TextView tvOpponent,
      TextView tvPosted, SocialTextView tvText, TextView tvTime, TextView tvUserOne,
      TextView tvUserTwo, View vLine, View view, View viewOverlay, ViewPager viewPager,
      View viewShield, View viewShieldOne, View viewShieldTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIndicator = circleIndicator;
    this.cvListDetail = cvListDetail;
    this.frameLayout = frameLayout;
    this.ivComments = ivComments;
    this.ivImageOne = ivImageOne;
    this.ivImageTwo = ivImageTwo;
    this.ivLike = ivLike;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.ivUser = ivUser;
    this.llAssist = llAssist;
    this.llCommentOne = llCommentOne;
    this.llCommentTwo = llCommentTwo;
    this.llGoals = llGoals;
    this.llGone = llGone;
    this.llNutmegs = llNutmegs;
    this.llScore = llScore;
    this.progress = progress;
    this.rlLike = rlLike;
    this.rlMain = rlMain;
    this.rlScore = rlScore;
    this.rlUser = rlUser;
    this.rlpager = rlpager;
    this.toolbar = toolbar;
    this.tvAssist = tvAssist;
    this.tvCommentOne = tvCommentOne;
    this.tvCommentTwo = tvCommentTwo;
    this.tvComments = tvComments;
    this.tvDescription = tvDescription;
    this.tvGoal = tvGoal;
    this.tvLikes = tvLikes;
    this.tvLoad = tvLoad;
    this.tvMyTeam = tvMyTeam;
    this.tvName = tvName;
    this.tvNutmegs = tvNutmegs;
    this.tvOpponent = tvOpponent;
    this.tvPosted = tvPosted;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvUserOne = tvUserOne;
    this.tvUserTwo = tvUserTwo;
    this.vLine = vLine;
    this.view = view;
    this.viewOverlay = viewOverlay;
    this.viewPager = viewPager;
    this.viewShield = viewShield;
    this.viewShieldOne = viewShieldOne;
    this.viewShieldTwo = viewShieldTwo;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil. With attachToRoot false, root
   * only supplies layout params; with true, the new view is also added to root.
   */
  @NonNull
  public static FeedsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.feeds_item through ViewDataBinding and casts the result; component is
   * forwarded for binding adapters that need one. Deprecated in favour of the overload that drops
   * component.
   */
  @NonNull
  @Deprecated
  public static FeedsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedsItemBinding>inflateInternal(inflater, R.layout.feeds_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no parent layout params until the caller
   * attaches it somewhere.
   */
  @NonNull
  public static FeedsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FeedsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedsItemBinding>inflateInternal(inflater, R.layout.feeds_item, null, false, component);
  }

  /**
   * The view must already be inflated from feeds_item, since the binding is looked up by that
   * layout id.
   */
  public static FeedsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil creates the binding class registered for R.layout.feeds_item over the given
    // view, and the cast narrows it to this type.
    return (FeedsItemBinding)bind(component, view, R.layout.feeds_item);
  }
}
