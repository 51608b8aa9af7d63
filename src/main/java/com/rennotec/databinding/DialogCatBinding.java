/*
 * Exposes the RecyclerView and the text view of the dialog_cat layout and provides static ways to
 * obtain them, by inflating the layout or by binding to an existing view. Every inflate variant
 * funnels into ViewDataBinding.inflateInternal with R.layout.dialog_cat. Every bind variant
 * funnels into the base class bind, which yields the concrete binding registered for that layout.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class DialogCatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvPost;

  /**
   * The subclass passes rvData and tvPost after finding them in the inflated tree; both references
   * are final and fixed from here on.
   */
  protected DialogCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData, TextView tvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvPost = tvPost;
  }

  @NonNull
  public static DialogCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, null unless the app set one, and delegates to
    // the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot follow LayoutInflater rules: when attachToRoot is false, the
    // parent only contributes layout parameters.
    return ViewDataBinding.<DialogCatBinding>inflateInternal(inflater, R.layout.dialog_cat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place getRoot(), for example as a dialog's
    // content view.
    return ViewDataBinding.<DialogCatBinding>inflateInternal(inflater, R.layout.dialog_cat, null, false, component);
  }

  public static DialogCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding only works on a view inflated from dialog_cat, since the layout id decides which
    // concrete binding the library creates.
    return (DialogCatBinding)bind(component, view, R.layout.dialog_cat);
  }
}
