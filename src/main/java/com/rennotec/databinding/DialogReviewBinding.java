/*
 * Abstract data binding for the review dialog layout. It exposes its RecyclerView and count
 * TextView as public final fields, which are set once by the subclass constructor. Every factory
 * delegates to ViewDataBinding.inflateInternal or bind with R.layout.dialog_review_, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class DialogReviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final TextView tvReviewCount;

  /**
   * Stores views already found by the implementation. _localFieldCount goes to ViewDataBinding,
   * and the implementation passes 0.
   */
  protected DialogReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReview, TextView tvReviewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReview = rvReview;
    this.tvReviewCount = tvReviewCount;
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller adds
    // getRoot() itself.
    return ViewDataBinding.<DialogReviewBinding>inflateInternal(inflater, R.layout.dialog_review_, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root view starts detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<DialogReviewBinding>inflateInternal(inflater, R.layout.dialog_review_, null, false, component);
  }

  @NonNull
  public static DialogReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's untyped binding for an existing view of this layout to this type.
    return (DialogReviewBinding)bind(component, view, R.layout.dialog_review_);
  }
}
