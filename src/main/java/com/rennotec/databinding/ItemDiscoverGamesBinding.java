/*
 * Declares the data-binding holder for item_discover_games: thirty-three public final view
 * references covering the cards, images, layouts, image list, seek bar, loader and texts of one
 * discover games item. The class is abstract, so callers get an instance only through the static
 * inflate and bind factories. These route through ViewDataBinding with the layout id and cast the
 * result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated variants, so every factory ends in
 * the same two calls.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;

/**
 * Only a subclass supplies the binding logic; callers reach it through the static factories, not a
 * constructor.
 */
public abstract class ItemDiscoverGamesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCreate;

  @NonNull
  public final CardView cvFlag;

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
  public final ImageView ivPromoted;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShirt;

  @NonNull
  public final ImageView ivStcPay;

  @NonNull
  public final RelativeLayout lytDayTime;

  @NonNull
  public final RelativeLayout lytJoinedPlayers;

  @NonNull
  public final LinearLayout lytLeft;

  @NonNull
  public final RelativeLayout lytMain;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlMainNew;

  @NonNull
  public final RelativeLayout rlMainNew2;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFlagClub;

  @NonNull
  public final TextView tvFlagClub2;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. Each view argument is stored unchanged in the field of the same name, so a subclass
   * must pass the views in exactly this parameter order.
   */
  protected ItemDiscoverGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCreate, CardView cvFlag, ImageView ivGameImage, ImageView ivGameType,
      ImageView ivGlive, ImageView ivGrintafyPlus, ImageView ivGrintafyPlusNew,
      ImageView ivPinnedGame, ImageView ivPromoted, ImageView ivShare, ImageView ivShirt,
      ImageView ivStcPay, RelativeLayout lytDayTime, RelativeLayout lytJoinedPlayers,
      LinearLayout lytLeft, RelativeLayout lytMain, AVLoadingIndicatorView progress,
      RelativeLayout rlMainNew, RelativeLayout rlMainNew2, RelativeLayout rlName,
      RecyclerView rvImages, AppCompatSeekBar seekbar, TextView tvCash, TextView tvDate,
      TextView tvDayTime, TextView tvDescription, TextView tvDiscount, TextView tvDistance,
      TextView tvFlagClub, TextView tvFlagClub2, TextView tvJoin, TextView tvPrice,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCreate = cvCreate;
    this.cvFlag = cvFlag;
    this.ivGameImage = ivGameImage;
    this.ivGameType = ivGameType;
    this.ivGlive = ivGlive;
    this.ivGrintafyPlus = ivGrintafyPlus;
    this.ivGrintafyPlusNew = ivGrintafyPlusNew;
    this.ivPinnedGame = ivPinnedGame;
    this.ivPromoted = ivPromoted;
    this.ivShare = ivShare;
    this.ivShirt = ivShirt;
    this.ivStcPay = ivStcPay;
    this.lytDayTime = lytDayTime;
    this.lytJoinedPlayers = lytJoinedPlayers;
    this.lytLeft = lytLeft;
    this.lytMain = lytMain;
    this.progress = progress;
    this.rlMainNew = rlMainNew;
    this.rlMainNew2 = rlMainNew2;
    this.rlName = rlName;
    this.rvImages = rvImages;
    this.seekbar = seekbar;
    this.tvCash = tvCash;
    this.tvDate = tvDate;
    this.tvDayTime = tvDayTime;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvFlagClub = tvFlagClub;
    this.tvFlagClub2 = tvFlagClub2;
    this.tvJoin = tvJoin;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemDiscoverGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which DataBindingUtil keeps null unless the app
    // installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.item_discover_games under root, binds the result and
    // returns it typed as this class.
    return ViewDataBinding.<ItemDiscoverGamesBinding>inflateInternal(inflater, R.layout.item_discover_games, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDiscoverGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return ViewDataBinding.<ItemDiscoverGamesBinding>inflateInternal(inflater, R.layout.item_discover_games, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from item_discover_games; the layout id passed on tells the
   * data-binding runtime which binding to build.
   */
  public static ItemDiscoverGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverGamesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the binding resolved for R.layout.item_discover_games being this type or
    // a subclass of it.
    return (ItemDiscoverGamesBinding)bind(bindingComponent, view, R.layout.item_discover_games);
  }
}
