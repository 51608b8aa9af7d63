/*
 * Abstract data-binding type for the item_qualified_grid layout that exposes typed references to
 * its views. A generated subclass supplies the view instances and the binding logic. Every static
 * inflate and bind overload passes the layout ID to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The library then builds the binding class registered for that layout.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class ItemQualifiedGridBinding extends ViewDataBinding {
  /**
   * The implementation fills this field from slot 0 of its mapped views, which is the layout root.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivAvgRating;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoChallenge;

  @NonNull
  public final ImageView ivLogoSaff;

  @NonNull
  public final ShapedDraweeView ivPlayer;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RelativeLayout rlShield;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final View viewShield;

  /**
   * Arguments arrive in field order. _localFieldCount is how many observable fields the binding
   * tracks; the implementation passes 0.
   */
  protected ItemQualifiedGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, ImageView ivAvgRating, ImageView ivLogo, ImageView ivLogoChallenge,
      ImageView ivLogoSaff, ShapedDraweeView ivPlayer, LinearLayout layoutRating, FrameLayout main,
      RelativeLayout rlShield, TextView tvAvgRating, TextView tvPlayerName, TextView tvPosition,
      View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivAvgRating = ivAvgRating;
    this.ivLogo = ivLogo;
    this.ivLogoChallenge = ivLogoChallenge;
    this.ivLogoSaff = ivLogoSaff;
    this.ivPlayer = ivPlayer;
    this.layoutRating = layoutRating;
    this.main = main;
    this.rlShield = rlShield;
    this.tvAvgRating = tvAvgRating;
    this.tvPlayerName = tvPlayerName;
    this.tvPosition = tvPosition;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemQualifiedGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at call time and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualifiedGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_qualified_grid, attaches it to root only when attachToRoot is true, and
    // returns the binding that the library built for the inflated view.
    return ViewDataBinding.<ItemQualifiedGridBinding>inflateInternal(inflater, R.layout.item_qualified_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQualifiedGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the next overload with the default component: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualifiedGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a root that no ViewGroup holds yet.
    return ViewDataBinding.<ItemQualifiedGridBinding>inflateInternal(inflater, R.layout.item_qualified_grid, null, false, component);
  }

  @NonNull
  public static ItemQualifiedGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualifiedGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout ID. view is expected to be the root of
    // an item_qualified_grid inflation, or the cast to this type can fail.
    return (ItemQualifiedGridBinding)bind(component, view, R.layout.item_qualified_grid);
  }
}
