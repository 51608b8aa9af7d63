/*
 * Declares the typed view fields of the team status layout and static entry points that inflate or
 * bind that layout through the data binding library. The concrete work of mapping views and
 * tracking rebinds lives in a subclass; this abstract type only stores the four views handed to
 * its constructor. Every overload ends in either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_team_status.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

public abstract class FragmentTeamStatusBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpTeamStatus;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observed
   * fields with it.
   */
  protected FragmentTeamStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, TextView tvTitle, ViewPager vpTeamStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vpTeamStatus = vpTeamStatus;
  }

  /**
   * Uses the default component set on DataBindingUtil. A null root with attachToRoot false leaves
   * the new view detached.
   */
  @NonNull
  public static FragmentTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this type without a separate cast.
    return ViewDataBinding.<FragmentTeamStatusBinding>inflateInternal(inflater, R.layout.fragment_team_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the result is a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamStatusBinding>inflateInternal(inflater, R.layout.fragment_team_status, null, false, component);
  }

  /**
   * Unlike inflate, this works on a view that is already inflated and finds its binding through
   * the same default component.
   */
  public static FragmentTeamStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create. The cast relies on that id
    // producing this type.
    return (FragmentTeamStatusBinding)bind(component, view, R.layout.fragment_team_status);
  }
}
