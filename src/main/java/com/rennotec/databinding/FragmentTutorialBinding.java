/*
 * Gives typed access to the single ImageView of the fragment_tutorial layout, plus static calls
 * that either inflate that layout or attach to a view that is already inflated. Each overload
 * without a component argument forwards to its twin with DataBindingUtil's default component. Both
 * paths end in ViewDataBinding, which uses R.layout.fragment_tutorial to build the concrete
 * binding.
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

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  /**
   * Set once by a subclass constructor and never reassigned, so callers can use it directly
   * instead of looking the view up.
   */
  @NonNull
  public final ImageView ivTutorialImage;

  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTutorialImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTutorialImage = ivTutorialImage;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the root only shapes the new view's layout params and
    // the view stays detached, as with LayoutInflater.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated view gets no parent layout params.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  public static FragmentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the
    // result is cast to this type.
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
