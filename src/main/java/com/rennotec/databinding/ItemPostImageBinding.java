/*
 * Declares the four view fields of the item_post_image layout (three ImageViews and a
 * RelativeLayout) and the static factories that create its binding. Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing view goes through ViewDataBinding.bind,
 * both using this layout's id. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The concrete subclass sets the final fields once in its
 * constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_post_image layout. The layout declares no variables, so the binding
 * only holds the views with ids, set once by ItemPostImageBindingImpl.
 */
public abstract class ItemPostImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout layoutTrim;

  /**
   * Assigns the views in the order image, ivCross, ivVideo, layoutTrim, which is the order in
   * which subclasses pass their slots.
   */
  protected ItemPostImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivCross, ImageView ivVideo, RelativeLayout layoutTrim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivCross = ivCross;
    this.ivVideo = ivVideo;
    this.layoutTrim = layoutTrim;
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout joins root. Either way the binding for it is
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the binding that inflateInternal returns for this layout id.
    return ViewDataBinding.<ItemPostImageBinding>inflateInternal(inflater, R.layout.item_post_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<ItemPostImageBinding>inflateInternal(inflater, R.layout.item_post_image, null, false, component);
  }

  public static ItemPostImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from a view already inflated with this layout by giving its id to
    // ViewDataBinding.bind, and casts the result.
    return (ItemPostImageBinding)bind(component, view, R.layout.item_post_image);
  }
}
