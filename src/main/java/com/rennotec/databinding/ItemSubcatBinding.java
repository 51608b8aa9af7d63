/*
 * Abstract data-binding type for item_subcat that exposes the layout's RecyclerView as
 * rvSubCatAchievement. Each inflate and bind overload calls a ViewDataBinding helper with
 * R.layout.item_subcat. The overloads without a component argument insert
 * DataBindingUtil.getDefaultComponent(). The concrete subclass maps the views and handles the
 * dirty-flag logic.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class ItemSubcatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSubCatAchievement;

  /**
   * The subclass passes in the RecyclerView it has already found. _localFieldCount is how many
   * observable fields that subclass tracks.
   */
  protected ItemSubcatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSubCatAchievement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubCatAchievement = rvSubCatAchievement;
  }

  @NonNull
  public static ItemSubcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component-taking overload with the default component, so inflation logic
    // lives in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaching only when attachToRoot is true, and returns
    // the binding created for the layout.
    return ViewDataBinding.<ItemSubcatBinding>inflateInternal(inflater, R.layout.item_subcat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubcatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag produce a detached view without container layout params.
    return ViewDataBinding.<ItemSubcatBinding>inflateInternal(inflater, R.layout.item_subcat, null, false, component);
  }

  public static ItemSubcatBinding bind(@NonNull View view) {
    // Supplies the default component so the deprecated overload does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubcatBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id. The cast depends on that id belonging
    // to this class.
    return (ItemSubcatBinding)bind(component, view, R.layout.item_subcat);
  }
}
