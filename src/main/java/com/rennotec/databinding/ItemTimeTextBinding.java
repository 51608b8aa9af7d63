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
 * Binding for item_time_text, whose only bound view is tvSelect. Instances come from the inflate
 * and bind helpers keyed on R.layout.item_time_text.
 */
public abstract class ItemTimeTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSelect;

  protected ItemTimeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ItemTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. That component is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ItemTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTimeTextBinding>inflateInternal(inflater, R.layout.item_time_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ItemTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and never attaches. The caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemTimeTextBinding>inflateInternal(inflater, R.layout.item_time_text, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTimeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ItemTimeTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout ID tells the library which binding class to build for this view.
    return (ItemTimeTextBinding)bind(bindingComponent, view, R.layout.item_time_text);
  }
}
