/*
 * Declares typed, non-null fields for five named views of layout fragment_game_list: a no-data
 * LinearLayout and its TextView, a RecyclerView, a Toolbar and a toolbar TextView. It also
 * declares the static factories that produce the binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with this
 * layout id, so the library selects the subclass that fills the fields. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class FragmentGameListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvBroadcast;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvToolBarFab;

  /**
   * Subclasses pass the located views, which are stored once in final fields; _localFieldCount
   * goes to the library as the number of observed fields.
   */
  protected FragmentGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoData, RecyclerView rvBroadcast, Toolbar toolbar, TextView tvNoData,
      TextView tvToolBarFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rvBroadcast = rvBroadcast;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.tvToolBarFab = tvToolBarFab;
  }

  /**
   * root supplies the layout params and, when attachToRoot is true, also receives the inflated
   * view.
   */
  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameListBinding>inflateInternal(inflater, R.layout.fragment_game_list, root, attachToRoot, component);
  }

  /**
   * Null parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameListBinding>inflateInternal(inflater, R.layout.fragment_game_list, null, false, component);
  }

  public static FragmentGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component; the view must still come from
   * fragment_game_list, since the layout id is fixed.
   */
  @Deprecated
  public static FragmentGameListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameListBinding)bind(component, view, R.layout.fragment_game_list);
  }
}
