/*
 * Declares the typed view fields for the elite filter layout and the static inflate and bind entry
 * points that produce a binding for it. All four inflate overloads and both bind overloads resolve
 * R.layout.fragment_filter_elite, and the fields are filled once through the protected
 * constructor. Unlike the plain views, toolbarLayout holds the binding of an included layout
 * rather than a view.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class FragmentFilterEliteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final RecyclerView rvAgeGroups;

  @NonNull
  public final Spinner spinnerCity;

  @Nullable
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelectAgeGroup;

  /**
   * Parameters are in name order, and a subclass must supply them in that sequence.
   * _localFieldCount goes to the parent unchanged.
   */
  protected FragmentFilterEliteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlButton, RecyclerView rvAgeGroups, Spinner spinnerCity,
      ToolbarBinding toolbarLayout, TextView tvApply, TextView tvCity, TextView tvReset,
      TextView tvSelectAgeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlButton = rlButton;
    this.rvAgeGroups = rvAgeGroups;
    this.spinnerCity = spinnerCity;
    this.toolbarLayout = toolbarLayout;
    this.tvApply = tvApply;
    this.tvCity = tvCity;
    this.tvReset = tvReset;
    this.tvSelectAgeGroup = tvSelectAgeGroup;
  }

  @NonNull
  public static FragmentFilterEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true the new view is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterEliteBinding>inflateInternal(inflater, R.layout.fragment_filter_elite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterEliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentFilterEliteBinding>inflateInternal(inflater, R.layout.fragment_filter_elite, null, false, component);
  }

  public static FragmentFilterEliteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterEliteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_filter_elite.
    return (FragmentFilterEliteBinding)bind(component, view, R.layout.fragment_filter_elite);
  }
}
