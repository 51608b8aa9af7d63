/*
 * Gives typed access to four views with ids in item_ads_feedin: an image, a clickable
 * RelativeLayout and two text views. It supplies the standard inflate and bind entry points for
 * that layout. Methods without a component fetch the default one and delegate to their deprecated
 * counterparts, which pass R.layout.item_ads_feedin to ViewDataBinding. The concrete subclass
 * fills the fields from the mapped tree.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_ads_feedin layout. The layout declares no variables, so the binding
 * only holds the views with ids, set once by ItemAdsFeedinBindingImpl.
 */
public abstract class ItemAdsFeedinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  /**
   * A RelativeLayout in slot 2 of the mapped tree; the root, in slot 0, is a separate
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views in field order from the concrete subclass; the local field count is forwarded
   * unchanged.
   */
  protected ItemAdsFeedinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, RelativeLayout rlClick, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.rlClick = rlClick;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAdsFeedinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsFeedinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout params, and with attachToRoot true the tree is also added to
    // it.
    return ViewDataBinding.<ItemAdsFeedinBinding>inflateInternal(inflater, R.layout.item_ads_feedin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdsFeedinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsFeedinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemAdsFeedinBinding>inflateInternal(inflater, R.layout.item_ads_feedin, null, false, component);
  }

  public static ItemAdsFeedinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdsFeedinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be an item_ads_feedin root for the cast to this type to succeed.
    return (ItemAdsFeedinBinding)bind(component, view, R.layout.item_ads_feedin);
  }
}
