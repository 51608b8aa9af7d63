/*
 * Gives typed access to the Toolbar and its TextView in the toolbar layout. All inflate and bind
 * entry points hand R.layout.toolbar to ViewDataBinding, which creates ToolbarBindingImpl. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the toolbar layout. The layout declares no variables, so the binding only holds
 * the views with ids, set once by ToolbarBindingImpl.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolBarFab;

  @NonNull
  public final TextView tvToolBarFab;

  /**
   * Only subclasses call this, with both views already found by id. _localFieldCount is 0 because
   * the layout observes no fields.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolBarFab, TextView tvToolBarFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBarFab = toolBarFab;
    this.tvToolBarFab = tvToolBarFab;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root gives the inflated toolbar layout params but does not receive
    // it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the result stands alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.toolbar selects the binding inside ViewDataBinding.bind, and the cast narrows its
    // result to ToolbarBinding.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
