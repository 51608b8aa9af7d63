/*
 * Gives typed access to the ten views with ids in the tabs layout, among them a CheckBox, an
 * ImageView, two RelativeLayouts, a LinearLayout, three TextViews and two plain Views. Every
 * static inflate and bind call goes through ViewDataBinding with R.layout.tabs, which builds
 * TabsBindingImpl. Callers that give no component get DataBindingUtil.getDefaultComponent() passed
 * to the deprecated overloads.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the tabs layout. The layout declares no variables, so the binding only holds
 * the views with ids, set once by TabsBindingImpl.
 */
public abstract class TabsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbGlive;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RelativeLayout lytMain;

  @NonNull
  public final RelativeLayout rlFilter;

  /**
   * Despite its prefix, this field is a LinearLayout, unlike rlFilter.
   */
  @NonNull
  public final LinearLayout rlGlive;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View viewFilter;

  @NonNull
  public final View viewGlive;

  /**
   * Used only by subclasses. The ten views arrive in the same order as the slots 1 to 10 of
   * TabsBindingImpl, and _localFieldCount is 0 since nothing is observed.
   */
  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbGlive, ImageView ivFilter, RelativeLayout lytMain, RelativeLayout rlFilter,
      LinearLayout rlGlive, TextView tvFilter, TextView tvMap, TextView tvSort, View viewFilter,
      View viewGlive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGlive = cbGlive;
    this.ivFilter = ivFilter;
    this.lytMain = lytMain;
    this.rlFilter = rlFilter;
    this.rlGlive = rlGlive;
    this.tvFilter = tvFilter;
    this.tvMap = tvMap;
    this.tvSort = tvSort;
    this.viewFilter = viewFilter;
    this.viewGlive = viewGlive;
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends layout params to the tabs root without becoming its
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabsBinding>inflateInternal(inflater, R.layout.tabs, root, attachToRoot, component);
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabsBinding>inflateInternal(inflater, R.layout.tabs, null, false, component);
  }

  public static TabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding from R.layout.tabs, and the cast narrows the result
    // to TabsBinding.
    return (TabsBinding)bind(component, view, R.layout.tabs);
  }
}
