/*
 * Exposes the seventeen views with ids in item_image_small as public final fields and provides
 * static factories that inflate or bind that layout. The overloads without a component fetch
 * DataBindingUtil's default one and delegate to the deprecated overloads. Those pass the
 * item_image_small layout id to ViewDataBinding's inflateInternal or bind. Every factory ends in
 * one of those two base-class calls, so all of them yield the same kind of binding.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_image_small layout. The layout declares no variables, so the binding
 * only holds the views with ids, set once by ItemImageSmallBindingImpl.
 */
public abstract class ItemImageSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llAssist;

  @NonNull
  public final LinearLayout llGoals;

  @NonNull
  public final LinearLayout llNutmegs;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llScoreMain;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvNutmegs;

  @NonNull
  public final TextView tvOpponent;

  @NonNull
  public final TextView tvTimeDate;

  @NonNull
  public final View view;

  @NonNull
  public final View viewOverlay;

  /**
   * Parameters follow the same order as the fields, and several share a type, so a caller that
   * swaps two of them still compiles but wires the wrong views.
   */
  protected ItemImageSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivType, LinearLayout llAssist, LinearLayout llGoals,
      LinearLayout llNutmegs, LinearLayout llScore, LinearLayout llScoreMain,
      RelativeLayout rlScore, TextView tvAssist, TextView tvGameName, TextView tvGoal,
      TextView tvMyTeam, TextView tvNutmegs, TextView tvOpponent, TextView tvTimeDate, View view,
      View viewOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivType = ivType;
    this.llAssist = llAssist;
    this.llGoals = llGoals;
    this.llNutmegs = llNutmegs;
    this.llScore = llScore;
    this.llScoreMain = llScoreMain;
    this.rlScore = rlScore;
    this.tvAssist = tvAssist;
    this.tvGameName = tvGameName;
    this.tvGoal = tvGoal;
    this.tvMyTeam = tvMyTeam;
    this.tvNutmegs = tvNutmegs;
    this.tvOpponent = tvOpponent;
    this.tvTimeDate = tvTimeDate;
    this.view = view;
    this.viewOverlay = viewOverlay;
  }

  @NonNull
  public static ItemImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for it.
    return ViewDataBinding.<ItemImageSmallBinding>inflateInternal(inflater, R.layout.item_image_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root-level layout attributes are not applied and the view stays
    // unattached until a caller adds it.
    return ViewDataBinding.<ItemImageSmallBinding>inflateInternal(inflater, R.layout.item_image_small, null, false, component);
  }

  public static ItemImageSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_image_small, whose layout id is passed to the base bind;
    // the result is cast to this type.
    return (ItemImageSmallBinding)bind(component, view, R.layout.item_image_small);
  }
}
