/*
 * Holds typed references to the views of the fragment_game_detail_for_all layout, one final field
 * per view with an id, plus static factories that either inflate that layout or wrap a root that
 * was already inflated. The protected constructor only copies its view arguments into the fields.
 * A subclass must therefore pass them in the exact parameter order, which is sorted by field name
 * and not by where each view sits in the layout. Every inflate and bind overload ends in the
 * ViewDataBinding machinery with R.layout.fragment_game_detail_for_all. The overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.rennotec.utils.FixedHeightViewPager;

/**
 * Being abstract, any instance is a subclass; the factories below return this type, and the
 * subclass's constructor is what supplies the views.
 */
public abstract class FragmentGameDetailForAllBinding extends ViewDataBinding {
  /**
   * Held as a LinearLayout, unlike cvCity and cvViewDirections, so CardView methods are not
   * available on it.
   */
  @NonNull
  public final LinearLayout cvAddress;

  @NonNull
  public final CardView cvCity;

  @NonNull
  public final CardView cvViewDirections;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivChat;

  /**
   * A TextView despite the iv prefix, so text methods apply here rather than image ones; ivReceipt
   * and the other iv fields declared as TextView below behave the same way.
   */
  @NonNull
  public final TextView ivChatSupport;

  @NonNull
  public final ImageView ivGlive;

  @NonNull
  public final ImageView ivGrintafyPlus;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMenu;

  /**
   * A ShapedDraweeView from com.rennotec.customViews rather than a plain ImageView, so code using
   * it needs that class's API.
   */
  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final ImageView ivPinnedGame;

  @NonNull
  public final TextView ivProceedStcPay;

  @NonNull
  public final TextView ivReceipt;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView ivStcPay;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCreated;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llJoined;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llRequest;

  @NonNull
  public final LinearLayout llStandBy;

  @NonNull
  public final LinearLayout lytAddress;

  @NonNull
  public final LinearLayout lytStcProceed;

  @NonNull
  public final LinearLayout lytYears;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Receives the layout's root view (slot 0 in the subclass's bindings array), so changing its
   * visibility affects the whole fragment content at once.
   */
  @NonNull
  public final RelativeLayout rlGone;

  @NonNull
  public final RelativeLayout rlOwner;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RecyclerView rvJoinedPlayers;

  @NonNull
  public final RecyclerView rvStandBy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBroadcasts;

  @NonNull
  public final TextView tvCalendar;

  /**
   * An ImageView despite the tv prefix, so setText is not available on it.
   */
  @NonNull
  public final ImageView tvCall;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvDescription;

  /**
   * A FrameLayout container, not a TextView, so text cannot be set on it directly.
   */
  @NonNull
  public final FrameLayout tvDiscount;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvGroundType;

  @NonNull
  public final TextView tvInvitePeople;

  @NonNull
  public final TextView tvInviteValue;

  @NonNull
  public final TextView tvJoinedPlayer;

  @NonNull
  public final TextView tvJoinedValue;

  @NonNull
  public final TextView tvLocationNameCard;

  @NonNull
  public final TextView tvNameCard;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOrganizer;

  @NonNull
  public final TextView tvPositionLeft;

  @NonNull
  public final TextView tvPriceDis;

  @NonNull
  public final TextView tvRequestValue;

  /**
   * A LinearLayout container despite the tv prefix.
   */
  @NonNull
  public final LinearLayout tvSelectField;

  @NonNull
  public final TextView tvStandBy;

  @NonNull
  public final TextView tvStandByHeader;

  @NonNull
  public final TextView tvStandByPlayers;

  @NonNull
  public final TextView tvTeamSorting;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolBarTitle;

  @NonNull
  public final TextView tvViewAllDetails;

  @NonNull
  public final TextView tvViewPosition;

  @NonNull
  public final TextView tvYears;

  @NonNull
  public final View viewGradient;

  /**
   * A FixedHeightViewPager from com.rennotec.utils, not the stock ViewPager class, so its sizing
   * follows that class's own rules.
   */
  @NonNull
  public final FixedHeightViewPager viewPager;

  @NonNull
  public final View viewShield;

  @NonNull
  public final RelativeLayout wrapView;

  protected FragmentGameDetailForAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cvAddress, CardView cvCity, CardView cvViewDirections,
      FrameLayout frameLayout, ImageView ivBgShield, ImageView ivChat, TextView ivChatSupport,
      ImageView ivGlive, ImageView ivGrintafyPlus, ImageView ivMap, ImageView ivMenu,
      ShapedDraweeView ivPeople, ImageView ivPinnedGame, TextView ivProceedStcPay,
      TextView ivReceipt, ImageView ivShare, TextView ivStcPay, ImageView ivView,
      LinearLayout llBottom, LinearLayout llCreated, LinearLayout llEnd, LinearLayout llInvite,
      LinearLayout llJoined, LinearLayout llMenu, LinearLayout llRequest, LinearLayout llStandBy,
      LinearLayout lytAddress, LinearLayout lytStcProceed, LinearLayout lytYears,
      NestedScrollView nested, RelativeLayout rlBg, RelativeLayout rlGone, RelativeLayout rlOwner,
      RelativeLayout rlTop, RelativeLayout rlUser, RecyclerView rvJoinedPlayers,
      RecyclerView rvStandBy, Toolbar toolbar, TextView tvAge, TextView tvBroadcasts,
      TextView tvCalendar, ImageView tvCall, TextView tvChat, TextView tvCityName, TextView tvDate,
      TextView tvDecline, TextView tvDescription, FrameLayout tvDiscount, TextView tvEnter,
      TextView tvGameType, TextView tvGroundType, TextView tvInvitePeople, TextView tvInviteValue,
      TextView tvJoinedPlayer, TextView tvJoinedValue, TextView tvLocationNameCard,
      TextView tvNameCard, TextView tvOrgName, TextView tvOrganizer, TextView tvPositionLeft,
      TextView tvPriceDis, TextView tvRequestValue, LinearLayout tvSelectField, TextView tvStandBy,
      TextView tvStandByHeader, TextView tvStandByPlayers, TextView tvTeamSorting, TextView tvText,
      TextView tvTitle, TextView tvToolBarTitle, TextView tvViewAllDetails, TextView tvViewPosition,
      TextView tvYears, View viewGradient, FixedHeightViewPager viewPager, View viewShield,
      RelativeLayout wrapView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter order equals field order here. If a subclass swaps two arguments of the same type
    // in its super call, two views silently land in the wrong fields; the casts in the caller only
    // catch type mismatches.
    this.cvAddress = cvAddress;
    this.cvCity = cvCity;
    this.cvViewDirections = cvViewDirections;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivChat = ivChat;
    this.ivChatSupport = ivChatSupport;
    this.ivGlive = ivGlive;
    this.ivGrintafyPlus = ivGrintafyPlus;
    this.ivMap = ivMap;
    this.ivMenu = ivMenu;
    this.ivPeople = ivPeople;
    this.ivPinnedGame = ivPinnedGame;
    this.ivProceedStcPay = ivProceedStcPay;
    this.ivReceipt = ivReceipt;
    this.ivShare = ivShare;
    this.ivStcPay = ivStcPay;
    this.ivView = ivView;
    this.llBottom = llBottom;
    this.llCreated = llCreated;
    this.llEnd = llEnd;
    this.llInvite = llInvite;
    this.llJoined = llJoined;
    this.llMenu = llMenu;
    this.llRequest = llRequest;
    this.llStandBy = llStandBy;
    this.lytAddress = lytAddress;
    this.lytStcProceed = lytStcProceed;
    this.lytYears = lytYears;
    this.nested = nested;
    this.rlBg = rlBg;
    this.rlGone = rlGone;
    this.rlOwner = rlOwner;
    this.rlTop = rlTop;
    this.rlUser = rlUser;
    this.rvJoinedPlayers = rvJoinedPlayers;
    this.rvStandBy = rvStandBy;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvBroadcasts = tvBroadcasts;
    this.tvCalendar = tvCalendar;
    this.tvCall = tvCall;
    this.tvChat = tvChat;
    this.tvCityName = tvCityName;
    this.tvDate = tvDate;
    this.tvDecline = tvDecline;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvEnter = tvEnter;
    this.tvGameType = tvGameType;
    this.tvGroundType = tvGroundType;
    this.tvInvitePeople = tvInvitePeople;
    this.tvInviteValue = tvInviteValue;
    this.tvJoinedPlayer = tvJoinedPlayer;
    this.tvJoinedValue = tvJoinedValue;
    this.tvLocationNameCard = tvLocationNameCard;
    this.tvNameCard = tvNameCard;
    this.tvOrgName = tvOrgName;
    this.tvOrganizer = tvOrganizer;
    this.tvPositionLeft = tvPositionLeft;
    this.tvPriceDis = tvPriceDis;
    this.tvRequestValue = tvRequestValue;
    this.tvSelectField = tvSelectField;
    this.tvStandBy = tvStandBy;
    this.tvStandByHeader = tvStandByHeader;
    this.tvStandByPlayers = tvStandByPlayers;
    this.tvTeamSorting = tvTeamSorting;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvToolBarTitle = tvToolBarTitle;
    this.tvViewAllDetails = tvViewAllDetails;
    this.tvViewPosition = tvViewPosition;
    this.tvYears = tvYears;
    this.viewGradient = viewGradient;
    this.viewPager = viewPager;
    this.viewShield = viewShield;
    this.wrapView = wrapView;
  }

  /**
   * Use when a parent is known: root supplies layout params, and attachToRoot decides whether the
   * inflated tree is also added to root. The component is the app-wide default held by
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentGameDetailForAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static FragmentGameDetailForAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding mapped
    // to it. For example, inflate(inflater, container, false, null) gives a binding whose root is
    // not attached to container yet.
    return ViewDataBinding.<FragmentGameDetailForAllBinding>inflateInternal(inflater, R.layout.fragment_game_detail_for_all, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view: the result has no parent layout params and is never attached.
   */
  @NonNull
  public static FragmentGameDetailForAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailForAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the root's layout_*
    // attributes until the caller adds the view to a parent with its own params.
    return ViewDataBinding.<FragmentGameDetailForAllBinding>inflateInternal(inflater, R.layout.fragment_game_detail_for_all, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_game_detail_for_all instead of inflating a new
   * one, using the default component.
   */
  public static FragmentGameDetailForAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailForAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the result of the layout-id lookup to be this binding type, so view should
    // be the root of a fragment_game_detail_for_all inflation.
    return (FragmentGameDetailForAllBinding)bind(component, view, R.layout.fragment_game_detail_for_all);
  }
}
