/*
 * Declares the data-binding type for the promotion layout, holding its text view and ViewPager as
 * fields and leaving the binding work to a subclass. Every static factory forwards to the
 * ViewDataBinding helpers with the fragment_promotion layout id. When the caller gives no
 * component, the factory supplies DataBindingUtil's default component. The data-binding library
 * then returns the concrete binding registered for that layout, which these methods cast to this
 * type.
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
import androidx.viewpager.widget.ViewPager;

import com.rennotec.R;

public abstract class FragmentPromotionBinding extends ViewDataBinding {

  public final TextView tvGone;

  public final ViewPager vpPromo;

  /**
   * _localFieldCount is handed straight to ViewDataBinding and sets how many observable fields the
   * binding can track. The subclass in this document passes 0.
   */
  protected FragmentPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGone, ViewPager vpPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGone = tvGone;
    this.vpPromo = vpPromo;
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated component overload with the default component, so the layout is
    // inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as above, but attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_promotion and returns the binding the library maps to it.
    // The explicit type argument fixes the return type.
    return ViewDataBinding.<FragmentPromotionBinding>inflateInternal(inflater, R.layout.fragment_promotion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached.
    return ViewDataBinding.<FragmentPromotionBinding>inflateInternal(inflater, R.layout.fragment_promotion, null, false, component);
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding registered under fragment_promotion for this view, then
    // casts it to this type.
    return (FragmentPromotionBinding)bind(component, view, R.layout.fragment_promotion);
  }
}
