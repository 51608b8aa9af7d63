/*
 * Declares typed references to the eight id'd views of item_search_to_invite, one of which is an
 * AVLoadingIndicatorView, plus static factories that produce them. The inflate overloads build a
 * new tree from the layout resource. The bind overloads wrap an existing tree. Each route goes
 * through a ViewDataBinding helper keyed on R.layout.item_search_to_invite and returns the result
 * typed as this class. The fields are final and are set only in the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;

/**
 * Data binding for the item_search_to_invite layout. The layout declares no variables, so the
 * binding only holds the views with ids, set once by ItemSearchToInviteBindingImpl.
 */
public abstract class ItemSearchToInviteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlItemPeopleSearch;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvPepleName;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final View viewShield;

  /**
   * Views arrive from a subclass in field order. _localFieldCount is the subclass's count of
   * observable fields, passed on to ViewDataBinding.
   */
  protected ItemSearchToInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivPeople, AVLoadingIndicatorView progress,
      RelativeLayout rlItemPeopleSearch, TextView tvInvite, TextView tvPepleName, TextView tvUname,
      View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivPeople = ivPeople;
    this.progress = progress;
    this.rlItemPeopleSearch = rlItemPeopleSearch;
    this.tvInvite = tvInvite;
    this.tvPepleName = tvPepleName;
    this.tvUname = tvUname;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemSearchToInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root only lends layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchToInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated, and the type argument types the result.
    return ViewDataBinding.<ItemSearchToInviteBinding>inflateInternal(inflater, R.layout.item_search_to_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchToInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchToInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout parameters.
    return ViewDataBinding.<ItemSearchToInviteBinding>inflateInternal(inflater, R.layout.item_search_to_invite, null, false, component);
  }

  public static ItemSearchToInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchToInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_search_to_invite tree. The base bind's general result
    // is cast to this type.
    return (ItemSearchToInviteBinding)bind(component, view, R.layout.item_search_to_invite);
  }
}
