/*
 * Declares the data-binding class for fragment_book_field, whose only exposed member is the
 * binding of an included layout; a subclass created by the data-binding runtime does the concrete
 * work. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with
 * this layout's id. The shorter forms supply DataBindingUtil's default component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentBookFieldBinding extends ViewDataBinding {
  /**
   * Binding for the included layout_book_field, created when the enclosing layout is mapped; its
   * own views are reached through it.
   */
  @NonNull
  public final LayoutBookFieldBinding bookFieldLayout;

  protected FragmentBookFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBookFieldBinding bookFieldLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookFieldLayout = bookFieldLayout;
  }

  @NonNull
  public static FragmentBookFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal returns the binding for the inflated root, so the cast type must match this
    // layout.
    return ViewDataBinding.<FragmentBookFieldBinding>inflateInternal(inflater, R.layout.fragment_book_field, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBookFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBookFieldBinding>inflateInternal(inflater, R.layout.fragment_book_field, null, false, bindingComponent);
  }

  public static FragmentBookFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookFieldBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the runtime which binding class to create for the view.
    return (FragmentBookFieldBinding) bind(bindingComponent, view, R.layout.fragment_book_field);
  }
}
