/*
 * Gives typed access to the one image view of the item_about_app layout, plus static factories
 * that either inflate that layout or attach to a view that is already inflated. Every overload
 * ends in one of two ViewDataBinding helpers with the layout id fixed. The library builds the
 * concrete subclass, and the result is returned as this type.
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

@SuppressWarnings("unchecked")
public abstract class ItemAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAboutApp;

  /**
   * The constructor only stores the view it is given. The subclass looks the view up before
   * calling it.
   */
  protected ItemAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAboutApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAboutApp = ivAboutApp;
  }

  @NonNull
  public static ItemAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers without a custom component reach the same
    // path as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAboutAppBinding>inflateInternal(inflater, R.layout.item_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The result still has to be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached. Its
    // layout_ attributes have no parent to resolve against.
    return ViewDataBinding.<ItemAboutAppBinding>inflateInternal(inflater, R.layout.item_about_app, null, false, component);
  }

  public static ItemAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view. The returned
    // object is cast to this type.
    return (ItemAboutAppBinding)bind(component, view, R.layout.item_about_app);
  }
}
