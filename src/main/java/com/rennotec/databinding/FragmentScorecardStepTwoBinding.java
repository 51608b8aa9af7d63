/*
 * Holds final references to the five id'd views of the fragment_scorecard_step_two layout: a text
 * input, an image view, a toolbar and two text views. Static factories either inflate that layout
 * or attach to a root inflated from it, going through ViewDataBinding to obtain a binding of this
 * type. Overloads without a component pass DataBindingUtil's default one.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentScorecardStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etScore;

  @NonNull
  public final ImageView ivCoverPic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTapupload;

  /**
   * Views arrive sorted by field name, from etScore to tvTapupload, and a subclass must pass them
   * in that order.
   */
  protected FragmentScorecardStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etScore, ImageView ivCoverPic, Toolbar toolbar,
      TextView tvShare, TextView tvTapupload) {
    // The parent records the component, root and local field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.etScore = etScore;
    this.ivCoverPic = ivCoverPic;
    this.toolbar = toolbar;
    this.tvShare = tvShare;
    this.tvTapupload = tvTapupload;
  }

  @NonNull
  public static FragmentScorecardStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScorecardStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is true, and returns the binding for the
    // new views.
    return ViewDataBinding.<FragmentScorecardStepTwoBinding>inflateInternal(inflater, R.layout.fragment_scorecard_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScorecardStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScorecardStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentScorecardStepTwoBinding>inflateInternal(inflater, R.layout.fragment_scorecard_step_two, null, false, component);
  }

  public static FragmentScorecardStepTwoBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScorecardStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_scorecard_step_two layout, and component is
    // passed on as the binding's DataBindingComponent.
    return (FragmentScorecardStepTwoBinding)bind(component, view, R.layout.fragment_scorecard_step_two);
  }
}
