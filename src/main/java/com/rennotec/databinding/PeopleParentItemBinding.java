/*
 * Gives typed access to the RecyclerView and RelativeLayout with ids in the people_parent_item
 * layout. Every inflate and bind entry point goes through ViewDataBinding with
 * R.layout.people_parent_item and returns the concrete PeopleParentItemBindingImpl. The plain
 * overloads forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a
 * component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

/**
 * Data binding for the people_parent_item layout. The layout declares no variables, so the binding
 * only holds the views with ids, set once by PeopleParentItemBindingImpl.
 */
public abstract class PeopleParentItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlGone;

  /**
   * Called only by subclasses, which pass views already looked up by id. The local field count is
   * 0 because nothing in the layout is observed.
   */
  protected PeopleParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, RelativeLayout rlGone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.rlGone = rlGone;
  }

  @NonNull
  public static PeopleParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the view stays detached from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PeopleParentItemBinding>inflateInternal(inflater, R.layout.people_parent_item, root, attachToRoot, component);
  }

  @NonNull
  public static PeopleParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned on its own, unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PeopleParentItemBinding>inflateInternal(inflater, R.layout.people_parent_item, null, false, component);
  }

  public static PeopleParentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeopleParentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the cast narrows its result
    // to this type.
    return (PeopleParentItemBinding)bind(component, view, R.layout.people_parent_item);
  }
}
