/*
 * Holds typed references to the fragment_filter_game_requests layout: one spinner, two text views
 * and the binding of an included toolbar layout. The static inflate and bind methods all pass this
 * layout ID to ViewDataBinding, which returns a subclass instance that sets these final fields
 * through the protected constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentFilterGameRequestsBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinnerPosition;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvReset;

  protected FragmentFilterGameRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner spinnerPosition, ToolbarBinding toolbarLayout, TextView tvApply,
      TextView tvReset) {
    // The field count passed up is the number of observed fields; the subclass uses 1, for the
    // toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerPosition = spinnerPosition;
    this.toolbarLayout = toolbarLayout;
    this.tvApply = tvApply;
    this.tvReset = tvReset;
  }

  @NonNull
  public static FragmentFilterGameRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterGameRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the top view; attachToRoot decides whether the view is also
    // added to it.
    return ViewDataBinding.<FragmentFilterGameRequestsBinding>inflateInternal(inflater, R.layout.fragment_filter_game_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterGameRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterGameRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentFilterGameRequestsBinding>inflateInternal(inflater, R.layout.fragment_filter_game_requests, null, false, component);
  }

  public static FragmentFilterGameRequestsBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterGameRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind, keyed by this layout ID, returns a general
    // ViewDataBinding.
    return (FragmentFilterGameRequestsBinding)bind(component, view, R.layout.fragment_filter_game_requests);
  }
}
