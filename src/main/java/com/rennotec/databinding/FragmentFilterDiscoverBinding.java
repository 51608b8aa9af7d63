/*
 * Exposes the views of the discover filter layout as typed final fields and offers static
 * factories. The inflate overloads create a fresh tree from R.layout.fragment_filter_discover, and
 * bind wraps a tree that exists already. Both paths use ViewDataBinding helpers that return a
 * concrete subclass, whose views reach this constructor and are each assigned once. The fields
 * cover three range sliders, three spinners, a checkbox, a payment row and many text views. The
 * toolbar is reached through toolbarFilter.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.utils.RangeSeekBarFilter;

public abstract class FragmentFilterDiscoverBinding extends ViewDataBinding {
  /**
   * One of three range slider views here, alongside distance and range.
   */
  @NonNull
  public final RangeSeekBarFilter age;

  @NonNull
  public final CheckBox cbPinGame;

  @NonNull
  public final RangeSeekBarFilter distance;

  /**
   * A RelativeLayout container, kept apart from the payment spinner and the tvPayment text.
   */
  @NonNull
  public final RelativeLayout lytPaymentType;

  @NonNull
  public final RangeSeekBarFilter range;

  @NonNull
  public final Spinner spinnerGameType;

  @NonNull
  public final Spinner spinnerMatchType;

  @NonNull
  public final Spinner spinnerPaymentType;

  /**
   * Holds the binding of the included toolbar layout rather than a view; its own fields expose the
   * toolbar views.
   */
  @NonNull
  public final ToolbarBinding toolbarFilter;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPriceMin;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvmatch;

  protected FragmentFilterDiscoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RangeSeekBarFilter age, CheckBox cbPinGame, RangeSeekBarFilter distance,
      RelativeLayout lytPaymentType, RangeSeekBarFilter range, Spinner spinnerGameType,
      Spinner spinnerMatchType, Spinner spinnerPaymentType, ToolbarBinding toolbarFilter,
      TextView tvAge, TextView tvApply, TextView tvDateValue, TextView tvDistance,
      TextView tvPayment, TextView tvPriceMin, TextView tvReset, TextView tvmatch) {
    // The local field count sets how many observed fields the base class tracks; the concrete
    // subclass passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.cbPinGame = cbPinGame;
    this.distance = distance;
    this.lytPaymentType = lytPaymentType;
    this.range = range;
    this.spinnerGameType = spinnerGameType;
    this.spinnerMatchType = spinnerMatchType;
    this.spinnerPaymentType = spinnerPaymentType;
    this.toolbarFilter = toolbarFilter;
    this.tvAge = tvAge;
    this.tvApply = tvApply;
    this.tvDateValue = tvDateValue;
    this.tvDistance = tvDistance;
    this.tvPayment = tvPayment;
    this.tvPriceMin = tvPriceMin;
    this.tvReset = tvReset;
    this.tvmatch = tvmatch;
  }

  @NonNull
  public static FragmentFilterDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false means root only supplies layout params.
    return ViewDataBinding.<FragmentFilterDiscoverBinding>inflateInternal(inflater, R.layout.fragment_filter_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the new root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterDiscoverBinding>inflateInternal(inflater, R.layout.fragment_filter_discover, null, false, component);
  }

  public static FragmentFilterDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the lookup by layout id to give a binding of this
    // type; the result is cast here.
    return (FragmentFilterDiscoverBinding)bind(component, view, R.layout.fragment_filter_discover);
  }
}
