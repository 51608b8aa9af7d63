/*
 * Declares the data-binding holder for layout activity_book_field, whose root FrameLayout is kept
 * in activityBookField. Every inflate and bind overload ends in a ViewDataBinding call with this
 * layout id, and that call creates the concrete subclass. The overloads without a component fill
 * in the default component from DataBindingUtil.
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

public abstract class ActivityBookFieldBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityBookField;

  protected ActivityBookFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityBookField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBookField = activityBookField;
  }

  @NonNull
  public static ActivityBookFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id, root and attach flag are passed through unchanged; only the component is
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookFieldBinding>inflateInternal(inflater, R.layout.activity_book_field, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the holder's root is the new FrameLayout
    // itself.
    return ViewDataBinding.<ActivityBookFieldBinding>inflateInternal(inflater, R.layout.activity_book_field, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_book_field, using the default component.
   */
  public static ActivityBookFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind is asked for this layout id, and its result is cast to this type.
    return (ActivityBookFieldBinding)bind(component, view, R.layout.activity_book_field);
  }
}
