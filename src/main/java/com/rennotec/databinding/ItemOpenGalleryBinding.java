/*
 * Typed handle over the item_open_gallery layout that exposes its single ImageView, ivIcon, for
 * callers to set directly. Instances come from the inflate overloads, which inflate the layout, or
 * from bind, which wraps an already inflated root. Either way, a subclass such as
 * ItemOpenGalleryBindingImpl supplies ivIcon through the protected constructor. Overloads without
 * a component argument use DataBindingUtil's default component.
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

public abstract class ItemOpenGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * The Impl passes 0 as _localFieldCount and supplies ivIcon from binding slot 1.
   */
  protected ItemOpenGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ItemOpenGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the layout is added to root and the binding
    // wraps the added layout, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenGalleryBinding>inflateInternal(inflater, R.layout.item_open_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemOpenGalleryBinding>inflateInternal(inflater, R.layout.item_open_gallery, null, false, component);
  }

  public static ItemOpenGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root inflated from item_open_gallery.
    return (ItemOpenGalleryBinding)bind(component, view, R.layout.item_open_gallery);
  }
}
