/*
 * Holds typed references to the views of the item_notification_accept layout and provides static
 * factories that inflate that layout or wrap a view already inflated from it. A subclass resolves
 * the views and passes them to the protected constructor. The constructor stores each one in a
 * final field, so every reference is fixed for the life of the binding and points into one view
 * tree. Both inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.item_notification_accept. The bind overloads go through ViewDataBinding.bind. Overloads
 * without a component argument delegate to the deprecated overloads, passing
 * DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Callers read the public fields directly, for example tvAccept and tvReject, to reach views in
 * the inflated item. The class declares no binding variables, so all view state is set through
 * these references.
 */
public abstract class ItemNotificationAcceptBinding extends ViewDataBinding {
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
  public final CardView cvFlag;

  @NonNull
  public final View dotAddress;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayoutAOne;

  @NonNull
  public final FrameLayout frameLayoutAThree;

  @NonNull
  public final FrameLayout frameLayoutATwo;

  @NonNull
  public final FrameLayout frameLayoutBOne;

  @NonNull
  public final FrameLayout frameLayoutBThree;

  @NonNull
  public final FrameLayout frameLayoutBTwo;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivField;

  @NonNull
  public final ImageView ivPremium;

  /**
   * ivQuestionMark is typed as TextView despite its prefix, so ImageView calls such as
   * setImageResource are not available on it.
   */
  @NonNull
  public final TextView ivQuestionMark;

  /**
   * This field is also a TextView rather than an ImageView, so only TextView methods apply.
   */
  @NonNull
  public final TextView ivStcPay;

  /**
   * The seven ShapedDraweeView fields (six team player slots plus ivUserPic) share that custom
   * type. Any image loading goes through its API, not ImageView's.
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
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout rlAdver;

  @NonNull
  public final LinearLayout rlBottomView;

  @NonNull
  public final LinearLayout rlButton;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final ConstraintLayout rlGameCard;

  @NonNull
  public final RelativeLayout rlTeamAOne;

  @NonNull
  public final RelativeLayout rlTeamAThree;

  @NonNull
  public final RelativeLayout rlTeamATwo;

  @NonNull
  public final RelativeLayout rlTeamBOne;

  @NonNull
  public final RelativeLayout rlTeamBThree;

  @NonNull
  public final RelativeLayout rlTeamBTwo;

  @NonNull
  public final ConstraintLayout rlUpper;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAccept;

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
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvScoreA;

  @NonNull
  public final TextView tvScoreB;

  /**
   * tvSubscribe is a FrameLayout, not a TextView, so setText cannot be called on it.
   */
  @NonNull
  public final FrameLayout tvSubscribe;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleNoShow;

  @NonNull
  public final TextView tvVsText;

  /**
   * tvtime and tvTime differ only in letter case and are separate views bound from separate ids.
   * Swapping them compiles but targets the wrong view.
   */
  @NonNull
  public final TextView tvtime;

  @NonNull
  public final View viewImage;

  @NonNull
  public final View viewShield;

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
   * Each parameter is copied unchanged into the field of the same name. The subclass passes its
   * views positionally, so the order here must match its argument list exactly. Many neighbouring
   * parameters share a type, such as the run of FrameLayouts. Reordering two of them would still
   * compile but silently swap which views the fields point to.
   */
  protected ItemNotificationAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout TeamAOne, FrameLayout TeamAThree, FrameLayout TeamATwo, FrameLayout TeamBOne,
      FrameLayout TeamBThree, FrameLayout TeamBTwo, ConstraintLayout clGameTitle,
      ConstraintLayout clVs, CardView cvFlag, View dotAddress, FrameLayout frameLayout,
      FrameLayout frameLayoutAOne, FrameLayout frameLayoutAThree, FrameLayout frameLayoutATwo,
      FrameLayout frameLayoutBOne, FrameLayout frameLayoutBThree, FrameLayout frameLayoutBTwo,
      View horizontalLine, ImageView ivBgShield, ImageView ivField, ImageView ivPremium,
      TextView ivQuestionMark, TextView ivStcPay, ShapedDraweeView ivTeamAPlayerOne,
      ShapedDraweeView ivTeamAPlayerThree, ShapedDraweeView ivTeamAPlayerTwo,
      ShapedDraweeView ivTeamBPlayerOne, ShapedDraweeView ivTeamBPlayerThree,
      ShapedDraweeView ivTeamBPlayerTwo, ShapedDraweeView ivUserPic, LinearLayout llDate,
      RelativeLayout rlAdver, LinearLayout rlBottomView, LinearLayout rlButton,
      RelativeLayout rlClick, ConstraintLayout rlGameCard, RelativeLayout rlTeamAOne,
      RelativeLayout rlTeamAThree, RelativeLayout rlTeamATwo, RelativeLayout rlTeamBOne,
      RelativeLayout rlTeamBThree, RelativeLayout rlTeamBTwo, ConstraintLayout rlUpper,
      RelativeLayout rlUser, TextView tvAccept, TextView tvDateTime, TextView tvDescription,
      TextView tvDistance, TextView tvFlag, TextView tvFlag2, TextView tvGameLevel,
      TextView tvJoinNow, TextView tvJoinedCount, TextView tvMessage, TextView tvName,
      TextView tvNoShowCount, TextView tvPrice, TextView tvReject, TextView tvScoreA,
      TextView tvScoreB, FrameLayout tvSubscribe, TextView tvTime, TextView tvTitleNoShow,
      TextView tvVsText, TextView tvtime, View viewImage, View viewShield, View viewTeamAOne,
      View viewTeamAThree, View viewTeamATwo, View viewTeamBOne, View viewTeamBThree,
      View viewTeamBTwo) {
    // Java requires the super call first. It records the binding component, the root view and the
    // count of observable local fields, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.TeamAOne = TeamAOne;
    this.TeamAThree = TeamAThree;
    this.TeamATwo = TeamATwo;
    this.TeamBOne = TeamBOne;
    this.TeamBThree = TeamBThree;
    this.TeamBTwo = TeamBTwo;
    this.clGameTitle = clGameTitle;
    this.clVs = clVs;
    this.cvFlag = cvFlag;
    this.dotAddress = dotAddress;
    this.frameLayout = frameLayout;
    this.frameLayoutAOne = frameLayoutAOne;
    this.frameLayoutAThree = frameLayoutAThree;
    this.frameLayoutATwo = frameLayoutATwo;
    this.frameLayoutBOne = frameLayoutBOne;
    this.frameLayoutBThree = frameLayoutBThree;
    this.frameLayoutBTwo = frameLayoutBTwo;
    this.horizontalLine = horizontalLine;
    this.ivBgShield = ivBgShield;
    this.ivField = ivField;
    this.ivPremium = ivPremium;
    this.ivQuestionMark = ivQuestionMark;
    this.ivStcPay = ivStcPay;
    this.ivTeamAPlayerOne = ivTeamAPlayerOne;
    this.ivTeamAPlayerThree = ivTeamAPlayerThree;
    this.ivTeamAPlayerTwo = ivTeamAPlayerTwo;
    this.ivTeamBPlayerOne = ivTeamBPlayerOne;
    this.ivTeamBPlayerThree = ivTeamBPlayerThree;
    this.ivTeamBPlayerTwo = ivTeamBPlayerTwo;
    this.ivUserPic = ivUserPic;
    this.llDate = llDate;
    this.rlAdver = rlAdver;
    this.rlBottomView = rlBottomView;
    this.rlButton = rlButton;
    this.rlClick = rlClick;
    this.rlGameCard = rlGameCard;
    this.rlTeamAOne = rlTeamAOne;
    this.rlTeamAThree = rlTeamAThree;
    this.rlTeamATwo = rlTeamATwo;
    this.rlTeamBOne = rlTeamBOne;
    this.rlTeamBThree = rlTeamBThree;
    this.rlTeamBTwo = rlTeamBTwo;
    this.rlUpper = rlUpper;
    this.rlUser = rlUser;
    this.tvAccept = tvAccept;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvFlag = tvFlag;
    this.tvFlag2 = tvFlag2;
    this.tvGameLevel = tvGameLevel;
    this.tvJoinNow = tvJoinNow;
    this.tvJoinedCount = tvJoinedCount;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNoShowCount = tvNoShowCount;
    this.tvPrice = tvPrice;
    this.tvReject = tvReject;
    this.tvScoreA = tvScoreA;
    this.tvScoreB = tvScoreB;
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
   * With a non-null root and attachToRoot false, LayoutInflater resolves the item's layout params
   * against root without adding it, which suits parents that attach children themselves. With
   * attachToRoot true, the view is added to root immediately.
   */
  @NonNull
  public static ItemNotificationAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that takes an explicit component, which may be null. inflateInternal inflates
   * the fixed layout resource and returns the binding typed through the generic argument, so no
   * cast is needed.
   */
  @NonNull
  @Deprecated
  public static ItemNotificationAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationAcceptBinding>inflateInternal(inflater, R.layout.item_notification_accept, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to resolve
   * against until the view is added somewhere.
   */
  @NonNull
  public static ItemNotificationAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false. The result is
    // always detached.
    return ViewDataBinding.<ItemNotificationAcceptBinding>inflateInternal(inflater, R.layout.item_notification_accept, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating. The view should come from
   * item_notification_accept, because the layout id passed along selects which binding is built.
   */
  public static ItemNotificationAcceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationAcceptBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the cast narrows it. The cast fails with
    // ClassCastException if a different binding type comes back.
    return (ItemNotificationAcceptBinding)bind(component, view, R.layout.item_notification_accept);
  }
}
