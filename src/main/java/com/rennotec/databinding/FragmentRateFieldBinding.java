/*
 * Declares the views of the rate-field layout as public final fields for a data-binding subclass
 * to fill. Each inflate and bind overload either passes in the default binding component or takes
 * one explicitly. All of them then hand the fragment_rate_field layout to ViewDataBinding, which
 * creates the subclass instance.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentRateFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReview;

  @NonNull
  public final RatingBar ratingSpeed;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewTool;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views arrive
   * already resolved and are stored as they are.
   */
  protected FragmentRateFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReview, RatingBar ratingSpeed, Toolbar toolbar, TextView tvDate, TextView tvName,
      TextView tvSubmit, TextView tvTime, View viewTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReview = etReview;
    this.ratingSpeed = ratingSpeed;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.viewTool = viewTool;
  }

  @NonNull
  public static FragmentRateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_rate_field and binds the result. attachToParent is passed
    // through unchanged.
    return ViewDataBinding.<FragmentRateFieldBinding>inflateInternal(inflater, R.layout.fragment_rate_field, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRateFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRateFieldBinding>inflateInternal(inflater, R.layout.fragment_rate_field, null, false, component);
  }

  @NonNull
  public static FragmentRateFieldBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRateFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind creating a binding for the fragment_rate_field
    // layout ID given here.
    return (FragmentRateFieldBinding)bind(component, view, R.layout.fragment_rate_field);
  }
}
