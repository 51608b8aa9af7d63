/*
 * Declares the typed binding for payment_history_fragment_layout, giving callers direct references
 * to thirteen views with ids. Among them are the search field, the filter TextViews, the
 * RecyclerView and the no-data TextView. The protected constructor stores each view once in a
 * final field. The static inflate and bind overloads route through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.payment_history_fragment_layout, filling in
 * DataBindingUtil.getDefaultComponent() where no component is passed.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

/**
 * Data binding for the payment_history_fragment_layout layout. The layout declares no variables,
 * so the binding only holds the views with ids, set once by
 * PaymentHistoryFragmentLayoutBindingImpl.
 */
public abstract class PaymentHistoryFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout filterGamesBoolking;

  @NonNull
  public final ImageView ivSearchToolbar;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvPaymentHistory;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View spacePayment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView tvBookingFilter;

  @NonNull
  public final TextView tvCampsFilter;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGamesFilter;

  @NonNull
  public final TextView tvNoData;

  /**
   * The view arguments follow the bindings slot order 1 to 13 used by
   * PaymentHistoryFragmentLayoutBindingImpl. Five of them are TextViews and two are LinearLayouts,
   * so reordering among those would still compile but would bind the wrong views.
   */
  protected PaymentHistoryFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, LinearLayout filterGamesBoolking,
      ImageView ivSearchToolbar, RelativeLayout rlSearch, RecyclerView rvPaymentHistory,
      View spacePayment, Toolbar toolbar, LinearLayout toolbarLayout, TextView tvBookingFilter,
      TextView tvCampsFilter, TextView tvCancel, TextView tvGamesFilter, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.filterGamesBoolking = filterGamesBoolking;
    this.ivSearchToolbar = ivSearchToolbar;
    this.rlSearch = rlSearch;
    this.rvPaymentHistory = rvPaymentHistory;
    this.spacePayment = spacePayment;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvBookingFilter = tvBookingFilter;
    this.tvCampsFilter = tvCampsFilter;
    this.tvCancel = tvCancel;
    this.tvGamesFilter = tvGamesFilter;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static PaymentHistoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentHistoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to a container itself.
    return ViewDataBinding.<PaymentHistoryFragmentLayoutBinding>inflateInternal(inflater, R.layout.payment_history_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentHistoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentHistoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root.
    return ViewDataBinding.<PaymentHistoryFragmentLayoutBinding>inflateInternal(inflater, R.layout.payment_history_fragment_layout, null, false, component);
  }

  public static PaymentHistoryFragmentLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated payment_history_fragment_layout root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentHistoryFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to come from payment_history_fragment_layout.
    return (PaymentHistoryFragmentLayoutBinding)bind(component, view, R.layout.payment_history_fragment_layout);
  }
}
