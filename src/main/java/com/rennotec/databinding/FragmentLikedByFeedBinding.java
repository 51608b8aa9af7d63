/*
 * Exposes five views of the fragment_liked_by_feed layout as public final fields of a data-binding
 * base class. A subclass resolves the views and passes them to the protected constructor. The
 * static factories only choose a binding component and pass the layout id to ViewDataBinding's
 * inflateInternal or bind, which create the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class FragmentLikedByFeedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topHorizontalView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical field order, so a subclass must pass its slots in this
   * order whatever their positions in its own map.
   */
  protected FragmentLikedByFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, Toolbar toolbar, View topHorizontalView, TextView tvNoData,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.topHorizontalView = topHorizontalView;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentLikedByFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikedByFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params and the returned binding's
    // root is the layout itself.
    return ViewDataBinding.<FragmentLikedByFeedBinding>inflateInternal(inflater, R.layout.fragment_liked_by_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikedByFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikedByFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root's layout_ attributes have nothing to resolve
    // against.
    return ViewDataBinding.<FragmentLikedByFeedBinding>inflateInternal(inflater, R.layout.fragment_liked_by_feed, null, false, component);
  }

  public static FragmentLikedByFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikedByFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_liked_by_feed; bind looks up the binding for
    // that layout id, and the cast assumes that type.
    return (FragmentLikedByFeedBinding)bind(component, view, R.layout.fragment_liked_by_feed);
  }
}
