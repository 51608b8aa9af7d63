/*
 * Declares the typed field for a layout that holds a single CustomViewPager, plus static inflate
 * and bind entry points for R.layout.fragment_test_view_pager. The overloads without a component
 * fill in DataBindingUtil's default and delegate to the deprecated overloads' calls into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass supplies the pager from
 * its mapped views.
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
import com.rennotec.customViews.CustomViewPager;

public abstract class FragmentTestViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Passes the binding component, root and local field count up unchanged, then stores the pager.
   */
  protected FragmentTestViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentTestViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload's behavior applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed through the explicit type argument on inflateInternal.
    return ViewDataBinding.<FragmentTestViewPagerBinding>inflateInternal(inflater, R.layout.fragment_test_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the result detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the new view is not added to any parent.
    return ViewDataBinding.<FragmentTestViewPagerBinding>inflateInternal(inflater, R.layout.fragment_test_view_pager, null, false, component);
  }

  public static FragmentTestViewPagerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the layout id mapping to this binding type for the cast to succeed.
    return (FragmentTestViewPagerBinding)bind(component, view, R.layout.fragment_test_view_pager);
  }
}
