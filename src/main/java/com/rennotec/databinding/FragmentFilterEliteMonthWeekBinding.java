/*
 * Holds typed references to the views of the fragment_filter_elite_month_week layout: a
 * LinearLayout, two spinners, two text views and the binding of an included toolbar layout. Every
 * static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with this
 * layout ID. Those calls produce a subclass instance, and that instance fills these final fields
 * through the protected constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentFilterEliteMonthWeekBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytWeek;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerWeek;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvReset;

  /**
   * Subclasses pass the base class the number of observed fields they track, then the views in
   * this parameter order.
   */
  protected FragmentFilterEliteMonthWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lytWeek, Spinner spinnerMonth, Spinner spinnerWeek,
      ToolbarBinding toolbarLayout, TextView tvApply, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytWeek = lytWeek;
    this.spinnerMonth = spinnerMonth;
    this.spinnerWeek = spinnerWeek;
    this.toolbarLayout = toolbarLayout;
    this.tvApply = tvApply;
    this.tvReset = tvReset;
  }

  @NonNull
  public static FragmentFilterEliteMonthWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterEliteMonthWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, when given, supplies layout params to the inflated top view even when attachToRoot
    // is false, and receives the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentFilterEliteMonthWeekBinding>inflateInternal(inflater, R.layout.fragment_filter_elite_month_week, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterEliteMonthWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the two-argument overload below, which inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterEliteMonthWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the top view has no parent layout params until the
    // caller adds it to a container.
    return ViewDataBinding.<FragmentFilterEliteMonthWeekBinding>inflateInternal(inflater, R.layout.fragment_filter_elite_month_week, null, false, component);
  }

  public static FragmentFilterEliteMonthWeekBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterEliteMonthWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding keyed by this layout ID, so the result is
    // cast to this type.
    return (FragmentFilterEliteMonthWeekBinding)bind(component, view, R.layout.fragment_filter_elite_month_week);
  }
}
