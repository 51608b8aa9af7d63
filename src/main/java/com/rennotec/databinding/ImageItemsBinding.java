/*
 * Gives typed access to the two image views of the image_items layout and offers the usual ways to
 * get a binding: inflating the layout under an optional parent, or binding a view tree that
 * already holds it. Each overload without a component fetches DataBindingUtil's default component
 * and passes it to its deprecated twin. That twin hands R.layout.image_items to the
 * ViewDataBinding helpers.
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

/**
 * Data binding for the image_items layout. The layout declares no variables, so the binding only
 * holds the views with ids, set once by ImageItemsBindingImpl.
 */
public abstract class ImageItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPost;

  /**
   * Only the concrete subclass calls this, with views it has already found in the mapped tree; the
   * local field count goes to ViewDataBinding unchanged.
   */
  protected ImageItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ImageView ivPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivPost = ivPost;
  }

  @NonNull
  public static ImageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates image_items through DataBindingUtil and returns the binding made
    // for that layout. A given root supplies layout params, and attachToRoot decides whether the
    // tree is also added to it.
    return ViewDataBinding.<ImageItemsBinding>inflateInternal(inflater, R.layout.image_items, root, attachToRoot, component);
  }

  @NonNull
  public static ImageItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a view group
    // itself.
    return ViewDataBinding.<ImageItemsBinding>inflateInternal(inflater, R.layout.image_items, null, false, component);
  }

  public static ImageItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an image_items tree for the cast to this type to hold.
    return (ImageItemsBinding)bind(component, view, R.layout.image_items);
  }
}
