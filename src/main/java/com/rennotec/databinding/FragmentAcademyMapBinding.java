/*
 * Exposes the views of the fragment_academy_map layout. These are a toolbar with back, menu and
 * change-view icons and titles, a month label with a calendar list, a MapView with a field list,
 * and a progress container. The inflate overloads build the tree from the layout, and the bind
 * overloads wrap one that is already inflated. Each returns the concrete subclass, which fills
 * these fields through the protected constructor. The short forms pass DataBindingUtil's default
 * component.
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

public abstract class FragmentAcademyMapBinding extends ViewDataBinding {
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
   * llTopBar is a TabsBinding object rather than a view, so its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final TabsBinding llTopBar;

  /**
   * The binding only holds the MapView; the Maps SDK expects the host to forward lifecycle calls
   * such as onCreate, onResume and onDestroy to it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * progress is a RelativeLayout container, so it is shown or hidden through its visibility,
   * having no progress value of its own.
   */
  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final RecyclerView rvCalender;

  @NonNull
  public final RecyclerView rvFieldMap;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCamp;

  /**
   * Arguments arrive in field order. Swapping two of the same type, such as rvCalender and
   * rvFieldMap, would compile but bind the wrong views.
   */
  protected FragmentAcademyMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivChangeView, ImageView ivMenu, LinearLayout llCal,
      RelativeLayout llMapField, TabsBinding llTopBar, MapView mapView, RelativeLayout progress,
      RecyclerView rvCalender, RecyclerView rvFieldMap, RelativeLayout toolbar, TextView tvLocation,
      TextView tvMonthName, TextView tvTitle, TextView tvTitleCamp) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.tvTitleCamp = tvTitleCamp;
  }

  @NonNull
  public static FragmentAcademyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the inflated root layout params from that
    // parent without adding it there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAcademyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.fragment_academy_map, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAcademyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAcademyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the caller must attach the returned binding's root itself.
    return inflateInternal(inflater, R.layout.fragment_academy_map, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAcademyMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAcademyMapBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for the root of an inflated fragment_academy_map tree.
    return (FragmentAcademyMapBinding)bind(bindingComponent, view, R.layout.fragment_academy_map);
  }
}
