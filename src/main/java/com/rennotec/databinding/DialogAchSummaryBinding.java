/*
 * Abstract binding type for the dialog_ach_summary layout. It exposes the container, the summary
 * list and two text views as final fields, and offers static factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dialog_ach_summary, and every bind
 * overload ends in the library's bind. The shorter forms supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class DialogAchSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDialogSummary;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final TextView tvSummaryTotalPts;

  /**
   * Subclasses pass the views in this parameter order, and the final fields are assigned exactly
   * once here.
   */
  protected DialogAchSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDialogSummary, RecyclerView rvSummary, TextView tvSummaryTitle,
      TextView tvSummaryTotalPts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDialogSummary = layoutDialogSummary;
    this.rvSummary = rvSummary;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvSummaryTotalPts = tvSummaryTotalPts;
  }

  /**
   * Delegates with the default component, so callers that need no custom binding adapters can use
   * this form.
   */
  @NonNull
  public static DialogAchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates the layout into parent, attaching only when attachToParent is true, and
    // returns the binding instance it creates for this layout id.
    return ViewDataBinding.<DialogAchSummaryBinding>inflateInternal(inflater, R.layout.dialog_ach_summary, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static DialogAchSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAchSummaryBinding>inflateInternal(inflater, R.layout.dialog_ach_summary, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static DialogAchSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogAchSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the library maps the view's layout to this binding type.
    return (DialogAchSummaryBinding)bind(component, view, R.layout.dialog_ach_summary);
  }
}
