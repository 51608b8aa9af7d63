/*
 * Gives typed entry points and view fields for item_advertisement_games: the inflate overloads
 * build the layout, the bind overloads wrap an existing root, and the public final fields expose
 * its views, including the binding of the layout included as lytViewpager. Overloads without a
 * component fetch the default binding component and forward to the deprecated ones, which hand the
 * layout id to ViewDataBinding.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_advertisement_games layout. The layout declares no variables, so the
 * binding only holds the views with ids, set once by ItemAdvertisementGamesBindingImpl.
 */
public abstract class ItemAdvertisementGamesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LayoutAdRecyclerViewBinding lytViewpager;

  @NonNull
  public final RelativeLayout rlViewPageView;

  @NonNull
  public final TextView tvCompanyNameRed;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives each view already cast by the subclass from its mapped slots; none of the fields is
   * reassigned afterwards.
   */
  protected ItemAdvertisementGamesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llClick, LayoutAdRecyclerViewBinding lytViewpager,
      RelativeLayout rlViewPageView, TextView tvCompanyNameRed, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClick = llClick;
    // lytViewpager is a nested binding rather than a view, so the included layout's views are
    // reached through it.
    this.lytViewpager = lytViewpager;
    this.rlViewPageView = rlViewPageView;
    this.tvCompanyNameRed = tvCompanyNameRed;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAdvertisementGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvertisementGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdvertisementGamesBinding>inflateInternal(inflater, R.layout.item_advertisement_games, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvertisementGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvertisementGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemAdvertisementGamesBinding>inflateInternal(inflater, R.layout.item_advertisement_games, null, false, component);
  }

  public static ItemAdvertisementGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvertisementGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_advertisement_games layout.
    return (ItemAdvertisementGamesBinding)bind(component, view, R.layout.item_advertisement_games);
  }
}
