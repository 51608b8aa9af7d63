/*
 * Gives typed access to six text views of the dialog_confirm_profile_details layout and static
 * helpers that inflate the layout or wrap an existing view. Each inflate call resolves through
 * ViewDataBinding.inflateInternal with this one layout id, and each bind call through the base
 * class bind. Callers therefore always receive the concrete binding class the library pairs with
 * the layout. The etCity and etNationality fields are typed as TextView here despite their prefix,
 * so only TextView methods are available on them.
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

public abstract class DialogConfirmProfileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView etCity;

  @NonNull
  public final TextView etNationality;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvSecondary;

  /**
   * Called by the concrete subclass with views already cast to TextView; the order is alphabetical
   * by field name, not the order in which they appear in the layout.
   */
  protected DialogConfirmProfileDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etCity, TextView etNationality, TextView tvFlag,
      TextView tvPrimary, TextView tvProceed, TextView tvSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCity = etCity;
    this.etNationality = etNationality;
    this.tvFlag = tvFlag;
    this.tvPrimary = tvPrimary;
    this.tvProceed = tvProceed;
    this.tvSecondary = tvSecondary;
  }

  @NonNull
  public static DialogConfirmProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is supplied with attachToRoot false, the inflated root gets the parent's
    // layout parameters but is not added to it.
    return ViewDataBinding.<DialogConfirmProfileDetailsBinding>inflateInternal(inflater, R.layout.dialog_confirm_profile_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's own layout parameters are dropped until the view is attached
    // somewhere.
    return ViewDataBinding.<DialogConfirmProfileDetailsBinding>inflateInternal(inflater, R.layout.dialog_confirm_profile_details, null, false, component);
  }

  public static DialogConfirmProfileDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmProfileDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding; the view must have been inflated from
    // dialog_confirm_profile_details.
    return (DialogConfirmProfileDetailsBinding)bind(component, view, R.layout.dialog_confirm_profile_details);
  }
}
