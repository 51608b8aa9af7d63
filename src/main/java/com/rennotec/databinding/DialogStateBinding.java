/*
 * Abstract data binding for the state dialog layout. It exposes a search EditText, a data
 * RecyclerView and a view named viewSearch as public final fields, set by the subclass
 * constructor. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_state. The overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class DialogStateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final View viewSearch;

  /**
   * Stores views already found by the implementation, and passes _localFieldCount on to
   * ViewDataBinding for its observable-field tracking.
   */
  protected DialogStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rvData, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvData = rvData;
    this.viewSearch = viewSearch;
  }

  @NonNull
  public static DialogStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers never need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new view
    // is also added to it.
    return ViewDataBinding.<DialogStateBinding>inflateInternal(inflater, R.layout.dialog_state, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<DialogStateBinding>inflateInternal(inflater, R.layout.dialog_state, null, false, component);
  }

  @NonNull
  public static DialogStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the untyped result.
    return (DialogStateBinding)bind(component, view, R.layout.dialog_state);
  }
}
