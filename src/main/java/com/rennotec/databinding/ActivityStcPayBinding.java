/*
 * Abstract data-binding type for the activity_stc_pay layout. It declares no view fields, so
 * callers get only the root and the ViewDataBinding machinery. Every overload passes the layout id
 * to ViewDataBinding, which creates the concrete subclass registered for that layout. The shorter
 * forms fill in DataBindingUtil's default component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class ActivityStcPayBinding extends ViewDataBinding {
  protected ActivityStcPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStcPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this form match the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStcPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStcPayBinding>inflateInternal(inflater, R.layout.activity_stc_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStcPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStcPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStcPayBinding>inflateInternal(inflater, R.layout.activity_stc_pay, null, false, component);
  }

  public static ActivityStcPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStcPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_stc_pay, since the layout id given here
    // decides which binding class the library builds.
    return (ActivityStcPayBinding)bind(component, view, R.layout.activity_stc_pay);
  }
}
