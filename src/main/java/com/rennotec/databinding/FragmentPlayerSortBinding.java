/*
 * Abstract data-binding base for the fragment_player_sort layout, exposing a RadioGroup, five
 * RadioButtons, a Toolbar and a TextView as public fields set once by the constructor. Its inflate
 * and bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id, filling in DataBindingUtil's default component when none is given.
 * FragmentPlayerSortBindingImpl supplies the concrete mapping and passes the views in this
 * constructor's parameter order.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentPlayerSortBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbLocation;

  @NonNull
  public final RadioButton rbNumberOfAssists;

  @NonNull
  public final RadioButton rbNumberOfGoals;

  @NonNull
  public final RadioButton rbNumberOfRating;

  @NonNull
  public final RadioButton rbRating;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApply;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order used by the
   * subclass, so the subclass reads its mapped slots out of sequence to match.
   */
  protected FragmentPlayerSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton rbLocation, RadioButton rbNumberOfAssists,
      RadioButton rbNumberOfGoals, RadioButton rbNumberOfRating, RadioButton rbRating,
      Toolbar toolbar, TextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rbLocation = rbLocation;
    this.rbNumberOfAssists = rbNumberOfAssists;
    this.rbNumberOfGoals = rbNumberOfGoals;
    this.rbNumberOfRating = rbNumberOfRating;
    this.rbRating = rbRating;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
  }

  @NonNull
  public static FragmentPlayerSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers avoid the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerSortBinding>inflateInternal(inflater, R.layout.fragment_player_sort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is unattached and has no parent layout params.
    return ViewDataBinding.<FragmentPlayerSortBinding>inflateInternal(inflater, R.layout.fragment_player_sort, null, false, component);
  }

  public static FragmentPlayerSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the result
    // is cast to this type.
    return (FragmentPlayerSortBinding)bind(component, view, R.layout.fragment_player_sort);
  }
}
