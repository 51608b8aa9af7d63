/*
 * Gives typed, final references to the views of the fragment_game_details_played layout, so
 * callers reach each view without looking it up by id. A concrete subclass finds the views and
 * passes them into the protected constructor, which stores each one once; the fields are never
 * reassigned. Creation goes through the static factories: inflate builds a new view tree from the
 * layout resource, and bind wraps a tree that already exists. Each path ends in a ViewDataBinding
 * helper called with this same layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overloads that take
 * the component as an Object.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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

/**
 * Kept abstract, so instances come only from the static factories below. Each public field is
 * typed by the widget class the subclass casts that view to, which is not always what the field
 * name suggests.
 */
public abstract class FragmentGameDetailsPlayedBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivTrofy;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final LinearLayout llrate;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Filled from binding slot 0, the one slot the implementing class never assigns to a view id, so
   * this field holds the layout root rather than a child found by id.
   */
  @NonNull
  public final RelativeLayout rlGone;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * Named with rl but typed as LinearLayout, so layout params or casts applied to it must use
   * LinearLayout types.
   */
  @NonNull
  public final LinearLayout rlMan;

  @NonNull
  public final RelativeLayout rlOwner;

  @NonNull
  public final RecyclerView rvCircularImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  /**
   * Typed as ImageView even though the name starts with tv, so TextView setters such as setText
   * are not available on it.
   */
  @NonNull
  public final ImageView tvCall;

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
  public final TextView tvManTitle;

  @NonNull
  public final TextView tvMarkNoShow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCard;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOrganizer;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPriceDis;

  @NonNull
  public final TextView tvRateField;

  @NonNull
  public final TextView tvRatePlayers;

  @NonNull
  public final TextView tvScoreCard;

  @NonNull
  public final TextView tvSelectMan;

  /**
   * A RelativeLayout container, not a TextView: set listeners or visibility on it, not text.
   */
  @NonNull
  public final RelativeLayout tvSelectManNew;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewPlayers;

  /**
   * The subclass must pass the views in exactly this parameter order. Many neighbouring parameters
   * share a type, for example the long run of TextViews, so two swapped arguments would still
   * compile and would quietly wire the wrong view to a field.
   */
  protected FragmentGameDetailsPlayedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvAddress, ImageView ivChat, ImageView ivMap,
      ImageView ivPeople, ImageView ivPlayer, ImageView ivTrofy, LinearLayout llPlayer,
      LinearLayout llrate, RatingBar ratingBar, RelativeLayout rlGone, RelativeLayout rlImage,
      LinearLayout rlMan, RelativeLayout rlOwner, RecyclerView rvCircularImage, Toolbar toolbar,
      TextView tvAddress, TextView tvAge, ImageView tvCall, TextView tvDate, TextView tvDescription,
      TextView tvEnter, TextView tvGameType, TextView tvGroundType, TextView tvJoinedPlayer,
      TextView tvLocationNameCard, TextView tvManTitle, TextView tvMarkNoShow, TextView tvName,
      TextView tvNameCard, TextView tvOrgName, TextView tvOrganizer, TextView tvPercent,
      TextView tvPosition, TextView tvPriceDis, TextView tvRateField, TextView tvRatePlayers,
      TextView tvScoreCard, TextView tvSelectMan, RelativeLayout tvSelectManNew, TextView tvTitle,
      TextView tvViewPlayers) {
    // _localFieldCount is the number of observable objects the base class should track for this
    // binding; the implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddress = cvAddress;
    this.ivChat = ivChat;
    this.ivMap = ivMap;
    this.ivPeople = ivPeople;
    this.ivPlayer = ivPlayer;
    this.ivTrofy = ivTrofy;
    this.llPlayer = llPlayer;
    this.llrate = llrate;
    this.ratingBar = ratingBar;
    this.rlGone = rlGone;
    this.rlImage = rlImage;
    this.rlMan = rlMan;
    this.rlOwner = rlOwner;
    this.rvCircularImage = rvCircularImage;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvCall = tvCall;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvEnter = tvEnter;
    this.tvGameType = tvGameType;
    this.tvGroundType = tvGroundType;
    this.tvJoinedPlayer = tvJoinedPlayer;
    this.tvLocationNameCard = tvLocationNameCard;
    this.tvManTitle = tvManTitle;
    this.tvMarkNoShow = tvMarkNoShow;
    this.tvName = tvName;
    this.tvNameCard = tvNameCard;
    this.tvOrgName = tvOrgName;
    this.tvOrganizer = tvOrganizer;
    this.tvPercent = tvPercent;
    this.tvPosition = tvPosition;
    this.tvPriceDis = tvPriceDis;
    this.tvRateField = tvRateField;
    this.tvRatePlayers = tvRatePlayers;
    this.tvScoreCard = tvScoreCard;
    this.tvSelectMan = tvSelectMan;
    this.tvSelectManNew = tvSelectManNew;
    this.tvTitle = tvTitle;
    this.tvViewPlayers = tvViewPlayers;
  }

  /**
   * root is handed to the inflater: with attachToRoot false it only supplies layout parameters,
   * and the caller must add getRoot() to a parent itself; with true the new tree is added to root.
   */
  @NonNull
  public static FragmentGameDetailsPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which stays null unless one was set with
    // DataBindingUtil.setDefaultComponent, so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGameDetailsPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the same layout id. That id selects the binding the library
    // builds for the new tree, and the result comes back typed as this abstract class.
    return ViewDataBinding.<FragmentGameDetailsPlayedBinding>inflateInternal(inflater, R.layout.fragment_game_details_played, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameDetailsPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent-derived layout params until it
    // is added to a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGameDetailsPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the inflater neither attaches the tree nor derives layout params from a
    // parent.
    return ViewDataBinding.<FragmentGameDetailsPlayedBinding>inflateInternal(inflater, R.layout.fragment_game_details_played, null, false, component);
  }

  public static FragmentGameDetailsPlayedBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout; view must be the root of that
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGameDetailsPlayedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper returns ViewDataBinding, so its result is cast back to this type; the layout
    // id matches the one the inflate paths use.
    return (FragmentGameDetailsPlayedBinding)bind(component, view, R.layout.fragment_game_details_played);
  }
}
