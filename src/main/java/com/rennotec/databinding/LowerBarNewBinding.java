/*
 * Declares typed references for the lower_bar_new layout: twenty views, from the bottom bar
 * container and tab strip to the icon images, loader and count text. Instances are never created
 * directly, because the class is abstract and its constructor is protected. The static inflate and
 * bind helpers pass R.layout.lower_bar_new to ViewDataBinding, which builds the tree, maps its ids
 * and returns a binding cast to this type. The inflate overloads without a component and the
 * one-argument bind fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one explicitly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

public abstract class LowerBarNewBinding extends ViewDataBinding {
  @NonNull
  public final View circle;

  @NonNull
  public final View circleFeed;

  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final ImageView ivBooking;

  @NonNull
  public final ImageView ivDiscover;

  @NonNull
  public final ImageView ivFeed;

  @NonNull
  public final ImageView ivGames;

  @NonNull
  public final ImageView ivNotifications;

  /**
   * Typed ImageView; the layout supplies an image view here, not a progress widget.
   */
  @NonNull
  public final ImageView loader;

  /**
   * The layout root: LowerBarNewBindingImpl fills it from slot 0 of the mapped array, so it is the
   * same view the binding was built on.
   */
  @NonNull
  public final RelativeLayout lytBottomBar;

  @NonNull
  public final LinearLayout lytDiscover;

  /**
   * A RelativeLayout, while rlFeed and the other rl fields are LinearLayout; the types follow the
   * layout, not the prefixes.
   */
  @NonNull
  public final RelativeLayout lytFeed;

  @NonNull
  public final LinearLayout lytMyGames;

  @NonNull
  public final LinearLayout lytTabs;

  @NonNull
  public final LinearLayout rlAchievement;

  @NonNull
  public final LinearLayout rlChat;

  @NonNull
  public final LinearLayout rlFeed;

  @NonNull
  public final LinearLayout rlNotification;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCount;

  /**
   * Parameters are in alphabetical field order and must match the subclass's argument list, which
   * passes array slots in this same order.
   */
  protected LowerBarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View circle, @NonNull View circleFeed, @NonNull ImageView ivAchievement,
      @NonNull ImageView ivBooking, @NonNull ImageView ivDiscover, @NonNull ImageView ivFeed,
      @NonNull ImageView ivGames, @NonNull ImageView ivNotifications, @NonNull ImageView loader,
      @NonNull RelativeLayout lytBottomBar, @NonNull LinearLayout lytDiscover,
      @NonNull RelativeLayout lytFeed, @NonNull LinearLayout lytMyGames,
      @NonNull LinearLayout lytTabs, @NonNull LinearLayout rlAchievement,
      @NonNull LinearLayout rlChat, @NonNull LinearLayout rlFeed,
      @NonNull LinearLayout rlNotification, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.circleFeed = circleFeed;
    this.ivAchievement = ivAchievement;
    this.ivBooking = ivBooking;
    this.ivDiscover = ivDiscover;
    this.ivFeed = ivFeed;
    this.ivGames = ivGames;
    this.ivNotifications = ivNotifications;
    this.loader = loader;
    this.lytBottomBar = lytBottomBar;
    this.lytDiscover = lytDiscover;
    this.lytFeed = lytFeed;
    this.lytMyGames = lytMyGames;
    this.lytTabs = lytTabs;
    this.rlAchievement = rlAchievement;
    this.rlChat = rlChat;
    this.rlFeed = rlFeed;
    this.rlNotification = rlNotification;
    this.tabLayout = tabLayout;
    this.tvCount = tvCount;
  }

  @NonNull
  public static LowerBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LowerBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the tree is also
    // added to it.
    return ViewDataBinding.<LowerBarNewBinding>inflateInternal(inflater, R.layout.lower_bar_new, root, attachToRoot, component);
  }

  @NonNull
  public static LowerBarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LowerBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<LowerBarNewBinding>inflateInternal(inflater, R.layout.lower_bar_new, null, false, component);
  }

  public static LowerBarNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LowerBarNewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a lower_bar_new tree, since ViewDataBinding.bind maps it against
    // that layout id.
    return (LowerBarNewBinding)bind(component, view, R.layout.lower_bar_new);
  }
}
