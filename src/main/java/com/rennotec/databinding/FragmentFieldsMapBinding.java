/*
 * Holds final typed references to the views of the fields map layout, among them a Google Maps
 * MapView, two RecyclerViews and the included tab bar as a nested TabsBinding. The inflate
 * overloads turn the fixed layout resource into a view tree through
 * ViewDataBinding.inflateInternal, and the versions without a component supply
 * DataBindingUtil.getDefaultComponent(). The bind methods attach to a tree that already exists. A
 * concrete subclass sets each field once through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.rennotec.R;

public abstract class FragmentFieldsMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llCal;

  @NonNull
  public final RelativeLayout llMapField;

  /**
   * Despite its prefix this is a nested TabsBinding, not a LinearLayout; the tab views are reached
   * through its own fields.
   */
  @NonNull
  public final TabsBinding llTopBar;

  /**
   * Only a reference: the host must still forward its lifecycle calls to the MapView for the map
   * to show.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final RecyclerView rvCalender;

  @NonNull
  public final RecyclerView rvFieldMap;

  /**
   * A RelativeLayout, not a Toolbar, so it cannot be passed where an AppCompat Toolbar is
   * required.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvTitle;

  protected FragmentFieldsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivChangeView, ImageView ivMenu, LinearLayout llCal,
      RelativeLayout llMapField, TabsBinding llTopBar, MapView mapView, RelativeLayout progress,
      RecyclerView rvCalender, RecyclerView rvFieldMap, RelativeLayout toolbar,
      TextView tvLocation, TextView tvMonthName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The arguments must line up with the parameters exactly: several share a type, such as the
    // three ImageViews and the three RelativeLayouts, and a swap would still compile but wire the
    // wrong view.
    this.ivBack = ivBack;
    this.ivChangeView = ivChangeView;
    this.ivMenu = ivMenu;
    this.llCal = llCal;
    this.llMapField = llMapField;
    this.llTopBar = llTopBar;
    this.mapView = mapView;
    this.progress = progress;
    this.rvCalender = rvCalender;
    this.rvFieldMap = rvFieldMap;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvMonthName = tvMonthName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFieldsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFieldsMapBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentFieldsMapBinding>inflateInternal(inflater, R.layout.fragment_fields_map, null, false, component);
  }

  @NonNull
  public static FragmentFieldsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFieldsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Like the other overload but with a parent chosen by the caller; when attachToRoot is true
    // the view is added to root during inflation.
    return ViewDataBinding.<FragmentFieldsMapBinding>inflateInternal(inflater, R.layout.fragment_fields_map, root, attachToRoot, component);
  }

  public static FragmentFieldsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFieldsMapBinding bind(@NonNull View view, Object component) {
    // The view must be the root of a tree inflated from this layout for the cast to hold.
    return (FragmentFieldsMapBinding)bind(component, view, R.layout.fragment_fields_map);
  }
}
