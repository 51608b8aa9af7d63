/*
 * Declares the view handles of the created-game list item for data binding. Each public final
 * field holds one view from item_created_my_game, and the constructor stores them after passing
 * the component, root and local field count to ViewDataBinding. The static inflate and bind
 * overloads are the entry points. The short overloads take DataBindingUtil's default component and
 * delegate to the deprecated ones, which hand the layout id to inflateInternal or
 * ViewDataBinding.bind so the data binding runtime builds the matching subclass. Callers read
 * views through the fields once one of these calls returns.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class ItemCreatedMyGameBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCreate;

  @NonNull
  public final CardView cvFlag;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivGameImage;

  @NonNull
  public final ImageView ivGameType;

  @NonNull
  public final ImageView ivGlive;

  @NonNull
  public final ImageView ivGrintafyPlus;

  @NonNull
  public final ImageView ivGrintafyPlusNew;

  @NonNull
  public final ImageView ivPinnedGame;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShirt;

  @NonNull
  public final ImageView ivStcPay;

  @NonNull
  public final ShapedDraweeView ivTryOrganiser;

  /**
   * Root view of the layout, taken from slot 0 of the binding array in
   * ItemCreatedMyGameBindingImpl.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout lytDayTime;

  @NonNull
  public final RelativeLayout lytDes;

  @NonNull
  public final RelativeLayout lytExpired;

  @NonNull
  public final LinearLayout lytIcons;

  @NonNull
  public final RelativeLayout lytJoined;

  @NonNull
  public final RelativeLayout lytPlayers;

  @NonNull
  public final RelativeLayout lytRequests;

  @NonNull
  public final RelativeLayout lytSeekbar;

  @NonNull
  public final RelativeLayout lytTryoutShield;

  /**
   * Loading indicator from the app's custom loader view class, stored like any other view handle.
   */
  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RelativeLayout rlMainCreated;

  @NonNull
  public final RelativeLayout rlName;

  /**
   * List of images inside the item; its adapter and layout manager are set by whoever holds this
   * binding.
   */
  @NonNull
  public final RecyclerView rvImages;

  /**
   * Seek bar inside lytSeekbar; this class only holds the reference and sets no listener.
   */
  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFlagClub;

  @NonNull
  public final TextView tvFlagClub2;

  @NonNull
  public final TextView tvInvites;

  @NonNull
  public final TextView tvInvitesValue;

  /**
   * The odd spelling is the id the layout uses, so renaming it means renaming the view id as well.
   */
  @NonNull
  public final TextView tvJoindValue;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvRequestValue;

  @NonNull
  public final TextView tvStandBy;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewShieldTry;

  /**
   * Parameters come in the same order as the fields, and a subclass must pass the views in exactly
   * that order. _localFieldCount is the number of observable fields the subclass tracks, which is
   * 0 in ItemCreatedMyGameBindingImpl.
   */
  protected ItemCreatedMyGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCreate, CardView cvFlag, FrameLayout frameLayout, ImageView ivGameImage,
      ImageView ivGameType, ImageView ivGlive, ImageView ivGrintafyPlus,
      ImageView ivGrintafyPlusNew, ImageView ivPinnedGame, ImageView ivShare, ImageView ivShirt,
      ImageView ivStcPay, ShapedDraweeView ivTryOrganiser, LinearLayout llView,
      RelativeLayout lytDayTime, RelativeLayout lytDes, RelativeLayout lytExpired,
      LinearLayout lytIcons, RelativeLayout lytJoined, RelativeLayout lytPlayers,
      RelativeLayout lytRequests, RelativeLayout lytSeekbar, RelativeLayout lytTryoutShield,
      AVLoadingIndicatorView progress, RelativeLayout rlCount, RelativeLayout rlMainCreated,
      RelativeLayout rlName, RecyclerView rvImages, AppCompatSeekBar seekbar, TextView tvAction,
      TextView tvCash, TextView tvDate, TextView tvDayTime, TextView tvDescription,
      TextView tvDistance, TextView tvFlagClub, TextView tvFlagClub2, TextView tvInvites,
      TextView tvInvitesValue, TextView tvJoindValue, TextView tvJoined, TextView tvPrice,
      TextView tvRequest, TextView tvRequestValue, TextView tvStandBy, TextView tvTotal,
      View viewShieldTry) {
    // ViewDataBinding is set up first; the assignments after it only store the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCreate = cvCreate;
    this.cvFlag = cvFlag;
    this.frameLayout = frameLayout;
    this.ivGameImage = ivGameImage;
    this.ivGameType = ivGameType;
    this.ivGlive = ivGlive;
    this.ivGrintafyPlus = ivGrintafyPlus;
    this.ivGrintafyPlusNew = ivGrintafyPlusNew;
    this.ivPinnedGame = ivPinnedGame;
    this.ivShare = ivShare;
    this.ivShirt = ivShirt;
    this.ivStcPay = ivStcPay;
    this.ivTryOrganiser = ivTryOrganiser;
    this.llView = llView;
    this.lytDayTime = lytDayTime;
    this.lytDes = lytDes;
    this.lytExpired = lytExpired;
    this.lytIcons = lytIcons;
    this.lytJoined = lytJoined;
    this.lytPlayers = lytPlayers;
    this.lytRequests = lytRequests;
    this.lytSeekbar = lytSeekbar;
    this.lytTryoutShield = lytTryoutShield;
    this.progress = progress;
    this.rlCount = rlCount;
    this.rlMainCreated = rlMainCreated;
    this.rlName = rlName;
    this.rvImages = rvImages;
    this.seekbar = seekbar;
    this.tvAction = tvAction;
    this.tvCash = tvCash;
    this.tvDate = tvDate;
    this.tvDayTime = tvDayTime;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvFlagClub = tvFlagClub;
    this.tvFlagClub2 = tvFlagClub2;
    this.tvInvites = tvInvites;
    this.tvInvitesValue = tvInvitesValue;
    this.tvJoindValue = tvJoindValue;
    this.tvJoined = tvJoined;
    this.tvPrice = tvPrice;
    this.tvRequest = tvRequest;
    this.tvRequestValue = tvRequestValue;
    this.tvStandBy = tvStandBy;
    this.tvTotal = tvTotal;
    this.viewShieldTry = viewShieldTry;
  }

  /**
   * With attachToRoot true the inflated item is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemCreatedMyGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set app-wide through DataBindingUtil, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatedMyGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_created_my_game through DataBindingUtil, which maps
    // the layout id to its binding class and returns that instance cast to this type.
    return ViewDataBinding.<ItemCreatedMyGameBinding>inflateInternal(inflater, R.layout.item_created_my_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatedMyGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with the default component, but no parent is passed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatedMyGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemCreatedMyGameBinding>inflateInternal(inflater, R.layout.item_created_my_game, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_created_my_game instead of inflating a new one.
   */
  public static ItemCreatedMyGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreatedMyGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view built from this
    // layout.
    return (ItemCreatedMyGameBinding)bind(component, view, R.layout.item_created_my_game);
  }
}
