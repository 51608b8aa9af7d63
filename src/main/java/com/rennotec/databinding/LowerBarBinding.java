/*
 * Declares typed view references for the lower_bar layout for the data binding library: thirteen
 * views by id, from the tab strip to the notification count text. The class is abstract with a
 * protected constructor. Instances come from ViewDataBinding.inflateInternal and bind, keyed on
 * R.layout.lower_bar, with the result cast to this type. The non-deprecated entry points fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take an
 * explicit component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

public abstract class LowerBarBinding extends ViewDataBinding {
  @NonNull
  public final View circle;

  @NonNull
  public final View circleFeed;

  /**
   * ivBooking and the other iv fields are typed TextView, not ImageView, following the layout
   * rather than the prefix.
   */
  @NonNull
  public final TextView ivBooking;

  @NonNull
  public final TextView ivDiscover;

  @NonNull
  public final TextView ivFeed;

  @NonNull
  public final TextView ivGames;

  @NonNull
  public final TextView ivNotifications;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlFeed;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; LowerBarBindingImpl
   * passes 0. Views arrive already resolved and are stored as given.
   */
  protected LowerBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View circle, @NonNull View circleFeed, @NonNull TextView ivBooking,
      @NonNull TextView ivDiscover, @NonNull TextView ivFeed, @NonNull TextView ivGames,
      @NonNull TextView ivNotifications, @NonNull RelativeLayout rlChat,
      @NonNull RelativeLayout rlFeed, @NonNull RelativeLayout rlNotification,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCount, @NonNull View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.circleFeed = circleFeed;
    this.ivBooking = ivBooking;
    this.ivDiscover = ivDiscover;
    this.ivFeed = ivFeed;
    this.ivGames = ivGames;
    this.ivNotifications = ivNotifications;
    this.rlChat = rlChat;
    this.rlFeed = rlFeed;
    this.rlNotification = rlNotification;
    this.tabLayout = tabLayout;
    this.tvCount = tvCount;
    this.view = view;
  }

  /**
   * With attachToRoot true the inflated tree is also added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static LowerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LowerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LowerBarBinding>inflateInternal(inflater, R.layout.lower_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static LowerBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LowerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LowerBarBinding>inflateInternal(inflater, R.layout.lower_bar, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated instead of inflating a new one.
   */
  public static LowerBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LowerBarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a lower_bar tree, since ViewDataBinding.bind maps it against that
    // layout id before the cast.
    return (LowerBarBinding)bind(component, view, R.layout.lower_bar);
  }
}
