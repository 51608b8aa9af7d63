/*
 * Holds typed, final references to the views of the fragment_game_details_upcoming layout and
 * offers static ways to obtain a binding over them. A binding comes either from inflating the
 * layout with an inflate overload or from wrapping an existing view with bind. Each overload
 * without an explicit component supplies DataBindingUtil's default component and defers to its
 * deprecated counterpart, which passes the layout id on to ViewDataBinding. The implementation
 * subclass locates the views and feeds them to the protected constructor, which just stores them,
 * so the fields never change after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class FragmentGameDetailsUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final LinearLayout llBroadcast;

  @NonNull
  public final LinearLayout llGone;

  @NonNull
  public final RelativeLayout rlOwner;

  @NonNull
  public final RecyclerView rvCircularImage;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final RecyclerView rvStanbyCircularImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvBroadCount;

  @NonNull
  public final TextView tvBroadcasts;

  /**
   * This field is an ImageView even though its tv-prefixed neighbours are TextViews, so code that
   * uses it must treat it as an image and not cast it to TextView.
   */
  @NonNull
  public final ImageView tvCall;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvGroundType;

  @NonNull
  public final TextView tvJoinedPlayer;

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
  public final TextView tvSelectField;

  @NonNull
  public final TextView tvStandByPlayer;

  @NonNull
  public final TextView tvTeamSorting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewPosition;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Assigns each parameter to the field of the same name, with no checks. The subclass call must
   * list views in exactly this order. Since most parameters are TextViews, moving or adding one
   * without updating that call would still compile but bind the wrong views. _localFieldCount is
   * the count of observable fields; the subclass passes zero.
   */
  protected FragmentGameDetailsUpcomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvAddress, ImageView ivChat, ImageView ivMap, ImageView ivPeople,
      LinearLayout llBroadcast, LinearLayout llGone, RelativeLayout rlOwner, RecyclerView rvCircularImage,
      RecyclerView rvPosition, RecyclerView rvStanbyCircularImage, Toolbar toolbar, TextView tvAddress,
      TextView tvAge, TextView tvAvailable, TextView tvBroadCount, TextView tvBroadcasts,
      ImageView tvCall, TextView tvChat, TextView tvDate, TextView tvDescription, TextView tvEnter,
      TextView tvGameType, TextView tvGroundType, TextView tvJoinedPlayer, TextView tvLocationNameCard,
      TextView tvNameCard, TextView tvOrgName, TextView tvOrganizer, TextView tvPositionLeft,
      TextView tvPriceDis, TextView tvSelectField, TextView tvStandByPlayer, TextView tvTeamSorting,
      TextView tvTitle, TextView tvViewPosition, TextView tvWithdraw) {
    // Must precede the field assignments, as Java requires; it passes the component, the root and
    // the field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddress = cvAddress;
    this.ivChat = ivChat;
    this.ivMap = ivMap;
    this.ivPeople = ivPeople;
    this.llBroadcast = llBroadcast;
    this.llGone = llGone;
    this.rlOwner = rlOwner;
    this.rvCircularImage = rvCircularImage;
    this.rvPosition = rvPosition;
    this.rvStanbyCircularImage = rvStanbyCircularImage;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvAvailable = tvAvailable;
    this.tvBroadCount = tvBroadCount;
    this.tvBroadcasts = tvBroadcasts;
    this.tvCall = tvCall;
    this.tvChat = tvChat;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvEnter = tvEnter;
    this.tvGameType = tvGameType;
    this.tvGroundType = tvGroundType;
    this.tvJoinedPlayer = tvJoinedPlayer;
    this.tvLocationNameCard = tvLocationNameCard;
    this.tvNameCard = tvNameCard;
    this.tvOrgName = tvOrgName;
    this.tvOrganizer = tvOrganizer;
    this.tvPositionLeft = tvPositionLeft;
    this.tvPriceDis = tvPriceDis;
    this.tvSelectField = tvSelectField;
    this.tvStandByPlayer = tvStandByPlayer;
    this.tvTeamSorting = tvTeamSorting;
    this.tvTitle = tvTitle;
    this.tvViewPosition = tvViewPosition;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * attachToRoot true adds the inflated tree to root. False uses root only to generate layout
   * parameters for the new root view, and a null root gives none. Fragments usually pass their
   * container with false.
   */
  @NonNull
  public static FragmentGameDetailsUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component typed as Object; it performs the real inflation
   * of fragment_game_details_upcoming through ViewDataBinding.inflateInternal and returns the
   * resulting binding.
   */
  @NonNull
  @Deprecated
  public static FragmentGameDetailsUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailsUpcomingBinding>inflateInternal(inflater, R.layout.fragment_game_details_upcoming, root, attachToRoot, component);
  }

  /**
   * With no parent given, the returned root has no layout parameters until it is added to one.
   */
  @NonNull
  public static FragmentGameDetailsUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailsUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null root and false, so this path can never attach the tree to a parent.
    return ViewDataBinding.<FragmentGameDetailsUpcomingBinding>inflateInternal(inflater, R.layout.fragment_game_details_upcoming, null, false, component);
  }

  /**
   * For a view tree inflated from fragment_game_details_upcoming by other means; builds the
   * binding over it with the default component.
   */
  public static FragmentGameDetailsUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailsUpcomingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding resolved for this layout id is this class, so the view must
    // come from this layout.
    return (FragmentGameDetailsUpcomingBinding)bind(component, view, R.layout.fragment_game_details_upcoming);
  }
}
