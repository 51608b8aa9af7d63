/*
 * Declares the typed view fields of the app-bar layout, together with the static entry points that
 * create or attach a data binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.app_bar_main, and every bind overload ends in
 * ViewDataBinding.bind with that same layout id. The overloads without a component argument fill
 * it in with DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned
 * is a concrete subclass that the data binding library picks for this layout. The protected
 * constructor stores each view in the order of its parameter list.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final View circleNotif;

  @NonNull
  public final View circleSupport;

  /**
   * A nested binding object, not a single view; the views under it are reached through its own
   * fields.
   */
  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final FrameLayout frameCDM;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivCalandar;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivChatSupport;

  @NonNull
  public final ImageView ivGlive;

  @NonNull
  public final ImageView ivGrintafyPlus;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivNotifToolbar;

  @NonNull
  public final ImageView ivPointsAchieved;

  @NonNull
  public final ImageView ivSearchToolbar;

  @NonNull
  public final LinearLayout lltoolbarMain;

  @NonNull
  public final LinearLayout lytPoints;

  @NonNull
  public final RelativeLayout rlChatSupport;

  @NonNull
  public final RelativeLayout rlToolbarNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapedDraweeView toolbarImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPointsAchieved;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The views must arrive in exactly this parameter order, because every one of them shares a
   * declared type with a neighbour and a swap would still compile.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circleNotif, View circleSupport, ContentMainBinding contentMain, FrameLayout frameCDM,
      FrameLayout frameImage, FrameLayout frameLayout1, FrameLayout frameLayoutContainer,
      ImageView ivBgShield, ImageView ivCalandar, ImageView ivChat, ImageView ivChatSupport,
      ImageView ivGlive, ImageView ivGrintafyPlus, ImageView ivHistory, ImageView ivNotifToolbar,
      ImageView ivPointsAchieved, ImageView ivSearchToolbar, LinearLayout lltoolbarMain,
      LinearLayout lytPoints, RelativeLayout rlChatSupport, RelativeLayout rlToolbarNotification,
      Toolbar toolbar, ShapedDraweeView toolbarImage, TextView tvCount, TextView tvPointsAchieved,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleNotif = circleNotif;
    this.circleSupport = circleSupport;
    this.contentMain = contentMain;
    this.frameCDM = frameCDM;
    this.frameImage = frameImage;
    this.frameLayout1 = frameLayout1;
    this.frameLayoutContainer = frameLayoutContainer;
    this.ivBgShield = ivBgShield;
    this.ivCalandar = ivCalandar;
    this.ivChat = ivChat;
    this.ivChatSupport = ivChatSupport;
    this.ivGlive = ivGlive;
    this.ivGrintafyPlus = ivGrintafyPlus;
    this.ivHistory = ivHistory;
    this.ivNotifToolbar = ivNotifToolbar;
    this.ivPointsAchieved = ivPointsAchieved;
    this.ivSearchToolbar = ivSearchToolbar;
    this.lltoolbarMain = lltoolbarMain;
    this.lytPoints = lytPoints;
    this.rlChatSupport = rlChatSupport;
    this.rlToolbarNotification = rlToolbarNotification;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
    this.tvCount = tvCount;
    this.tvPointsAchieved = tvPointsAchieved;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; when attachToRoot is true, the new tree is
    // also added to root.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with a null parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result stands alone until the caller adds its root
    // somewhere.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and layout id, and the cast narrows
    // that general result to this type.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
