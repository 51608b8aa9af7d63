/*
 * Holds typed, final references to the views of the fragment_feed_new layout. It also offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The inflate and bind overloads that take no component look up DataBindingUtil's default
 * component and forward to the overloads that take one, which hand the layout id to
 * ViewDataBinding. Instances come from a concrete subclass, which finds each view and passes it to
 * the protected constructor; the fields are then fixed for the life of the binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Abstract, so callers depend only on the view fields and factories; the object the factories
 * return is a subclass that supplies the views to the constructor.
 */
public abstract class FragmentFeedNewBinding extends ViewDataBinding {
  /**
   * Each view field is final, marked non-null and assigned once in the constructor, so code
   * holding a binding can use these references without null checks.
   */
  @NonNull
  public final View circleFeed;

  @NonNull
  public final View circleFilter;

  @NonNull
  public final View circleNotif;

  @NonNull
  public final MaterialCardView cvCoins;

  @NonNull
  public final FrameLayout frameCDM;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgCreatePost;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivCalandar;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivGlive;

  @NonNull
  public final ImageView ivGliveActive;

  @NonNull
  public final ImageView ivGrintafyPlus;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivNotifToolbar;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final ImageView ivPointsAchieved;

  @NonNull
  public final ImageView ivSearchToolbar;

  @NonNull
  public final RelativeLayout lytFilter;

  /**
   * Typed as plain View, unlike lytFollowing2 below, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View lytFollowing;

  @NonNull
  public final LinearLayout lytFollowing2;

  @NonNull
  public final View lytForYou;

  @NonNull
  public final LinearLayout lytForYou2;

  @NonNull
  public final RelativeLayout lytGlive;

  @NonNull
  public final RelativeLayout lytGliveIcon;

  @NonNull
  public final RelativeLayout lytPlaceHolder;

  @NonNull
  public final LinearLayout lytPoints;

  @NonNull
  public final RelativeLayout lytTabs;

  @NonNull
  public final LinearLayout lytTabsTop;

  @NonNull
  public final View lytTopMargin;

  @NonNull
  public final RelativeLayout lytTransaction;

  @NonNull
  public final RelativeLayout lytViewpager;

  @NonNull
  public final View readStatusFollowingFeeds;

  @NonNull
  public final RelativeLayout rlNotifications;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapedDraweeView toolbarImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvForYou;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final TextView tvPointsAchieved;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtCoin;

  @NonNull
  public final View viewFollowing;

  @NonNull
  public final View viewForYou;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters run in alphabetical order of the field names, and a subclass must pass views in
   * that same order; most share a type, so a swapped argument would still compile but bind the
   * wrong view. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentFeedNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circleFeed, View circleFilter, View circleNotif, MaterialCardView cvCoins,
      FrameLayout frameCDM, FrameLayout frameLayout, ImageView imgCreatePost, ImageView imgFilter,
      ImageView ivBg, ImageView ivBgShield, ImageView ivCalandar, ImageView ivCamera,
      ImageView ivChat, ImageView ivGlive, ImageView ivGliveActive, ImageView ivGrintafyPlus,
      ImageView ivHistory, ImageView ivNotifToolbar, ImageView ivPlaceHolder,
      ImageView ivPointsAchieved, ImageView ivSearchToolbar, RelativeLayout lytFilter, View lytFollowing,
      LinearLayout lytFollowing2, View lytForYou, LinearLayout lytForYou2, RelativeLayout lytGlive,
      RelativeLayout lytGliveIcon, RelativeLayout lytPlaceHolder, LinearLayout lytPoints,
      RelativeLayout lytTabs, LinearLayout lytTabsTop, View lytTopMargin,
      RelativeLayout lytTransaction, RelativeLayout lytViewpager, View readStatusFollowingFeeds,
      RelativeLayout rlNotifications, RecyclerView rvLive, SwipeRefreshLayout swipe, Toolbar toolbar,
      ShapedDraweeView toolbarImage, TextView tvCount, TextView tvFollowing, TextView tvForYou,
      TextView tvPlaceHolder, TextView tvPointsAchieved, TextView tvTitle, AppCompatTextView txtCoin,
      View viewFollowing, View viewForYou, ViewPager2 viewPager) {
    // Must run first, as Java requires; ViewDataBinding keeps the component and root and sizes its
    // observer storage from _localFieldCount before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleFeed = circleFeed;
    this.circleFilter = circleFilter;
    this.circleNotif = circleNotif;
    this.cvCoins = cvCoins;
    this.frameCDM = frameCDM;
    this.frameLayout = frameLayout;
    this.imgCreatePost = imgCreatePost;
    this.imgFilter = imgFilter;
    this.ivBg = ivBg;
    this.ivBgShield = ivBgShield;
    this.ivCalandar = ivCalandar;
    this.ivCamera = ivCamera;
    this.ivChat = ivChat;
    this.ivGlive = ivGlive;
    this.ivGliveActive = ivGliveActive;
    this.ivGrintafyPlus = ivGrintafyPlus;
    this.ivHistory = ivHistory;
    this.ivNotifToolbar = ivNotifToolbar;
    this.ivPlaceHolder = ivPlaceHolder;
    this.ivPointsAchieved = ivPointsAchieved;
    this.ivSearchToolbar = ivSearchToolbar;
    this.lytFilter = lytFilter;
    this.lytFollowing = lytFollowing;
    this.lytFollowing2 = lytFollowing2;
    this.lytForYou = lytForYou;
    this.lytForYou2 = lytForYou2;
    this.lytGlive = lytGlive;
    this.lytGliveIcon = lytGliveIcon;
    this.lytPlaceHolder = lytPlaceHolder;
    this.lytPoints = lytPoints;
    this.lytTabs = lytTabs;
    this.lytTabsTop = lytTabsTop;
    this.lytTopMargin = lytTopMargin;
    this.lytTransaction = lytTransaction;
    this.lytViewpager = lytViewpager;
    this.readStatusFollowingFeeds = readStatusFollowingFeeds;
    this.rlNotifications = rlNotifications;
    this.rvLive = rvLive;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
    this.tvCount = tvCount;
    this.tvFollowing = tvFollowing;
    this.tvForYou = tvForYou;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvPointsAchieved = tvPointsAchieved;
    this.tvTitle = tvTitle;
    this.txtCoin = txtCoin;
    this.viewFollowing = viewFollowing;
    this.viewForYou = viewForYou;
    this.viewPager = viewPager;
  }

  /**
   * Inflates fragment_feed_new under the given parent; with attachToParent false the parent only
   * supplies layout parameters, and the caller adds the root view later.
   */
  @NonNull
  public static FragmentFeedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to whatever component DataBindingUtil holds as default, which may be null, and
    // forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_feed_new, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFeedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the explicit type argument lets
    // inflateInternal's generic result be returned as this binding type without a cast.
    return ViewDataBinding.<FragmentFeedNewBinding>inflateInternal(inflater, R.layout.fragment_feed_new, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied until it is added
   * to a container.
   */
  @NonNull
  public static FragmentFeedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_feed_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFeedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the inflated tree detached; the caller is
    // responsible for adding getRoot() to a container.
    return ViewDataBinding.<FragmentFeedNewBinding>inflateInternal(inflater, R.layout.fragment_feed_new, null, false, component);
  }

  public static FragmentFeedNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFeedNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, view and layout id to ViewDataBinding's static bind and narrows the
    // returned ViewDataBinding to this type; the view should be the root of a fragment_feed_new
    // inflation.
    return (FragmentFeedNewBinding)bind(component, view, R.layout.fragment_feed_new);
  }
}
