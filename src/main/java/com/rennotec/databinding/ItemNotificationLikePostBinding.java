/*
 * Typed handle over the views of the item_notification_like_post layout, built on androidx data
 * binding's ViewDataBinding. Callers get an instance from a static inflate method, which inflates
 * that layout, or from bind, which wraps a view already inflated from it. In both cases a subclass
 * such as ItemNotificationLikePostBindingImpl fills the public final fields once through the
 * protected constructor. The fields are plain view references with no state of their own, so
 * callers read them directly to set text, images and listeners. No layout variables exist, so
 * nothing is bound automatically and every update goes through these references.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Abstract, so only a subclass that maps layout ids to constructor arguments can build it; every
 * field is final and set exactly once, in the constructor.
 */
public abstract class ItemNotificationLikePostBinding extends ViewDataBinding {
  /**
   * TeamAOne through TeamBTwo are six FrameLayouts; the Impl fills TeamAOne from binding slot 28,
   * TeamAThree from 22 and TeamATwo from 25, so the declaration order here is alphabetical, not
   * slot order.
   */
  @NonNull
  public final FrameLayout TeamAOne;

  @NonNull
  public final FrameLayout TeamAThree;

  @NonNull
  public final FrameLayout TeamATwo;

  @NonNull
  public final FrameLayout TeamBOne;

  @NonNull
  public final FrameLayout TeamBThree;

  @NonNull
  public final FrameLayout TeamBTwo;

  @NonNull
  public final ConstraintLayout clGameTitle;

  @NonNull
  public final ConstraintLayout clVs;

  @NonNull
  public final MaterialCardView cvAcceptReject;

  @NonNull
  public final CardView cvFlag;

  @NonNull
  public final View dotAddress;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivField;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivPostImage;

  @NonNull
  public final ImageView ivPremium;

  /**
   * Declared as a TextView despite its prefix: the Impl casts slot 43 to TextView, so callers use
   * TextView methods on it.
   */
  @NonNull
  public final TextView ivQuestionMark;

  /**
   * Seven ShapedDraweeView fields in all. The six team player images come from slots 29, 23, 26,
   * 41, 35 and 38 in declaration order, and ivUserPic comes from slot 6.
   */
  @NonNull
  public final ShapedDraweeView ivTeamAPlayerOne;

  @NonNull
  public final ShapedDraweeView ivTeamAPlayerThree;

  @NonNull
  public final ShapedDraweeView ivTeamAPlayerTwo;

  @NonNull
  public final ShapedDraweeView ivTeamBPlayerOne;

  @NonNull
  public final ShapedDraweeView ivTeamBPlayerThree;

  @NonNull
  public final ShapedDraweeView ivTeamBPlayerTwo;

  @NonNull
  public final ShapedDraweeView ivUserPic;

  @NonNull
  public final LinearLayout llAdmin;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout lytBirthday;

  @NonNull
  public final LinearLayout lytContactRegistered;

  @NonNull
  public final RelativeLayout lytEtBirthday;

  /**
   * The Impl casts slot 72 to AVLoadingIndicatorView, so the layout entry with this id must be of
   * that class, or construction fails with ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlAdver;

  /**
   * A LinearLayout, and rlGameCard below is a ConstraintLayout, although several other rl fields
   * are RelativeLayouts. The declared type, not the prefix, is what the Impl casts to.
   */
  @NonNull
  public final LinearLayout rlBottomView;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final ConstraintLayout rlGameCard;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RelativeLayout rlUpper;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAdminMsg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlag2;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGameLevel;

  @NonNull
  public final TextView tvJoinNow;

  @NonNull
  public final TextView tvJoinedCount;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoShowCount;

  @NonNull
  public final TextView tvNotYet;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvScoreA;

  @NonNull
  public final TextView tvScoreB;

  @NonNull
  public final TextView tvSubject;

  /**
   * A FrameLayout, not a TextView, so it has no setText.
   */
  @NonNull
  public final FrameLayout tvSubscribe;

  /**
   * tvTime (slot 56) and tvtime (slot 60) differ only in letter case and refer to two separate
   * TextViews; mixing them up updates the wrong view.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleNoShow;

  @NonNull
  public final TextView tvVsText;

  @NonNull
  public final TextView tvtime;

  @NonNull
  public final View viewImage;

  @NonNull
  public final View viewShield;

  /**
   * Six plain View fields, one per team slot name, filled from slots 30, 24, 27, 42, 36 and 39 in
   * declaration order.
   */
  @NonNull
  public final View viewTeamAOne;

  @NonNull
  public final View viewTeamAThree;

  @NonNull
  public final View viewTeamATwo;

  @NonNull
  public final View viewTeamBOne;

  @NonNull
  public final View viewTeamBThree;

  @NonNull
  public final View viewTeamBTwo;

  /**
   * Parameters are positional and match the Impl's super call one for one. Adding or moving a view
   * means changing this list, the field list and that call together, or a view lands in the wrong
   * field or its cast fails. The Impl passes 0 for _localFieldCount because no observable fields
   * are tracked.
   */
  protected ItemNotificationLikePostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout TeamAOne, FrameLayout TeamAThree, FrameLayout TeamATwo,
      FrameLayout TeamBOne, FrameLayout TeamBThree, FrameLayout TeamBTwo,
      ConstraintLayout clGameTitle, ConstraintLayout clVs, MaterialCardView cvAcceptReject,
      CardView cvFlag, View dotAddress, EditText etBirthday, FrameLayout flUser,
      FrameLayout frameLayout, View horizontalLine, ImageView ivBgShield, ImageView ivField,
      ImageView ivGame, ImageView ivPostImage, ImageView ivPremium, TextView ivQuestionMark,
      ShapedDraweeView ivTeamAPlayerOne, ShapedDraweeView ivTeamAPlayerThree,
      ShapedDraweeView ivTeamAPlayerTwo, ShapedDraweeView ivTeamBPlayerOne,
      ShapedDraweeView ivTeamBPlayerThree, ShapedDraweeView ivTeamBPlayerTwo,
      ShapedDraweeView ivUserPic, LinearLayout llAdmin, LinearLayout llDate,
      LinearLayout lytBirthday, LinearLayout lytContactRegistered, RelativeLayout lytEtBirthday,
      AVLoadingIndicatorView progress, RelativeLayout rlAdver, LinearLayout rlBottomView,
      RelativeLayout rlClick, ConstraintLayout rlGameCard, RelativeLayout rlText,
      RelativeLayout rlUpper, TextView tvAccept, TextView tvAdminMsg, TextView tvConfirm,
      TextView tvDateTime, TextView tvDescription, TextView tvDistance, TextView tvFlag,
      TextView tvFlag2, TextView tvFollow, TextView tvGameLevel, TextView tvJoinNow,
      TextView tvJoinedCount, TextView tvMessage, TextView tvName, TextView tvNoShowCount,
      TextView tvNotYet, TextView tvPost, TextView tvPrice, TextView tvReject, TextView tvScoreA,
      TextView tvScoreB, TextView tvSubject, FrameLayout tvSubscribe, TextView tvTime,
      TextView tvTitleNoShow, TextView tvVsText, TextView tvtime, View viewImage, View viewShield,
      View viewTeamAOne, View viewTeamAThree, View viewTeamATwo, View viewTeamBOne,
      View viewTeamBThree, View viewTeamBTwo) {
    // Hands the root view, component and observed-field count to ViewDataBinding before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.TeamAOne = TeamAOne;
    this.TeamAThree = TeamAThree;
    this.TeamATwo = TeamATwo;
    this.TeamBOne = TeamBOne;
    this.TeamBThree = TeamBThree;
    this.TeamBTwo = TeamBTwo;
    this.clGameTitle = clGameTitle;
    this.clVs = clVs;
    this.cvAcceptReject = cvAcceptReject;
    this.cvFlag = cvFlag;
    this.dotAddress = dotAddress;
    this.etBirthday = etBirthday;
    this.flUser = flUser;
    this.frameLayout = frameLayout;
    this.horizontalLine = horizontalLine;
    this.ivBgShield = ivBgShield;
    this.ivField = ivField;
    this.ivGame = ivGame;
    this.ivPostImage = ivPostImage;
    this.ivPremium = ivPremium;
    this.ivQuestionMark = ivQuestionMark;
    this.ivTeamAPlayerOne = ivTeamAPlayerOne;
    this.ivTeamAPlayerThree = ivTeamAPlayerThree;
    this.ivTeamAPlayerTwo = ivTeamAPlayerTwo;
    this.ivTeamBPlayerOne = ivTeamBPlayerOne;
    this.ivTeamBPlayerThree = ivTeamBPlayerThree;
    this.ivTeamBPlayerTwo = ivTeamBPlayerTwo;
    this.ivUserPic = ivUserPic;
    this.llAdmin = llAdmin;
    this.llDate = llDate;
    this.lytBirthday = lytBirthday;
    this.lytContactRegistered = lytContactRegistered;
    this.lytEtBirthday = lytEtBirthday;
    this.progress = progress;
    this.rlAdver = rlAdver;
    this.rlBottomView = rlBottomView;
    this.rlClick = rlClick;
    this.rlGameCard = rlGameCard;
    this.rlText = rlText;
    this.rlUpper = rlUpper;
    this.tvAccept = tvAccept;
    this.tvAdminMsg = tvAdminMsg;
    this.tvConfirm = tvConfirm;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvFlag = tvFlag;
    this.tvFlag2 = tvFlag2;
    this.tvFollow = tvFollow;
    this.tvGameLevel = tvGameLevel;
    this.tvJoinNow = tvJoinNow;
    this.tvJoinedCount = tvJoinedCount;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNoShowCount = tvNoShowCount;
    this.tvNotYet = tvNotYet;
    this.tvPost = tvPost;
    this.tvPrice = tvPrice;
    this.tvReject = tvReject;
    this.tvScoreA = tvScoreA;
    this.tvScoreB = tvScoreB;
    this.tvSubject = tvSubject;
    this.tvSubscribe = tvSubscribe;
    this.tvTime = tvTime;
    this.tvTitleNoShow = tvTitleNoShow;
    this.tvVsText = tvVsText;
    this.tvtime = tvtime;
    this.viewImage = viewImage;
    this.viewShield = viewShield;
    this.viewTeamAOne = viewTeamAOne;
    this.viewTeamAThree = viewTeamAThree;
    this.viewTeamATwo = viewTeamATwo;
    this.viewTeamBOne = viewTeamBOne;
    this.viewTeamBThree = viewTeamBThree;
    this.viewTeamBTwo = viewTeamBTwo;
  }

  /**
   * Uses whatever default component DataBindingUtil holds, which is null unless the app set one.
   * With a non-null root and attachToRoot true, the layout is added to root and the binding wraps
   * the added layout, not root.
   */
  @NonNull
  public static ItemNotificationLikePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationLikePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_notification_like_post and returns the binding data
    // binding maps to that layout; the type argument only fixes the static return type.
    return ViewDataBinding.<ItemNotificationLikePostBinding>inflateInternal(inflater, R.layout.item_notification_like_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container. The layout root's layout_ attributes are not applied, because there is no parent to
   * build LayoutParams from.
   */
  @NonNull
  public static ItemNotificationLikePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationLikePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationLikePostBinding>inflateInternal(inflater, R.layout.item_notification_like_post, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it delegates with the default component.
   */
  public static ItemNotificationLikePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationLikePostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root inflated from item_notification_like_post.
    return (ItemNotificationLikePostBinding)bind(component, view, R.layout.item_notification_like_post);
  }
}
