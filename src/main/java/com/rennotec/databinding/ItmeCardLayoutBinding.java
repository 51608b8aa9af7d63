/*
 * Gives typed access to five views of the itme_card_layout data-binding layout, along with the
 * static factories that produce that access. A subclass constructor sets each view field once. The
 * inflate overloads create new views through ViewDataBinding.inflateInternal, while bind wraps a
 * view that already exists. Each shorter overload only adds DataBindingUtil.getDefaultComponent()
 * before it delegates.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class ItmeCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteCard;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCreditSavedCard;

  @NonNull
  public final TextView tvExpireActive;

  /**
   * Stores views the subclass has already resolved from the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ItmeCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteCard, ConstraintLayout layoutCard, TextView tvCardHolderName,
      TextView tvCreditSavedCard, TextView tvExpireActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteCard = ivDeleteCard;
    this.layoutCard = layoutCard;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCreditSavedCard = tvCreditSavedCard;
    this.tvExpireActive = tvExpireActive;
  }

  @NonNull
  public static ItmeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater derive layout parameters for the new view even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItmeCardLayoutBinding>inflateInternal(inflater, R.layout.itme_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItmeCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root into a
    // container itself.
    return ViewDataBinding.<ItmeCardLayoutBinding>inflateInternal(inflater, R.layout.itme_card_layout, null, false, component);
  }

  public static ItmeCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmeCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from itme_card_layout.
    return (ItmeCardLayoutBinding)bind(component, view, R.layout.itme_card_layout);
  }
}
