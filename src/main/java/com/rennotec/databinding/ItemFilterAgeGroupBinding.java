/*
 * Declares the typed view fields for the item_filter_age_group layout, a CheckBox, a
 * RelativeLayout and a TextView, together with the static factories that create its binding. Each
 * inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.item_filter_age_group. Overloads without a component use DataBindingUtil's default one.
 * ItemFilterAgeGroupBindingImpl maps the views by id and passes them to the protected constructor,
 * which assigns each field once.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_filter_age_group layout. The layout declares no variables, so the
 * binding only holds the views with ids, set once by ItemFilterAgeGroupBindingImpl.
 */
public abstract class ItemFilterAgeGroupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbGrass;

  @NonNull
  public final RelativeLayout lytMain;

  @NonNull
  public final TextView tvText;

  /**
   * Argument order must follow the slots registered in ItemFilterAgeGroupBindingImpl: cbGrass is
   * 1, lytMain is 2 and tvText is 3.
   */
  protected ItemFilterAgeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbGrass, RelativeLayout lytMain, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGrass = cbGrass;
    this.lytMain = lytMain;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemFilterAgeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, adding the view to root is left to the caller, and root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterAgeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterAgeGroupBinding>inflateInternal(inflater, R.layout.item_filter_age_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterAgeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterAgeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // params.
    return ViewDataBinding.<ItemFilterAgeGroupBinding>inflateInternal(inflater, R.layout.item_filter_age_group, null, false, component);
  }

  public static ItemFilterAgeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterAgeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the runtime's result to this type.
    return (ItemFilterAgeGroupBinding)bind(component, view, R.layout.item_filter_age_group);
  }
}
