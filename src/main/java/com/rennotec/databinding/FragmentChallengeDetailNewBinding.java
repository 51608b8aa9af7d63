/*
 * Gives typed, non-null references to the views of the fragment_challenge_detail_new layout, so
 * callers can reach them without looking them up by id. The static inflate and bind methods hand
 * the work to the data binding library, which builds a FragmentChallengeDetailNewBindingImpl. That
 * subclass matches views to constructor arguments, and this class stores each one in a final
 * field. Many views come in pairs: two PlayerView fields, each with its own placeholder frame,
 * loader image and ProgressBar, and two sets of user, vote and shield views. The layout declares
 * no variables, so the binding only exposes views and never writes values into them.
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

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Abstract, so only the subclass is instantiated. Every field is assigned once in the constructor
 * and never changes afterwards.
 */
public abstract class FragmentChallengeDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityPostFeedAtivity;

  @NonNull
  public final ImageView creatorWinner;

  @NonNull
  public final TextView etComment;

  @NonNull
  public final FrameLayout frameLayout;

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
  public final ImageView imgSend;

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
  public final FrameLayout lytPlaceHolder;

  @NonNull
  public final FrameLayout lytPlaceHolderTagged;

  /**
   * A media3 PlayerView only displays whatever player is attached to it. Nothing in this binding
   * attaches one, so the code using these fields must do it.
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

  @NonNull
  public final TextView tvTimeVote;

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
  public final ImageView winnerTagged;

  /**
   * Arguments arrive in alphabetical order of field name, not in layout order. The subclass feeds
   * each one from the slot its id maps to, so adding or renaming a view means changing this
   * signature and that call together.
   */
  protected FragmentChallengeDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityPostFeedAtivity, ImageView creatorWinner,
      TextView etComment, FrameLayout frameLayout, FrameLayout frameLayout2, View gradientViewOne,
      View gradientViewTwo, ImageView imgCoinAnimationOne, ImageView imgCoinAnimationTwo,
      ImageView imgGift, ImageView imgPlay, ImageView imgSend, ImageView imgShareComment,
      ImageView ivBgShield, ImageView ivBgShield2, ImageView ivExpand, ImageView ivExpandTagged,
      ImageView ivPlaceHolder, ShapedDraweeView ivUser, ShapedDraweeView ivUser2,
      RelativeLayout layoutBottomGift, RelativeLayout layoutBottomGiftTagged,
      RelativeLayout layoutComment, RelativeLayout layoutGift, RelativeLayout layoutTime,
      RelativeLayout layoutTop, RelativeLayout layoutUserGift, LinearLayout layoutVideos,
      ImageView loader, ImageView loaderTagged, ProgressBar loading, ProgressBar loadingTagged,
      FrameLayout lytPlaceHolder, FrameLayout lytPlaceHolderTagged, PlayerView playerViewLib,
      PlayerView playerViewLibTagged, RelativeLayout rlToAdjust, RelativeLayout rlUserLayout,
      RelativeLayout rlUserLayout2, TextView tvTimeVote, TextView tvVote, TextView tvVoteChallenge,
      TextView txtVote, TextView txtVote2, TextView txtVotePercentage, TextView txtVotePercentage2,
      ConstraintLayout videoTop, View viewShield, View viewShield2, ImageView winnerTagged) {
    // _localFieldCount is the number of observable objects the binding watches. The subclass
    // passes 0 because it tracks no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no null checks. The @NonNull promise depends on the
    // subclass finding each view in the inflated tree before casting it.
    this.activityPostFeedAtivity = activityPostFeedAtivity;
    this.creatorWinner = creatorWinner;
    this.etComment = etComment;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.gradientViewOne = gradientViewOne;
    this.gradientViewTwo = gradientViewTwo;
    this.imgCoinAnimationOne = imgCoinAnimationOne;
    this.imgCoinAnimationTwo = imgCoinAnimationTwo;
    this.imgGift = imgGift;
    this.imgPlay = imgPlay;
    this.imgSend = imgSend;
    this.imgShareComment = imgShareComment;
    this.ivBgShield = ivBgShield;
    this.ivBgShield2 = ivBgShield2;
    this.ivExpand = ivExpand;
    this.ivExpandTagged = ivExpandTagged;
    this.ivPlaceHolder = ivPlaceHolder;
    this.ivUser = ivUser;
    this.ivUser2 = ivUser2;
    this.layoutBottomGift = layoutBottomGift;
    this.layoutBottomGiftTagged = layoutBottomGiftTagged;
    this.layoutComment = layoutComment;
    this.layoutGift = layoutGift;
    this.layoutTime = layoutTime;
    this.layoutTop = layoutTop;
    this.layoutUserGift = layoutUserGift;
    this.layoutVideos = layoutVideos;
    this.loader = loader;
    this.loaderTagged = loaderTagged;
    this.loading = loading;
    this.loadingTagged = loadingTagged;
    this.lytPlaceHolder = lytPlaceHolder;
    this.lytPlaceHolderTagged = lytPlaceHolderTagged;
    this.playerViewLib = playerViewLib;
    this.playerViewLibTagged = playerViewLibTagged;
    this.rlToAdjust = rlToAdjust;
    this.rlUserLayout = rlUserLayout;
    this.rlUserLayout2 = rlUserLayout2;
    this.tvTimeVote = tvTimeVote;
    this.tvVote = tvVote;
    this.tvVoteChallenge = tvVoteChallenge;
    this.txtVote = txtVote;
    this.txtVote2 = txtVote2;
    this.txtVotePercentage = txtVotePercentage;
    this.txtVotePercentage2 = txtVotePercentage2;
    this.videoTop = videoTop;
    this.viewShield = viewShield;
    this.viewShield2 = viewShield2;
    this.winnerTagged = winnerTagged;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, and it may be null when there is no parent.
   */
  @NonNull
  public static FragmentChallengeDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with DataBindingUtil's default component, which is
    // null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_challenge_detail_new and lets the library build
    // the matching subclass. The explicit type argument returns it as this abstract type.
    return ViewDataBinding.<FragmentChallengeDetailNewBinding>inflateInternal(inflater, R.layout.fragment_challenge_detail_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters on the root in the layout file
   * have no container to apply to.
   */
  @NonNull
  public static FragmentChallengeDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, using a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentChallengeDetailNewBinding>inflateInternal(inflater, R.layout.fragment_challenge_detail_new, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout. It passes the default component.
   */
  public static FragmentChallengeDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library method returns the base ViewDataBinding, so the cast narrows the result. The
    // layout id tells the library which binding class to create.
    return (FragmentChallengeDetailNewBinding)bind(component, view, R.layout.fragment_challenge_detail_new);
  }
}
