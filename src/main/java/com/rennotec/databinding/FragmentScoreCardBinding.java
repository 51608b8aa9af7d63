/*
 * Exposes final references to the seventeen id'd views of the fragment_score_card layout: five
 * text inputs, ten image views, a toolbar and a submit text. Static factories inflate that layout,
 * or attach to a root already inflated from it, via ViewDataBinding, which returns a binding of
 * this type. The overloads without a component use DataBindingUtil's default one. The fields are
 * assigned once in the constructor and never change.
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

public abstract class FragmentScoreCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAssists;

  @NonNull
  public final EditText etGoals;

  @NonNull
  public final EditText etNut;

  @NonNull
  public final EditText etOppo;

  @NonNull
  public final EditText etTeam;

  @NonNull
  public final ImageView ivAssistsOne;

  @NonNull
  public final ImageView ivAssistsTwo;

  @NonNull
  public final ImageView ivGoalsOne;

  @NonNull
  public final ImageView ivGoalsTwo;

  @NonNull
  public final ImageView ivNutOne;

  @NonNull
  public final ImageView ivNutTwo;

  @NonNull
  public final ImageView ivOpponentOne;

  @NonNull
  public final ImageView ivOpponentTwo;

  @NonNull
  public final ImageView ivTeamOne;

  @NonNull
  public final ImageView ivTeamTwo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubmitScore;

  /**
   * Views arrive sorted by field name, so etAssists comes first and tvSubmitScore last. etOppo and
   * ivOpponentOne sort apart because their names differ, so a subclass must pass each view by
   * name.
   */
  protected FragmentScoreCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAssists, EditText etGoals, EditText etNut, EditText etOppo, EditText etTeam,
      ImageView ivAssistsOne, ImageView ivAssistsTwo, ImageView ivGoalsOne, ImageView ivGoalsTwo,
      ImageView ivNutOne, ImageView ivNutTwo, ImageView ivOpponentOne, ImageView ivOpponentTwo,
      ImageView ivTeamOne, ImageView ivTeamTwo, Toolbar toolbar, TextView tvSubmitScore) {
    // The parent stores the component, root and local field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAssists = etAssists;
    this.etGoals = etGoals;
    this.etNut = etNut;
    this.etOppo = etOppo;
    this.etTeam = etTeam;
    this.ivAssistsOne = ivAssistsOne;
    this.ivAssistsTwo = ivAssistsTwo;
    this.ivGoalsOne = ivGoalsOne;
    this.ivGoalsTwo = ivGoalsTwo;
    this.ivNutOne = ivNutOne;
    this.ivNutTwo = ivNutTwo;
    this.ivOpponentOne = ivOpponentOne;
    this.ivOpponentTwo = ivOpponentTwo;
    this.ivTeamOne = ivTeamOne;
    this.ivTeamTwo = ivTeamTwo;
    this.toolbar = toolbar;
    this.tvSubmitScore = tvSubmitScore;
  }

  @NonNull
  public static FragmentScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // the inflated views.
    return ViewDataBinding.<FragmentScoreCardBinding>inflateInternal(inflater, R.layout.fragment_score_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment here, so parent layout params are not applied and the
    // caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentScoreCardBinding>inflateInternal(inflater, R.layout.fragment_score_card, null, false, component);
  }

  public static FragmentScoreCardBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_score_card layout. component becomes the
    // binding's DataBindingComponent.
    return (FragmentScoreCardBinding)bind(component, view, R.layout.fragment_score_card);
  }
}
