/*
 * Gives typed access to the views of the item_discover_map layout. Each view with an id gets one
 * final field, set once in the constructor and never reassigned, so a caller can keep the binding
 * and read its views while the root view lives. The static inflate and bind methods all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_discover_map, which return the
 * binding for that layout.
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

/**
 * The class is abstract, so instances come only from the static factories below; the subclass
 * finds the views and supplies the rebind hooks.
 */
public abstract class ItemDiscoverMapBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardPlace;

  @NonNull
  public final CardView cardViewFieldResult;

  @NonNull
  public final CardView cvFlag;

  @NonNull
  public final CardView cvPlaceHolder;

  @NonNull
  public final View dummyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivGameType;

  @NonNull
  public final ImageView ivGames;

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

  /**
   * Typed as the project's ShapedDraweeView, so the view with this id must be of that class, or
   * the cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final ShapedDraweeView ivReviewOrganiser;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShirt;

  @NonNull
  public final ImageView ivStcPay;

  @NonNull
  public final FrameLayout lytBg;

  @NonNull
  public final RelativeLayout lytContent;

  @NonNull
  public final RelativeLayout lytDayTime;

  @NonNull
  public final LinearLayout lytIcons;

  @NonNull
  public final RelativeLayout lytMain;

  @NonNull
  public final RelativeLayout lytPrice;

  @NonNull
  public final RelativeLayout lytSeekbar;

  @NonNull
  public final RelativeLayout lytTryoutShield;

  /**
   * Same rule as ivReviewOrganiser: the view with this id must be an AVLoadingIndicatorView for
   * the subclass cast to succeed.
   */
  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlLayoutOverlay;

  @NonNull
  public final RelativeLayout rlMainOuterLayout;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNameDiscount;

  @NonNull
  public final RelativeLayout rlUpper;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView textNoActive;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreateGame;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvFlagClub;

  @NonNull
  public final TextView tvFlagClub2;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewAligner;

  @NonNull
  public final View viewShield;

  @NonNull
  public final View viewTest;

  @NonNull
  public final View viewVisible;

  /**
   * The views arrive in alphabetical order of the field names, not in layout order, and a subclass
   * must keep that order exactly. Many neighbouring parameters share a type, such as ivBack and
   * ivBgShield, both ImageView, so a swapped argument still compiles and quietly points a field at
   * the wrong view.
   */
  protected ItemDiscoverMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardPlace, CardView cardViewFieldResult, CardView cvFlag, CardView cvPlaceHolder,
      View dummyView, ImageView ivBack, ImageView ivBgShield, ImageView ivGameType, ImageView ivGames,
      ImageView ivGlive, ImageView ivGrintafyPlus, ImageView ivGrintafyPlusNew, ImageView ivPinnedGame,
      ImageView ivPromoted, ShapedDraweeView ivReviewOrganiser, ImageView ivShare, ImageView ivShirt,
      ImageView ivStcPay, FrameLayout lytBg, RelativeLayout lytContent, RelativeLayout lytDayTime,
      LinearLayout lytIcons, RelativeLayout lytMain, RelativeLayout lytPrice, RelativeLayout lytSeekbar,
      RelativeLayout lytTryoutShield, AVLoadingIndicatorView progress, RelativeLayout rlLayoutOverlay,
      RelativeLayout rlMainOuterLayout, RelativeLayout rlName, RelativeLayout rlNameDiscount,
      RelativeLayout rlUpper, RecyclerView rvImages, AppCompatSeekBar seekbar, TextView textNoActive,
      TextView tvCash, TextView tvCount, TextView tvCreateGame, TextView tvDate, TextView tvDayTime,
      TextView tvDiscount, TextView tvDistance, TextView tvExplore, TextView tvFlagClub, TextView tvFlagClub2,
      TextView tvJoin, TextView tvMatchName, TextView tvOr, TextView tvPrice, TextView tvTotal, View viewAligner,
      View viewShield, View viewTest, View viewVisible) {
    // Hands the component, root view and count of observed fields to ViewDataBinding before any
    // field is assigned; the map subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies only the reference it was given, so the NonNull annotations hold only
    // if the subclass found every view.
    this.cardPlace = cardPlace;
    this.cardViewFieldResult = cardViewFieldResult;
    this.cvFlag = cvFlag;
    this.cvPlaceHolder = cvPlaceHolder;
    this.dummyView = dummyView;
    this.ivBack = ivBack;
    this.ivBgShield = ivBgShield;
    this.ivGameType = ivGameType;
    this.ivGames = ivGames;
    this.ivGlive = ivGlive;
    this.ivGrintafyPlus = ivGrintafyPlus;
    this.ivGrintafyPlusNew = ivGrintafyPlusNew;
    this.ivPinnedGame = ivPinnedGame;
    this.ivPromoted = ivPromoted;
    this.ivReviewOrganiser = ivReviewOrganiser;
    this.ivShare = ivShare;
    this.ivShirt = ivShirt;
    this.ivStcPay = ivStcPay;
    this.lytBg = lytBg;
    this.lytContent = lytContent;
    this.lytDayTime = lytDayTime;
    this.lytIcons = lytIcons;
    this.lytMain = lytMain;
    this.lytPrice = lytPrice;
    this.lytSeekbar = lytSeekbar;
    this.lytTryoutShield = lytTryoutShield;
    this.progress = progress;
    this.rlLayoutOverlay = rlLayoutOverlay;
    this.rlMainOuterLayout = rlMainOuterLayout;
    this.rlName = rlName;
    this.rlNameDiscount = rlNameDiscount;
    this.rlUpper = rlUpper;
    this.rvImages = rvImages;
    this.seekbar = seekbar;
    this.textNoActive = textNoActive;
    this.tvCash = tvCash;
    this.tvCount = tvCount;
    this.tvCreateGame = tvCreateGame;
    this.tvDate = tvDate;
    this.tvDayTime = tvDayTime;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvExplore = tvExplore;
    this.tvFlagClub = tvFlagClub;
    this.tvFlagClub2 = tvFlagClub2;
    this.tvJoin = tvJoin;
    this.tvMatchName = tvMatchName;
    this.tvOr = tvOr;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
    this.viewAligner = viewAligner;
    this.viewShield = viewShield;
    this.viewTest = viewTest;
    this.viewVisible = viewVisible;
  }

  /**
   * Inflates a new item view against the optional parent, using DataBindingUtil's default
   * component. Passing the parent with attachToRoot false lets the inflater apply the root's
   * layout params without adding the view yet.
   */
  @NonNull
  public static ItemDiscoverMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDiscoverMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. It inflates R.layout.item_discover_map and returns its
    // binding. The component is typed Object, so null or a custom component passes through
    // unchanged.
    return ViewDataBinding.<ItemDiscoverMapBinding>inflateInternal(inflater, R.layout.item_discover_map, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater does not apply the root's layout_ attributes; they take effect
    // only once the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDiscoverMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverMapBinding>inflateInternal(inflater, R.layout.item_discover_map, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one; the view must be the
   * root of an item_discover_map layout.
   */
  public static ItemDiscoverMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDiscoverMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fixed layout id, which selects this binding type.
    return (ItemDiscoverMapBinding)bind(component, view, R.layout.item_discover_map);
  }
}
