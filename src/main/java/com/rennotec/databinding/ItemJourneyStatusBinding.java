/*
 * Exposes five views of a journey-status item as final fields and creates instances for the
 * item_journey_status layout. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads end in the base bind, both given this layout, and the library then runs a subclass
 * constructor that passes in the views it found. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class ItemJourneyStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView frame;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout layoutShieldCat;

  @NonNull
  public final TextView tvCompXP;

  @NonNull
  public final TextView tvXP;

  /**
   * Each view is stored as passed, with parameters in alphabetical order of field name, so callers
   * must match that order; _localFieldCount goes straight to the base class.
   */
  protected ItemJourneyStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView frame, ImageView ivStatus, ConstraintLayout layoutShieldCat,
      TextView tvCompXP, TextView tvXP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.ivStatus = ivStatus;
    this.layoutShieldCat = layoutShieldCat;
    this.tvCompXP = tvCompXP;
    this.tvXP = tvXP;
  }

  @NonNull
  public static ItemJourneyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJourneyStatusBinding>inflateInternal(inflater, R.layout.item_journey_status, null, false, component);
  }

  @NonNull
  public static ItemJourneyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJourneyStatusBinding>inflateInternal(inflater, R.layout.item_journey_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJourneyStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_journey_status.
    return (ItemJourneyStatusBinding)bind(component, view, R.layout.item_journey_status);
  }
}
