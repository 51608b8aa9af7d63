/*
 * Declares the data-binding class for the dialog_future_star layout, exposing its star image and
 * root linear layout as fields. Every factory funnels into ViewDataBinding's inflateInternal or
 * bind with that layout id. The non-deprecated overloads supply DataBindingUtil's default
 * component, and DialogFutureStarBindingImpl supplies the behaviour.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class DialogFutureStarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFutureStar;

  @NonNull
  public final LinearLayout layoutMainJourney;

  /**
   * Protected, so only subclasses call it; DialogFutureStarBindingImpl passes 0 for
   * _localFieldCount and the views it mapped.
   */
  protected DialogFutureStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFutureStar, LinearLayout layoutMainJourney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFutureStar = ivFutureStar;
    this.layoutMainJourney = layoutMainJourney;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static DialogFutureStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFutureStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFutureStarBinding>inflateInternal(inflater, R.layout.dialog_future_star, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFutureStarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFutureStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFutureStarBinding>inflateInternal(inflater, R.layout.dialog_future_star, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_future_star layout, since bind is called with that
   * layout id.
   */
  public static DialogFutureStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFutureStarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFutureStarBinding)bind(component, view, R.layout.dialog_future_star);
  }
}
