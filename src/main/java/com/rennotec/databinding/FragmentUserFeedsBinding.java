/*
 * Abstract data binding for fragment_user_feeds holding a swipe container, a toolbar, a title text
 * and a pager. Its static inflate and bind overloads all reach the data binding library with this
 * layout's id, and the library builds the concrete subclass, which calls the protected
 * constructor. The non-deprecated overloads only add the default binding component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.rennotec.R;

/**
 * A data binding for the FragmentUserFeeds layout file.
 * This binding class provides access to the UI components of the layout file in a type-safe manner.
 */
public abstract class FragmentUserFeedsBinding extends ViewDataBinding {
  /**
   * SwipeRefreshLayout is used to enable pull-to-refresh gesture.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;
  /**
   * Toolbar of the feed screen, as bound from the layout.
   */
  @NonNull
  public final Toolbar toolbar;
  /**
   * A TextView for displaying the user feed title.
   */
  @NonNull
  public final TextView tvTitle;
  /**
   * ViewPager2 that holds the feed pages.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only by a concrete subclass, which passes the views it mapped from the layout.
   */
  protected FragmentUserFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipe, Toolbar toolbar, TextView tvTitle, ViewPager2 viewPager) {
    // The local field count tells the parent how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentUserFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_user_feeds and returns the binding the library builds for
    // it, typed through the type argument.
    return ViewDataBinding.<FragmentUserFeedsBinding>inflateInternal(inflater, R.layout.fragment_user_feeds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation without a parent, ending in an unattached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false, so the returned root has no parent.
    return ViewDataBinding.<FragmentUserFeedsBinding>inflateInternal(inflater, R.layout.fragment_user_feeds, null, false, component);
  }

  public static FragmentUserFeedsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserFeedsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id over the given view and casts it to this type.
    return (FragmentUserFeedsBinding)bind(component, view, R.layout.fragment_user_feeds);
  }
}
