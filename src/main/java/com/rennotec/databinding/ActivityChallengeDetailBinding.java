/*
 * Holds typed references to the views of the activity_challenge_detail layout and provides static
 * factories that either inflate that layout or attach to a root that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, called with
 * R.layout.activity_challenge_detail. The concrete subclass maps the view tree into an array and
 * passes each view to the protected constructor, which stores it in a public final field.
 * Overloads that take no component fill one in with DataBindingUtil.getDefaultComponent(). The
 * fields are set once, during construction, and cannot be reassigned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.hanggrian.socialview.autocomplete.SocialAutoCompleteTextView;

/**
 * Abstract, so instances come from inflate or bind and not from a public constructor; the subclass
 * supplies the mapped views.
 */
public abstract class ActivityChallengeDetailBinding extends ViewDataBinding {
  /**
   * The subclass passes bindings[0] here, which is the layout root, so this field is the same view
   * that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout activityPostFeedAtivity;

  @NonNull
  public final ImageView creatorWinner;

  @NonNull
  public final MaterialCardView cvCoins;

  @NonNull
  public final SocialAutoCompleteTextView etComment;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Fields ending in 2 or Tagged form a second set of the same view types, each with its own id.
   * Updating one field of a pair leaves its partner unchanged.
   */
  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final View gradientViewOne;

  @NonNull
  public final View gradientViewTwo;

  @NonNull
  public final ImageView imgCoinAnimationOne;

  @NonNull
  public final ImageView imgCoinAnimationTwo;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPlayTagged;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShareComment;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivBgShield2;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivExpandTagged;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final ImageView ivPlaceHolderTagged;

  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final ShapedDraweeView ivUser2;

  @NonNull
  public final RelativeLayout layoutBottomGift;

  @NonNull
  public final RelativeLayout layoutBottomGiftTagged;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final RelativeLayout layoutCommentChallenge;

  @NonNull
  public final RelativeLayout layoutGift;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final RelativeLayout layoutTop;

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
   * The binding only holds these two media3 PlayerView instances and creates no player, so
   * attaching and releasing playback is left to the caller.
   */
  @NonNull
  public final PlayerView playerViewLib;

  @NonNull
  public final PlayerView playerViewLibTagged;

  @NonNull
  public final RelativeLayout rlToAdjust;

  @NonNull
  public final RelativeLayout rlUserLayout;

  @NonNull
  public final RelativeLayout rlUserLayout2;

  /**
   * Nothing in this binding configures the RecyclerView; any adapter or layout manager is set
   * elsewhere.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEarnedCoins;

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
   * Parameters are matched to fields by position only, and the subclass passes its casts in
   * exactly this order. Many neighbours share a type, such as the long runs of ImageView,
   * RelativeLayout and TextView. Swapping two of them still compiles, but each field then points
   * at the other's view. _localFieldCount goes to the superclass as the number of observed local
   * fields; the subclass passes 0.
   */
  protected ActivityChallengeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityPostFeedAtivity, ImageView creatorWinner,
      MaterialCardView cvCoins, SocialAutoCompleteTextView etComment, FrameLayout frameLayout,
      FrameLayout frameLayout2, View gradientViewOne, View gradientViewTwo,
      ImageView imgCoinAnimationOne, ImageView imgCoinAnimationTwo, ImageView imgGift,
      ImageView imgPlay, ImageView imgPlayTagged, ImageView imgSend, ImageView imgShare,
      ImageView imgShareComment, ImageView ivBgShield, ImageView ivBgShield2, ImageView ivExpand,
      ImageView ivExpandTagged, ImageView ivPlaceHolder, ImageView ivPlaceHolderTagged,
      ShapedDraweeView ivUser, ShapedDraweeView ivUser2, RelativeLayout layoutBottomGift,
      RelativeLayout layoutBottomGiftTagged, RelativeLayout layoutComment,
      RelativeLayout layoutCommentChallenge, RelativeLayout layoutGift, RelativeLayout layoutTime,
      RelativeLayout layoutTop, RelativeLayout layoutUserGift, LinearLayout layoutVideos,
      ImageView loader, ImageView loaderTagged, ProgressBar loading, ProgressBar loadingTagged,
      FrameLayout lytClickable, FrameLayout lytClickableTagged, FrameLayout lytPlaceHolder,
      FrameLayout lytPlaceHolderTagged, PlayerView playerViewLib, PlayerView playerViewLibTagged,
      RelativeLayout rlToAdjust, RelativeLayout rlUserLayout, RelativeLayout rlUserLayout2,
      RecyclerView rvComment, MaterialToolbar toolbar, AppCompatTextView tvEarnedCoins,
      TextView tvTimeVote, TextView tvTitle, TextView tvVote, TextView tvVoteChallenge,
      TextView txtVote, TextView txtVote2, TextView txtVotePercentage, TextView txtVotePercentage2,
      ConstraintLayout videoTop, View viewShield, View viewShield2, View viewTool,
      ImageView winnerTagged) {
    // The superclass keeps the root and the component; the view fields are assigned only after
    // this call returns, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPostFeedAtivity = activityPostFeedAtivity;
    this.creatorWinner = creatorWinner;
    this.cvCoins = cvCoins;
    this.etComment = etComment;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.gradientViewOne = gradientViewOne;
    this.gradientViewTwo = gradientViewTwo;
    this.imgCoinAnimationOne = imgCoinAnimationOne;
    this.imgCoinAnimationTwo = imgCoinAnimationTwo;
    this.imgGift = imgGift;
    this.imgPlay = imgPlay;
    this.imgPlayTagged = imgPlayTagged;
    this.imgSend = imgSend;
    this.imgShare = imgShare;
    this.imgShareComment = imgShareComment;
    this.ivBgShield = ivBgShield;
    this.ivBgShield2 = ivBgShield2;
    this.ivExpand = ivExpand;
    this.ivExpandTagged = ivExpandTagged;
    this.ivPlaceHolder = ivPlaceHolder;
    this.ivPlaceHolderTagged = ivPlaceHolderTagged;
    this.ivUser = ivUser;
    this.ivUser2 = ivUser2;
    this.layoutBottomGift = layoutBottomGift;
    this.layoutBottomGiftTagged = layoutBottomGiftTagged;
    this.layoutComment = layoutComment;
    this.layoutCommentChallenge = layoutCommentChallenge;
    this.layoutGift = layoutGift;
    this.layoutTime = layoutTime;
    this.layoutTop = layoutTop;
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
    this.rlToAdjust = rlToAdjust;
    this.rlUserLayout = rlUserLayout;
    this.rlUserLayout2 = rlUserLayout2;
    this.rvComment = rvComment;
    this.toolbar = toolbar;
    this.tvEarnedCoins = tvEarnedCoins;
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

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, following the usual LayoutInflater rule. The component is the process-wide
   * default.
   */
  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and is marked deprecated; all the inflate overloads reach
   * inflateInternal with the same layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengeDetailBinding>inflateInternal(inflater, R.layout.activity_challenge_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The root's XML layout_ attributes therefore have no
   * container to be resolved against until the view is added somewhere.
   */
  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with root set to null and attachToRoot set to false.
    return ViewDataBinding.<ActivityChallengeDetailBinding>inflateInternal(inflater, R.layout.activity_challenge_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_challenge_detail instead of inflating it again,
   * using the default component.
   */
  @NonNull
  public static ActivityChallengeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for this layout id. The cast assumes
    // the view really came from activity_challenge_detail.
    return (ActivityChallengeDetailBinding)bind(component, view, R.layout.activity_challenge_detail);
  }
}
