/*
 * Declares the abstract data-binding type for layout activity_liked_field, which exposes a single
 * FrameLayout child, containerLayout. Its inflate and bind overloads send every call to
 * ViewDataBinding's inflateInternal or bind, which create the concrete subclass registered for
 * this layout ID. That subclass finds the container and passes it to the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class ActivityLikedFieldBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped view array; final, so it always refers to
   * the same view for the life of the binding.
   */
  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Protected: only the concrete subclass creates instances, passing its lookup result for
   * containerLayout.
   */
  protected ActivityLikedFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static ActivityLikedFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikedFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns the subclass instance for this layout.
    return ViewDataBinding.<ActivityLikedFieldBinding>inflateInternal(inflater, R.layout.activity_liked_field, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikedFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikedFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLikedFieldBinding>inflateInternal(inflater, R.layout.activity_liked_field, null, false, component);
  }

  public static ActivityLikedFieldBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikedFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the subclass mapped to R.layout.activity_liked_field; the cast holds
    // because that class extends this one.
    return (ActivityLikedFieldBinding)bind(component, view, R.layout.activity_liked_field);
  }
}
