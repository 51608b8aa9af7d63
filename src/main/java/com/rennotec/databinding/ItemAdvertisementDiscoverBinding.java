/*
 * Exposes the views with ids in item_advertisement_discover, plus the binding of an included
 * layout_ad_recycler_view layout, as final fields. Its inflate and bind methods without a
 * component pass DataBindingUtil's default component to the deprecated forms. Those forms call the
 * ViewDataBinding helpers with R.layout.item_advertisement_discover. The concrete subclass then
 * fills the fields from the mapped tree, including the nested binding.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.R;

/**
 * Data binding for the item_advertisement_discover layout. The layout declares no variables, so
 * the binding only holds the views with ids, set once by ItemAdvertisementDiscoverBindingImpl.
 */
public abstract class ItemAdvertisementDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivProfilePic;

  @NonNull
  public final LinearLayout llMain;

  /**
   * A nested binding rather than a view; reach its views through its own fields or getRoot.
   */
  @NonNull
  public final LayoutAdRecyclerViewBinding lytViewpager;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLearnRed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete subclass, which passes the included binding as lytViewpager in third
   * place even though it occupies slot 1 of the mapped array.
   */
  protected ItemAdvertisementDiscoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView ivProfilePic, LinearLayout llMain,
      LayoutAdRecyclerViewBinding lytViewpager, TextView tvCompanyName, TextView tvDescription,
      TextView tvLearnRed, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePic = ivProfilePic;
    this.llMain = llMain;
    this.lytViewpager = lytViewpager;
    this.tvCompanyName = tvCompanyName;
    this.tvDescription = tvDescription;
    this.tvLearnRed = tvLearnRed;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAdvertisementDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvertisementDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root lends layout params; with attachToRoot true the tree is also added to it.
    return ViewDataBinding.<ItemAdvertisementDiscoverBinding>inflateInternal(inflater, R.layout.item_advertisement_discover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvertisementDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvertisementDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the returned root.
    return ViewDataBinding.<ItemAdvertisementDiscoverBinding>inflateInternal(inflater, R.layout.item_advertisement_discover, null, false, component);
  }

  public static ItemAdvertisementDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvertisementDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_advertisement_discover tree for the cast to hold.
    return (ItemAdvertisementDiscoverBinding)bind(component, view, R.layout.item_advertisement_discover);
  }
}
