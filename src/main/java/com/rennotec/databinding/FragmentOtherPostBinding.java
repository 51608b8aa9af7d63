/*
 * Declares typed fields for the fragment_other_post layout: a SwipeRefreshLayout, a RecyclerView,
 * an ImageView, a TextView and a Space. It also offers the static factories that produce a
 * binding. Every inflate and bind overload ends in the data binding library, which returns the
 * concrete subclass for this layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennotec.R;

public abstract class FragmentOtherPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Space spacePost;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvNoData;

  /**
   * Protected, so only a subclass that has already resolved the views can build it.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentOtherPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, RecyclerView recyclerview, Space spacePost, SwipeRefreshLayout swipe,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.recyclerview = recyclerview;
    this.spacePost = spacePost;
    this.swipe = swipe;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentOtherPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument form it
    // delegates to is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_other_post and returns the binding for its root.
    // When attachToRoot is true, the view is added to root.
    return ViewDataBinding.<FragmentOtherPostBinding>inflateInternal(inflater, R.layout.fragment_other_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back detached and its root layout
    // params are not resolved against any container.
    return ViewDataBinding.<FragmentOtherPostBinding>inflateInternal(inflater, R.layout.fragment_other_post, null, false, component);
  }

  public static FragmentOtherPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout. The cast relies on the library returning
    // a subclass of this type for R.layout.fragment_other_post.
    return (FragmentOtherPostBinding)bind(component, view, R.layout.fragment_other_post);
  }
}
