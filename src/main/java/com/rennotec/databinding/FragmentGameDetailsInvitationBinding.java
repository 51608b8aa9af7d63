/*
 * Gives typed, final references to the views of the fragment_game_details_invitation layout, plus
 * static factories that produce a binding holding them. A caller gets an instance either by
 * inflating that layout through an inflate overload or by wrapping an already inflated view with
 * bind. Each overload without an explicit component fills in DataBindingUtil's default component
 * and forwards to its deprecated twin, which hands the layout id to ViewDataBinding. The concrete
 * subclass finds each view and passes it to the protected constructor, which only stores the
 * references, so every field is set once at construction and only read afterwards.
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

public abstract class FragmentGameDetailsInvitationBinding extends ViewDataBinding {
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
  public final LinearLayout llrequest;

  @NonNull
  public final RelativeLayout rlMap;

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
   * Declared as an ImageView although the other tv-prefixed fields are TextViews, so calling code
   * must use it as an ImageView and not cast it to TextView.
   */
  @NonNull
  public final ImageView tvCall;

  @NonNull
  public final TextView tvCancelRequest;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvGroundType;

  @NonNull
  public final TextView tvJoin;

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
  public final TextView tvStandByPlayer;

  @NonNull
  public final TextView tvTeamSorting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewPosition;

  /**
   * Stores each view exactly as passed, so the subclass must supply the arguments in this exact
   * order. Many parameters share a type, so reordering or inserting one without changing the
   * subclass call in step would compile and silently swap views. _localFieldCount is the number of
   * observable fields ViewDataBinding tracks; the subclass passes zero.
   */
  protected FragmentGameDetailsInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvAddress, ImageView ivChat, ImageView ivMap, ImageView ivPeople,
      LinearLayout llBroadcast, LinearLayout llGone, LinearLayout llrequest, RelativeLayout rlMap,
      RelativeLayout rlOwner, RecyclerView rvCircularImage, RecyclerView rvPosition,
      RecyclerView rvStanbyCircularImage, Toolbar toolbar, TextView tvAddress, TextView tvAge,
      TextView tvAvailable, TextView tvBroadCount, TextView tvBroadcasts, ImageView tvCall,
      TextView tvCancelRequest, TextView tvChat, TextView tvDate, TextView tvDecline, TextView tvDescription,
      TextView tvGameType, TextView tvGroundType, TextView tvJoin, TextView tvJoinedPlayer,
      TextView tvLocationNameCard, TextView tvNameCard, TextView tvOrgName, TextView tvOrganizer,
      TextView tvPositionLeft, TextView tvPriceDis, TextView tvStandByPlayer, TextView tvTeamSorting,
      TextView tvTitle, TextView tvViewPosition) {
    // The superclass call has to run first, since Java requires it before any field assignment; it
    // hands the component, root and field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddress = cvAddress;
    this.ivChat = ivChat;
    this.ivMap = ivMap;
    this.ivPeople = ivPeople;
    this.llBroadcast = llBroadcast;
    this.llGone = llGone;
    this.llrequest = llrequest;
    this.rlMap = rlMap;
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
    this.tvCancelRequest = tvCancelRequest;
    this.tvChat = tvChat;
    this.tvDate = tvDate;
    this.tvDecline = tvDecline;
    this.tvDescription = tvDescription;
    this.tvGameType = tvGameType;
    this.tvGroundType = tvGroundType;
    this.tvJoin = tvJoin;
    this.tvJoinedPlayer = tvJoinedPlayer;
    this.tvLocationNameCard = tvLocationNameCard;
    this.tvNameCard = tvNameCard;
    this.tvOrgName = tvOrgName;
    this.tvOrganizer = tvOrganizer;
    this.tvPositionLeft = tvPositionLeft;
    this.tvPriceDis = tvPriceDis;
    this.tvStandByPlayer = tvStandByPlayer;
    this.tvTeamSorting = tvTeamSorting;
    this.tvTitle = tvTitle;
    this.tvViewPosition = tvViewPosition;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters for the new root view, and a null root supplies none. A fragment's
   * onCreateView usually passes its container and false.
   */
  @NonNull
  public static FragmentGameDetailsInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the binding component as a plain Object; it is the one that
   * inflates fragment_game_details_invitation, through ViewDataBinding.inflateInternal, which
   * returns the binding for the new tree.
   */
  @NonNull
  @Deprecated
  public static FragmentGameDetailsInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailsInvitationBinding>inflateInternal(inflater, R.layout.fragment_game_details_invitation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view carries no layout parameters until something
   * attaches it.
   */
  @NonNull
  public static FragmentGameDetailsInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailsInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which is why the single-argument overload can never attach the
    // view to a parent.
    return ViewDataBinding.<FragmentGameDetailsInvitationBinding>inflateInternal(inflater, R.layout.fragment_game_details_invitation, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_game_details_invitation, using the
   * default component, instead of inflating a new one.
   */
  public static FragmentGameDetailsInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailsInvitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being this class; a view from
    // another layout does not fit these fields.
    return (FragmentGameDetailsInvitationBinding)bind(component, view, R.layout.fragment_game_details_invitation);
  }
}
