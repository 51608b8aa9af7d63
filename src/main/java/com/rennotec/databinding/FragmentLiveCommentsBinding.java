/*
 * Gives typed access to the live-comments layout. Callers get a FragmentLiveCommentsBinding by
 * inflating R.layout.fragment_live_comments or by binding a view already inflated from it, then
 * use rvComments and swipe directly. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the matching @Deprecated overload, which
 * calls ViewDataBinding's inflateInternal or bind with this layout id. A concrete subclass passes
 * the views it has found to the protected constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennotec.R;

public abstract class FragmentLiveCommentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * _localFieldCount is the number of observable objects the base class tracks for this binding.
   */
  protected FragmentLiveCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvComments, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvComments = rvComments;
    this.swipe = swipe;
  }

  @NonNull
  public static FragmentLiveCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveCommentsBinding>inflateInternal(inflater, R.layout.fragment_live_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root gets no layout params from a container and is
    // left for the caller to add.
    return ViewDataBinding.<FragmentLiveCommentsBinding>inflateInternal(inflater, R.layout.fragment_live_comments, null, false, component);
  }

  public static FragmentLiveCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveCommentsBinding)bind(component, view, R.layout.fragment_live_comments);
  }
}
