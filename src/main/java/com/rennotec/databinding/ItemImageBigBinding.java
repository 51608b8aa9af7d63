/*
 * Declares the typed view fields of the item_image_big layout for the data binding framework
 * rather than plain view binding. The class is abstract. Its static inflate and bind methods
 * delegate to ViewDataBinding, which inflates or binds the layout resource and returns an instance
 * with the seventeen view fields set through the protected constructor. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), while the deprecated ones let the
 * caller supply the binding component directly.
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

public abstract class ItemImageBigBinding extends ViewDataBinding {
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
   * Protected, so only a subclass creates instances. _bindingComponent, _root and _localFieldCount
   * go to ViewDataBinding, where the count is the number of local observable fields the base class
   * tracks. The views are stored as given.
   */
  protected ItemImageBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever was set through
    // DataBindingUtil.setDefaultComponent, or null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageBigBinding>inflateInternal(inflater, R.layout.item_image_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached and its root's layout_
    // attributes have no parent to resolve against.
    return ViewDataBinding.<ItemImageBigBinding>inflateInternal(inflater, R.layout.item_image_big, null, false, component);
  }

  @NonNull
  public static ItemImageBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to create for the view, and the cast narrows
    // the ViewDataBinding result to this type.
    return (ItemImageBigBinding)bind(component, view, R.layout.item_image_big);
  }
}
