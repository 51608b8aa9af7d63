/*
 * Declares the typed view fields for the item_field_result layout and the static factories that
 * create its binding. Each inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.item_field_result, and those without a component use DataBindingUtil's default one. The
 * twelve final fields are set once by the protected constructor, which ItemFieldResultBindingImpl
 * calls with views it has mapped by id. The progress field is typed as the project's
 * AVLoadingIndicatorView.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;

/**
 * Data binding for the item_field_result layout. The layout declares no variables, so the binding
 * only holds the views with ids, set once by ItemFieldResultBindingImpl.
 */
public abstract class ItemFieldResultBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewFieldResult;

  @NonNull
  public final ImageView ivField;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFieldSize;

  @NonNull
  public final TextView tvFieldType;

  @NonNull
  public final TextView tvFiledName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameter order must match the slots ItemFieldResultBindingImpl casts from:
   * cardViewFieldResult is slot 1 and tvPrice is slot 12. Swapping two TextView parameters would
   * bind the wrong view without any error.
   */
  protected ItemFieldResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewFieldResult, ImageView ivField, AVLoadingIndicatorView progress,
      RelativeLayout rlMain, TextView tvAddress, TextView tvAvgRating, TextView tvDescription,
      TextView tvDistance, TextView tvFieldSize, TextView tvFieldType, TextView tvFiledName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFieldResult = cardViewFieldResult;
    this.ivField = ivField;
    this.progress = progress;
    this.rlMain = rlMain;
    this.tvAddress = tvAddress;
    this.tvAvgRating = tvAvgRating;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvFieldSize = tvFieldSize;
    this.tvFieldType = tvFieldType;
    this.tvFiledName = tvFiledName;
    this.tvPrice = tvPrice;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static ItemFieldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFieldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFieldResultBinding>inflateInternal(inflater, R.layout.item_field_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFieldResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFieldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params that need one are not generated for the root.
    return ViewDataBinding.<ItemFieldResultBinding>inflateInternal(inflater, R.layout.item_field_result, null, false, component);
  }

  /**
   * Uses the default component, which is null unless the app has set one.
   */
  public static ItemFieldResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFieldResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_field_result; the cast assumes the runtime returned
    // this layout's binding.
    return (ItemFieldResultBinding)bind(component, view, R.layout.item_field_result);
  }
}
