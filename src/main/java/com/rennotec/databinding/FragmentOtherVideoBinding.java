/*
 * Declares typed fields for the fragment_other_video layout: a loading indicator, a RecyclerView,
 * a SwipeRefreshLayout and a TextView. It also offers static factories that produce the binding.
 * Every inflate overload calls ViewDataBinding.inflateInternal with R.layout.fragment_other_video,
 * and every bind overload calls the library's bind lookup. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennotec.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentOtherVideoBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvNoData;

  /**
   * Protected, so only a subclass that has resolved the four views can build it. _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected FragmentOtherVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView progress, RecyclerView recyclerview, SwipeRefreshLayout swipe,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.swipe = swipe;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentOtherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root, if given,
    // only supplies layout params.
    return ViewDataBinding.<FragmentOtherVideoBinding>inflateInternal(inflater, R.layout.fragment_other_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached.
    return ViewDataBinding.<FragmentOtherVideoBinding>inflateInternal(inflater, R.layout.fragment_other_video, null, false, component);
  }

  public static FragmentOtherVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_other_video. The cast relies on the library
    // returning a subclass of this type for that layout id.
    return (FragmentOtherVideoBinding)bind(component, view, R.layout.fragment_other_video);
  }
}
