/*
 * Abstract binding for the outer group chat layout. It exposes eleven views as final fields: a
 * swipe-refresh container, a nested scroller, two lists, five labels, an image and a layout.
 * Inflating builds the tree from fragment_groupchat_outer through inflateInternal, while bind
 * wraps a tree that already exists; overloads without a component use the default one. The
 * subclass fills the fields once, through the protected constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennotec.R;

public abstract class FragmentGroupchatOuterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RelativeLayout rlGone;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvGameOne;

  @NonNull
  public final TextView tvGameTwo;

  @NonNull
  public final TextView tvGroupOne;

  @NonNull
  public final TextView tvGroupTwo;

  @NonNull
  public final TextView tvNoDataSecond;

  /**
   * The views arrive in alphabetical order of field name, which differs from their slot order in
   * the subclass; the local field count is forwarded unchanged.
   */
  protected FragmentGroupchatOuterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNew, NestedScrollView nested, RelativeLayout rlGone,
      RecyclerView rvGroups, RecyclerView rvList, SwipeRefreshLayout swipe, TextView tvGameOne,
      TextView tvGameTwo, TextView tvGroupOne, TextView tvGroupTwo, TextView tvNoDataSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNew = ivNew;
    this.nested = nested;
    this.rlGone = rlGone;
    this.rvGroups = rvGroups;
    this.rvList = rvList;
    this.swipe = swipe;
    this.tvGameOne = tvGameOne;
    this.tvGameTwo = tvGameTwo;
    this.tvGroupOne = tvGroupOne;
    this.tvGroupTwo = tvGroupTwo;
    this.tvNoDataSecond = tvNoDataSecond;
  }

  @NonNull
  public static FragmentGroupchatOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component instead of calling
    // inflateInternal itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupchatOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupchatOuterBinding>inflateInternal(inflater, R.layout.fragment_groupchat_outer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupchatOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupchatOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is unattached and the caller must add
    // it to a parent.
    return ViewDataBinding.<FragmentGroupchatOuterBinding>inflateInternal(inflater, R.layout.fragment_groupchat_outer, null, false, component);
  }

  public static FragmentGroupchatOuterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupchatOuterBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_groupchat_outer tree; the layout id decides which
    // binding class the lookup builds before the cast.
    return (FragmentGroupchatOuterBinding)bind(component, view, R.layout.fragment_groupchat_outer);
  }
}
