/*
 * Gives typed access to the views of an inflated item_pick_up_game_step_three layout. The static
 * inflate and bind methods hand off to ViewDataBinding, which builds the concrete binding, and
 * that binding passes each view to the protected constructor. The constructor keeps each view in a
 * final field, so callers such as list adapters read rating, tvRate or ivPeople only after
 * inflating or binding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_pick_up_game_step_three layout. The layout declares no variables, so
 * the binding only holds the views with ids, set once by ItemPickUpGameStepThreeBindingImpl.
 */
public abstract class ItemPickUpGameStepThreeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivPeople;

  /**
   * The Impl casts slot 4 to RatingBar, so the view with id rating must be a RatingBar or a
   * subclass.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvPeopleFullname;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final View view;

  /**
   * _localFieldCount counts observed fields, and the Impl passes 0. The eight views come in slot
   * order 1 to 8 from the mapped bindings array, so reordering these parameters would need
   * matching changes to the Impl's casts.
   */
  protected ItemPickUpGameStepThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView ivBgShield, ImageView ivPeople,
      RatingBar rating, TextView tvInvite, TextView tvPeopleFullname, TextView tvRate, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivPeople = ivPeople;
    this.rating = rating;
    this.tvInvite = tvInvite;
    this.tvPeopleFullname = tvPeopleFullname;
    this.tvRate = tvRate;
    this.view = view;
  }

  @NonNull
  public static ItemPickUpGameStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickUpGameStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPickUpGameStepThreeBinding>inflateInternal(inflater, R.layout.item_pick_up_game_step_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickUpGameStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root view gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickUpGameStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPickUpGameStepThreeBinding>inflateInternal(inflater, R.layout.item_pick_up_game_step_three, null, false, component);
  }

  public static ItemPickUpGameStepThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickUpGameStepThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_pick_up_game_step_three tree, and the layout id
    // decides which binding is built.
    return (ItemPickUpGameStepThreeBinding)bind(component, view, R.layout.item_pick_up_game_step_three);
  }
}
