/*
 * Declares typed fields for the item_popular_players_new views and the static factories that
 * create a binding for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id, and each bind overload ends in ViewDataBinding.bind. Every path therefore
 * produces a concrete subclass whose constructor sets the twelve final view fields once. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Data binding for the item_popular_players_new layout. The layout declares no variables, so the
 * binding only holds the views with ids, set once by ItemPopularPlayersNewBindingImpl.
 */
public abstract class ItemPopularPlayersNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPlace;

  @NonNull
  public final CardView cvCreate;

  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final View viewShield;

  /**
   * Stores each view exactly as given and passes the local field count to ViewDataBinding.
   * Subclasses supply the views in this parameter order, so each field receives the view already
   * cast to its declared type.
   */
  protected ItemPopularPlayersNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPlace, CardView cvCreate, ShapedDraweeView ivUser, RatingBar ratingBar,
      TextView tvAddress, TextView tvExplore, TextView tvFollow, TextView tvInvite,
      TextView tvInviteFriends, TextView tvName, TextView tvRating, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPlace = cardPlace;
    this.cvCreate = cvCreate;
    this.ivUser = ivUser;
    this.ratingBar = ratingBar;
    this.tvAddress = tvAddress;
    this.tvExplore = tvExplore;
    this.tvFollow = tvFollow;
    this.tvInvite = tvInvite;
    this.tvInviteFriends = tvInviteFriends;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemPopularPlayersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. The four-argument overload
    // supplies the layout id, and this overload supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularPlayersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding created for it, typed by the
    // generic argument.
    return ViewDataBinding.<ItemPopularPlayersNewBinding>inflateInternal(inflater, R.layout.item_popular_players_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularPlayersNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularPlayersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place getRoot() into a
    // view tree itself.
    return ViewDataBinding.<ItemPopularPlayersNewBinding>inflateInternal(inflater, R.layout.item_popular_players_new, null, false, component);
  }

  public static ItemPopularPlayersNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularPlayersNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind for a view that was already inflated, then
    // casts the result to this type.
    return (ItemPopularPlayersNewBinding)bind(component, view, R.layout.item_popular_players_new);
  }
}
