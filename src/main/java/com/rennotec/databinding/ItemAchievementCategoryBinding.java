/*
 * Exposes the eight views with ids in the item_achievement_category layout as final fields. It
 * also provides the inflate and bind entry points for that layout. Every overload without a
 * component argument fetches the default component and delegates to the deprecated overload that
 * takes one. That overload passes R.layout.item_achievement_category to the ViewDataBinding
 * helpers, and the concrete subclass then fills the fields from the mapped view tree.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_achievement_category layout. The layout declares no variables, so the
 * binding only holds the views with ids, set once by ItemAchievementCategoryBindingImpl.
 */
public abstract class ItemAchievementCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvShieldAch;

  /**
   * Typed as the AppCompat image view, so the view with id frame must be one for the subclass cast
   * to succeed.
   */
  @NonNull
  public final AppCompatImageView frame;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final TextView tvCompSteps;

  @NonNull
  public final TextView tvCompXP;

  @NonNull
  public final TextView tvTitleCat;

  @NonNull
  public final TextView tvTitledesc;

  @NonNull
  public final TextView tvXP;

  /**
   * Arguments arrive in field order after the subclass has mapped the tree; each is stored once
   * and never reassigned.
   */
  protected ItemAchievementCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvShieldAch, AppCompatImageView frame, ImageView ivCat,
      TextView tvCompSteps, TextView tvCompXP, TextView tvTitleCat, TextView tvTitledesc,
      TextView tvXP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvShieldAch = cvShieldAch;
    this.frame = frame;
    this.ivCat = ivCat;
    this.tvCompSteps = tvCompSteps;
    this.tvCompXP = tvCompXP;
    this.tvTitleCat = tvTitleCat;
    this.tvTitledesc = tvTitledesc;
    this.tvXP = tvXP;
  }

  @NonNull
  public static ItemAchievementCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout params for the inflated tree; with attachToRoot true the tree
    // is also added to it.
    return ViewDataBinding.<ItemAchievementCategoryBinding>inflateInternal(inflater, R.layout.item_achievement_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ItemAchievementCategoryBinding>inflateInternal(inflater, R.layout.item_achievement_category, null, false, component);
  }

  public static ItemAchievementCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_achievement_category tree for this cast to
    // hold.
    return (ItemAchievementCategoryBinding)bind(component, view, R.layout.item_achievement_category);
  }
}
