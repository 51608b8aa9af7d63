/*
 * Exposes three views of dialog_journey_points as final fields and provides static factories for
 * the binding. They are a full-journey image, a LinearLayout container and a RecyclerView. Inflate
 * overloads resolve to ViewDataBinding.inflateInternal on this layout id, and bind overloads wrap
 * an already inflated view. The default-component variants pass
 * DataBindingUtil.getDefaultComponent(). Nothing here sets an adapter on the RecyclerView, so it
 * shows items only once the caller gives it one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class DialogJourneyPointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFullJourney;

  @NonNull
  public final LinearLayout layoutMainJourney;

  @NonNull
  public final RecyclerView rvJourneyInfo;

  /**
   * Stores each view once in a final field; _localFieldCount passes to the base class for its
   * observed-field bookkeeping.
   */
  protected DialogJourneyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFullJourney, LinearLayout layoutMainJourney, RecyclerView rvJourneyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFullJourney = ivFullJourney;
    this.layoutMainJourney = layoutMainJourney;
    this.rvJourneyInfo = rvJourneyInfo;
  }

  @NonNull
  public static DialogJourneyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJourneyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must be non-null in
    // that case.
    return ViewDataBinding.<DialogJourneyPointsBinding>inflateInternal(inflater, R.layout.dialog_journey_points, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJourneyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJourneyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogJourneyPointsBinding>inflateInternal(inflater, R.layout.dialog_journey_points, null, false, component);
  }

  public static DialogJourneyPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJourneyPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view carries dialog_journey_points, the id handed to the base bind.
    return (DialogJourneyPointsBinding)bind(component, view, R.layout.dialog_journey_points);
  }
}
