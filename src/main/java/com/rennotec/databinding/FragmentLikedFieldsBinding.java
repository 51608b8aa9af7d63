/*
 * Exposes four views of the fragment_liked_fields layout — a RecyclerView, a Space, a
 * SwipeRefreshLayout and a TextView — as public final fields on a data-binding base class. A
 * subclass resolves the views and passes them to the protected constructor. The static factories
 * only pick a binding component and hand the layout id to ViewDataBinding's inflateInternal or
 * bind, which create and return the concrete binding.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennotec.R;

public abstract class FragmentLikedFieldsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceLikedField;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvNoData;

  /**
   * The views must be passed in this alphabetical order; the local field count is forwarded to
   * ViewDataBinding unchanged.
   */
  protected FragmentLikedFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Space spaceLikedField, SwipeRefreshLayout swipe,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spaceLikedField = spaceLikedField;
    this.swipe = swipe;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentLikedFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikedFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the binding's root is the
    // inflated layout.
    return ViewDataBinding.<FragmentLikedFieldsBinding>inflateInternal(inflater, R.layout.fragment_liked_fields, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikedFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikedFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
    // against a parent.
    return ViewDataBinding.<FragmentLikedFieldsBinding>inflateInternal(inflater, R.layout.fragment_liked_fields, null, false, component);
  }

  public static FragmentLikedFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikedFieldsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_liked_fields; bind resolves the binding for
    // that layout id.
    return (FragmentLikedFieldsBinding)bind(component, view, R.layout.fragment_liked_fields);
  }
}
