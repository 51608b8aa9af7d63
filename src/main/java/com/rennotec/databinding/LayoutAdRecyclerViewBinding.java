/*
 * Gives typed access to seven views of the layout_ad_recycler_view data-binding layout, among them
 * a RecyclerView and a PageIndicatorView, along with the static factories that produce the handle.
 * A subclass constructor sets each field once. The inflate overloads create views through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.custom.pageindicatorview.rd.PageIndicatorView;

public abstract class LayoutAdRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView adRecyclerview;

  /**
   * Typed as a plain View, so only generic View members such as visibility are reachable without a
   * cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * Holds the layout's root view, which the subclass passes from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout rlMainUse;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount goes to ViewDataBinding for
   * observable-field tracking.
   */
  protected LayoutAdRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView adRecyclerview, View overlay, PageIndicatorView pageIndicatorView,
      RelativeLayout rlMainUse, TextView tvAd, TextView tvLearnMore, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adRecyclerview = adRecyclerview;
    this.overlay = overlay;
    this.pageIndicatorView = pageIndicatorView;
    this.rlMainUse = rlMainUse;
    this.tvAd = tvAd;
    this.tvLearnMore = tvLearnMore;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutAdRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a non-null root supplies layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form below, always with
    // R.layout.layout_ad_recycler_view.
    return ViewDataBinding.<LayoutAdRecyclerViewBinding>inflateInternal(inflater, R.layout.layout_ad_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root to a container.
    return ViewDataBinding.<LayoutAdRecyclerViewBinding>inflateInternal(inflater, R.layout.layout_ad_recycler_view, null, false, component);
  }

  public static LayoutAdRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_ad_recycler_view.
    return (LayoutAdRecyclerViewBinding)bind(component, view, R.layout.layout_ad_recycler_view);
  }
}
