/*
 * Abstract data binding type for the item_year_of_birth layout. It keeps the one TextView that has
 * an id. Its static inflate and bind methods give the layout id to ViewDataBinding, which returns
 * the concrete binding for that layout. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads that take one.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_year_of_birth layout. The layout declares no variables, so the binding
 * only holds the views with ids, set once by ItemYearOfBirthBindingImpl.
 */
public abstract class ItemYearOfBirthBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected ItemYearOfBirthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    // _localFieldCount is the number of observable fields the subclass registers. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemYearOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that set none get the same binding as the deprecated
    // overload with null logic left to the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYearOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_year_of_birth under root, attaching only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ItemYearOfBirthBinding>inflateInternal(inflater, R.layout.item_year_of_birth, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYearOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYearOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the root's layout parameters from the file
    // are not applied.
    return ViewDataBinding.<ItemYearOfBirthBinding>inflateInternal(inflater, R.layout.item_year_of_birth, null, false, component);
  }

  public static ItemYearOfBirthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYearOfBirthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is then cast
    // to this type.
    return (ItemYearOfBirthBinding)bind(component, view, R.layout.item_year_of_birth);
  }
}
