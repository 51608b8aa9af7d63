/*
 * Declares the data-binding holder type for the group detail layout, with one final field for each
 * of the eighteen views it exposes. Concrete construction is left to a subclass, which receives
 * the views from the data-binding runtime. Every inflate overload eventually calls inflateInternal
 * with this layout's resource ID and a binding component, either the default or one passed in. The
 * bind overloads follow the same pattern, asking the runtime to return the holder already attached
 * to or created for a given view.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.rennotec.utils.SquareImageView;

/**
 * Abstract so the data-binding runtime can supply the implementation that maps views and tracks
 * dirty state.
 */
public abstract class FragmentGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final SquareImageView ivGroup;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ShapedDraweeView ivReview;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final AppBarLayout rlUpper;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewShield;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks;
   * the constructor just forwards it with the component and root.
   */
  protected FragmentGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivChat, SquareImageView ivGroup, ImageView ivMenu,
      ShapedDraweeView ivReview, RelativeLayout rlClick, RelativeLayout rlMessage,
      AppBarLayout rlUpper, RelativeLayout rlUser, RecyclerView rvMembers, Toolbar toolbar,
      TextView tvGroupName, TextView tvPeopleName, TextView tvPosition, TextView tvRate,
      TextView tvTime, TextView tvTotal, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivChat = ivChat;
    this.ivGroup = ivGroup;
    this.ivMenu = ivMenu;
    this.ivReview = ivReview;
    this.rlClick = rlClick;
    this.rlMessage = rlMessage;
    this.rlUpper = rlUpper;
    this.rlUser = rlUser;
    this.rvMembers = rvMembers;
    this.toolbar = toolbar;
    this.tvGroupName = tvGroupName;
    this.tvPeopleName = tvPeopleName;
    this.tvPosition = tvPosition;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.viewShield = viewShield;
  }

  /**
   * Uses the process-wide default component obtained from DataBindingUtil, keeping callers from
   * passing one themselves.
   */
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight through to inflateInternal together with this
   * layout's resource ID; a null component is accepted.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_group_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, delegating to the component overload with the
   * default component.
   */
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload but fixed to a null parent and no attachment.
    return ViewDataBinding.<FragmentGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_group_detail, null, false, component);
  }

  /**
   * The default-component form of bind below.
   */
  public static FragmentGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the holder for this layout ID; the cast is needed because that
    // method returns the general binding type.
    return (FragmentGroupDetailBinding)bind(component, view, R.layout.fragment_group_detail);
  }
}
