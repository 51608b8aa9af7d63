/*
 * Binding type for dialog_bottom_language that declares no views of its own, leaving only the root
 * from ViewDataBinding. The overloads without a component supply DataBindingUtil's default and
 * call the versions that hand the layout id to ViewDataBinding.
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

public abstract class DialogBottomLanguageBinding extends ViewDataBinding {
  protected DialogBottomLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBottomLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null because the layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomLanguageBinding>inflateInternal(inflater, R.layout.dialog_bottom_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomLanguageBinding>inflateInternal(inflater, R.layout.dialog_bottom_language, null, false, component);
  }

  public static DialogBottomLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view inflated from dialog_bottom_language.
    return (DialogBottomLanguageBinding)bind(component, view, R.layout.dialog_bottom_language);
  }
}
