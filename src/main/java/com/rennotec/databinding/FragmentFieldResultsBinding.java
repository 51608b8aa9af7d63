/*
 * Exposes the views of the field results layout as final typed fields, including tabsLayout, a
 * nested TabsBinding for the included tab bar. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to deprecated ones, which call inflateInternal with the
 * fixed layout resource, while bind looks up the binding for a view that already exists. A
 * concrete subclass resolves the views and passes them to the protected constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

public abstract class FragmentFieldResultsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvChangeDate;

  @NonNull
  public final LinearLayout llFieldResult;

  @NonNull
  public final RecyclerView rvFieldResult;

  /**
   * The binding of an included layout, not a View; its views are reached through its own fields,
   * and the concrete subclass forwards invalidation, rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final TabsBinding tabsLayout;

  @NonNull
  public final Toolbar toolBarFab;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvToolBarFab;

  @NonNull
  public final View viewTool;

  protected FragmentFieldResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvChangeDate, LinearLayout llFieldResult, RecyclerView rvFieldResult,
      TabsBinding tabsLayout, Toolbar toolBarFab, TextView tvCount, TextView tvNoData,
      TextView tvToolBarFab, View viewTool) {
    // Passes on how many observable local fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChangeDate = cvChangeDate;
    this.llFieldResult = llFieldResult;
    this.rvFieldResult = rvFieldResult;
    this.tabsLayout = tabsLayout;
    this.toolBarFab = toolBarFab;
    this.tvCount = tvCount;
    this.tvNoData = tvNoData;
    this.tvToolBarFab = tvToolBarFab;
    this.viewTool = viewTool;
  }

  @NonNull
  public static FragmentFieldResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false, so the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFieldResultsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentFieldResultsBinding>inflateInternal(inflater, R.layout.fragment_field_results, null, false, component);
  }

  @NonNull
  public static FragmentFieldResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFieldResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Root may be null; when it is not, it supplies layout parameters, and attachToRoot decides
    // whether the view is added to it during inflation.
    return ViewDataBinding.<FragmentFieldResultsBinding>inflateInternal(inflater, R.layout.fragment_field_results, root, attachToRoot, component);
  }

  public static FragmentFieldResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFieldResultsBinding bind(@NonNull View view, Object component) {
    // The view must be the root of a tree inflated from this layout for the looked-up binding to
    // be of this type.
    return (FragmentFieldResultsBinding)bind(component, view, R.layout.fragment_field_results);
  }
}
