/*
 * Abstract data binding for the item_field_search layout, holding ten of its child views as public
 * final fields. The concrete subclass locates those views and passes them through the protected
 * constructor. The static inflate and bind overloads let callers create or attach a binding
 * through ViewDataBinding, using the default component unless one is supplied to the deprecated
 * forms.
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
import com.rennotec.customViews.ShapedDraweeView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Extends ViewDataBinding, so rebind scheduling and the dirty-state contract come from that base,
 * and the subclass supplies the concrete view lookups.
 */
public abstract class ItemFieldSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivField;

  @NonNull
  public final ShapedDraweeView ivImageOne;

  @NonNull
  public final ImageView ivPostImage;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlItemPeopleSearch;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvFname;

  @NonNull
  public final View view;

  protected ItemFieldSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBgShield, ImageView ivField,
      ShapedDraweeView ivImageOne, ImageView ivPostImage, AVLoadingIndicatorView progress,
      RelativeLayout rlItemPeopleSearch, TextView tvFieldName, TextView tvFname, View view) {
    // _localFieldCount is forwarded so the base knows how many observable fields to track. The
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivField = ivField;
    this.ivImageOne = ivImageOne;
    this.ivPostImage = ivPostImage;
    this.progress = progress;
    this.rlItemPeopleSearch = rlItemPeopleSearch;
    this.tvFieldName = tvFieldName;
    this.tvFname = tvFname;
    this.view = view;
  }

  @NonNull
  public static ItemFieldSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the global default binding component so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFieldSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_field_search under root and returns the binding created for
    // that layout, cast to this type.
    return ViewDataBinding.<ItemFieldSearchBinding>inflateInternal(inflater, R.layout.item_field_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFieldSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: it has no parent and is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFieldSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root has no parent and no parent-derived layout
    // params.
    return ViewDataBinding.<ItemFieldSearchBinding>inflateInternal(inflater, R.layout.item_field_search, null, false, component);
  }

  public static ItemFieldSearchBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFieldSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches the view against the item_field_search layout id before returning a
    // binding, then it is cast to this type.
    return (ItemFieldSearchBinding)bind(component, view, R.layout.item_field_search);
  }
}
