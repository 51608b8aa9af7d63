/*
 * Holds typed references to the sixteen views of the fragment_filter_player layout: five
 * RangeSeekBarFilter controls, three spinners, seven text views and the binding of an included
 * toolbar layout. Every static inflate and bind method ends in ViewDataBinding with this layout
 * ID, which yields a subclass instance that sets these final fields through the protected
 * constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.utils.RangeSeekBarFilter;

public abstract class FragmentFilterPlayerBinding extends ViewDataBinding {
  /**
   * RangeSeekBarFilter is a view class from this program's utils package; this binding only keeps
   * the instance found in the layout.
   */
  @NonNull
  public final RangeSeekBarFilter numberAssists;

  @NonNull
  public final RangeSeekBarFilter numberGoals;

  @NonNull
  public final RangeSeekBarFilter numberRating;

  @NonNull
  public final RangeSeekBarFilter range;

  @NonNull
  public final RangeSeekBarFilter rating;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerPri;

  @NonNull
  public final Spinner spinnerSec;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvNumberAssists;

  @NonNull
  public final TextView tvNumberGoals;

  @NonNull
  public final TextView tvNumberRating;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReset;

  /**
   * The parameters come in alphabetical order of field name, not layout order, and subclasses must
   * pass the views in exactly this order.
   */
  protected FragmentFilterPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RangeSeekBarFilter numberAssists, RangeSeekBarFilter numberGoals,
      RangeSeekBarFilter numberRating, RangeSeekBarFilter range, RangeSeekBarFilter rating,
      Spinner spinnerCity, Spinner spinnerPri, Spinner spinnerSec, ToolbarBinding toolbarLayout,
      TextView tvAge, TextView tvApply, TextView tvNumberAssists, TextView tvNumberGoals,
      TextView tvNumberRating, TextView tvRating, TextView tvReset) {
    // The subclass passes 1 for its one observed field, the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.numberAssists = numberAssists;
    this.numberGoals = numberGoals;
    this.numberRating = numberRating;
    this.range = range;
    this.rating = rating;
    this.spinnerCity = spinnerCity;
    this.spinnerPri = spinnerPri;
    this.spinnerSec = spinnerSec;
    this.toolbarLayout = toolbarLayout;
    this.tvAge = tvAge;
    this.tvApply = tvApply;
    this.tvNumberAssists = tvNumberAssists;
    this.tvNumberGoals = tvNumberGoals;
    this.tvNumberRating = tvNumberRating;
    this.tvRating = tvRating;
    this.tvReset = tvReset;
  }

  @NonNull
  public static FragmentFilterPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it provides layout params, and attachToRoot decides whether the inflated
    // view is also added to it.
    return ViewDataBinding.<FragmentFilterPlayerBinding>inflateInternal(inflater, R.layout.fragment_filter_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and unattached, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentFilterPlayerBinding>inflateInternal(inflater, R.layout.fragment_filter_player, null, false, component);
  }

  public static FragmentFilterPlayerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from fragment_filter_player.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up by layout ID and returns a general binding, which is cast here.
    return (FragmentFilterPlayerBinding)bind(component, view, R.layout.fragment_filter_player);
  }
}
