/*
 * Binding type for dialog_bottom_game_notification with no view fields, so it gives access only to
 * the root through ViewDataBinding. Its inflate and bind overloads fill in DataBindingUtil's
 * default component where none is given and pass the layout id to ViewDataBinding.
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

public abstract class DialogBottomGameNotificationBinding extends ViewDataBinding {
  protected DialogBottomGameNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBottomGameNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null because it receives the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomGameNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomGameNotificationBinding>inflateInternal(inflater, R.layout.dialog_bottom_game_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomGameNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomGameNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomGameNotificationBinding>inflateInternal(inflater, R.layout.dialog_bottom_game_notification, null, false, component);
  }

  public static DialogBottomGameNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomGameNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view was inflated from dialog_bottom_game_notification, so the
    // id resolves to a subclass of this type.
    return (DialogBottomGameNotificationBinding)bind(component, view, R.layout.dialog_bottom_game_notification);
  }
}
