/*
 * Gives typed access to six views of notif_group_fragment_layout: two Guidelines, a RecyclerView,
 * a Toolbar, a LinearLayout and a TextView. Instances come from the static inflate and bind
 * factories, which go through ViewDataBinding with that layout id and the default binding
 * component unless the caller passes one. The protected constructor then stores each view once in
 * a final field.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class NotifGroupFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guildline1;

  @NonNull
  public final Guideline guildline2;

  @NonNull
  public final RecyclerView rvGroupNotif;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters follow field order. guildline1 and guildline2 share a type, so swapping them would
   * compile but exchange the two references.
   */
  protected NotifGroupFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guildline1, Guideline guildline2, RecyclerView rvGroupNotif,
      Toolbar toolbar, LinearLayout toolbarLayout, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guildline1 = guildline1;
    this.guildline2 = guildline2;
    this.rvGroupNotif = rvGroupNotif;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvNoData = tvNoData;
  }

  /**
   * With attachToRoot true the tree is added to root; with a non-null root and false, root only
   * supplies layout params.
   */
  @NonNull
  public static NotifGroupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifGroupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotifGroupFragmentLayoutBinding>inflateInternal(inflater, R.layout.notif_group_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are dropped.
   */
  @NonNull
  public static NotifGroupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifGroupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotifGroupFragmentLayoutBinding>inflateInternal(inflater, R.layout.notif_group_fragment_layout, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from notif_group_fragment_layout, because that
   * layout id selects the binding class.
   */
  public static NotifGroupFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifGroupFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is narrowed here.
    return (NotifGroupFragmentLayoutBinding)bind(component, view, R.layout.notif_group_fragment_layout);
  }
}
