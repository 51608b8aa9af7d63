/*
 * Declares the typed handle for item_register_progress, which holds three ImageViews, plus static
 * factories that inflate the layout or wrap an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those pass
 * R.layout.item_register_progress to ViewDataBinding's inflateInternal or bind.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_register_progress layout. The layout declares no variables, so the
 * binding only holds the views with ids, set once by ItemRegisterProgressBindingImpl.
 */
public abstract class ItemRegisterProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCheckBoxOne;

  @NonNull
  public final ImageView icCheckBoxThree;

  @NonNull
  public final ImageView icCheckBoxTwo;

  /**
   * The parameter order is One, Three, Two, matching the field order rather than the numeric one.
   * ItemRegisterProgressBindingImpl passes slots 1, 2 and 3 in that order. Reordering these
   * parameters without changing the slots would swap the check boxes with no error, since all
   * three are ImageViews.
   */
  protected ItemRegisterProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCheckBoxOne, ImageView icCheckBoxThree, ImageView icCheckBoxTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCheckBoxOne = icCheckBoxOne;
    this.icCheckBoxThree = icCheckBoxThree;
    this.icCheckBoxTwo = icCheckBoxTwo;
  }

  @NonNull
  public static ItemRegisterProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegisterProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegisterProgressBinding>inflateInternal(inflater, R.layout.item_register_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegisterProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegisterProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view gets no layout parameters from a parent.
    return ViewDataBinding.<ItemRegisterProgressBinding>inflateInternal(inflater, R.layout.item_register_progress, null, false, component);
  }

  public static ItemRegisterProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegisterProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating a new one.
    return (ItemRegisterProgressBinding)bind(component, view, R.layout.item_register_progress);
  }
}
