/*
 * Declares the CheckBox and TextView of the item_check_box layout as public final fields of an
 * abstract ViewDataBinding, filled once by a subclass through the protected constructor. The
 * static inflate and bind methods route to ViewDataBinding with R.layout.item_check_box, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed to a deprecated overload.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_check_box layout. The layout declares no variables, so the binding
 * only holds the views with ids, set once by ItemCheckBoxBindingImpl.
 */
public abstract class ItemCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbGrass;

  @NonNull
  public final TextView tvText;

  /**
   * cbGrass and tvText arrive already cast by the subclass from its slot array.
   */
  protected ItemCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbGrass, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGrass = cbGrass;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckBoxBinding>inflateInternal(inflater, R.layout.item_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no container layout params.
    return ViewDataBinding.<ItemCheckBoxBinding>inflateInternal(inflater, R.layout.item_check_box, null, false, component);
  }

  public static ItemCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_check_box; the layout id selects which binding
    // the base bind creates.
    return (ItemCheckBoxBinding)bind(component, view, R.layout.item_check_box);
  }
}
