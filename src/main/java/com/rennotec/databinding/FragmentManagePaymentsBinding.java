/*
 * Gives typed access to the manage-payments layout. Callers get a FragmentManagePaymentsBinding by
 * inflating R.layout.fragment_manage_payments or by binding a view already inflated from it, then
 * use rvManagePayment and toolbar directly. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to @Deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class FragmentManagePaymentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvManagePayment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A concrete subclass sets both views once here; _localFieldCount is the number of observable
   * objects the base class tracks.
   */
  protected FragmentManagePaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvManagePayment, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvManagePayment = rvManagePayment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentManagePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the new root.
    return ViewDataBinding.<FragmentManagePaymentsBinding>inflateInternal(inflater, R.layout.fragment_manage_payments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManagePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<FragmentManagePaymentsBinding>inflateInternal(inflater, R.layout.fragment_manage_payments, null, false, component);
  }

  public static FragmentManagePaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagePaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout id to the library so it builds the fragment_manage_payments binding around
    // view.
    return (FragmentManagePaymentsBinding)bind(component, view, R.layout.fragment_manage_payments);
  }
}
