/*
 * Typed, final references to the views of the fragment_feeds layout, with static factories that
 * inflate it or attach to an existing view from it. Overloads without a component fetch
 * DataBindingUtil's default and forward to the ones that take it, which pass
 * R.layout.fragment_feeds to ViewDataBinding. A concrete subclass supplies the found views to the
 * protected constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennotec.R;

public abstract class FragmentFeedsBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once in the constructor.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout lytFeaturedVideo;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView rvFeaturedVideos;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvCreateFeed;

  @NonNull
  public final TextView tvFollowPlayers;

  @NonNull
  public final TextView tvGone;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters follow the alphabetical order of the fields; several share a type (three
   * RecyclerViews, five TextViews), so a subclass passing them out of order still compiles but
   * binds the wrong views.
   */
  protected FragmentFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearch, LinearLayout llView, LinearLayout lytFeaturedVideo,
      NestedScrollView nested, RecyclerView recycleView, RecyclerView rvFeaturedVideos,
      RecyclerView rvLive, SwipeRefreshLayout swipe, TextView tvCategoryTitle, TextView tvCreateFeed,
      TextView tvFollowPlayers, TextView tvGone, TextView tvSearch) {
    // Must come first; the local field count goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.llView = llView;
    this.lytFeaturedVideo = lytFeaturedVideo;
    this.nested = nested;
    this.recycleView = recycleView;
    this.rvFeaturedVideos = rvFeaturedVideos;
    this.rvLive = rvLive;
    this.swipe = swipe;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCreateFeed = tvCreateFeed;
    this.tvFollowPlayers = tvFollowPlayers;
    this.tvGone = tvGone;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component; with attachToParent false the parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_feeds, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes what is inflated; the type argument lets the generic result return as
    // this type without a cast.
    return ViewDataBinding.<FragmentFeedsBinding>inflateInternal(inflater, R.layout.fragment_feeds, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached with its XML layout parameters unused
    // until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_feeds, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedsBinding>inflateInternal(inflater, R.layout.fragment_feeds, null, false, component);
  }

  public static FragmentFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFeedsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding's static bind and narrows the result to this type.
    return (FragmentFeedsBinding)bind(component, view, R.layout.fragment_feeds);
  }
}
