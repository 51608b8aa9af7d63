/*
 * Declares the typed view fields of a list dialog layout and the static entry points that build a
 * binding for it. Every inflate overload ends in inflateInternal with the
 * dialog_fragment_common_list layout id. Each bind overload returns whatever binding the library
 * resolves for an already inflated view, cast to this type. Overloads without a component argument
 * pass DataBindingUtil's default component. The concrete subclass supplies the views through the
 * protected constructor, which stores each one once in a final field.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;

public abstract class DialogFragmentCommonListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvNoDataSecond;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final View viewTool;

  protected DialogFragmentCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoData, RecyclerView rvList, MaterialToolbar toolbar, TextView tvNoDataSecond,
      TextView tvToolbar, View viewTool) {
    // _localFieldCount is the number of observable fields a subclass tracks. The implementation
    // passes 0 because the layout binds none.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvNoDataSecond = tvNoDataSecond;
    this.tvToolbar = tvToolbar;
    this.viewTool = viewTool;
  }

  @NonNull
  public static DialogFragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload, passing the default component in place of
    // an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCommonListBinding>inflateInternal(inflater, R.layout.dialog_fragment_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so LayoutInflater does not resolve the root's XML layout parameters
    // against a container, and the view is left unattached.
    return ViewDataBinding.<DialogFragmentCommonListBinding>inflateInternal(inflater, R.layout.dialog_fragment_common_list, null, false, component);
  }

  public static DialogFragmentCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCommonListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows it to this class.
    return (DialogFragmentCommonListBinding)bind(component, view, R.layout.dialog_fragment_common_list);
  }
}
