/*
 * Declares typed access to the two image views of a recent-media item and routes every creation
 * path into the data-binding runtime with this item's layout id. The inflate overloads without a
 * component fill in DataBindingUtil's default component and delegate to the overloads that take
 * one, and bind does the same for an existing view.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class ItemRecentMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Protected, because instances come from the runtime, which passes in the found views and the
   * count of observable local fields.
   */
  protected ItemRecentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivVideo = ivVideo;
  }

  @NonNull
  public static ItemRecentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_recent_media and returns the binding registered for
    // it, cast to this type.
    return ViewDataBinding.<ItemRecentMediaBinding>inflateInternal(
        inflater, R.layout.item_recent_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentMediaBinding>inflateInternal(
        inflater, R.layout.item_recent_media, null, false, component);
  }

  public static ItemRecentMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, and the runtime decides
    // which concrete class to build.
    return (ItemRecentMediaBinding)bind(component, view, R.layout.item_recent_media);
  }
}
