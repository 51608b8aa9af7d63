/*
 * Declares typed, final references to the views of the fragment_myskills layout: text labels,
 * linear and relative containers, a toolbar, eight RangeSeekBar controls and the child binding of
 * an included layout. Values reach these fields only through the protected constructor, which a
 * concrete subclass calls with views found in the inflated hierarchy. The static inflate overloads
 * create a fresh hierarchy from R.layout.fragment_myskills, and the bind overloads attach to a
 * view already inflated from it. Both pass the default DataBindingComponent when the caller gives
 * none.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.utils.RangeSeekBar;

public abstract class FragmentMyskillsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  /**
   * A nested binding for the included item_register_progress layout rather than a view; its own
   * views are reached through it.
   */
  @NonNull
  public final ItemRegisterProgressBinding itemProgress;

  @NonNull
  public final LinearLayout llPrimary;

  @NonNull
  public final LinearLayout llSecondary;

  @NonNull
  public final LinearLayout llSkills;

  /**
   * The three rangeSeekbar fields and the five seekbar fields all share the RangeSeekBar type;
   * only their names tell them apart.
   */
  @NonNull
  public final RangeSeekBar rangeSeekbarAttitude;

  @NonNull
  public final RangeSeekBar rangeSeekbarGoalKeeping;

  @NonNull
  public final RangeSeekBar rangeSeekbartvDefence;

  @NonNull
  public final LinearLayout rlDefence;

  @NonNull
  public final LinearLayout rlGoalKeeping;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RangeSeekBar seekbarDribbling;

  @NonNull
  public final RangeSeekBar seekbarPassing;

  @NonNull
  public final RangeSeekBar seekbarShooting;

  @NonNull
  public final RangeSeekBar seekbarSpeed;

  @NonNull
  public final RangeSeekBar seekbarStamina;

  /**
   * Typed as the androidx.appcompat Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar setupToolbar;

  @NonNull
  public final TextView tvAttitude;

  @NonNull
  public final TextView tvAvgSkills;

  @NonNull
  public final TextView tvDribbling;

  @NonNull
  public final TextView tvPassing;

  @NonNull
  public final TextView tvPri;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvRateYourSkills;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final TextView tvSelectSkills;

  @NonNull
  public final TextView tvSelectpos;

  @NonNull
  public final TextView tvShooting;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStamina;

  /**
   * Parameters are in alphabetical order of field name, not layout order. Because many share a
   * type, a view passed in the wrong position still compiles and silently lands in the wrong
   * field, so callers must follow this order exactly.
   */
  protected FragmentMyskillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ItemRegisterProgressBinding itemProgress, LinearLayout llPrimary,
      LinearLayout llSecondary, LinearLayout llSkills, RangeSeekBar rangeSeekbarAttitude,
      RangeSeekBar rangeSeekbarGoalKeeping, RangeSeekBar rangeSeekbartvDefence,
      LinearLayout rlDefence, LinearLayout rlGoalKeeping, RelativeLayout rlLogin,
      RangeSeekBar seekbarDribbling, RangeSeekBar seekbarPassing, RangeSeekBar seekbarShooting,
      RangeSeekBar seekbarSpeed, RangeSeekBar seekbarStamina, Toolbar setupToolbar,
      TextView tvAttitude, TextView tvAvgSkills, TextView tvDribbling, TextView tvPassing,
      TextView tvPri, TextView tvPrimary, TextView tvRateYourSkills, TextView tvSec,
      TextView tvSecondary, TextView tvSelectSkills, TextView tvSelectpos, TextView tvShooting,
      TextView tvSpeed, TextView tvStamina) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.itemProgress = itemProgress;
    this.llPrimary = llPrimary;
    this.llSecondary = llSecondary;
    this.llSkills = llSkills;
    this.rangeSeekbarAttitude = rangeSeekbarAttitude;
    this.rangeSeekbarGoalKeeping = rangeSeekbarGoalKeeping;
    this.rangeSeekbartvDefence = rangeSeekbartvDefence;
    this.rlDefence = rlDefence;
    this.rlGoalKeeping = rlGoalKeeping;
    this.rlLogin = rlLogin;
    this.seekbarDribbling = seekbarDribbling;
    this.seekbarPassing = seekbarPassing;
    this.seekbarShooting = seekbarShooting;
    this.seekbarSpeed = seekbarSpeed;
    this.seekbarStamina = seekbarStamina;
    this.setupToolbar = setupToolbar;
    this.tvAttitude = tvAttitude;
    this.tvAvgSkills = tvAvgSkills;
    this.tvDribbling = tvDribbling;
    this.tvPassing = tvPassing;
    this.tvPri = tvPri;
    this.tvPrimary = tvPrimary;
    this.tvRateYourSkills = tvRateYourSkills;
    this.tvSec = tvSec;
    this.tvSecondary = tvSecondary;
    this.tvSelectSkills = tvSelectSkills;
    this.tvSelectpos = tvSelectpos;
    this.tvShooting = tvShooting;
    this.tvSpeed = tvSpeed;
    this.tvStamina = tvStamina;
  }

  @NonNull
  public static FragmentMyskillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated hierarchy to root when attachToRoot is true and root is non-null;
    // otherwise root, if given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyskillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyskillsBinding) ViewDataBinding.<FragmentMyskillsBinding>inflateInternal(inflater, R.layout.fragment_myskills, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyskillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyskillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hierarchy comes back detached, with no parent to generate layout parameters for its top
    // view.
    return (FragmentMyskillsBinding) ViewDataBinding.<FragmentMyskillsBinding>inflateInternal(inflater, R.layout.fragment_myskills, null, false, component);
  }

  public static FragmentMyskillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyskillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which layout's binding to create for the view.
    return (FragmentMyskillsBinding)bind(component, view, R.layout.fragment_myskills);
  }
}
