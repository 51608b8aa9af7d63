/*
 * Gives typed access to the views of an inflated item_player_team_sort layout. The static inflate
 * and bind methods hand off to ViewDataBinding, which builds the concrete binding, and that
 * binding passes the eight views to the protected constructor. The constructor stores the views in
 * final fields that never change afterward. Callers read fields such as tvRating, viewOwner or
 * rlBackground after inflating or binding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_player_team_sort layout. The layout declares no variables, so the
 * binding only holds the views with ids, set once by ItemPlayerTeamSortBindingImpl.
 */
public abstract class ItemPlayerTeamSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvUname;

  /**
   * Typed only as View; the Impl casts slot 7 to View, so any view type with id viewOwner fits.
   */
  @NonNull
  public final View viewOwner;

  @NonNull
  public final View viewShield;

  /**
   * _localFieldCount is 0 from the Impl. The eight views come from bindings slots 1 to 8 in this
   * order, so this order and the Impl's casts must change together.
   */
  protected ItemPlayerTeamSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPeople, ImageView ivStar, RelativeLayout rlBackground, TextView tvPosition,
      TextView tvRating, TextView tvUname, View viewOwner, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPeople = ivPeople;
    this.ivStar = ivStar;
    this.rlBackground = rlBackground;
    this.tvPosition = tvPosition;
    this.tvRating = tvRating;
    this.tvUname = tvUname;
    this.viewOwner = viewOwner;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemPlayerTeamSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerTeamSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerTeamSortBinding>inflateInternal(inflater, R.layout.item_player_team_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayerTeamSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerTeamSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerTeamSortBinding>inflateInternal(inflater, R.layout.item_player_team_sort, null, false, component);
  }

  public static ItemPlayerTeamSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayerTeamSortBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_player_team_sort tree, and the layout id selects
    // the binding that is built.
    return (ItemPlayerTeamSortBinding)bind(component, view, R.layout.item_player_team_sort);
  }
}
