/*
 * Gives typed access to the five views with ids in the people_item layout. Each static entry point
 * goes through ViewDataBinding, which inflates R.layout.people_item or looks up an existing view
 * tree and returns the concrete PeopleItemBindingImpl. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Data binding for the people_item layout. The layout declares no variables, so the binding only
 * holds the views with ids, set once by PeopleItemBindingImpl.
 */
public abstract class PeopleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewShield;

  /**
   * Only subclasses call this, and they pass views already found by id. _localFieldCount is the
   * number of observed fields, which PeopleItemBindingImpl passes as 0 because the layout watches
   * nothing.
   */
  protected PeopleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCross, ShapedDraweeView ivUser, TextView tvFollow, TextView tvName,
      View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.ivUser = ivUser;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.viewShield = viewShield;
  }

  @NonNull
  public static PeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout params to the inflated view, but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PeopleItemBinding>inflateInternal(inflater, R.layout.people_item, root, attachToRoot, component);
  }

  @NonNull
  public static PeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes of the root view get no parent to resolve
    // against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PeopleItemBinding>inflateInternal(inflater, R.layout.people_item, null, false, component);
  }

  public static PeopleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeopleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for R.layout.people_item, and the cast narrows
    // that result to this type.
    return (PeopleItemBinding)bind(component, view, R.layout.people_item);
  }
}
