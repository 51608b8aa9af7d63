/*
 * Abstract data binding for the calendar games layout. It holds seven final references to the
 * calendar, list, scroll view, toolbar, two text views and a toolbar view. Its static inflate and
 * bind methods all pass this layout's id to ViewDataBinding, which creates the binding object. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * constructor is protected so that only a subclass can supply the views.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.marcohc.robotocalendar.RobotoCalandarMyGames;

public abstract class FragmentCalandarMyGamesBinding extends ViewDataBinding {
  @NonNull
  public final RobotoCalandarMyGames calenderView;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSpinner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTool;

  /**
   * _localFieldCount goes to the superclass unchanged; each view reference is assigned once here
   * and never changes.
   */
  protected FragmentCalandarMyGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoCalandarMyGames calenderView, RecyclerView rvGames, NestedScrollView scroll,
      Toolbar toolbar, TextView tvSpinner, TextView tvTitle, View viewTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calenderView = calenderView;
    this.rvGames = rvGames;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvSpinner = tvSpinner;
    this.tvTitle = tvTitle;
    this.viewTool = viewTool;
  }

  @NonNull
  public static FragmentCalandarMyGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalandarMyGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding built for it, typed
    // through the type argument.
    return ViewDataBinding.<FragmentCalandarMyGamesBinding>inflateInternal(inflater, R.layout.fragment_calandar_my_games, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCalandarMyGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalandarMyGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentCalandarMyGamesBinding>inflateInternal(inflater, R.layout.fragment_calandar_my_games, null, false, component);
  }

  @NonNull
  public static FragmentCalandarMyGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalandarMyGamesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view tree using this layout's id and casts the result
    // to this type.
    return (FragmentCalandarMyGamesBinding)bind(component, view, R.layout.fragment_calandar_my_games);
  }
}
