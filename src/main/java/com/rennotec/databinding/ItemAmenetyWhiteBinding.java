/*
 * Data-binding class for item_amenety_white: it extends ViewDataBinding and is abstract, so the
 * instance returned is a subclass created by the data binding library for this layout id. Every
 * inflate overload ends in inflateInternal with that layout id. bind delegates to the
 * ViewDataBinding bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * ItemAmenetyWhiteBinding class used to access the item_amenety_white.xml file
 * with object of class ImageView
 * 
 * @see ViewDataBinding
 */
public abstract class ItemAmenetyWhiteBinding extends ViewDataBinding {
  /**
   * image for the amenety
   * 
   * @see ImageView
   */
  @NonNull
  public final ImageView ivAmenity;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable variables
   * from it; this constructor itself only stores ivAmenity.
   */
  protected ItemAmenetyWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAmenity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAmenity = ivAmenity;
  }

  @NonNull
  public static ItemAmenetyWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmenetyWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; attachToParent is passed
    // through, so attachment happens there rather than through a separate addView.
    return ViewDataBinding.<ItemAmenetyWhiteBinding>inflateInternal(inflater, R.layout.item_amenety_white, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAmenetyWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmenetyWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload, but with no parent and no attachment, so the view comes
    // back detached.
    return ViewDataBinding.<ItemAmenetyWhiteBinding>inflateInternal(inflater, R.layout.item_amenety_white, null, false, component);
  }

  @NonNull
  public static ItemAmenetyWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmenetyWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps the view to the binding generated for item_amenety_white, and the cast narrows
    // that result to this type.
    return (ItemAmenetyWhiteBinding)bind(component, view, R.layout.item_amenety_white);
  }

}
