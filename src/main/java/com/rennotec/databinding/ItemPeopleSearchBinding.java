/*
 * Gives typed access to the views of an inflated item_people_search layout. The static inflate and
 * bind methods hand off to ViewDataBinding, which builds the concrete binding and passes each view
 * to the protected constructor. The constructor stores each view in a final field, so callers read
 * fields such as ivPeople or tvUname only after inflating or binding, and the references never
 * change afterward. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;

/**
 * Data binding for the item_people_search layout. The layout declares no variables, so the binding
 * only holds the views with ids, set once by ItemPeopleSearchBindingImpl.
 */
public abstract class ItemPeopleSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivPeople;

  /**
   * Custom loading view from com.rennotec.custom.loader; the Impl casts slot 4 to this type, so
   * the view with id progress in the layout must be one.
   */
  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlItemPeopleSearch;

  @NonNull
  public final TextView tvPepleName;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final View viewShield;

  /**
   * _localFieldCount is the number of observed fields, and the Impl passes 0. The views arrive in
   * slot order 1 to 8 from the mapped bindings array, so this parameter order must match the
   * Impl's casts.
   */
  protected ItemPeopleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBgShield, ImageView ivPeople,
      AVLoadingIndicatorView progress, RelativeLayout rlItemPeopleSearch, TextView tvPepleName,
      TextView tvUname, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivPeople = ivPeople;
    this.progress = progress;
    this.rlItemPeopleSearch = rlItemPeopleSearch;
    this.tvPepleName = tvPepleName;
    this.tvUname = tvUname;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemPeopleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPeopleSearchBinding>inflateInternal(inflater, R.layout.item_people_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeopleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPeopleSearchBinding>inflateInternal(inflater, R.layout.item_people_search, null, false, component);
  }

  public static ItemPeopleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeopleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_people_search tree, and the layout id picks which
    // binding is built for it.
    return (ItemPeopleSearchBinding)bind(component, view, R.layout.item_people_search);
  }
}
