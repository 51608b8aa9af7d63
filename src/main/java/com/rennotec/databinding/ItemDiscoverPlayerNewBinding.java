/*
 * Declares the typed view fields of the item_discover_player_new layout for the data-binding
 * library, leaving change tracking and the binding steps to a concrete subclass such as
 * ItemDiscoverPlayerNewBindingImpl, which fills the fields through the protected constructor.
 * Every static inflate and bind overload ends in ViewDataBinding's shared helpers with this
 * layout's id. The overloads without a component argument pass the default binding component from
 * DataBindingUtil, so most callers need only an inflater or a view.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class ItemDiscoverPlayerNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPlace;

  @NonNull
  public final MaterialCardView cvCreate;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapedDraweeView ivPlayer;

  @NonNull
  public final ImageView ivPromoted;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llUpper;

  /**
   * Holds the layout's root, which the subclass takes from index 0 of its binding array, rather
   * than a child view.
   */
  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final FrameLayout lytBg;

  @NonNull
  public final LinearLayout lytShare;

  /**
   * This loader type comes from com.rennotec.custom.loader and is a different class from the
   * progress field of ItemDiscoverPlayerBinding, so the two bindings' progress fields are not
   * interchangeable.
   */
  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAssists;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNutmegs;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingValue;

  @NonNull
  public final View view;

  @NonNull
  public final View viewShield;

  /**
   * The superclass first records the component, the root and the number of observed local fields;
   * the view references are then stored in final fields, so a subclass must have resolved every
   * view before calling this.
   */
  protected ItemDiscoverPlayerNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPlace, MaterialCardView cvCreate, FrameLayout flFollow, FrameLayout frameLayout,
      ShapedDraweeView ivPlayer, ImageView ivPromoted, ImageView ivShare, LinearLayout llUpper,
      RelativeLayout llView, FrameLayout lytBg, LinearLayout lytShare,
      AVLoadingIndicatorView progress, RatingBar ratingBar, RelativeLayout rlUser,
      TextView tvAddress, TextView tvAssists, TextView tvExplore, TextView tvFollow,
      TextView tvGames, TextView tvGoals, TextView tvInvite, TextView tvInviteFriends,
      TextView tvName, TextView tvNutmegs, TextView tvPosition, TextView tvRating,
      TextView tvRatingValue, View view, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPlace = cardPlace;
    this.cvCreate = cvCreate;
    this.flFollow = flFollow;
    this.frameLayout = frameLayout;
    this.ivPlayer = ivPlayer;
    this.ivPromoted = ivPromoted;
    this.ivShare = ivShare;
    this.llUpper = llUpper;
    this.llView = llView;
    this.lytBg = lytBg;
    this.lytShare = lytShare;
    this.progress = progress;
    this.ratingBar = ratingBar;
    this.rlUser = rlUser;
    this.tvAddress = tvAddress;
    this.tvAssists = tvAssists;
    this.tvExplore = tvExplore;
    this.tvFollow = tvFollow;
    this.tvGames = tvGames;
    this.tvGoals = tvGoals;
    this.tvInvite = tvInvite;
    this.tvInviteFriends = tvInviteFriends;
    this.tvName = tvName;
    this.tvNutmegs = tvNutmegs;
    this.tvPosition = tvPosition;
    this.tvRating = tvRating;
    this.tvRatingValue = tvRatingValue;
    this.view = view;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemDiscoverPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component currently set as default on DataBindingUtil, so the result matches
    // what the deprecated overload would give for that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * The Object can be cast to DataBindingComponent if the client project depends on Data Binding
   * and has access to the DataBindingComponent class.
   */
  @Deprecated
  @NonNull
  public static ItemDiscoverPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_discover_player_new with the given parent and attach flag and
    // returns the binding for it, typed by the explicit type argument.
    return ViewDataBinding.<ItemDiscoverPlayerNewBinding>inflateInternal(inflater, R.layout.item_discover_player_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * The Object can be cast to DataBindingComponent if the client project depends on Data Binding
   * and has access to the DataBindingComponent class.
   */
  @Deprecated
  @NonNull
  public static ItemDiscoverPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverPlayerNewBinding>inflateInternal(inflater, R.layout.item_discover_player_new, null, false, component);
  }

  public static ItemDiscoverPlayerNewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * The Object can be cast to DataBindingComponent if the client project depends on Data Binding
   * and has access to the DataBindingComponent class.
   */
  @Deprecated
  public static ItemDiscoverPlayerNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id; the cast assumes
    // the view was inflated from item_discover_player_new.
    return (ItemDiscoverPlayerNewBinding)bind(component, view, R.layout.item_discover_player_new);
  }
}
