/*
 * Abstract data binding type for layout_feed_club_news_bottom. The layout has no variables and no
 * views with ids, so the type only passes the root to the parent constructor. Its inflate and bind
 * overloads hand the layout id to ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the layout_feed_club_news_bottom layout. The layout declares no variables and
 * no views with ids, so the binding only holds the root.
 */
public abstract class LayoutFeedClubNewsBottomBinding extends ViewDataBinding {
  protected LayoutFeedClubNewsBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view fields follow, because the layout offers none to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFeedClubNewsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedClubNewsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<LayoutFeedClubNewsBottomBinding>inflateInternal(inflater, R.layout.layout_feed_club_news_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedClubNewsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the two-argument inflate, but without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedClubNewsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and false mean the root's layout parameters from the file are not applied and
    // nothing is attached.
    return ViewDataBinding.<LayoutFeedClubNewsBottomBinding>inflateInternal(inflater, R.layout.layout_feed_club_news_bottom, null, false, component);
  }

  public static LayoutFeedClubNewsBottomBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedClubNewsBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (LayoutFeedClubNewsBottomBinding)bind(component, view, R.layout.layout_feed_club_news_bottom);
  }
}
