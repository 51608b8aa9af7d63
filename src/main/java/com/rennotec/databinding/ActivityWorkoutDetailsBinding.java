/*
 * Abstract data-binding type for activity_workout_details that exposes the ImageViews ivBack and
 * ivHeader, the RecyclerView rvWorkouts and three TextViews. A subclass constructor passes these
 * views in already looked up, and the fields stay fixed from then on. The static inflate and bind
 * overloads hand the layout id to ViewDataBinding, which builds that subclass; the shorter forms
 * supply DataBindingUtil's default component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class ActivityWorkoutDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView rvWorkouts;

  @NonNull
  public final TextView tvExerciseTitle;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvNoOfExercises;

  /**
   * _localFieldCount is the number of observable fields the subclass will track. The views arrive
   * already resolved, and the parameter order here fixes the order in which a subclass must pass
   * them.
   */
  protected ActivityWorkoutDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivHeader, RecyclerView rvWorkouts,
      TextView tvExerciseTitle, TextView tvFeatured, TextView tvNoOfExercises) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.rvWorkouts = rvWorkouts;
    this.tvExerciseTitle = tvExerciseTitle;
    this.tvFeatured = tvFeatured;
    this.tvNoOfExercises = tvNoOfExercises;
  }

  @NonNull
  public static ActivityWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkoutDetailsBinding>inflateInternal(inflater, R.layout.activity_workout_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the deprecated two-argument form called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkoutDetailsBinding>inflateInternal(inflater, R.layout.activity_workout_details, null, false, component);
  }

  public static ActivityWorkoutDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkoutDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from activity_workout_details, because the layout id passed
    // here picks the binding class.
    return (ActivityWorkoutDetailsBinding)bind(component, view, R.layout.activity_workout_details);
  }
}
