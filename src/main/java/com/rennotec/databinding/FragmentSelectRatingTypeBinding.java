/*
 * Declares typed view fields for fragment_select_rating_type (two CardViews, a Toolbar and three
 * TextViews) on top of the data binding runtime. FragmentSelectRatingTypeBindingImpl fills these
 * fields through the protected constructor. Each inflate and bind overload without a component
 * substitutes DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that
 * takes one. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding's bind with
 * this layout's id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentSelectRatingTypeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDetailedRating;

  @NonNull
  public final CardView cvSummaryRating;

  @NonNull
  public final TextView tcSummary;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDetailed;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Parameters are in alphabetical order of field name, and the Impl casts each slot to the
   * matching position. Two CardViews and three TextViews share types, so a swapped argument would
   * still compile.
   */
  protected FragmentSelectRatingTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvDetailedRating, CardView cvSummaryRating, TextView tcSummary,
      Toolbar toolbar, TextView tvDetailed, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDetailedRating = cvDetailedRating;
    this.cvSummaryRating = cvSummaryRating;
    this.tcSummary = tcSummary;
    this.toolbar = toolbar;
    this.tvDetailed = tvDetailed;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static FragmentSelectRatingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the inflated root layout params from that
    // container without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectRatingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectRatingTypeBinding>inflateInternal(inflater, R.layout.fragment_select_rating_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectRatingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectRatingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root belongs to no container.
    return ViewDataBinding.<FragmentSelectRatingTypeBinding>inflateInternal(inflater, R.layout.fragment_select_rating_type, null, false, component);
  }

  public static FragmentSelectRatingTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectRatingTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this type.
    return (FragmentSelectRatingTypeBinding)bind(component, view, R.layout.fragment_select_rating_type);
  }
}
