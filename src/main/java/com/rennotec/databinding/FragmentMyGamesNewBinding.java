/*
 * Declares the typed view holder for the fragment_my_games_new layout under the data binding
 * library, with one public final field per view that has an id. The fields are filled once through
 * the constructor and never reassigned. Callers get instances only through the static inflate and
 * bind methods. These pass this layout's resource id to ViewDataBinding, along with the library's
 * default DataBindingComponent unless a component is given. A concrete subclass locates the views,
 * and this class declares no bindable variables of its own.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennotec.R;

public abstract class FragmentMyGamesNewBinding extends ViewDataBinding {
  /**
   * Of the four cv-prefixed fields, only cvDownload is a CardView. cvInvite, cvPendingPayment and
   * cvRequest are LinearLayouts, so code must not treat them as CardView.
   */
  @NonNull
  public final CardView cvDownload;

  @NonNull
  public final LinearLayout cvInvite;

  @NonNull
  public final LinearLayout cvPendingPayment;

  @NonNull
  public final LinearLayout cvRequest;

  @NonNull
  public final ImageView ivNoDataCreated;

  @NonNull
  public final ImageView ivNoUpcomingGames;

  @NonNull
  public final LinearLayout layoutDiscoverGame;

  @NonNull
  public final LinearLayout llCreated;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUpcoming;

  @NonNull
  public final RelativeLayout rlCreated;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlPast;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RelativeLayout rlUpcoming;

  @NonNull
  public final RecyclerView rvCreated;

  @NonNull
  public final RecyclerView rvPast;

  @NonNull
  public final RecyclerView rvUpcoming;

  /**
   * The subclass fills this from binding slot 0, the layout root, so it is the same object as the
   * root view passed to the constructor.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreateGame;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvCreatedNoData;

  @NonNull
  public final TextView tvCreatedViewAll;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDiscoverGame;

  @NonNull
  public final TextView tvGameInvites;

  @NonNull
  public final TextView tvGamePendingPayment;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvPastViewAll;

  @NonNull
  public final TextView tvPendingPaymentCount;

  @NonNull
  public final TextView tvPlayed;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvRequestCount;

  @NonNull
  public final TextView tvUpcoming;

  @NonNull
  public final TextView tvUpcomingViewAll;

  /**
   * Called only from a subclass that has already located every view. _localFieldCount tells
   * ViewDataBinding how many observable local fields to track, and the subclass passes 0. Each
   * argument goes straight into the field of the same name, so the parameter order here is the
   * contract the subclass must follow.
   */
  protected FragmentMyGamesNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDownload, LinearLayout cvInvite, LinearLayout cvPendingPayment,
      LinearLayout cvRequest, ImageView ivNoDataCreated, ImageView ivNoUpcomingGames,
      LinearLayout layoutDiscoverGame, LinearLayout llCreated, LinearLayout llTop,
      LinearLayout llUpcoming, RelativeLayout rlCreated, RelativeLayout rlOne,
      RelativeLayout rlPast, RelativeLayout rlTwo, RelativeLayout rlUpcoming,
      RecyclerView rvCreated, RecyclerView rvPast, RecyclerView rvUpcoming,
      SwipeRefreshLayout swipe, TextView tvCreate, TextView tvCreateGame, TextView tvCreated,
      TextView tvCreatedNoData, TextView tvCreatedViewAll, TextView tvDes, TextView tvDiscoverGame,
      TextView tvGameInvites, TextView tvGamePendingPayment, TextView tvInviteCount,
      TextView tvPastViewAll, TextView tvPendingPaymentCount, TextView tvPlayed, TextView tvRequest,
      TextView tvRequestCount, TextView tvUpcoming, TextView tvUpcomingViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDownload = cvDownload;
    this.cvInvite = cvInvite;
    this.cvPendingPayment = cvPendingPayment;
    this.cvRequest = cvRequest;
    this.ivNoDataCreated = ivNoDataCreated;
    this.ivNoUpcomingGames = ivNoUpcomingGames;
    this.layoutDiscoverGame = layoutDiscoverGame;
    this.llCreated = llCreated;
    this.llTop = llTop;
    this.llUpcoming = llUpcoming;
    this.rlCreated = rlCreated;
    this.rlOne = rlOne;
    this.rlPast = rlPast;
    this.rlTwo = rlTwo;
    this.rlUpcoming = rlUpcoming;
    this.rvCreated = rvCreated;
    this.rvPast = rvPast;
    this.rvUpcoming = rvUpcoming;
    this.swipe = swipe;
    this.tvCreate = tvCreate;
    this.tvCreateGame = tvCreateGame;
    this.tvCreated = tvCreated;
    this.tvCreatedNoData = tvCreatedNoData;
    this.tvCreatedViewAll = tvCreatedViewAll;
    this.tvDes = tvDes;
    this.tvDiscoverGame = tvDiscoverGame;
    this.tvGameInvites = tvGameInvites;
    this.tvGamePendingPayment = tvGamePendingPayment;
    this.tvInviteCount = tvInviteCount;
    this.tvPastViewAll = tvPastViewAll;
    this.tvPendingPaymentCount = tvPendingPaymentCount;
    this.tvPlayed = tvPlayed;
    this.tvRequest = tvRequest;
    this.tvRequestCount = tvRequestCount;
    this.tvUpcoming = tvUpcoming;
    this.tvUpcomingViewAll = tvUpcomingViewAll;
  }

  /**
   * root supplies layout params for the inflated tree, and the tree is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentMyGamesNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, which is null unless the app has set one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGamesNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result be returned without a cast.
    // The layout id tells the library which binding class to build.
    return ViewDataBinding.<FragmentMyGamesNewBinding>inflateInternal(inflater, R.layout.fragment_my_games_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMyGamesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGamesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root gets no layout params from a container and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentMyGamesNewBinding>inflateInternal(inflater, R.layout.fragment_my_games_new, null, false, component);
  }

  /**
   * Binds an already-inflated view tree, which should be the root of a fragment_my_games_new
   * layout, using the default component.
   */
  public static FragmentMyGamesNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGamesNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind picks the binding class from the layout id passed here
    // rather than from the view, so the result is cast to this type.
    return (FragmentMyGamesNewBinding)bind(component, view, R.layout.fragment_my_games_new);
  }
}
