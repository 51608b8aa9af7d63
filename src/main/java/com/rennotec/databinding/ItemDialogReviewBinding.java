/*
 * Declares the data-binding holder for the item_dialog_review layout. It exposes seven typed
 * views: the app's ShapedDraweeView ivReview, a RatingBar, four TextViews and the plain View
 * viewShield. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.item_dialog_review, which returns the concrete subclass. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class ItemDialogReviewBinding extends ViewDataBinding {
  /**
   * The layout must use the app's ShapedDraweeView class at this id for the typed field to hold
   * it.
   */
  @NonNull
  public final ShapedDraweeView ivReview;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvRateValueReview;

  @NonNull
  public final TextView tvReviewDes;

  /**
   * Typed as a plain View, so the layout may use any view class at this id.
   */
  @NonNull
  public final View viewShield;

  /**
   * Protected, so only subclasses create it. They supply each view already cast to its field type,
   * and _localFieldCount sets how many observable fields the base class tracks.
   */
  protected ItemDialogReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedDraweeView ivReview, RatingBar ratingBar, TextView tvDate, TextView tvPeopleName,
      TextView tvRateValueReview, TextView tvReviewDes, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReview = ivReview;
    this.ratingBar = ratingBar;
    this.tvDate = tvDate;
    this.tvPeopleName = tvPeopleName;
    this.tvRateValueReview = tvRateValueReview;
    this.tvReviewDes = tvReviewDes;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemDialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so root may be null only when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogReviewBinding>inflateInternal(inflater, R.layout.item_dialog_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ItemDialogReviewBinding>inflateInternal(inflater, R.layout.item_dialog_review, null, false, component);
  }

  public static ItemDialogReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind is keyed by R.layout.item_dialog_review, and its result is cast to this
    // type.
    return (ItemDialogReviewBinding)bind(component, view, R.layout.item_dialog_review);
  }
}
